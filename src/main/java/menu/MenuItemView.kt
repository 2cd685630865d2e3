/*
 * Shows one account menu row. The view inflates its layout into itself when constructed. Each
 * assignment of viewModel then rebuilds the binding's model from the item's title.
 */
package menu

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.CardImageBinding
import card.CardImageModel
import nl.delotto.lotto.R

/** A row of the account menu (account_menu_item_view) showing the title of [viewModel]'s item. */
class MenuItemView(context: Context) : FrameLayout(context) {
    /**
     * With attachToRoot true, the inflated layout becomes this FrameLayout's child.
     */
    val binding: CardImageBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.account_menu_item_view, this, true)

    var viewModel: MenuItemViewModel? = null
        set(value) {
            field = value
            // A null view model leaves the binding with a null model.
            binding.setViewModel(value?.let { CardImageModel(it.title, 0, true) })
            // Applies the binding now rather than on the next frame, so the new title shows at
            // once.
            binding.executePendingBindings()
        }
}
