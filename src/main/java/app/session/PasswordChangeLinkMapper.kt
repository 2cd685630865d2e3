/*
 * Parses the password-change link into a Uri, returning Uri.EMPTY when the response carries no
 * link.
 */
package app.session

import android.net.Uri
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeLink

internal object PasswordChangeLinkMapper : (PasswordChangeLink) -> Uri {
    override fun invoke(response: PasswordChangeLink): Uri {
        return response.link?.let(Uri::parse) ?: Uri.EMPTY
    }
}
