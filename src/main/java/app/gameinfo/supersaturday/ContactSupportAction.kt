/*
 * Click action that opens the configured customer-service link through a generic view intent, so
 * any app that handles the URL can serve it.
 */
package app.gameinfo.supersaturday

import android.content.Intent
import android.net.Uri

internal class ContactSupportAction(private val fragment: GameInfoSuperSaturdayFragment) : () -> Unit {

    override fun invoke() {
        val url = fragment.viewModel.config.current().links.customerService
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // If the fragment has no context, the click is silently ignored.
        fragment.context?.startActivity(intent)
    }
}
