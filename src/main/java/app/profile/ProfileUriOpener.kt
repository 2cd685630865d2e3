/*
 * Opens a received Uri from the fragment's context; nothing happens once the fragment is detached.
 */
package app.profile

import android.net.Uri
import app.lotto.extensions.openUrl

internal class ProfileUriOpener(private val fragment: ProfileFragment) : (Uri) -> Unit {

    override fun invoke(uri: Uri) {
        fragment.context?.openUrl(uri.toString(), true)
    }
}
