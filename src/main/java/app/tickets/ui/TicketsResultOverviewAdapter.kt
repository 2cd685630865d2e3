/*
 * Turns one ProductOrderOverview into a flat list of row models and shows each row in a
 * RecyclerView through data binding. setFilter reads productOrderOverview, loggedIn and
 * showNotPlaying together with the chosen ProductType, decides which rows appear and in what
 * order, and then submits the list. getItemViewType maps each row class to an integer,
 * onCreateViewHolder inflates the binding for that integer, and onBindViewHolder builds fresh view
 * models and wires their events to the listeners and FragmentManager passed in. Observers added
 * during binding are collected in observerRemovals and dropped at the next setFilter, just before
 * the new list is submitted.
 */
package app.tickets.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import nl.jalsatra.android.product.ProductOrderOverviews
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.draw.isOpenForSales
import app.draw.isPublished
import app.tickets.DrawResultViewModel2
import app.play.IntentHandler
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.productorder.ticket.MidaRex
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.RaffleResult
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.product.ProductOrdersViewModel
import nl.jalsatra.android.scan.detail.ticketresult.TicketResultDisclaimerViewModel
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel
import app.ui.common.GridSpacingDecoration
import app.ticket.sort.TicketAddOnComparator
import app.ticket.sort.MidaRexAddOnComparator
import app.databinding.IncludeLoginTicketBinding
import app.databinding.ItemTicketCheckDrawResultBinding
import app.databinding.TicketResultDisclaimerBinding as ItemTicketResultDisclaimerBinding
import app.databinding.ButtonLayoutBinding as ItemTicketResultNotPlayingBinding
import app.databinding.ItemTicketResultPlayingBinding
import app.databinding.ActionCardBinding as ItemTicketResultPlayingCheckedBinding
import app.databinding.ResultsListBinding as ItemTicketResultRaffleCodesBinding
import app.databinding.ItemTicketResultRaffleNoPrizeBinding
import app.databinding.HomePrizeBaseBinding as ItemTicketResultRafflePrizeBinding
import app.databinding.ItemTicketResultReplayTicketsBinding
import app.databinding.TicketSubscriptionBinding as ItemTicketResultSubscriptionBinding
import app.play.overview.LoginClickListener
import draws.checked.ProductType
import ticket.result.CodesViewModel
import ticket.result.OpenForSalesViewModel
import ticket.result.RafflePrizeViewModel
import ticket.result.SubscriptionViewModel
import ticket.result.SuperSaturdayCodeAdapter
import ticket.result.MidaRexViewModel
import ticket.result.TicketResultViewModel

/**
 * ListAdapter over untyped items, so every row model below can share one list. The integer chosen
 * in getItemViewType is the only link between an item and its holder. The listeners,
 * lifecycleOwner and fragmentManager are passed on to the actions built during binding.
 * drawDateRange and drawDates are only copied into CheckDrawResult rows.
 */
class TicketsResultOverviewAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val ticketsResultOverviewViewModel: TicketsResultOverviewViewModel,
    private val productOrdersViewModel: ProductOrdersViewModel,
    private val drawDateRange: DrawDateRange?,
    private val drawDates: ArrayList<String>?,
    private val fragmentManager: FragmentManager,
    private val purchaseFlowListener: IntentHandler,
    private val loginFlowListener: OnIntentListener,
    private val openURLFlowListener: OnStringListener
) : ListAdapter<Any, TicketsResultOverviewAdapter.BindingViewHolder>(DrawDiffCallback()) {

    /**
     * Read only by setFilter, so changing it alone does not rebuild the list; set it before
     * calling setFilter.
     */
    var productOrderOverview: ProductOrderOverview? = null
    /**
     * Read by setFilter to choose between TicketPlayingChecked and TicketPlaying rows, and to
     * choose between result rows and a CheckDrawResult row once the draw is published.
     */
    var loggedIn: Boolean = false
    /**
     * When true, setFilter skips ShowLogin, and with no tickets it may add NotPlaying or a
     * subscription row instead.
     */
    var showNotPlaying: Boolean = false
    /**
     * Stored even when setFilter returns early, so the last filter is used by the next call.
     */
    private var ticketFilter: ProductType = ProductType.Lotto
    /**
     * Each entry removes the observers added by one bind; setFilter runs and clears them all
     * before submitting a new list.
     */
    private val observerRemovals = mutableListOf<() -> Unit>()

    /**
     * Rebuilds the whole row list on each call and reuses nothing from the previous list. While
     * productOrderOverview is null it only stores the filter and returns, so the list on screen
     * stays as it was.
     */
    fun setFilter(filter: ProductType) {
        ticketFilter = filter
        val productOrderOverview = productOrderOverview ?: return

        val items = mutableListOf<Any>()
        val tickets = mutableListOf<MidaRex>()
        // The branches follow ProductType's declaration order, so reordering that enum changes
        // which list is built. Any other filter leaves tickets empty, so only ProductOrderOverviews.isEligibleForMultiDraw decides
        // whether the playing branch below runs.
        when (ticketFilter.ordinal) {
            // Worked example: sorted [A add-on, B, C] gives the copy A' with addOn false. A' is
            // inserted at index 0 to give [A', A, B, C], and dropping entries still marked add-on
            // leaves [A', B, C]. Every ticket therefore appears once as a regular ticket, with
            // converted add-ons first. The sort is skipped for zero or one ticket.
            0 -> {
                val lottoTickets = productOrderOverview.nonPartialTickets.toMutableList()
                if (lottoTickets.size > 1) {
                    lottoTickets.sortWith(MidaRexAddOnComparator())
                }
                // Add-on tickets are listed again as regular tickets
                val addOns = lottoTickets.filter { it.ticket.addOn }
                    .map { it.copy(ticket = it.ticket.copy(addOn = false)) }
                lottoTickets.addAll(0, addOns)
                tickets.addAll(lottoTickets.filterNot { it.ticket.addOn })
            }
            // Keeps only tickets flagged as add-on, in their original order and unchanged.
            1 -> tickets.addAll(productOrderOverview.nonPartialTickets.filter { it.ticket.addOn })

            // Ignore any other filter
            else -> Unit
        }

        val drawResult = productOrderOverview.draw
        val scanResult = productOrderOverview.scanResult
        // Scanned results never get the login row, and neither does a list built with
        // showNotPlaying.
        if (!showNotPlaying && !scanResult) {
            // show login
            items += ShowLogin(
                tickets.isNotEmpty() || ProductOrderOverviews.isEligibleForMultiDraw(productOrderOverview),
                drawResult
            )
        }
        // Example: a partial subscription ticket exists, the draw is unpublished and
        // hasUnpaidSepaTicket is false, so canSubscribe is true and showSubscribed is false. If
        // hasUnpaidSepaTicket is true, showSubscribed is true whatever the draw state. With no
        // partial subscription ticket, both are false.
        val subscriptionAvailable = ProductOrderOverviews.hasPartialSubscriptionTicket(productOrderOverview)
        val alreadySubscribed = ProductOrderOverviews.hasUnpaidSepaTicket(productOrderOverview)
        val canSubscribe = subscriptionAvailable && !drawResult.isPublished() && !alreadySubscribed
        val showSubscribed = subscriptionAvailable && alreadySubscribed
        // Without tickets for this filter and without multi-draw eligibility, at most one row is
        // added here. It is a NotPlaying or an unchecked SubscriptionTicket, and only when
        // showNotPlaying is set and this is not a scan result. Otherwise the list holds only the
        // ShowLogin row, if one was added.
        if (tickets.isEmpty() && !ProductOrderOverviews.isEligibleForMultiDraw(productOrderOverview)) {
            // no tickets
            if (showNotPlaying && !scanResult) {
                // Example: subscription available, draw already published, no unpaid ticket. Then
                // canSubscribe and showSubscribed are both false, so NotPlaying is shown.
                if (!canSubscribe && !showSubscribed) {
                    // show not playing
                    items += NotPlaying(drawResult)
                } else {
                    // false marks this subscription row as unchecked; the subscription rows added
                    // further down pass true.
                    items += SubscriptionTicket(productOrderOverview, false)
                }
            }
        } else {
            // the user has playing tickets
            tickets.forEach { ticket ->
                items += if (loggedIn) {
                    // Each item carries the whole ticket list so the binding can find its position
                    // with indexOf. MidaRex supports copy, so indexOf matches by equality,
                    // and equal entries share the index of the first one.
                    TicketPlayingChecked(productOrderOverview, ticket, tickets)
                } else {
                    // TicketPlaying rows are bound with MidaRexViewModel, while the checked
                    // variant is bound against the draw's result numbers.
                    TicketPlaying(productOrderOverview, ticket, tickets)
                }
            }

            // Raffle codes come after the ticket rows and only under the raffle filter, so the
            // other two filters never show them.
            if (ProductOrderOverviews.isEligibleForMultiDraw(productOrderOverview) &&
                ticketFilter == ProductType.Raffle
            ) {
                // show raffle codes
                items += RaffleCodes(
                    ProductOrderOverviews.collectMyRaffleCodes(productOrderOverview),
                    ProductOrderOverviews.collectRaffleNumbers(productOrderOverview),
                    drawResult.isPublished() && loggedIn
                )
            }
            // The rows from here follow the ticket rows. A published draw gives result rows when
            // logged in or a CheckDrawResult row when logged out; an unpublished draw can only add
            // a subscription row.
            if (drawResult.isPublished()) {
                if (loggedIn) {
                    // Check if there is a replay ticket
                    val replayableTickets = productOrderOverview.replayableTickets
                    // Same ordinal split as the ticket selection above; both branches must stay
                    // aligned with ProductType's declaration order.
                    when (ticketFilter.ordinal) {
                        0 -> {
                            // Within this branch the rows go subscription, disclaimer, then
                            // replay, and that is their order on screen.
                            if (showSubscribed) {
                                // show subscriptions
                                items += SubscriptionTicket(
                                    productOrderOverview,
                                    true
                                )
                            }
                            // show disclaimer
                            items += Disclaimer(productOrderOverview)

                            // isFeatureEnabled gates the replay row under both ticket filters.
                            if (productOrdersViewModel.isFeatureEnabled) {
                                val replayTickets = replayableTickets.toMutableList()
                                if (replayTickets.size > 1) {
                                    replayTickets.sortWith(TicketAddOnComparator())
                                }

                                val addOns = replayTickets.filter { it.addOn }
                                    .map { it.copy(addOn = false) }
                                // Same add-on expansion as the lotto ticket list. Because add-ons
                                // come back as copies marked regular, normalTickets is non-empty
                                // whenever replayableTickets has any entry.
                                replayTickets.addAll(0, addOns)
                                val normalTickets = replayTickets.filterNot { it.addOn }
                                if (normalTickets.isNotEmpty()) {
                                    // The row carries the unsorted replayableTickets, with false
                                    // as its isPublished flag; the add-on branch passes true.
                                    items += ReplayTickets(
                                        drawResult,
                                        false,
                                        replayableTickets
                                    )
                                }
                            }
                        }
                        1 -> {
                            if (showSubscribed) {
                                // show subscriptions
                                items += SubscriptionTicket(
                                    productOrderOverview,
                                    true
                                )
                            }
                            // show disclaimer
                            items += Disclaimer(productOrderOverview)

                            if (productOrdersViewModel.isFeatureEnabled) {
                                // Only add-on replayable tickets are passed on, and no row is
                                // added when there are none.
                                if (replayableTickets.any { it.addOn }) {
                                    items += ReplayTickets(
                                        drawResult,
                                        true,
                                        replayableTickets.filter { it.addOn }
                                    )
                                }
                            }
                        }

                        else -> {
                            // The raffle branch shows one RafflePrize per entry from ProductOrderOverviews.filterRaffleResults, or
                            // RaffleNoPrize when winners is empty. A null result from ProductOrderOverviews.filterRaffleResults adds
                            // no prize items.
                            val winners = ProductOrderOverviews.commonRaffleCodes(productOrderOverview)

                            // show Raffle prize
                            ProductOrderOverviews.filterRaffleResults(productOrderOverview, winners)?.forEach {
                                // Prize rows are added before RaffleNoPrize and the disclaimer, so
                                // prizes are listed first.
                                items += RafflePrize(it)
                            }

                            // Whether the no-prize row appears depends on winners alone, not on
                            // how many prize rows were added.
                            if (winners.isEmpty()) {
                                items += RaffleNoPrize()
                            }

                            // show disclaimer
                            items += Disclaimer(productOrderOverview)
                        }
                    }
                } else {
                    // show CheckDrawResult
                    items += CheckDrawResult(productOrderOverview, drawDateRange, drawDates)
                    // Unlike the published, logged-in path, the raffle filter never gets a
                    // subscription row here.
                    if (showSubscribed && ticketFilter != ProductType.Raffle) {
                        // show subscriptions
                        items += SubscriptionTicket(productOrderOverview, true)
                    }
                }
            } else if (subscriptionAvailable && ticketFilter != ProductType.Raffle) {
                // show subscriptions
                items += SubscriptionTicket(productOrderOverview, true)
            }
        }

        // Drops the observers from the previous binds before the new rows are bound. The previous
        // view models are tied to lifecycleOwner and would otherwise stay registered.
        observerRemovals.forEach { it() }
        observerRemovals.clear()
        // ListAdapter compares the new list with the current one using DrawDiffCallback and then
        // updates the rows.
        submitList(items)
    }

    /**
     * These integers must match the cases in onCreateViewHolder. 2 has no case there and falls to
     * its else, which builds the checked ticket holder, so TicketPlayingChecked and any unmatched
     * item share it. 10 is not used.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is ShowLogin -> 0
        is Disclaimer -> 4
        is NotPlaying -> 3
        is ReplayTickets -> 5
        is RaffleCodes -> 6
        is RafflePrize -> 7
        is RaffleNoPrize -> 8
        is SubscriptionTicket -> 9
        is TicketPlaying -> 1
        is CheckDrawResult -> 11
        else -> 2
    }

    /**
     * Each case fetches the row with getItem(position) and casts it to the class paired with the
     * holder. The cast depends on getItemViewType and onCreateViewHolder agreeing.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Each bind creates fresh view models whose observers are tied to lifecycleOwner, not to
        // this holder, so they stay registered until the next list is submitted. Keeping holders out
        // of the recycled pool means a holder is not reused to show another item while those
        // observers still point at it.
        holder.setIsRecyclable(false)

        when (holder) {
            is ShowLoginViewHolder -> {
                // Example: isLoggedOut true gives the playing message. If it is false, a published
                // draw gives the not-played message, a draw open for sales the not-playing one,
                // and any other draw the unpublished one. Published is checked first.
                val model = getItem(position) as ShowLogin
                val messageText = holder.itemView.context.getString(
                    if (model.isLoggedOut) {
                        R.string.ticket_result_logged_out_playing_message
                    } else {
                        val drawResult = model.draw
                        when {
                            drawResult.isPublished() -> R.string.ticket_result_logged_out_not_played_message
                            drawResult.isOpenForSales() -> R.string.ticket_result_logged_out_not_playing_message
                            else -> R.string.ticket_result_logged_out_not_playing_unpublished_message
                        }
                    }
                )

                holder.binding.apply {
                    message = messageText
                    // The listener wraps loginFlowListener together with the constant 1, as given.
                    actionButton.setOnClickListener(
                        LoginClickListener(
                            loginFlowListener,
                            1
                        )
                    )
                }.executePendingBindings()
            }
            is DisclaimerViewHolder -> {
                val productOrder = getItem(position) as Disclaimer
                val viewModel = TicketResultDisclaimerViewModel(
                    ticketsResultOverviewViewModel.config.currentValue(),
                    true,
                    productOrder.productOrderOverview.scanResult,
                    ticketsResultOverviewViewModel.analytics
                )

                val productOrderOverview = productOrder.productOrderOverview
                // Sums over all tickets of the overview, not only the filtered ones, so the
                // disclaimer reflects the whole order.
                val totalWinnings = productOrderOverview.tickets.sumOf { it.totalWinnings }
                val totalFreeTickets = productOrderOverview.tickets.sumOf {
                    it.totalNumberOfFreeTickets
                }
                // A null from ProductOrderOverviews.takeIfMultiDraw leaves prizesWon null, which isNullOrEmpty treats as no
                // winning tickets.
                val prizesWon = ProductOrderOverviews.takeIfMultiDraw(productOrderOverview)?.let { ProductOrderOverviews.commonRaffleCodes(it) }
                val hasWinnings = totalWinnings > 0
                val hasFreeTickets = totalFreeTickets > 0
                val hasWinningTickets = !prizesWon.isNullOrEmpty()

                // Example: draw published, totalWinnings 0, two free tickets gives true. The same
                // tickets with the draw unpublished give false, whatever the amounts.
                viewModel.isChecked.value = (
                    productOrderOverview.draw.isPublished()
                            && (hasWinnings || hasWinningTickets || hasFreeTickets)
                )

                // The action gets the whole Disclaimer row and fragmentManager, and runs on each
                // acceptEvent value.
                val dialogAction =
                    ClaimPrizeDialogAction(productOrder, fragmentManager)
                // A new dialog action and observer are made on every bind, tied to lifecycleOwner
                // and removed when the next list is submitted.
                viewModel.acceptEvent.observe(lifecycleOwner) { dialogAction(it) }
                observerRemovals += { viewModel.acceptEvent.removeObservers(lifecycleOwner) }

                holder.binding.also {
                    it.setViewModel(viewModel)
                }.executePendingBindings()
            }
            is NotPlayingViewHolder -> {
                val productOrder = getItem(position) as NotPlaying
                val viewModel =
                    OpenForSalesViewModel(
                        productOrdersViewModel.isFeatureEnabled,
                        productOrder.draw
                    )
                // The model is set before its event is observed. executePendingBindings then
                // applies the binding right away instead of on the next frame.
                holder.binding.also {
                    it.setModel(viewModel)
                }

                val openPurchaseFlow = OpenPurchaseFlowAction(purchaseFlowListener, holder)
                viewModel.openForSalesEvent.observe(lifecycleOwner) { openPurchaseFlow(it) }
                observerRemovals += { viewModel.openForSalesEvent.removeObservers(lifecycleOwner) }

                holder.binding.executePendingBindings()
            }
            is ReplayTicketsViewHolder -> {
                // Only a click listener is set here; it receives the whole ReplayTickets row and
                // the holder.
                val productOrder = getItem(position) as ReplayTickets
                holder.binding.apply {
                    replayTickets.setOnClickListener(
                        ReplayTicketsClickListener(
                            purchaseFlowListener,
                            holder,
                            productOrder
                        )
                    )
                }.executePendingBindings()
            }
            is SubscriptionTicketViewHolder -> {
                val subscriptionTicket = getItem(position) as SubscriptionTicket
                val productOrderOverview = subscriptionTicket.productOrderOverview
                // Receives the config holder itself rather than currentValue(), unlike the
                // disclaimer and raffle prize rows.
                val viewModel = SubscriptionViewModel(
                    ticketsResultOverviewViewModel.config,
                    productOrdersViewModel.isFeatureEnabled,
                    subscriptionTicket.isChecked,
                    productOrderOverview
                )
                holder.binding.apply {
                    setViewModel(viewModel)
                }

                // Two separate events, each with its own removal entry, so both observers are
                // dropped at the next setFilter.
                val subscriptionBuy = SubscriptionBuyAction(purchaseFlowListener, holder)
                viewModel.subscriptionBuyEvent.observe(lifecycleOwner) { subscriptionBuy(it) }
                observerRemovals += { viewModel.subscriptionBuyEvent.removeObservers(lifecycleOwner) }
                val openUrl = OpenUrlAction(openURLFlowListener)
                viewModel.menuActionEvent.observe(lifecycleOwner) { openUrl(it) }
                observerRemovals += { viewModel.menuActionEvent.removeObservers(lifecycleOwner) }
                holder.binding.executePendingBindings()
            }
            is TicketPlayingViewHolder -> {
                val productOrder = getItem(position) as TicketPlaying
                val scanResult = productOrder.productOrderOverview.scanResult
                val ticketOverviews = productOrder.ticketOverviews
                val productOverview = productOrder.result

                // indexOf gives the ticket's position in the row's full list, and equal entries
                // get the first index. setFilter takes each ticket from that same list, so the
                // result is never -1.
                val ticketViewModel = MidaRexViewModel(
                    productOverview,
                    scanResult,
                    ticketOverviews.indexOf(productOverview)
                )
                holder.binding.apply {
                    model = ticketViewModel
                }
                val claimFreeTicket = ClaimFreeTicketAction(
                    lifecycleOwner,
                    fragmentManager,
                    productOverview,
                    productOrdersViewModel
                )
                ticketViewModel.prizeEvent.observe(lifecycleOwner) { claimFreeTicket(it) }
                observerRemovals += { ticketViewModel.prizeEvent.removeObservers(lifecycleOwner) }
                holder.binding.executePendingBindings()
            }
            is TicketPlayingCheckedViewHolder -> {
                val order = getItem(position) as TicketPlayingChecked
                val productOrderOverview = order.productOrderOverview
                val drawResult = productOrderOverview.draw
                val drawModel = DrawResultViewModel2(drawResult)
                holder.binding.apply {
                    setActionItem(drawModel)
                }
                val productOverview = order.result
                val ticket = productOverview.ticket
                // Add-on tickets are compared against the draw's addOnResult, all other tickets
                // against its main result.
                val winners = if (ticket.addOn) {
                    drawResult.addOnResult
                } else {
                    drawResult.result
                }

                val ticketOverviews = order.ticketOverviews

                val scanResult = productOrderOverview.scanResult
                val ticketViewModel = TicketResultViewModel(
                    winners,
                    productOverview,
                    scanResult,
                    ticketOverviews.indexOf(productOverview)
                )

                holder.binding.apply {
                    setCardItem(ticketViewModel)
                }
                val showClaimDialog = ShowClaimDialogAction(
                    lifecycleOwner,
                    fragmentManager,
                    productOverview,
                    productOrdersViewModel
                )
                // This row registers two observers, each removed at the next setFilter.
                ticketViewModel.canShowFreeTickets.observe(lifecycleOwner) { showClaimDialog(it) }
                observerRemovals += { ticketViewModel.canShowFreeTickets.removeObservers(lifecycleOwner) }
                // ShowPrizeAction gets the full ticket list along with this ticket and
                // fragmentManager.
                val showPrize = ShowPrizeAction(ticketOverviews, productOverview, fragmentManager)
                ticketViewModel.canShowPrize.observe(lifecycleOwner) { showPrize(it) }
                observerRemovals += { ticketViewModel.canShowPrize.removeObservers(lifecycleOwner) }

                holder.binding.executePendingBindings()
            }
            is RaffleCodesViewHolder -> {
                val item = getItem(position) as RaffleCodes
                // Winning codes are passed only when the draw is published and the user is logged
                // in; otherwise an empty list hides any match.
                val resultNumbers = if (item.hasWinners) {
                    item.winnerNumbers
                } else {
                    emptyList()
                }
                val model = CodesViewModel(item.numbers, resultNumbers)
                holder.binding.apply {
                    setViewModel(model)
                    val spacing = root.resources.getDimensionPixelSize(R.dimen.super_saturday_codes_grid_spacing)

                    // Each bind gives both lists a new two-column GridLayoutManager and a new
                    // adapter.
                    val grid = GridLayoutManager(root.context, 2)
                    firstList.apply {
                        layoutManager = grid
                        adapter = SuperSaturdayCodeAdapter(item.hasWinners)
                            .also { it.submitList(model.winningCodeItems) }
                        // The count check keeps spacing decorations from stacking if this same
                        // holder is bound again.
                        if (itemDecorationCount == 0) {
                            addItemDecoration(GridSpacingDecoration(spacing, 0, false))
                        }
                        setHasFixedSize(false)
                    }

                    val grid2 = GridLayoutManager(root.context, 2)
                    secondList.apply {
                        layoutManager = grid2
                        if (itemDecorationCount == 0) {
                            addItemDecoration(GridSpacingDecoration(spacing, 0, false))
                        }
                        setHasFixedSize(false)
                        // The second list's adapter always gets false, while the first gets
                        // item.hasWinners.
                        adapter = SuperSaturdayCodeAdapter(false)
                            .also { it.submitList(model.yourCodeItems) }
                    }
                }.executePendingBindings()
            }
            is RafflePrizeViewHolder -> {
                val item = getItem(position) as RafflePrize
                // Takes a config snapshot through currentValue() and the cmsRepository from the
                // overview view model.
                val state = RafflePrizeViewModel(
                    item.raffleResult,
                    ticketsResultOverviewViewModel.config.currentValue(),
                    ticketsResultOverviewViewModel.cmsRepository
                )
                // The action keeps the holder, and its observer is removed with the others at the
                // next setFilter.
                val loadPrizeUrl = LoadPrizeUrlAction(holder)
                state.apply {
                    eventLoadDetailPrizeUrl.observe(lifecycleOwner) { loadPrizeUrl(it) }
                    observerRemovals += { eventLoadDetailPrizeUrl.removeObservers(lifecycleOwner) }
                }

                holder.binding.apply {
                    model = state
                }.executePendingBindings()
            }
            is RaffleNoPrizeViewHolder -> {
                // Nothing is set on this binding; only pending bindings are applied.
                holder.binding.executePendingBindings()
            }
            is CheckDrawResultViewHolder -> {
                // The listener receives the row, which carries drawDateRange and drawDates, plus
                // both view models and the holder.
                val productOrder = getItem(position) as CheckDrawResult
                holder.binding.apply {
                    checkDrawResultView.setOnClickListener(
                        CheckDrawResultClickListener(
                            productOrder,
                            productOrdersViewModel,
                            holder,
                            ticketsResultOverviewViewModel
                        )
                    )
                }.executePendingBindings()
            }
            else -> throw RuntimeException("Unexpected item type: $holder!")
        }
    }

    /**
     * Inflates with attachToParent false, because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> ShowLoginViewHolder(IncludeLoginTicketBinding.inflate(inflater, parent, false))
            1 -> TicketPlayingViewHolder(
                ItemTicketResultPlayingBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            3 -> NotPlayingViewHolder(
                ItemTicketResultNotPlayingBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            4 -> DisclaimerViewHolder(
                ItemTicketResultDisclaimerBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            5 -> ReplayTicketsViewHolder(
                ItemTicketResultReplayTicketsBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            6 -> RaffleCodesViewHolder(
                ItemTicketResultRaffleCodesBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            7 -> RafflePrizeViewHolder(
                ItemTicketResultRafflePrizeBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            8 -> RaffleNoPrizeViewHolder(
                ItemTicketResultRaffleNoPrizeBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            11 -> CheckDrawResultViewHolder(
                ItemTicketCheckDrawResultBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            9 -> SubscriptionTicketViewHolder(
                ItemTicketResultSubscriptionBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            else -> TicketPlayingCheckedViewHolder(
                ItemTicketResultPlayingCheckedBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The row models are plain classes with no equals override, so two instances holding the same
     * values are not equal.
     */
    class ShowLogin(
        val isLoggedOut: Boolean,
        val draw: DrawResult
    )
    class Disclaimer(val productOrderOverview: ProductOrderOverview)
    class NotPlaying(val draw: DrawResult)
    class SubscriptionTicket(
        val productOrderOverview: ProductOrderOverview,
        val isChecked: Boolean
    )
    class TicketPlaying(
        val productOrderOverview: ProductOrderOverview,
        val result: MidaRex,
        val ticketOverviews: List<MidaRex>
    )
    class TicketPlayingChecked(
        val productOrderOverview: ProductOrderOverview,
        val result: MidaRex,
        val ticketOverviews: List<MidaRex>
    )
    /**
     * setFilter sets isPublished per filter branch, false from the first and true from the second,
     * rather than from the draw.
     */
    class ReplayTickets(
        val draw: DrawResult,
        val isPublished: Boolean,
        val replayableTickets: List<Ticket>
    )

    /**
     * numbers comes from collectMyRaffleCodes and winnerNumbers from collectRaffleNumbers.
     * hasWinners decides whether winnerNumbers are used when binding.
     */
    class RaffleCodes(
        val numbers: List<String>,
        val winnerNumbers: List<String>,
        val hasWinners: Boolean
    )
    /**
     * Carries no data; the row's presence alone selects view type 8.
     */
    class RaffleNoPrize
    class RafflePrize(val raffleResult: RaffleResult)
    class CheckDrawResult(
        val productOrderOverview: ProductOrderOverview,
        val drawDateRange: DrawDateRange?,
        val drawDates: ArrayList<String>?
    )

    /**
     * Each holder keeps its typed binding, so onBindViewHolder can set binding variables without
     * casting.
     */
    class ShowLoginViewHolder(
        val binding: IncludeLoginTicketBinding
    ) : BindingViewHolder(binding)
    class TicketPlayingViewHolder(
        val binding: ItemTicketResultPlayingBinding
    ) : BindingViewHolder(binding)
    class TicketPlayingCheckedViewHolder(
        val binding: ItemTicketResultPlayingCheckedBinding
    ) : BindingViewHolder(binding)
    class NotPlayingViewHolder(
        val binding: ItemTicketResultNotPlayingBinding
    ) : BindingViewHolder(binding)
    class DisclaimerViewHolder(
        val binding: ItemTicketResultDisclaimerBinding
    ) : BindingViewHolder(binding)
    class ReplayTicketsViewHolder(
        val binding: ItemTicketResultReplayTicketsBinding
    ) : BindingViewHolder(binding)
    class SubscriptionTicketViewHolder(
        val binding: ItemTicketResultSubscriptionBinding
    ) : BindingViewHolder(binding)
    class RaffleCodesViewHolder(
        val binding: ItemTicketResultRaffleCodesBinding
    ) : BindingViewHolder(binding)
    class RafflePrizeViewHolder(
        val binding: ItemTicketResultRafflePrizeBinding
    ) : BindingViewHolder(binding)
    class RaffleNoPrizeViewHolder(
        val binding: ItemTicketResultRaffleNoPrizeBinding
    ) : BindingViewHolder(binding)

    class CheckDrawResultViewHolder(
        val binding: ItemTicketCheckDrawResultBinding
    ) : BindingViewHolder(binding)

    /**
     * Common base for every holder. It hands the binding's root view to RecyclerView as itemView.
     */
    abstract class BindingViewHolder(
        binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
