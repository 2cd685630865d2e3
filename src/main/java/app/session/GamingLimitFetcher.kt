/*
 * Fetches the gaming limit for one limit group using the owning session's access token; the
 * account details passed in are not used.
 */
package app.session

import nl.jalsatra.android.core.openapi.player.models.LimitGroupName
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails

internal class GamingLimitFetcher(
    private val owner: SessionService,
    private val limitGroup: LimitGroupName,
) : (PlayerAccountDetails) -> Any? {
    override fun invoke(params: PlayerAccountDetails): Any? =
        owner.accountApi.getGamingLimit(
            owner.getAccessToken().orEmpty(),
            limitGroup,
        )
}
