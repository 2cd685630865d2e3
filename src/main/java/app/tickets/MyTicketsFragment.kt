package app.tickets

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentMyTicketsBinding
import app.databinding.MyTicketsBinding
import app.draw.isPublished
import app.tickets.ui.OnIntentListener
import app.tickets.ui.OnStringListener
import common.Task
import nl.delotto.lotto.R
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import nl.jalsatra.android.tickets.MyTicketsViewModel
import nl.jalsatra.android.tickets.TicketsViewModel
import ui.base.BaseFragment

/**
 * The my-tickets tab of the home screen: binds [MyTicketsViewModel], which loads the player's
 * ticket orders per draw on every resume and then periodically, and lists them through
 * [TicketsAdapter], a login card first when logged out.
 */
class MyTicketsFragment : BaseFragment<MyTicketsBinding>() {

    override val layoutId = R.layout.fragment_my_tickets

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(MyTicketsViewModel::class.java)
    }

    private val ticketsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(TicketsViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        val urlListener = object : OnStringListener {
            override fun accept(message: String?) {
                message?.let { viewModel.openUrlWithToken(requireContext(), it, true, true) }
            }
        }
        val ticketListener = object : TicketsUpdateListener {
            override fun onTicketsUpdated() = viewModel.onRefresh(true)
        }
        val loginListener = object : OnIntentListener {
            override fun accept(i: Intent) = startActivity(i)
        }
        val adapter = TicketsAdapter(viewLifecycleOwner, ticketsViewModel, urlListener, ticketListener, loginListener)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener { viewModel.onRefresh(true) }
        (binding as FragmentMyTicketsBinding).errorBinding.setRetryHandler(Task { viewModel.onRefresh(true) })
        binding.firstFab.setOnClickListener { startActivity(ScanTicketActivity.createIntent(requireContext())) }
        binding.secondFab.setOnClickListener { startActivity(PlayActivity.createIntent(requireContext())) }

        viewModel.errors.observe(viewLifecycleOwner) { viewModel.errorState.value = it }
        viewModel.productOrdersAndDraws.observe(viewLifecycleOwner) { (orders, navItems) ->
            adapter.drawNavigationData = navItems
            adapter.submitList(rows(orders.orEmpty(), navItems.orEmpty()))
        }
    }

    /**
     * The list rows of [orders]: the login card when logged out, then one row per order by its state. A row opens its
     * results with [draws] in the draw carousel.
     */
    private fun rows(orders: List<ProductOrderOverview>, draws: List<DrawNavigationData>): List<TicketsAdapter.TicketsItem> {
        val range = DrawDateRange(draws, orders)
        val ids = ArrayList(orders.mapNotNull { it.draw.drawId })
        val rows = ArrayList<TicketsAdapter.TicketsItem>()
        if (!appComponent.session.isLoggedIn()) {
            rows.add(TicketsAdapter.LoggedOut(orders.any { it.tickets.isNotEmpty() }))
        }
        orders.mapTo(rows) { order ->
            when {
                order.nonPartialTickets.isEmpty() -> TicketsAdapter.NoTickets(order)
                !order.draw.isPublished() -> TicketsAdapter.Tickets(order, range, ids)
                ticketsViewModel.isResultCached(order.draw.drawId, order.getProductOrderIds()) ->
                    TicketsAdapter.TicketsPublishedChecked(order, range, ids)
                else -> TicketsAdapter.TicketsPublished(order, range, ids)
            }
        }
        return rows
    }
}
