/*
 * Modal activity that hosts a DrawResultFragment. Before calling super.onCreate it reads whether
 * to show a close button from the launching intent. When a new intent arrives whose data URI
 * contains the draw-result path string, it passes that URI to Adjust.
 */
package nl.jalsatra.android.result

import android.content.Intent
import android.os.Bundle

import androidx.databinding.ViewDataBinding

import ui.base.BaseFragment
import ui.base.BaseModalActivity

import com.adjust.sdk.Adjust

import drawresult.DrawResultFragment


import nl.delotto.lotto.R

class DrawResultActivity : BaseModalActivity() {

    var showCloseButton: Boolean = true

    public override fun onCreate(savedInstanceState: Bundle?) {

        // show toolbar
        intent.getBooleanExtra("show_toolbar", true)

        // show close button
        showCloseButton = intent.getBooleanExtra("show_close_button", true)

        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?) {

        super.onNewIntent(intent)

        // Pass draw result deep links on to Adjust
        val isAdjustDeepLink = intent?.data?.toString()?.let { it.contains(getString(R.string.drawResultPath), false) } ?: false

        if (isAdjustDeepLink) {
            Adjust.appWillOpenUrl(intent?.data, this)
        }
    }

    public override fun createFragment(): BaseFragment<out ViewDataBinding> =
            DrawResultFragment()

    public override fun showsCloseButton(): Boolean = showCloseButton
}
