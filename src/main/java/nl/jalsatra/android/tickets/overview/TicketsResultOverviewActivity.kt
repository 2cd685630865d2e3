/*
 * Shows the ticket results for one draw, with a carousel for moving between draws, product tabs
 * and a footer that sums up the winnings. The launcher puts the order overview, an optional draw
 * date range and check results into the intent. onCreate reads them back, builds carousel items
 * that pair each non-LSZ draw with an LSZ draw on the same day, and passes them to
 * ticketsViewModel and setupDrawNavigation. LiveData emissions from the view models then fill the
 * list adapter, the tabs and the footer. Carousel taps, swipes and calendar picks call selectDraw
 * or selectOverview on the view model, and selectedIndex stores the last carousel position between
 * selections.
 */
package nl.jalsatra.android.tickets.overview

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import nl.jalsatra.android.product.ProductOrderOverviews
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseActivity
import calendar.CalendarDialog
import app.calendar.CalendarConfig
import app.lotto.extensions.setTrackedClickListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import databinding.ActivityTicketsResultOverviewBinding
import app.draw.isPublished
import app.results.DrawResultsViewModel
import format.AmountFormatter
import app.tickets.ui.AppBarOffsetListener
import app.tickets.ui.DoubleDrawCarouselItemView
import app.tickets.ui.DrawCarouselAdapter
import app.tickets.ui.DrawSelectionRunnable
import app.tickets.ui.OnStringListener
import app.tickets.ui.TicketsResultOverviewAdapter
import app.tickets.ui.OnIntentListener
import app.play.IntentHandler
import nl.delotto.lotto.R
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawType
import nl.jalsatra.android.draw.CarouselDoubleDrawView
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.product.ProductOrdersViewModel
import nl.jalsatra.android.review.ReviewViewModel
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import org.threeten.bp.LocalDate
import draws.checked.ProductType
import ticket.result.DrawResultViewModel2
import ticket.result.ResultViewModel
import app.session.AnalyticsService
import viewmodel.LoadState

/**
 * Activity to view details of a tickets result
 */
class TicketsResultOverviewActivity : BaseActivity<ActivityTicketsResultOverviewBinding>() {

  /**
   * Scoped to this activity through the app component's factory and created on first access; the
   * same instance is handed to the list adapter, so both work on one overview state.
   */
  val ticketsViewModel: TicketsResultOverviewViewModel by lazy {
    ViewModelProvider(this, appComponent.viewModelFactory()).get(TicketsResultOverviewViewModel::class.java)
  }
  val productOrdersViewModel: ProductOrdersViewModel by lazy {
    ViewModelProvider(this, appComponent.viewModelFactory()).get(ProductOrdersViewModel::class.java)
  }
  private val reviewViewModel: ReviewViewModel by lazy {
    ViewModelProvider(this, appComponent.viewModelFactory()).get(ReviewViewModel::class.java)
  }

