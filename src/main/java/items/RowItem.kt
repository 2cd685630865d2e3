package items

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A row whose label and image are resources (item_deposit_payment_method_group). */
class RowItem(@JvmField @StringRes val textRes: Int, @JvmField @DrawableRes val imageRes: Int)
