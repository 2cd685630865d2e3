/*
 * Suspending cleanup that empties the draw result store and then the subscription store of the
 * view model's database service.
 */
package app.account.profile

import nl.jalsatra.android.user.account.AccountViewModel

internal suspend fun logOutCoroutine(accountViewModel: AccountViewModel) {
    with(accountViewModel.databaseService) {
        drawResultDao.clear()
        subscriptionDao.clear()
    }
}
