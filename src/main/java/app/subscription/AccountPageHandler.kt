/*
 * Adapts a page-and-index callback to a one-argument function, passing the page index fixed at
 * construction, possibly null.
 */
package app.subscription

import nl.jalsatra.android.core.api.account.AccountPage
import nl.jalsatra.android.core.data.service.AccountService

class AccountPageHandler(
    private val callback: (AccountPage?, Int?) -> Unit,
    private val pageIndex: Int?
) : (AccountPage?) -> Unit {
    override fun invoke(accountPage: AccountPage?) {
        callback.invoke(accountPage, pageIndex)
    }
}
