/*
 * Converts a token response into a OneTimeToken whose expiry is the current time plus the
 * response's colon-separated duration.
 */
package app.session

import account.OneTimeToken
import logging.Logger
import nl.jalsatra.android.core.openapi.player.models.NedwinPortalApiModelsAuthenticationResponsesTokenResponse
import org.threeten.bp.LocalDateTime

internal class TokenResponseMapper(
    private val sessionContext: SessionContext,
) : (NedwinPortalApiModelsAuthenticationResponsesTokenResponse) -> OneTimeToken {
    override fun invoke(response: NedwinPortalApiModelsAuthenticationResponsesTokenResponse) = OneTimeToken(
        token = response.token.toString(),
        // expiresIn is a colon-separated duration (e.g. "hh:mm:ss"), converted to seconds
        tokenExpiresAt = response.expiresIn?.let { expiresIn ->
            expiresIn.split(":")
                .fold(0L) { acc, s ->
                    val curVal = s.toIntOrNull()
                    // Any non-numeric part aborts the whole let, so the token gets a null expiry
                    // rather than a partial one.
                    if (curVal == null) {
                        Logger.warn("Unable to parse expires in string: '$expiresIn'.")
                        return@let null
                    }
                    // Each step multiplies the running total by 60 and adds the part, e.g.
                    // "01:30:00" gives 1, then 90, then 5400 seconds.
                    curVal + (60 * acc)
                }
                .let { LocalDateTime.now().plusSeconds(it) }
                .also { Logger.info("User access token will expire at $it.") }
        }
    )

}
