package app.push

import android.content.Context
import com.adjust.sdk.Adjust
import com.braze.Braze
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import config.Environment

/** The app's Braze push set-up: the Braze key of an environment and the registration of the device's push token. */
object PushNotifications {
    /** The Braze SDK key of [environment]. No key is part of this source tree, so it is empty and Braze sends nothing. */
    fun getBrazeApiKey(environment: Environment): String = ""

    /**
     * Hands the device's Firebase push token to Braze and Adjust once Firebase gives it (the Braze config leaves
     * token registration to the app). Without a Firebase app (this build has no Firebase configuration) there is no token.
     */
    fun setup(context: Context) {
        if (FirebaseApp.getApps(context).isEmpty()) return
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            Braze.getInstance(context).registeredPushToken = it
            Adjust.setPushToken(it, context)
        }
    }
}
