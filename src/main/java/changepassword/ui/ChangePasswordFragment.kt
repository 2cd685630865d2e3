/*
 * Screen where a user changes their password. The submit button and the editor action on the
 * new-password field both run submitPasswordChange. That method validates the view model's fields
 * and either shows a field error or builds an Rx Completable against the session service's API.
 * The request's result goes to ChangePasswordErrorHandler or ChangePasswordSuccessHandler, which
 * update the shared view model; once isSaving turns true, the activity is finished two seconds
 * later. While resumed, IME open and close events switch the local isLoading flag and the progress
 * view. The pin_code and show_back arguments written by newInstance seed currentPassword and
 * isFormEnabled in onViewCreated.
 */
package changepassword.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.ChangePasswordBaseBinding
import app.lotto.extensions.hideKeyboard
import extensions.clearIconListener
import androidx.core.widget.doAfterTextChanged
import app.lotto.extensions.setTrackedClickListener
import app.profile.ErrorObserver
import app.session.AnalyticsService
import app.session.PasswordChangeAction
import app.session.SessionService
import errorcode.ErrorCode
import ime.ImeState
import ime.ImeStateObserver
import ime.ImeUtils
import ime.ImeLayoutListener
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import nl.delotto.lotto.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeRequest
import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordActivity
import ticket.read.BackClickListener
import ui.base.BaseFragment

class ChangePasswordFragment : BaseFragment<ChangePasswordBaseBinding>() {

    /**
     * Created on first use with the app-wide factory and scoped to this fragment, so the layout
     * and the handler classes work on this same instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(ChangePasswordViewModel::class.java)
    }

    /**
     * Holds the listener returned when onResume binds the IME observer; onPause schedules its
     * removal. Nothing is bound while the host is a FragmentWrapperActivity.
     */
    private var preDrawListener: ImeLayoutListener? = null

    /**
     * Holds the last IME open state that was handled, so repeated events with the same state are
     * ignored; starts as false.
     */
    private var isLoading = false

    private var animator: ValueAnimator = ObjectAnimator()

    override val layoutId: Int
        get() = R.layout.fragment_change_password

    companion object Factory {

        /**
         * Stores the pin code, which may be null, under pin_code and the back flag under
         * show_back. onViewCreated reads them with the same keys, so both places must change
         * together.
         */
        fun newInstance(pinCode: String?, showBack: Boolean): ChangePasswordFragment = ChangePasswordFragment().apply {
            arguments = Bundle().apply {
                putString("pin_code", pinCode)
                putBoolean("show_back", showBack)
            }
        }

        /**
         * Gives helper classes in this package, such as PasswordRequirementsWatcher, the
         * fragment's binding; they fetch it on each use and do not keep it.
         */
        fun bindingOf(fragment: ChangePasswordFragment): ChangePasswordBaseBinding = fragment.binding
    }

    /**
     * Called by the IME observer bound in onResume. Example: with isLoading false, an open event
     * sets it to true, clears any error, hides the progress view and makes the error text
     * transparent, and a second open event then returns early. A close event reverses the view
     * changes but leaves the error value as it is.
     */
    private fun onLoadingStateChanged(state: ImeState) {

        // Only react when the state actually changes
        if (state.isOpen && isLoading || !state.isOpen && !isLoading) {
            return
        }

        isLoading = state.isOpen

        if (isLoading) {
            viewModel.error.value = null
        }

        binding.includedMaintenance.progressView.isGone = state.isOpen

        binding.errorText.alpha = if (state.isOpen) 0f else 1f
    }

    /**
     * The checks run in order and stop at the first one that fails. An empty confirmPassword puts
     * a missing-password error on the current-password layout. An empty newPassword puts an error
     * on the new-password layout. Equal values produce a SimilarPassword error through the mapper.
     * A request is sent only when both values are non-empty and differ.
     */
    internal fun submitPasswordChange() {
        // The keyboard is hidden, focus is dropped and both clear icons are hidden before
        // validation, so this also happens when validation fails.
        binding.root.hideKeyboard()
        binding.inputLayoutCurrentPassword.editText?.clearFocus()
        binding.currentPasswordClearIcon.isGone = true
        binding.inputLayoutNewPassword.editText?.clearFocus()
        binding.newPasswordClearIcon.isGone = true

        val newPassword = viewModel.newPassword.value
        val repeatPassword = viewModel.confirmPassword.value

        // Both field errors are reset first, so only the errors of this attempt are shown.
        binding.inputLayoutCurrentPassword.error = null
        binding.inputLayoutNewPassword.error = null
        if (repeatPassword.isNullOrEmpty()) {
            binding.inputLayoutCurrentPassword.error = getString(R.string.log_in_error_missing_password)
        } else if (newPassword.isNullOrEmpty()) {
            binding.inputLayoutNewPassword.error = getString(R.string.change_password_error_missing_new_password)
        } else if (newPassword == repeatPassword) {
            // The bare Throwable carries no details; the explicit ErrorCode decides what the
            // mapper returns.
            val error = Throwable()
            viewModel.error.value = viewModel.errorMapper.map(
                error, ErrorCode(ErrorCode.Type.SimilarPassword)
            )
        } else {

            // Set before the request is built; on failure the error handler sets it back to false.
            viewModel.isLoading.value = true

            // orEmpty only satisfies the nullable type, because both values are already known to
            // be non-empty here.
            val password = newPassword.orEmpty()
            val confirmation = repeatPassword.orEmpty()
            // Seeded from the pin_code argument and passed to PasswordChangeAction together with
            // the confirmation once the call completes.
            val pinCode = viewModel.currentPassword.value
            val sessionService = viewModel.sessionService

            // A session that needs reauthentication fails at once with RestrictedException and the
            // API is never called. Without an access token the same check is repeated to choose
            // between RestrictedException and NotLoggedInException.
            val request = if (sessionService.requiresReauthentication()) {
                Completable.error(SessionService.RestrictedException())
            } else {
                val token = sessionService.getAccessToken()
                if (token != null) {
                    // Results are moved to the main thread before PasswordChangeAction and the
                    // handlers run, because the handlers assign LiveData values directly, which
                    // MutableLiveData only allows on the main thread.
                    sessionService.api.changePassword(token, PasswordChangeRequest(password, confirmation))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(PasswordChangeAction(pinCode, confirmation, sessionService))
                } else {
                    Completable.error(
                        if (sessionService.requiresReauthentication()) {
                            SessionService.RestrictedException()
                        } else {
                            SessionService.NotLoggedInException()
                        }
                    )
                }
            }

            // A failure goes to ChangePasswordErrorHandler and completion goes to
            // ChangePasswordSuccessHandler. The disposable is added to the view model's
            // disposables instead of being tied to this view.
            val subscription = request.subscribeBy(
                onError = ChangePasswordErrorHandler(
                    viewModel
                ),
                onComplete = ChangePasswordSuccessHandler(
                    viewModel
                )
            )
            viewModel.disposables.add(subscription)
        }
    }

