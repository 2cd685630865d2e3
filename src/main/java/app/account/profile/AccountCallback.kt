/*
 * Handles Auth0 requests that return no result: success is ignored, and a failure is mapped into
 * the account view model's error value.
 */
package app.account.profile

import nl.jalsatra.android.user.account.AccountViewModel
import nl.jalsatra.android.user.account.BaseAccountViewModel
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback

class AccountCallback(model: AccountViewModel) : Callback<Void?, AuthenticationException> {
    private val viewModel: BaseAccountViewModel = model
    override fun onSuccess(result: Void?) {}

    override fun onFailure(error: AuthenticationException) {
        // errorMapper turns the exception into the value that observers of errors receive.
        viewModel.errors.value = viewModel.errorMapper.mapError(error)
    }
}
