package items

import android.graphics.drawable.Drawable

/** A row with an icon and a label followed by an arrow (item_deposit_payment_method_child). */
class ArrowItem(@JvmField val icon: Drawable?, @JvmField val text: String?)
