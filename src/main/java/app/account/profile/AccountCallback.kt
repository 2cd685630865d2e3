package app.account.profile

import nl.jalsatra.android.user.account.AccountViewModel
import nl.jalsatra.android.user.account.BaseAccountViewModel
import x5.c_2
import z5.a_2

/**
 * Success is ignored. Failures go through errorMapper into errors.
 */
class AccountCallback(model: AccountViewModel) : a_2<Void?, c_2> {
    private val viewModel: BaseAccountViewModel = model
    override fun onSuccess(result: Void?) {}

    override fun onFailure(error: c_2) {
        viewModel.errors.value = viewModel.errorMapper.mapError(error)
    }
}
