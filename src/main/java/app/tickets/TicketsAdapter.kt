/*
 * Feeds a RecyclerView of ticket rows from a mixed list. Each item class (logged out, no result,
 * published, published and checked, plain tickets) maps to a view type. onCreateViewHolder
 * inflates the matching data binding, and onBindViewHolder fills it from the item's order and
 * connects click listeners to the constructor callbacks. Row identity and change detection come
 * from TicketsDiffCallback through ListAdapter. The no-result row also subscribes to a link
 * LiveData under the adapter's lifecycleOwner, so its holder keeps the observed LiveData in order
 * to detach it on rebind.
 */
package app.tickets

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import alert.HolderClickListener
import app.databinding.ContentBinding
import app.databinding.ItemTicketNoResultBinding
import app.databinding.ItemTicketPublishedCheckedResultBinding
import app.databinding.ItemTicketPublishedResultBinding
import app.databinding.IncludeLoginTicketBinding
import app.lotto.extensions.ItemClickListener
import app.lottery.ui.FilterDispatcher
import app.play.overview.LoginClickListener
import app.midarex.DrawResultItem
import app.midarex.NumbersItem
import app.midarex.WinningsItem
import app.tickets.ui.OnIntentListener
import app.tickets.ui.OnStringListener
import tickets.overview.TicketsClickListener
import tickets.overview.TicketsInfoClickListener

import nl.delotto.lotto.R
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.tickets.TicketsViewModel

/**
 * Items are typed Any, but only the five TicketsItem subclasses below can be bound.
 * getItemViewType sends anything else to view type 4, and binding then casts it to Tickets.
 */
class TicketsAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val ticketsViewModel: TicketsViewModel,
    private val urlClickListener: OnStringListener,
    private val ticketListener: TicketsUpdateListener,
    private val loginListener: OnIntentListener
) : ListAdapter<Any, RecyclerView.ViewHolder>(TicketsDiffCallback()) {

    var drawNavigationData: List<DrawNavigationData>? = null

    /**
     * multipleTickets is true when the order holds more than one ticket; LoggedOut always passes
     * false. None of these classes overrides equals, so TicketsDiffCallback compares their
     * contents by identity.
     */
    open class TicketsItem(val multipleTickets: Boolean)
    class LoggedOut(val hasTickets: Boolean) : TicketsItem(false)

    class NoTickets(val order: ProductOrderOverview) : TicketsItem(order.tickets.size > 1)

    /**
     * TicketsPublished, TicketsPublishedChecked and Tickets carry the same fields and differ only
     * in the row layout they select.
     */
    class TicketsPublished(
        val order: ProductOrderOverview,
        val drawDateRange: DrawDateRange,
        val ticketNumbers: ArrayList<String>
    ) : TicketsItem(order.tickets.size > 1)

    class TicketsPublishedChecked(
        val order: ProductOrderOverview,
        val drawDateRange: DrawDateRange,
        val ticketNumbers: ArrayList<String>
    ) : TicketsItem(order.tickets.size > 1)

    class Tickets(
        val order: ProductOrderOverview,
        val drawDateRange: DrawDateRange,
        val ticketNumbers: ArrayList<String>
    ) : TicketsItem(order.tickets.size > 1)

    /**
     * Common base so that onBindViewHolder can cast any holder and switch on its subclass.
     */
    abstract class BaseViewHolder(viewDataBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewDataBinding.root)

    /**
     * Each item class maps to its holder's VIEW_TYPE constant, and onCreateViewHolder must accept
     * exactly these values.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is LoggedOut -> LoggedOutViewHolder.VIEW_TYPE
            is NoTickets -> NoTicketsViewHolder.VIEW_TYPE
            is TicketsPublished -> TicketsPublishedViewHolder.VIEW_TYPE
            is TicketsPublishedChecked -> TicketsPublishedCheckedViewHolder.VIEW_TYPE
            else -> TicketsViewHolder.VIEW_TYPE
        }
    }

    /**
     * Dispatches on the holder's class, which onCreateViewHolder chose from getItemViewType for
     * this position, so each cast of getItem below matches its holder branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(val viewHolder = holder as BaseViewHolder) {
            is LoggedOutViewHolder -> {
                val loggedOut = getItem(position) as LoggedOut
                // For example, hasTickets true selects my_tickets_with_tickets_anonymous_message,
                // and false selects the plain anonymous message.
                val message = viewHolder.itemView.context.getString(
                    if (loggedOut.hasTickets) R.string.my_tickets_with_tickets_anonymous_message
                    else R.string.my_tickets_anonymous_message
                )
                viewHolder.binding.run {
                    setMessage(message)
                    actionButton.setOnClickListener(LoginClickListener(loginListener, 2))
                    // executePendingBindings applies the bound values immediately rather than at
                    // the next frame.
                    executePendingBindings()
                }
            }
            is NoTicketsViewHolder -> {
                //region Prepare: create a DrawResultItem for the holder
                val ticketsItem = getItem(position) as NoTickets
                val ticketsOrder = ticketsItem.order
                // A new DrawResultItem is built on every bind from the view model's config and
                // feature flag plus this order, so the holder must move its observer to this
                // item's linkEvent.
                val item = DrawResultItem(
                    ticketsViewModel.config,
                    ticketsViewModel.featureEnabled,
                    ticketsOrder
                )
                //endregion
                viewHolder.binding.run {
                    // Each bind replaces the previous item's linkEvent observer, which is tied to
                    // lifecycleOwner rather than the row.
                    setViewModel(item)
                    actionButton.setOnClickListener(HolderClickListener(viewHolder, 5))

                    //region Url handling
                    viewHolder.observedLinkEvent?.removeObservers(this@TicketsAdapter.lifecycleOwner)
                    // Link events pass through FilterDispatcher to UrlClickHandler, which hands
                    // each URL string to urlClickListener.
                    item.linkEvent.observe(
                        this@TicketsAdapter.lifecycleOwner,
                        FilterDispatcher(20, UrlClickHandler(urlClickListener))
                    )
                    // Kept so that the next bind of this holder can remove exactly these observers
                    // before it observes a new item.
                    viewHolder.observedLinkEvent = item.linkEvent
                    //endregion

                    executePendingBindings()
                }
            }
            is TicketsPublishedViewHolder -> {
                val ticketsItem = getItem(position) as TicketsPublished
                val ctx = viewHolder.itemView.context
                val ticketsOrder = ticketsItem.order
                viewHolder.binding.run {
                    // NumbersItem wraps the order for the numbers layout. The two listeners below
                    // both receive the whole item, the view model and the context, and report to
                    // ticketListener.
                    setNumbersItem(NumbersItem(ticketsOrder))

                    //region Details handling
                    rootLayout.setOnClickListener(
                        TicketsClickListener(ticketListener, ticketsViewModel, ctx, ticketsItem)
                    )
                    carouselBinding.detailItem.setOnClickListener (
                        TicketsInfoClickListener(ticketListener, ticketsViewModel, ctx, ticketsItem)
                    )
                    //endregion
                }

            }
            is TicketsPublishedCheckedViewHolder -> {
                val ticketsItem = getItem(position) as TicketsPublishedChecked
                val ticketsOrder = ticketsItem.order
                viewHolder.binding.run {
                    // WinningsItem wraps the order. Only the checked result's detail item is
                    // clickable here, and it reports this item to ticketListener through
                    // ItemClickListener.
                    setItem(WinningsItem(ticketsOrder))

                    //region Details handling
                    checkedResult.detailItem.setOnClickListener(ItemClickListener(4, ticketListener, ticketsItem))
                    //endregion
                }
            }
            is TicketsViewHolder -> {
                val ticketsItem = getItem(position) as Tickets
                val ticketsOrder = ticketsItem.order
                // The summary shows the order's draw result through DrawResultViewModel2, while
                // the detail shows the order's numbers.
                val draw: DrawResult = ticketsOrder.draw
                //region Prepare: create a DrawResultViewModel for the holder
                val drawResultViewModel = DrawResultViewModel2(draw)
                //endregion
                viewHolder.binding.run {
                    //region Data binding
                    setSummaryItem(drawResultViewModel)
                    setDetailItem(NumbersItem(ticketsOrder))
                    //endregion
                    //region Expand button
                    headerBinding.infoButton.setOnClickListener(ItemClickListener(4, ticketListener, ticketsItem))
                    //endregion
                }
            }
            else -> throw RuntimeException("Unexpected item type: $viewHolder!")
        }
    }

    /**
     * Inflates the binding for the requested view type without attaching it to parent, because
     * RecyclerView adds the row itself; an unknown type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            LoggedOutViewHolder.VIEW_TYPE -> {
                val binding = IncludeLoginTicketBinding.inflate(inflater, parent, false)

                return LoggedOutViewHolder(binding)
            }
            NoTicketsViewHolder.VIEW_TYPE -> {
                val binding = ItemTicketNoResultBinding.inflate(inflater, parent, false)

                return NoTicketsViewHolder(binding)
            }
            TicketsPublishedViewHolder.VIEW_TYPE -> {
                val binding = ItemTicketPublishedResultBinding.inflate(inflater, parent, false)

                return TicketsPublishedViewHolder(binding)
            }
            TicketsPublishedCheckedViewHolder.VIEW_TYPE -> {
                val binding = ItemTicketPublishedCheckedResultBinding.inflate(inflater, parent, false)

                return TicketsPublishedCheckedViewHolder(binding)
            }
            TicketsViewHolder.VIEW_TYPE -> {
                val binding = ContentBinding.inflate(inflater, parent, false)

                return TicketsViewHolder(binding)
            }
            else -> throw RuntimeException("Unexpected view type $viewType!")
        }
    }

    class LoggedOutViewHolder(val binding: IncludeLoginTicketBinding) :
        BaseViewHolder(binding) {
        companion object {
            /**
             * VIEW_TYPE values 0 to 4 must stay distinct, because getItemViewType and
             * onCreateViewHolder both key on them.
             */
            const val VIEW_TYPE = 0
        }
    }

    class NoTicketsViewHolder(val binding: ItemTicketNoResultBinding) :
        BaseViewHolder(binding) {
        /**
         * The LiveData this holder currently observes through lifecycleOwner; it is null until the
         * first bind.
         */
        var observedLinkEvent: LiveData<*>? = null

        companion object {
            const val VIEW_TYPE = 1
        }
    }

    class TicketsPublishedViewHolder(val binding: ItemTicketPublishedResultBinding) :
        BaseViewHolder(binding) {
        companion object {
            const val VIEW_TYPE = 2
        }
    }

    class TicketsPublishedCheckedViewHolder(val binding: ItemTicketPublishedCheckedResultBinding) :
        BaseViewHolder(binding) {
        companion object {
            const val VIEW_TYPE = 3
        }
    }

    class TicketsViewHolder(val binding: ContentBinding) :
        BaseViewHolder(binding) {
        companion object {
            const val VIEW_TYPE = 4
        }
    }
}
