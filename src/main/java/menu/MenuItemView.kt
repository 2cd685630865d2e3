package menu

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.core.view.children
import nl.delotto.lotto.R

/** A row of the account menu (account_menu_item_view) showing the title of [viewModel]'s item. */
class MenuItemView(context: Context) : FrameLayout(context) {
    val binding: ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.account_menu_item_view, this, true)

    var viewModel: MenuItemViewModel? = null
        set(value) {
            field = value
            (binding.root as? android.view.ViewGroup)?.children?.filterIsInstance<TextView>()?.firstOrNull()?.text = value?.title
        }
}
