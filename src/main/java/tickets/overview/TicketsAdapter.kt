/*
 * Shows draw overviews as rows in one of four layouts, picked per item from its tickets, whether
 * its draw is published and whether the view model holds a cached result. DiffUtil, through
 * TicketDiffCallback, decides which rows change when a new list is submitted. onCreateViewHolder
 * maps each view type to a binding and holder, and onBindViewHolder binds the item at that
 * position. Row, button and link taps are sent back to TicketsViewModel or to the listener given
 * to the constructor. The two public fields are read only when a result row's info button is
 * tapped.
 */
package tickets.overview

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ContentBinding
import app.databinding.ItemTicketNoResultBinding
import app.databinding.ItemTicketPublishedCheckedResultBinding
import app.databinding.ItemTicketPublishedResultBinding
import app.draw.isPublished
import app.tickets.DrawResultViewModel2
import app.tickets.ui.OnStringListener
import app.lotto.extensions.ItemClickListener
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.scan.overview.TicketsOverviewActivity
import nl.jalsatra.android.tickets.TicketsViewModel
import app.lottery.ui.FilterDispatcher
import app.midarex.DrawResultItem
import app.midarex.NumbersItem
import app.midarex.WinningsItem

class TicketsAdapter(
    val lifecycleOwner: LifecycleOwner,
    private val ticketsViewModel: TicketsViewModel,
    clickListener: OnStringListener,
) : ListAdapter<ProductOrderOverview, TicketsAdapter.BaseViewHolder<*>>(TicketDiffCallback()) {

    /**
     * Assigned from outside and read only at click time by ResultViewHolder; both fields must be
     * set before an info button is tapped.
     */
    var selectedIds: ArrayList<String?>? = null

    var dateRange: DrawDateRange? = null

    /**
     * Handed only to NoResultViewHolder, which calls it with link events from its row.
     */
    private val openUrlListener: OnStringListener = clickListener

    // 0: no tickets, 1: published, 2: published and checked, 3: not yet published
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // Checked before the draw, so an item with no non-partial tickets is type 0 even when its
        // draw is published.
        if (item.nonPartialTickets.isEmpty()) {
            return 0
        }

        return when {
            item.draw!!.isPublished() -> {
                // The cache is not part of the overview's equality, so submitting an equal list
                // does not by itself move a row from type 1 to type 2.
                if (ticketsViewModel.isResultCached(item.draw!!.drawId, item.getProductOrderIds())) {
                    2
                } else {
                    1
                }
            }
            else -> 3
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)

        // Any type other than 0, 1 or 2, including 3, gets the content layout and a
        // ResultViewHolder.
        return when (viewType) {
            0 -> {
                val binding = ItemTicketNoResultBinding.inflate(inflater, parent, false)
                NoResultViewHolder(binding, ticketsViewModel, lifecycleOwner, openUrlListener)
            }
            1 -> {
                val binding = ItemTicketPublishedResultBinding.inflate(inflater, parent, false)
                PublishedViewHolder(binding, ticketsViewModel)
            }
            2 -> {
                val binding = ItemTicketPublishedCheckedResultBinding.inflate(inflater, parent, false)
                PublishedCheckedViewHolder(binding)
            }
            else -> {
                val binding = ContentBinding.inflate(inflater, parent, false)
                ResultViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Dispatches on the holder's class rather than the view type; the else branch is reached
        // only by a BaseViewHolder subclass that onCreateViewHolder never creates.
        when (holder) {
            is NoResultViewHolder -> {
                holder.bind(getItem(position))
            }
            is PublishedViewHolder -> {
                holder.bind(getItem(position))
            }
            is PublishedCheckedViewHolder -> {
                holder.bind(getItem(position))
            }
            is ResultViewHolder -> {
                holder.bind(getItem(position))
            }
            else -> {
                throw RuntimeException("Unexpected item type: $holder!")
            }
        }
    }

    abstract class BaseViewHolder<T>(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A nested rather than inner class, so it gets the lifecycle owner and the link listener
     * through its constructor.
     */
    class NoResultViewHolder(
        internal val binding: ItemTicketNoResultBinding,
        internal val ticketsViewModel: TicketsViewModel,
        internal val lifecycleOwner: LifecycleOwner,
        private val openURLFlowListener: OnStringListener,
    ) : BaseViewHolder<ProductOrderOverview>(binding) {

        /**
         * The item observed by the last bind, kept so the next bind can detach its observers.
         */
        private var observedItem: DrawResultItem? = null

        fun bind(overview: ProductOrderOverview) {
            // A recycled holder drops the previous item's link observers first, so old rows
            // neither fire the listener nor pile up observers.
            observedItem?.linkEvent?.removeObservers(lifecycleOwner)
            val drawResultItem = DrawResultItem(ticketsViewModel.config, ticketsViewModel.featureEnabled, overview)
            binding.setViewModel(drawResultItem)
            binding.rootLayout
                .setOnClickListener { view -> ticketsViewModel.onOpenApp(view.context, overview) }
            drawResultItem
                .linkEvent
                .observe(lifecycleOwner, FilterDispatcher(18) { openURLFlowListener.accept(it as String?) })
            observedItem = drawResultItem
            binding.executePendingBindings()
        }
    }

    inner class PublishedViewHolder(
        internal val binding: ItemTicketPublishedResultBinding,
        private val ticketsViewModel: TicketsViewModel,
    ) : BaseViewHolder<ProductOrderOverview>(binding) {

        fun bind(overview: ProductOrderOverview) {
            val context = itemView.context
            val numbersItem = NumbersItem(overview!!)
            binding.setNumbersItem(numbersItem)
            binding.rootLayout
                .setOnClickListener {
                    ticketsViewModel.onOpenApp(context, overview)
                }
            // The check button opens the result as the row does.
            binding.btnCheckResult.setOnClickListener { ticketsViewModel.onOpenApp(context, overview) }
            // The detail area opens the overview, while the row itself and the check button open
            // the app.
            binding.carouselBinding.detailItem
                .setOnClickListener {
                    ticketsViewModel.openOverview(context!!, overview)
                }
        }
    }

    inner class PublishedCheckedViewHolder(
        internal val binding: ItemTicketPublishedCheckedResultBinding,
    ) : BaseViewHolder<ProductOrderOverview>(binding) {

        fun bind(overview: ProductOrderOverview) {
            val winningsItem = WinningsItem(overview!!)
            binding.setItem(winningsItem)
            binding.checkedResult.detailItem
                .setOnClickListener(ItemClickListener(3, overview, this@TicketsAdapter))
        }
    }

    inner class ResultViewHolder(
        internal val binding: ContentBinding,
    ) : BaseViewHolder<ProductOrderOverview>(binding) {

        fun bind(overview: ProductOrderOverview) {
            val drawResultViewModel2 = DrawResultViewModel2(overview.draw)
            binding.setSummaryItem(drawResultViewModel2)
            binding.setDetailItem(NumbersItem(overview!!))
            binding.headerBinding.infoButton
                .setOnClickListener { TicketsViewModel.openTicketResult(ticketsViewModel, it.context, overview, dateRange!!, selectedIds!!) }
        }
    }
}
