package app.session

import android.net.Uri
import nl.jalsatra.android.core.openapi.player.models.MfaEnableResponse

/**
 * Turns the answer to enabling two-factor login into the enrolment link to open.
 */
class MfaEnabledResultMapper private constructor() : (MfaEnableResponse) -> Uri {
    override fun invoke(response: MfaEnableResponse): Uri = Uri.parse(response.ticketUrl)

    companion object {
        val INSTANCE = MfaEnabledResultMapper()
    }
}
