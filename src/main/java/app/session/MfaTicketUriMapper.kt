/*
 * Turns an MFA-enable response's ticket URL into a Uri, giving Uri.EMPTY when the URL is missing.
 */
package app.session

import android.net.Uri
import nl.jalsatra.android.core.openapi.player.models.MfaEnableResponse

internal object MfaTicketUriMapper : (MfaEnableResponse) -> Uri {
    override fun invoke(response: MfaEnableResponse): Uri {
        return response.ticketUrl?.let(Uri::parse) ?: Uri.EMPTY
    }
}
