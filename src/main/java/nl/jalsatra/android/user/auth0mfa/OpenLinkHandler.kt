/*
 * Opens a URI with an ACTION_VIEW intent from the given activity, and does nothing when the
 * package manager is missing or no app can handle it.
 */
package nl.jalsatra.android.user.auth0mfa

import android.content.Intent
import android.net.Uri

class OpenLinkHandler(
    private val activity: Auth0MfaActivity
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val packageManager = activity.packageManager

        if (packageManager != null && intent.resolveActivity(packageManager) != null) {
            activity.startActivity(intent)
        }
    }
}
