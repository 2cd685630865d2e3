/*
 * Runs the forgot-password screen: the typed email address or username is checked against
 * InputPatterns.EMAIL_OR_USERNAME and, if it matches, ForgotPasswordViewModel.requestPasswordReset
 * is called. The activity writes into the view model and reacts to its LiveData: resetSent
 * switches the description and tracks the sent screen, lastResetTime shows the sent snackbar, and
 * error goes to showError. The resend button reads lastResetTime to hold back a new request for
 * most of a minute.
 */
package nl.jalsatra.android.user.forgotpassword

import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import ui.base.BaseActivity
import com.google.android.material.snackbar.Snackbar
import common.InputPatterns
import app.databinding.ForgotPasswordBinding
import extensions.applyStyle
import app.lotto.extensions.hideKeyboard
import app.lotto.extensions.setTrackedClickListener
import nl.delotto.lotto.R
import app.session.AnalyticsService
import alert.showError

class ForgotPasswordActivity : BaseActivity<ForgotPasswordBinding>() {

    val viewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(ForgotPasswordViewModel::class.java)
    }

    override val layoutId = R.layout.activity_forgot_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.forgotPasswordViewModel = viewModel

        // Set on every onCreate. After recreation with resetSent already true, the resetSent
        // observer below receives the stored value when the activity starts and puts the done text
        // back.
        viewModel.description.value = getString(R.string.forgot_password_description_enter)

        binding.btnSend.setTrackedClickListener({ validateAndSendEmail() }, trackingViewModel)

        binding.emailInput.editText?.setOnEditorActionListener {
                _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    validateAndSendEmail()
                    true
                }
                else -> false
            }
        }

        viewModel.error.observe(this) { showError(it) }

        binding.errorView.toolbar.setNavigationOnClickListener { finish() }

        binding.btnLogIn.setTrackedClickListener({ finish() }, trackingViewModel)

        binding.btnSendAgain.setTrackedClickListener({
            val lastRequestMillis = viewModel.lastResetTime.value
            // Null until a request has ended, so until then a tap does nothing.
            if (lastRequestMillis != null) {
                // Seconds left of a 60 s wait. A request 20 s ago gives (60000 - 20000) / 1000 =
                // 40, which shows the snackbar; one 57 s ago gives 3 and sends again. Past a
                // minute the value goes negative and also sends again.
                val secondsLeft = (60_000L - (System.currentTimeMillis() - lastRequestMillis)) / 1_000
                if (secondsLeft > 5) {
                    val text = resources.getQuantityString(
                        R.plurals.ForgotPassword_TimeOut_COPY, secondsLeft.toInt(), secondsLeft
                    )
                    Snackbar.make(binding.root, text, Snackbar.LENGTH_LONG).run {
                        applyStyle()
                        show()
                    }
                } else {
                    viewModel.requestPasswordReset()
                }
            }
        }, trackingViewModel)

        viewModel.resetSent.observe(this) {
            if (it == true) {
                viewModel.trackScreen(AnalyticsService.Screen.ForgotPasswordSent)
                binding.emailInput.hideKeyboard()
                viewModel.description.value = (
                    if (viewModel.email.value?.contains("@") == true) {
                        getString(R.string.forgot_password_description_email_done, viewModel.email.value)
                    } else {
                        getString(R.string.forgot_password_description_password_done, viewModel.email.value)
                    }
                )
            }
        }

        // The view model sets lastResetTime before resetSent. After the first send resetSent is
        // still false here, so only the description changes; later resends find it true and show
        // the sent snackbar.
        viewModel.lastResetTime.observe(this) {
            if (viewModel.resetSent.value == true) {
                Snackbar.make(binding.root, getString(R.string.forgot_password_email_sent), Snackbar.LENGTH_LONG).run {
                    applyStyle()
                    show()
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 the window draws behind the system bars, so the inset padding below
            // takes the place of the fitsSystemWindows used on older versions.
            window.setDecorFitsSystemWindows(false)
            // Keeps the content clear of the keyboard and the navigation bar
            binding.root.rootView.setOnApplyWindowInsetsListener { view, insets ->
                val bottomInset = insets.getInsets(
                    WindowInsets.Type.ime() or WindowInsets.Type.navigationBars()
                ).bottom
                view.setPadding(0, 0, 0, bottomInset)
                insets
            }
        } else {
            binding.contentContainer.setFitsSystemWindows(true)
        }
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.resetSent.value == true) {
            viewModel.trackScreen(AnalyticsService.Screen.ForgotPasswordSent)
        } else {
            viewModel.trackScreen(AnalyticsService.Screen.ForgotPassword)
        }
    }

    /**
     * Empty or non-matching input sets an error on the field and nothing is sent. The email
     * message appears only when the text contains "@", so empty input gets the username message.
     * Valid input clears the error first and leaves email non-null, as requestPasswordReset needs.
     */
    fun validateAndSendEmail() {
        if (viewModel.email.value.isNullOrEmpty() ||
            !InputPatterns.EMAIL_OR_USERNAME.matcher(viewModel.email.value!!).matches()
        ) {
            binding.emailInput.error = if (viewModel.email.value?.contains("@") == true) {
                getString(R.string.log_in_error_invalid_email_address)
            } else {
                getString(R.string.log_in_error_invalid_username)
            }
        } else {
            binding.emailInput.error = null
            viewModel.requestPasswordReset()
        }
    }
}
