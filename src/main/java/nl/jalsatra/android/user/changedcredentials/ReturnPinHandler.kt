/*
 * On a Completed result, sets RESULT_OK on the fragment's activity with the view model's pin code
 * under the pin_code key, then finishes that activity.
 */
package nl.jalsatra.android.user.changedcredentials

import android.app.Activity
import android.content.Intent
import vo.ChangedCredentialsFragment

class ReturnPinHandler(
    private val fragment: ChangedCredentialsFragment
) : (ChangedCredentialsViewModel.ResultState) -> Unit {

    override fun invoke(state: ChangedCredentialsViewModel.ResultState) {
        if (state is ChangedCredentialsViewModel.ResultState.Completed) {
            // A detached fragment has no activity, so the result is dropped and nothing is
            // finished.
            fragment.activity?.let { activity ->
                val intent = Intent()
                intent.putExtra("pin_code", fragment.viewModel.pinCode.value)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }
}
