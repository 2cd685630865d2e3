package menu

import nl.jalsatra.android.core.api.account.MenuItem

/** One entry of the account menu as its row shows it. */
class MenuItemViewModel(val menuItem: MenuItem) {
    val title: String get() = menuItem.name
}
