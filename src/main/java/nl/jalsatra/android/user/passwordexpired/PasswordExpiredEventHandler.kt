/*
 * Turns the two PasswordExpiredViewModel events into navigation. Both events record the
 * password-advice choice (true for change, false for cancel) and a click on the matching button,
 * then finish the hosting activity. ConfirmChange also opens FragmentWrapperActivity with the
 * stored pin code.
 */
package nl.jalsatra.android.user.passwordexpired

import app.session.AnalyticsService
import nl.jalsatra.android.core.FragmentWrapperActivity
import ui.passwordexpired.PasswordExpiredFragment

class PasswordExpiredEventHandler(
    private val fragment: PasswordExpiredFragment
) : (PasswordExpiredViewModel.Event) -> Unit {

    override fun invoke(event: PasswordExpiredViewModel.Event) {
        when (event) {
            is PasswordExpiredViewModel.Event.ConfirmChange -> {
                fragment.viewModel.trackPasswordAdvice(true)

                fragment.viewModel.trackInteraction(
                    AnalyticsService.LoginButtonClicked(fragment.binding.buttonChange)
                )

                val activity = fragment.requireActivity()
                // finish() only marks the activity for closing, so it can still serve as the
                // Context for building and starting the next intent, which replaces this screen.
                activity.finish()
                val intent = FragmentWrapperActivity.newIntent(
                    activity,
                    6,
                    fragment.viewModel.pinCode.value ?: ""
                )
                activity.startActivity(intent)
            }
            is PasswordExpiredViewModel.Event.Cancel -> {
                fragment.viewModel.trackPasswordAdvice(false)

                fragment.viewModel.trackInteraction(
                    AnalyticsService.LoginButtonClicked(fragment.binding.buttonCancel)
                )

                fragment.requireActivity().finish()
            }
        }
    }
}
