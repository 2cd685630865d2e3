package card

import androidx.annotation.DrawableRes

/** A card row (account_menu_item_view): a title, an icon and whether the divider shows. */
class CardImageModel(@JvmField val text: String?, @JvmField @DrawableRes val iconResource: Int, @JvmField val showDivider: Boolean)
