/*
 * Extracts the access token from a token-authentication response; a missing token passes through
 * as null.
 */
package app.session

import nl.jalsatra.android.core.openapi.player.models.PlayerAuthenticateByTokenResponse

internal object AccessTokenMapper : (PlayerAuthenticateByTokenResponse) -> String? {
    override fun invoke(response: PlayerAuthenticateByTokenResponse): String? =
        response.accessToken
}
