/*
 * Account screen that adds a QR codes menu entry. Any menu URL containing the QR codes string
 * counts as known, and clicking that entry opens the retail codes overview. All other URLs go to
 * AccountFragment.
 */
package app.account.profile

import android.content.Context
import android.content.Intent
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.account.MenuItem
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.retail.RetailCodesOverviewActivity
import nl.jalsatra.android.user.account.AccountFragment

internal class AccountMenuHandler : AccountFragment() {
    override fun isKnownMenuUrl(context: Context, url: String) =
            url.contains(context.getString(R.string.menu_item_my_qr_codes)) || super.isKnownMenuUrl(context, url)

    override fun onMenuItemClick(menuItem: MenuItem, context: Context) {
        when {
            // The URL is matched by substring. Outside a HomeActivity this branch does nothing and
            // does not fall back to super. Inside one, the item name is tracked before the new
            // activity starts.
            menuItem.url.contains(requireContext().getString(R.string.menu_item_my_qr_codes)) -> {
                (activity as? HomeActivity)?.let {
                    profilePhotoViewModel.trackCategory(menuItem.name)
                    it.startActivity(Intent(it, RetailCodesOverviewActivity::class.java))
                }
            }
            else -> super.onMenuItemClick(menuItem, context)
        }
    }
}
