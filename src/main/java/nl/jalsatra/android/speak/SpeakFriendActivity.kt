/*
 * Handles an incoming link. When the link's URI contains the path text from a string resource, it
 * stores in the private feature preferences whether the query parameter elfish equals mellon,
 * ignoring case, as the flag for ignoring maintenance. It then clears the link and finishes itself
 * half a second later.
 */
package nl.jalsatra.android.speak

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.databinding.ViewBindingBase
import nl.delotto.lotto.R
import app.session.FeatureService
import ui.base.BaseActivity

class SpeakFriendActivity : BaseActivity<ViewBindingBase>() {

    override val layoutId = R.layout.activity_speak_friend

    override fun onStart() {
        super.onStart()

        val inMaintenanceMode = intent.data?.toString()?.contains(getString(R.string.speakFriendAndEnterPath)) ?: false

        if(inMaintenanceMode) {
            val featureService = FeatureService(this)
            // If the parameter is missing, this is false, so a matching link without it switches
            // the flag off.
            val isSpeakingFriend = intent.data?.getQueryParameter("elfish")?.equals("mellon", ignoreCase = true) ?: false
            val preferences = featureService.context.getSharedPreferences("feature_preferences", Context.MODE_PRIVATE)
            val editor = preferences.edit()
            editor.putBoolean("key_feature_ignore_maintenance", isSpeakingFriend)
            editor.apply()
        }

        // With the data cleared, a later onStart before finish skips the preference write.
        intent.data = null

        Handler(Looper.getMainLooper()).postDelayed({ finish() }, 500)
    }
}