  /**
   * Registered as a field so it exists before the activity starts, which result launchers require.
   * Only the adapter's OnIntentListener uses it. A RESULT_OK reply reloads the overview, and any
   * other result leaves it as it is.
   */
  private val reloadLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    if (it.resultCode == RESULT_OK) {
      ticketsViewModel.refreshOverview()
    }
  }

  /**
   * Last selected carousel position. onItemSelected compares it with the new position to choose
   * which half of a paired item is selected. For example, going from 4 to 3 selects SECOND, and
   * going from 4 to 5 selects FIRST.
   */
  var selectedIndex = 0

  companion object Launcher {
    /**
     * Start [TicketsResultOverviewActivity] for a [ProductOrderOverview]
     */
    fun start(
      context: Context,
      productOrderOverview: ProductOrderOverview,
      drawDateRange: DrawDateRange?,
      checkResults: ArrayList<String?>?,
      isModal: Boolean,
    ) {
      // The extra keys must match the ones read in onCreate and onResume. The overview is always
      // added because onCreate dereferences it with !!. An empty checkResults list is left out, so
      // onCreate reads null for it.
      val intent = Intent(context, TicketsResultOverviewActivity::class.java).apply {
        putExtra("product_order_overview", productOrderOverview)
        putExtra("key_is_modal", isModal)
        drawDateRange?.let { putExtra("key_draw_date_range", it) }
        if (checkResults?.isNotEmpty() == true) {
          putExtra("key_check_results", checkResults)
        }
      }
      context.startActivity(intent)
    }
  }

  override val layoutId = R.layout.activity_tickets_result_overview

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A missing extra counts as non-modal, which also skips the review counters further down.
    val isModal = intent.getBooleanExtra("key_is_modal", false)

    // Binds the isModal property to the toolbar
    binding.setIsModal(isModal)

    setSupportActionBar(binding.toolbar)
    supportActionBar?.show()
    // The navigation icon finishes the activity instead of navigating up.
    binding.toolbar.setNavigationOnClickListener { finish() }

    // API 33 and later use the typed lookup, and older versions use the deprecated untyped one
    // with a safe cast. The !! makes a missing or wrongly typed overview fail here, during
    // creation.
    val productOrderOverview = if (Build.VERSION.SDK_INT >= 33) {
      intent.getParcelableExtra("product_order_overview", ProductOrderOverview::class.java)
    } else {
      @Suppress("DEPRECATION")
      intent.getParcelableExtra<Parcelable>("product_order_overview") as? ProductOrderOverview
    }!!
    // May be null. In that case no carousel is set up, and only the ticket items are loaded.
    val drawDateRange = if (Build.VERSION.SDK_INT >= 33) {
      intent.getParcelableExtra("key_draw_date_range", DrawDateRange::class.java)
    } else {
      @Suppress("DEPRECATION")
      intent.getParcelableExtra<Parcelable>("key_draw_date_range") as? DrawDateRange
    }
    val checkResults = intent.getStringArrayListExtra("key_check_results")

    binding.setProductOrderModel(productOrdersViewModel)
    // footerState and tabState are plain holders bound to the layout, and the observers below fill
    // them.
    val footerState = ResultViewModel(this)
    binding.setFabVisibility(footerState)
    val tabState = DrawResultViewModel2(this)
    binding.setState(tabState)

    // VALUES FOR THE DRAW LOGIC //
    // Ticket carousel items, sorted by draw date
    val sortedByDate: List<DrawNavigationData>? =
      drawDateRange?.scheduledDraws?.sortedWith(compareBy { it.draw.drawDateTime })

    // There are three cases. With scheduled draws and no result draws, the scheduled draws become
    // the carousel as they are. With both, LSZ draws are merged into the main draw of the same
    // day. With no scheduled draws, the carousel waits for drawPairs to emit.
    if (drawDateRange != null) {
      // Result carousel items, sorted by draw date
      val sortedByDateResultItems: List<ProductOrderOverview>? =
        drawDateRange.resultDraws?.sortedWith(compareBy { it.draw.drawDateTime })

      if (!sortedByDate.isNullOrEmpty()) {
        if (sortedByDateResultItems.isNullOrEmpty()) {
          // resultItems is empty here, so every carousel selection goes through selectDraw rather
          // than selectOverview.
          ticketsViewModel.loadWithDrawIds(productOrderOverview, isModal, checkResults, sortedByDate)
          binding.setOverviewModel(ticketsViewModel)
          setupDrawNavigation(sortedByDate, sortedByDateResultItems ?: emptyList(), productOrderOverview)
        } else {
          val carouselItems = ArrayList<DrawNavigationData>()

          // LSZ items are coupled to the main draw on the same day
          val lszItems = sortedByDate.filter { it.draw.drawId!!.startsWith("LSZ") }.toMutableList()

          // Each non-LSZ draw becomes one item, and each LSZ draw whose day matches is set as its
          // resultDraw; if more than one matches, the latest in date order wins. For example, a
          // main draw at 20:00 and an LSZ draw at 18:00 on the same day become one paired item. An
          // LSZ draw with no same-day main draw gets no item. A null drawId throws at the !!.
          sortedByDate.forEach { ticket ->
            if (!ticket.draw.drawId!!.startsWith("LSZ")) {
              val ticketDraw = ticket.draw
              val carouselItem = DrawNavigationData(ticketDraw, null)
              lszItems.forEach { lszItem ->
                // Compare the draws on the start of their day
                val ticketDay = ticketDraw.drawDateTime?.toLocalDate()?.atStartOfDay()
                val lszDay = lszItem.draw.drawDateTime?.toLocalDate()?.atStartOfDay()
                // Both sides are truncated to the start of the day, so only the date is compared
                // and not the time of day.
                if (ticketDay != null && ticketDay.isEqual(lszDay)) {
                  carouselItem.resultDraw = lszItem.draw
                } else if (ticketDay != null && ticketDay.compareTo(lszDay) == 0) {
                  carouselItem.resultDraw = lszItem.draw
                }
              }
              carouselItems.add(carouselItem)
            }
          }
          // The paired list, not the raw sorted list, goes to both the view model and the
          // carousel, so carousel positions index into this list.
          ticketsViewModel.loadWithDrawIds(productOrderOverview, isModal, checkResults, carouselItems.toList())
          binding.setOverviewModel(ticketsViewModel)
          setupDrawNavigation(carouselItems.toList(), sortedByDateResultItems, productOrderOverview)
        }
      } else {
        // Without ticket items, the carousel is built from the loaded draws
        val drawsViewModel: DrawResultsViewModel by lazy {
          // Fetched only in this branch. The observer runs on every drawPairs emission, and each
          // run rebuilds the items and calls loadWithDrawIds and setupDrawNavigation again.
          ViewModelProvider(this, appComponent.viewModelFactory()).get(DrawResultsViewModel::class.java)
        }
        drawsViewModel.drawPairs.observe(this) { (firstDraws, secondDraws) ->
          if (firstDraws != null && firstDraws.isNotEmpty()) {
            if (secondDraws != null && secondDraws.size >= 0) {
              // Second draws are put before first draws, duplicates are removed with equals, and
              // the result is sorted by draw time. Pairing in this branch checks DrawType.LOTTO_SZ
              // instead of the id prefix.
              val sortedDraws = (secondDraws + firstDraws).distinct().sortedWith(compareBy<Draw> { it.drawDateTime })
              val carouselItems = ArrayList<DrawNavigationData>()
              val lszDraws = sortedDraws.filter { it.type == DrawType.LOTTO_SZ }.toMutableList()
              sortedDraws.forEach { draw ->
                if (draw.type != DrawType.LOTTO_SZ) {
                  val carouselItem = DrawNavigationData(draw, null)
                  lszDraws.forEach { lszDraw ->
                    val drawDay = draw.drawDateTime?.toLocalDate()?.atStartOfDay()
                    val lszDay = lszDraw.drawDateTime?.toLocalDate()?.atStartOfDay()
                    if (drawDay != null && drawDay.isEqual(lszDay)) {
                      carouselItem.resultDraw = lszDraw
                    } else if (drawDay != null && drawDay.compareTo(lszDay) == 0) {
                      carouselItem.resultDraw = lszDraw
                    }
                  }
                  carouselItems.add(carouselItem)
                }
              }
              ticketsViewModel.loadWithDrawIds(productOrderOverview, isModal, checkResults, carouselItems.toList())
              binding.setOverviewModel(ticketsViewModel)
              setupDrawNavigation(
                carouselItems.toList(),
                sortedByDateResultItems ?: emptyList(),
                productOrderOverview
              )
            }
          }
        }
      }
    } else {
      // only load the ticketItems into the viewModel if there is no draw date range
      ticketsViewModel.loadWithDrawIds(productOrderOverview, isModal, checkResults, sortedByDate)
      // setupDrawNavigation is not called in this branch, so the carousel gets no adapter,
      // listeners or initial selection.
      binding.setOverviewModel(ticketsViewModel)
    }

    // Intents from the list take one of two paths. IntentHandler starts them plainly, while
    // OnIntentListener goes through reloadLauncher, so a RESULT_OK reply refreshes the overview.
    val productOrdersAdapter = TicketsResultOverviewAdapter(
      this,
      ticketsViewModel,
      productOrdersViewModel,
      drawDateRange,
      checkResults,
      supportFragmentManager,
      object : IntentHandler {
        override fun handle(intent: Intent) {
          startActivity(intent)
        }
      },
      object : OnIntentListener {
        override fun accept(intent: Intent) {
          reloadLauncher.launch(intent)
        }
      },
      object : OnStringListener {
        override fun accept(url: String?) {
          // A null URL returns from accept without doing anything.
          ticketsViewModel.openUrlWithToken(this@TicketsResultOverviewActivity, url ?: return, true, true)
        }
      },
    )
    binding.run {
      rvProductOrders.apply {
        layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.VERTICAL, false)
        setHasFixedSize(false)
        adapter = productOrdersAdapter
        // With no item animator, filter and data changes are drawn without change animations.
        itemAnimator = null
      }
    }
    // Scanning replaces this screen: the scanner is started, then this activity finishes.
    binding.btnScan.setTrackedClickListener({
      startActivity(ScanTicketActivity.createIntent(binding.btnScan.context))
      finish()
    }, trackingViewModel)

    // React on a tab selection change
    binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      // Only tabs carrying a tag react. Tags are set to ProductType values when the tabs are built
      // in the overview observer, and the adapter filter and tabState are kept on the same type.
      override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
          val tag = tab.tag
          if (tag != null) {
            val productType = tag as ProductType
            productOrdersAdapter.setFilter(productType)
            tabState.selectGameType(productType)
          }
        }
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

      override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    })

    // Requests a review only while the flag is true. The counters feeding it are updated only for
    // modal launches, below.
    reviewViewModel.reviewRequested.observe(this) {
      if (it) {
        reviewViewModel.requestReview(this)
      }
    }

    // Runs only when both values are non-null. All tabs are removed first, so each emission
    // rebuilds them without duplicates, and the filter is reset to Lotto to match tabState below.
    ticketsViewModel.combinedOverviewAndFlag.observe(this) { (overview, isRefreshing) ->
      if (overview != null && isRefreshing != null) {
        binding.tabLayout.removeAllTabs()

        productOrdersAdapter.productOrderOverview = overview
        productOrdersAdapter.showNotPlaying = isRefreshing
        productOrdersAdapter.loggedIn = ticketsViewModel.isLoggedIn.value == true
        productOrdersAdapter.setFilter(ProductType.Lotto)

        // Footer with the total winnings of the overview
        if (isRefreshing) {
          // The footer appears only when the draw is published and the overview has at least one
          // ticket.
          val showFooter = overview.draw.isPublished() && overview.tickets.isNotEmpty()
          if (showFooter) {
            val tickets = overview.tickets
            // Winnings are summed in hundredths and divided by 100.0 for display, so 1250 is shown
            // as 12.50 in the formatter's currency format.
            val totalWinnings = tickets.sumOf { it.totalWinnings }
            val freeTickets = tickets.sumOf { it.totalNumberOfFreeTickets }
            val raffleOverview = ProductOrderOverviews.takeIfMultiDraw(overview)
            // Raffle codes are only checked when takeIfMultiDraw returns an overview; otherwise
            // wonRaffle is false.
            val raffleWins = if (raffleOverview != null) ProductOrderOverviews.commonRaffleCodes(raffleOverview) else null
            val hasWinnings = totalWinnings > 0L
            val hasFreeTickets = freeTickets > 0L
            val wonRaffle = raffleWins != null && !raffleWins.isEmpty()
            // The footer is enabled only for a raffle win, whatever the cash or free ticket totals
            // are.
            footerState.isEnabled.value = wonRaffle
            val context = footerState.context
            // The top line reports one win in this order of priority: raffle, then money, then
            // free tickets, then no win.
            val topText = if (wonRaffle) {
              val prizes = ProductOrderOverviews.filterRaffleResults(overview, raffleWins)?.map { it.prizeDescription }?.joinToString()
              context.getString(R.string.ticket_result_footer_top_won_raffle, prizes)
            } else if (hasWinnings) {
              context.getString(
                R.string.ticket_result_footer_top_won_prize,
                AmountFormatter.formatAmount(totalWinnings / 100.0, includeCurrencySymbol = true)
              )
            } else if (hasFreeTickets) {
              // The count is narrowed to Int to pick the plural form, and the Long is passed as
              // the format argument.
              context.resources.getQuantityString(
                R.plurals.Result_Total_Top_FreeTicketsWon_COPY,
                freeTickets.toInt(),
                freeTickets
              )
            } else {
              context.getString(R.string.ticket_result_footer_top_no_winnings)
            }
            footerState.title.value = topText
            var bottomText: String? = null
            // The bottom line adds what the top line left out. After a raffle win it lists money
            // and/or free tickets. Without a raffle, only money plus free tickets gets a bottom
            // line: 1000 winnings and 2 free tickets show 10.00 on top and the free tickets below.
            // A single kind of win leaves the subtitle null.
            if (wonRaffle && hasWinnings && hasFreeTickets) {
              val amount = AmountFormatter.formatAmount(totalWinnings / 100.0)
              val quantityString = context.resources.getQuantityString(
                R.plurals.Result_Total_Bottom_FreeTickets_COPY,
                freeTickets.toInt(),
                freeTickets
              )
              bottomText = context.getString(
                R.string.ticket_result_footer_bottom_won_prize_and_free_tickets,
                amount,
                quantityString
              )
            } else if (wonRaffle && hasWinnings && !hasFreeTickets) {
              bottomText = context.getString(
                R.string.ticket_result_footer_bottom_won_prize,
                AmountFormatter.formatAmount(totalWinnings / 100.0)
              )
            } else if (wonRaffle && !hasWinnings && hasFreeTickets) {
              val quantityString = context.resources.getQuantityString(
                R.plurals.Result_Total_Bottom_FreeTickets_COPY,
                freeTickets.toInt(),
                freeTickets
              )
              bottomText = context.getString(R.string.ticket_result_footer_bottom_won_free_tickets, quantityString)
            } else if (hasWinnings && hasFreeTickets) {
              val quantityString = context.resources.getQuantityString(
                R.plurals.Result_Total_Bottom_FreeTickets_COPY,
                freeTickets.toInt(),
                freeTickets
              )
              bottomText = context.getString(R.string.ticket_result_footer_bottom_won_free_tickets, quantityString)
            }
            footerState.subtitle.value = bottomText
          }
          // Collapsing does not clear the title or subtitle, so they keep their last values.
          footerState.isExpanded.value = showFooter
        } else {
          footerState.isExpanded.value = false
        }

        tabState.overview = overview
        tabState.showResult = isRefreshing
        // Reset to Lotto, the same as the adapter filter set above.
        tabState.selectGameType(ProductType.Lotto)

        // Tabs are only shown when there is more than the Lotto product
        if (ProductOrderOverviews.hasAddOnTicket(overview) || ProductOrderOverviews.isEligibleForMultiDraw(overview)) {
          // The Lotto tab comes first whenever any tabs are shown. The XL and Raffle tabs are
          // added independently, so an overview with only an add-on ticket gets Lotto and Lotto
          // XL.
          val lottoTab = binding.tabLayout.newTab()
          lottoTab.setText(R.string.tab_lotto)
          lottoTab.setTag(ProductType.Lotto)
          binding.tabLayout.addTab(lottoTab)
          if (ProductOrderOverviews.hasAddOnTicket(overview)) {
            val lottoXlTab = binding.tabLayout.newTab()
            lottoXlTab.setText(R.string.tab_lotto_xl)
            lottoXlTab.setTag(ProductType.LottoXl)
            binding.tabLayout.addTab(lottoXlTab)
          }
          if (ProductOrderOverviews.isEligibleForMultiDraw(overview)) {
            val raffleTab = binding.tabLayout.newTab()
            raffleTab.setText(R.string.tab_raffle)
            raffleTab.setTag(ProductType.Raffle)
            binding.tabLayout.addTab(raffleTab)
          }
        }
      }
    }

    // Any state other than Content hides both the footer and the result section.
    ticketsViewModel.state.observe(this) { overviewState ->
      // The footer and tabs are hidden if the state does not contain content
      if (overviewState != LoadState.Content) {
        footerState.isExpanded.value = false
        tabState.resultVisible.value = false
      }
      if (overviewState == LoadState.Loading) {
        // Resets the scroll flags
        val drawNavigation = binding.drawNavigation
        (drawNavigation.layoutParams as? AppBarLayout.LayoutParams)?.scrollFlags =
          AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        // The changed scroll flags only take effect after a new layout pass.
        drawNavigation.requestLayout()
      }
    }
    // After a login, anonymous tickets are associated. The association event that follows
    // (observed below) reloads the overview.
    ticketsViewModel.sessionChanged.observe(this) { loggedIn ->
      if (loggedIn == true) {
        productOrdersViewModel.associateAnonymousTickets()
      }
    }
    productOrdersViewModel.deletedTicketId.observe(this) {
      // Reloads after a ticket deletion, so the removed ticket disappears from the list.
      ticketsViewModel.refreshOverview()
    }
    productOrdersViewModel.associationEvent.observe(this) {
      ticketsViewModel.refreshOverview()
    }

    if (isModal) {
      // Both calls run only for modal launches. The review request itself comes through
      // reviewRequested above.
      reviewViewModel.incrementEventCount()
      reviewViewModel.updateReviewState()
    }
    binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))
    // Always formats the draw date of the overview from the launch intent, not the draw currently
    // selected in the carousel. Only the false case passes applicationContext.
    ticketsViewModel.isRefreshing.observe(this) { isShown ->
      if (isShown) {
        ticketsViewModel.formatDrawDate(productOrderOverview.draw.drawDateTime, false, null)
      } else {
        ticketsViewModel.formatDrawDate(productOrderOverview.draw.drawDateTime, true, applicationContext)
      }
    }

    // Applies the binding variables set above right away instead of on the next frame.
    binding.executePendingBindings()
  }

  override fun onResume() {
    super.onResume()
    // Read again on every resume, so the screen is tracked each time it returns to the foreground.
    // A null drawDateTime fails at the !!.
    val productOrderOverview = if (Build.VERSION.SDK_INT >= 33) {
      intent.getParcelableExtra("product_order_overview", ProductOrderOverview::class.java)
    } else {
      @Suppress("DEPRECATION")
      intent.getParcelableExtra<Parcelable>("product_order_overview") as? ProductOrderOverview
    }
    productOrderOverview?.let {
      ticketsViewModel.trackScreen(
        AnalyticsService.Screen.TicketResultOverview(it.draw.drawDateTime!!.toZonedDateTime())
      )
    }
  }

  /**
   * Sets up the draw navigation carousel based on the [overviewItems] and selects the draw of the
   * [productOrderOverview].
   */
  fun setupDrawNavigation(
    overviewItems: List<DrawNavigationData>,
    resultItems: List<ProductOrderOverview>,
    productOrderOverview: ProductOrderOverview
  ) {
    // Can run more than once because the drawPairs observer calls it on each emission. Each call
    // replaces the adapter, layout manager and listeners.
    val drawNavigation = binding.drawNavigation
    // Don't show the draw navigation when there are no items
    drawNavigation.visibility = if (overviewItems.isEmpty()) View.GONE else View.VISIBLE

    // Opens the calendar at the current draw's date, or at today if there is none, over the same
    // items as the carousel.
    drawNavigation.setLongPressListener {
      val fromDate = ticketsViewModel.draw.value?.drawDateTime?.toLocalDate() ?: LocalDate.now()

      CalendarDialog(
        CalendarConfig(fromDate),
        DrawDateRange(overviewItems, resultItems),
        ScrollToSelectedDraw(drawNavigation, resultItems, overviewItems),
      )
        .show(supportFragmentManager, "calendar")
    }

    // Sets the adapter for the carousel items and wires up the click actions
    binding.drawNavigation.binding.carousel.adapter = DrawCarouselAdapter(
      overviewItems,
      R.style.CarouselDateViewStyle,
      { position ->
        binding.drawNavigation.binding.carousel.smoothScrollToPosition(position)
      },
      { draw ->
        if (resultItems.isNotEmpty()) {
          // Match the selected draw with one of the result items
          resultItems.find { it.draw.drawId == draw.drawId }?.let { overview ->
            ticketsViewModel.selectOverview(overview)
          }
        } else {
          ticketsViewModel.selectDraw(if (draw.type == DrawType.LOTTO_SZ) 2 else 0, draw.drawId)
        }
        // Set after both selection paths, so draw follows the tapped draw even when no result item
        // matches its id.
        ticketsViewModel.draw.value = draw
      })

    val recyclerview = binding.drawNavigation.binding.carousel
    // A new layout manager is installed before selectedView is observed, so the observer and the
    // later casts refer to this instance.
    recyclerview.layoutManager = CarouselLayoutManager()
    val layoutManager = recyclerview.layoutManager as CarouselLayoutManager
    // Undoes the fade that onItemSelected applies to the title and divider when a paired item is
    // selected.
    layoutManager.selectedView.observe(this) {
      // Show the date again once the selected view is not a double draw item
      if (it !is DoubleDrawCarouselItemView) {
        binding.drawNavigation.binding.titleView.visibility = View.VISIBLE
        binding.drawNavigation.binding.divider.animate().setDuration(100L).alpha(1.0F)
        binding.drawNavigation.binding.titleView.animate().setDuration(100L).alpha(1.0F)
      }
    }

    // this listener highlights the currently selected item in the carousel
    recyclerview.setItemSelectListener(object : CarouselLayoutManager.OnItemSelectedListener {
      override fun onItemSelected(position: Int) {
        // The position must be inside overviewItems, the same list given to the carousel adapter.
        val carouselItem = overviewItems[position]
        val ticketDraw = carouselItem.draw
        val resultDraw = carouselItem.resultDraw
        ticketsViewModel.formatDrawDate(ticketDraw.drawDateTime, false, null)
        if (resultDraw != null) {
          // For paired items this listener only marks the selected half and hides the date; it
          // does not call selectDraw or selectOverview.
          val selection = if (selectedIndex > position) {
            CarouselDoubleDrawView.DrawState.SECOND
          } else {
            CarouselDoubleDrawView.DrawState.FIRST
          }
          val carouselLayoutManager = recyclerview.layoutManager as CarouselLayoutManager
          // If the selected view is not a paired item yet, nothing is marked and the title stays
          // visible.
          val selectedView = carouselLayoutManager.selectedView.value as? DoubleDrawCarouselItemView
          if (selectedView != null) {
            selectedView.setAsSelected(selection)
            binding.drawNavigation.binding.titleView.animate().setDuration(100L).alpha(0.0F)
            binding.drawNavigation.binding.divider.animate().setDuration(100L).alpha(0.0F)
              .withEndAction { binding.drawNavigation.binding.titleView.visibility = View.INVISIBLE }
          }
        } else {
          // Without result items this mirrors the adapter's tap path. With result items it selects
          // the first overview with the same drawId and leaves draw unchanged.
          if (resultItems.isEmpty()) {
            ticketsViewModel.selectDraw(if (ticketDraw.type == DrawType.LOTTO_SZ) 2 else 0, ticketDraw.drawId)
            ticketsViewModel.draw.value = ticketDraw
          } else {
            val matchingItems = resultItems.filter { it.draw.drawId == carouselItem.draw.drawId }
            if (matchingItems.isNotEmpty()) {
              ticketsViewModel.selectOverview(matchingItems[0])
            }
          }
        }
        // Stored after the comparison, so the next selection is compared with this one. The app
        // bar is expanded so the carousel stays visible.
        selectedIndex = position
        binding.appBarLayout.setExpanded(true, true)
      }
    })

    // Looks for the item whose main or paired draw is the launch overview's draw. The body runs
    // for each item that matches.
    overviewItems.forEachIndexed { index, carouselItem ->
      val overviewDraw = productOrderOverview.draw
      // Check if the productOrderOverview loaded from the intent is the same as either the
      // ticketDraw or the resultDraw
      if (
        carouselItem.draw.drawId == overviewDraw.drawId ||
        carouselItem.resultDraw?.drawId == overviewDraw.drawId
      ) {
        val ticketDraw = carouselItem.draw
        if (carouselItem.resultDraw != null) {
          if (ticketDraw.drawId == overviewDraw.drawId) {
            ticketsViewModel.draw.value = ticketDraw
          } else if (carouselItem.resultDraw?.drawId == overviewDraw.drawId) {
            ticketsViewModel.draw.value = carouselItem.resultDraw!!
          }

          // Move the carousel to the correct position
          if (index == 0) {
            binding.drawNavigation.binding.titleView.visibility = View.INVISIBLE
            binding.drawNavigation.binding.carousel.scrollToPosition(1)
          } else if (ticketDraw.drawId == overviewDraw.drawId) {
            binding.drawNavigation.binding.carousel.scrollToPosition(index - 1)
          } else if (carouselItem.resultDraw?.drawId == overviewDraw.drawId) {
            binding.drawNavigation.binding.carousel.scrollToPosition(index + 1)
          }

          // Post so the selection happens after the carousel has been laid out
          binding.root.postDelayed(
            DrawSelectionRunnable(
              carouselItem,
              productOrderOverview,
              this@TicketsResultOverviewActivity,
              index
            ),
            250L
          )
        } else {
          // draw is set right away, the scroll runs 200 ms later, and selectedIndex is set now, so
          // the first onItemSelected compares against this index.
          ticketsViewModel.draw.value = ticketDraw
          // Select the draw after the carousel has been initialized
          binding.root.postDelayed({
            binding.drawNavigation.binding.carousel.smoothScrollToPosition(index)
          }, 200L)
          selectedIndex = index
        }
      }
    }
    // Unlike the long press, the button uses ScrollToDrawFromActivity, and the click is tracked.
    binding.btnCalendar.setTrackedClickListener({
      val fromDate = ticketsViewModel.draw.value?.drawDateTime?.toLocalDate() ?: LocalDate.now()

      CalendarDialog(
        CalendarConfig(fromDate),
        DrawDateRange(overviewItems, resultItems),
        ScrollToDrawFromActivity(resultItems, overviewItems, this@TicketsResultOverviewActivity),
      )
        .show(supportFragmentManager, "calendar")
    }, trackingViewModel)
  }
}
