/*
 * Feeds a RecyclerView from a flat list that mixes date Header entries with ItemRow code entries,
 * using one view type for each. Each item bind creates a new NorreTiaItemViewModel, detaches the
 * observers of the holder's previous model, and routes the new model's selection changes and
 * clicks to the Listener. It does this through SelectionChangedHandler and CodeClickHandler.
 * listItems mirrors the last list the fragment submitted, and toggleSelectionMode flips every
 * row's checkbox state within it.
 */
package app.retail.codes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import provider.ConfigProvider
import app.databinding.CheckableItemBinding
import app.databinding.SingleTextBinding
import config.RemoteConfig
import nl.jalsatra.android.core.data.database.model.NorreTia

class RetailCodesAdapter(
    private val lifecycleOwner: LifecycleOwner,
    val listener: Listener?,
    private val config: ConfigProvider<RemoteConfig>
) : ListAdapter<Any, RetailCodesAdapter.BaseViewHolder>(NorreTiaDiffCallback()) {

    /**
     * New ItemRows built by the fragment take this value as their initial selected flag.
     */
    var selectionMode = false

    fun toggleSelectionMode() {
        selectionMode = !selectionMode
        // Rows are changed in place. Headers are skipped, so only code rows enter or leave
        // selection mode.
        listItems.forEach {
            if (it is ItemRow) {
                it.selected = selectionMode
            }
        }
        submitList(listItems)
        // The list instance stays the same, so the rows are rebound explicitly.
        notifyDataSetChanged()

    }

    /**
     * Must be assigned, which the fragment does in its codesByDate observer, before
     * toggleSelectionMode runs. Otherwise accessing it throws.
     */
    lateinit var listItems: ArrayList<Any>

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The returned values must match the cases in onCreateViewHolder: Header maps to 1, and
        // anything else maps to 2.
        return when (item) {
            is Header -> ITEM_VIEW_TYPE_HEADER
            else -> ITEM_VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                val item = getItem(position) as Header
                with(holder.binding) {
                    text.text = item.title
                    executePendingBindings()
                }
            }
            is ItemViewHolder -> {
                val item = getItem(position) as ItemRow
                val viewModel = NorreTiaItemViewModel(item.norreTia, config, item.selected)
                // A recycled holder still has its old model's observers. Removing them stops the
                // old model from reporting clicks or selection for this row.
                holder.boundViewModel?.let {
                    it.isSelected.removeObservers(lifecycleOwner)
                    it.clickEvent.removeObservers(lifecycleOwner)
                }
                holder.boundViewModel = viewModel

                with(holder.binding) {
                    checkableItemViewModel = viewModel
                    setLifecycleOwner(this@RetailCodesAdapter.lifecycleOwner)
                    executePendingBindings()
                }
                // The position is captured at bind time. The fragment stores it as the selection
                // key and later uses it as an index into listItems.
                viewModel.isSelected.observe(
                    lifecycleOwner,
                    SelectionChangedHandler(this, position)
                )
                viewModel.clickEvent.observe(lifecycleOwner, CodeClickHandler(this))
            }
            else -> throw RuntimeException("Unexpected item type: $holder!")
        }
    }

    /**
     * selected is mutable so toggleSelectionMode can change it without rebuilding the list.
     */
    class ItemRow(val norreTia: NorreTia, var selected: Boolean)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_VIEW_TYPE_HEADER -> HeaderViewHolder(
                SingleTextBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            ITEM_VIEW_TYPE_ITEM -> ItemViewHolder(
                CheckableItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            else -> throw RuntimeException("Unexpected view type $viewType!")
        }
    }

    interface Listener {

        fun onSelectionChanged(position: Int, selected: Boolean)

        fun onCodeClick(norreTia: NorreTia)
    }

    class Header(val title: String)

    /**
     * Common base type that lets ListAdapter hold both header and item holders.
     */
    abstract class BaseViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class HeaderViewHolder(val binding: SingleTextBinding) :
        BaseViewHolder(binding)

    inner class ItemViewHolder(val binding: CheckableItemBinding) :
        BaseViewHolder(binding) {
        /**
         * Null until the holder's first bind. After that it holds the model whose observers must
         * be removed on the next bind.
         */
        var boundViewModel: NorreTiaItemViewModel? = null
    }

    companion object {
        const val ITEM_VIEW_TYPE_HEADER = 1
        const val ITEM_VIEW_TYPE_ITEM = 2
    }
}
