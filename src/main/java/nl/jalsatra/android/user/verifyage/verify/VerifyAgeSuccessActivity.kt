/*
 * Shows the age verification success layout and closes itself after a fixed delay.
 */
package nl.jalsatra.android.user.verifyage.verify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ui.base.BaseActivity
import app.databinding.PlainBinding
import nl.delotto.lotto.R

class VerifyAgeSuccessActivity : BaseActivity<PlainBinding>() {

    override val layoutId: Int
        get() = R.layout.activity_verify_age_success

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The close is posted on the root view with a 5_000 ms delay, so the screen stays up five
        // seconds before finishing.
        binding.root.postDelayed({
            finish()
        }, 5_000L)
    }

    object IntentFactory {

        /**
         * Takes no extras; the screen needs only a context to start.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, VerifyAgeSuccessActivity::class.java)
        }
    }
}
