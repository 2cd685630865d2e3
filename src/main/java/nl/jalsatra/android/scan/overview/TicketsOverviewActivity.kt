/*
 * Shows the list of ticket orders and lets the user open the scanner. onCreate sets up the toolbar
 * and binds the overview view model. It builds a TicketsAdapter whose link callback opens URLs
 * through that view model, and it seeds the view model's orders subject from the intent extra.
 * Every list emitted by ordersFlow goes into the adapter through DrawListUpdater. onResume tracks
 * the screen, refreshes and rebinds the list, and the review view model counts one event per
 * onCreate.
 */
package nl.jalsatra.android.scan.overview

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import tickets.overview.TicketsAdapter
import app.tickets.ui.OnStringListener
import nl.delotto.lotto.R
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.review.ReviewViewModel
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import nl.jalsatra.android.tickets.TicketsViewModel
import app.ui.common.NavigationClickListener
import util.toArrayList
import app.databinding.TicketsOverviewBinding2
import app.lotto.extensions.setTrackedClickListener
import ui.base.BaseActivity
import app.session.AnalyticsService

class TicketsOverviewActivity : BaseActivity<TicketsOverviewBinding2>() {

    /**
     * The lazy fetch runs only on first use, after the activity exists. Using the activity as
     * owner keeps these view models across configuration changes.
     */
    private val overviewViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory())[TicketsOverviewViewModel::class.java]
    }

    private val ticketsViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory())[TicketsViewModel::class.java]
    }

    private val reviewViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory())[ReviewViewModel::class.java]
    }

    // region Lifecycle

    override val layoutId: Int get() {
        return R.layout.activity_tickets_overview
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Ticket overview appbar
        setSupportActionBar(binding.emptyState.toolbar)
        // The toolbar shows no title, and its navigation click goes to NavigationClickListener.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.emptyState.toolbar.setNavigationOnClickListener(
            NavigationClickListener(this, 4),
        )

        // View model
        binding.apply {
            viewModel = overviewViewModel
            refresh()
        }

        // Adapter
        val urlListener = object : OnStringListener {
            override fun accept(url: String?) {
                // url is asserted non-null, so a null link from the adapter throws here instead of
                // being opened.
                overviewViewModel.openUrlWithToken(this@TicketsOverviewActivity, url!!, true, true)
            }
        }
        val adapter = TicketsAdapter(this, ticketsViewModel, urlListener)
        binding.ticketList.apply {
            layoutManager = LinearLayoutManager(binding.root.context)
            // The this prefix is needed because the local adapter shadows the RecyclerView
            // property of the same name.
            this.adapter = adapter

            // Disable animations
            itemAnimator = null
        }

        // Scan a ticket
        binding.addButton.setTrackedClickListener({
            startActivity(
                ScanTicketActivity.createIntent(binding.addButton.context),
            )
            // Finishing takes this screen off the back stack, so pressing back in the scanner does
            // not return here.
            finish()
        }, trackingViewModel)

        // Orders handed over by the caller
        val orders = if (Build.VERSION.SDK_INT >= 33) {
            // From API 33 the typed overload is used; older versions fall back to the untyped
            // call, which API 33 deprecates.
            intent.getParcelableArrayListExtra("list_product_order_overview", ProductOrderOverview::class.java)
        } else {
            intent.getParcelableArrayListExtra<ProductOrderOverview>("list_product_order_overview")
        }
        // Without the extra, nothing is pushed to ordersSubject from here.
        if (orders != null) {
            overviewViewModel.ordersSubject.onNext(orders)
        }

        // Review
        reviewViewModel.reviewRequested.observe(this) { requested ->
            if (requested) {
                // A review is requested only when reviewRequested delivers true.
                reviewViewModel.requestReview(this)
            }
        }

        // Observe
        overviewViewModel.ordersFlow.observe(this, Observer(DrawListUpdater(adapter)))
        // This runs on every onCreate, including recreation after a configuration change, so each
        // of those counts as one event before the review state is rechecked.
        reviewViewModel.apply {
            incrementEventCount()
            updateReviewState()
        }
    }

    override fun onResume() {
        super.onResume()

        // Refresh
        overviewViewModel.trackScreen(AnalyticsService.Screen.TicketsOverview)
        overviewViewModel.onRefresh(false)
        // The whole list is rebound on every resume, even when the refresh brings no new data.
        binding.ticketList.adapter?.notifyDataSetChanged()
    }

    // endregion

    private class DrawListUpdater(private val ticketsAdapter: TicketsAdapter) :
        (List<ProductOrderOverview>) -> Unit {

        /**
         * For a non-empty list the adapter gets a date range of one DrawNavigationData per order,
         * each copying the draw id, time, status and type, together with the orders themselves; an
         * empty list sets the range to null. For example, three orders give three navigation
         * entries and three selected ids.
         */
        override fun invoke(list: List<ProductOrderOverview>) {
            ticketsAdapter.apply {
                dateRange = if (list.isNotEmpty()) {
                    DrawDateRange(
                        list.mapTo(ArrayList()) {
                            DrawNavigationData(
                                Draw(
                                    it.draw.drawId,
                                    it.draw.drawDateTime,
                                    it.draw.drawStatus,
                                    it.draw.drawType,
                                ),
                                null,
                            )
                        },
                        list.toArrayList(),
                    )
                } else {
                    null
                }
                // drawId is asserted non-null, so an order without a draw id throws here. The ids
                // keep the same order as the list.
                selectedIds = list.map { it.draw.drawId!! }.toArrayList()
                // The list is submitted last, so the date range and selected ids are already set
                // when the adapter receives it.
                submitList(list)
            }
        }
    }
}
