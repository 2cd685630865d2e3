/*
 * Pairs fetched account details with the login response captured at construction, so a later step
 * such as LoginSuccessHandler receives both in one value.
 */
package app.session

import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails

internal class AccountDetailsPairMapper(
    private val response: MobileLoginResponse,
) : (PlayerAccountDetails) -> Pair<PlayerAccountDetails, MobileLoginResponse> {
    override fun invoke(accountDetails: PlayerAccountDetails): Pair<PlayerAccountDetails, MobileLoginResponse> {
        return accountDetails to response
    }
}
