package app.callbacks

import android.net.Uri
import nl.jalsatra.android.user.auth0mfa.OpenLinkHandler

/**
 * Opens the enrolment link that enabling two-factor login returned (a Uri from MfaEnabledResultMapper).
 */
class EnableMfaSuccessHandler(private val openLinkHandler: OpenLinkHandler) : (Any) -> Unit {
    override fun invoke(result: Any) = openLinkHandler(result as Uri)
}