    /**
     * Removes the insets listener that onResume sets for FragmentWrapperActivity hosts before the
     * view is torn down.
     */
    override fun onDestroyView() {
        binding.headerLayout.setOnApplyWindowInsetsListener(null)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        view?.hideKeyboard()
        val activity = requireActivity()
        // Captured now, so the delayed removal targets the listener of this pause even if onResume
        // replaces the field before the delay ends.
        val pausedListener = preDrawListener

        // The pre-draw listener of this pause is removed 300 ms after pausing, not immediately.
        @Suppress("MagicNumber")
        view?.postDelayed({
            pausedListener?.also {
                ImeStateObserver()
                // Looks up the root view through ImeUtils for the activity captured before the
                // delay.
                ImeUtils.forActivity(activity).rootView.viewTreeObserver.removeOnPreDrawListener(it)
            }
        }, 300)
    }

    override fun onResume() {
        super.onResume()

        // Passes every IME state event on to onLoadingStateChanged and ignores the animator
        // argument.
        val imeStateCallback = object : ImeStateObserver() {
            override fun onState(animator: ValueAnimator, event: ImeState) {
                this@ChangePasswordFragment.onLoadingStateChanged(event)
            }
        }

        val activity = requireActivity()
        // Inside a FragmentWrapperActivity, the header gets the bottom system inset as padding and
        // no IME pre-draw listener is bound.
        if (activity is FragmentWrapperActivity) {
            binding.headerLayout.setOnApplyWindowInsetsListener(
                    { v, insets ->
                        v.updatePadding(bottom = insets.systemWindowInsetBottom)
                        insets
                    }
            )
        } else {
            preDrawListener = imeStateCallback.bind(activity)
        }
        viewModel.trackScreen(AnalyticsService.ScreenView.BOUQUETREEKS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Reads the value written by newInstance; if it is missing, currentPassword becomes null.
        viewModel.currentPassword.value = arguments?.getString("pin_code")
        binding.btnChangePassword.setTrackedClickListener(
                { submitPasswordChange() },
                trackingViewModel
        )

        // Submits and returns false, so the editor action is not reported as consumed.
        binding.inputLayoutNewPassword.editText?.setOnEditorActionListener { _, _, _ ->
            submitPasswordChange()
            false
        }

        viewModel.error.observe(viewLifecycleOwner, ErrorObserver(this))

        binding.includedMaintenance.toolbar.setNavigationOnClickListener(BackClickListener(this))

        // With no arguments bundle this stores null; a bundle without show_back gives false.
        viewModel.isFormEnabled.value = arguments?.getBoolean("show_back")

        // Editing or clearing a field turns off its error display, so the error from the last
        // submit goes away once the user changes that field.
        binding.inputLayoutCurrentPassword.editText?.doAfterTextChanged {
            binding.inputLayoutCurrentPassword.isErrorEnabled = false
        }
        binding.inputLayoutCurrentPassword.clearIconListener(binding.currentPasswordClearIcon) {
            binding.inputLayoutCurrentPassword.isErrorEnabled = false
        }

        binding.inputLayoutNewPassword.editText?.doAfterTextChanged {
            binding.inputLayoutNewPassword.isErrorEnabled = false
        }
        binding.inputLayoutNewPassword.clearIconListener(binding.newPasswordClearIcon) {
            binding.inputLayoutNewPassword.isErrorEnabled = false
        }

        binding.forgotPassword.setTrackedClickListener(
            {
                startActivity(
                    Intent(
                        binding.forgotPassword.context,
                        ForgotPasswordActivity::class.java
                    )
                )
            },
            trackingViewModel
        )

        // When isSaving becomes true, DismissActivityRunnable finishes the activity two seconds
        // later; false or null does nothing.
        viewModel.isSaving.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                binding.root.postDelayed(DismissActivityRunnable(this), 2000L)
            }
        })

        // If the login feature is null or not disabled, the hint is hidden and the forgot-password
        // link is shown, and the new-password field gets the focus listener and the requirements
        // watcher. Each such emission adds one more watcher to the field.
        viewModel.loginFeature.observe(viewLifecycleOwner, Observer {
            if (it == null || !it.disabled) {
                binding.includedBinding.hintView.visibility = View.GONE
                binding.forgotPassword.visibility = View.VISIBLE
                binding.inputLayoutNewPassword.editText?.onFocusChangeListener = PasswordFocusListener(this)
                binding.inputLayoutNewPassword.editText?.addTextChangedListener(PasswordRequirementsWatcher(this))
            }
        })
    }
}
