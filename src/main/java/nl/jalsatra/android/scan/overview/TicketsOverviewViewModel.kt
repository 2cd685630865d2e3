/*
 * Turns a list of product orders, pushed into one behavior subject, into LiveData for a ticket
 * overview screen: a title, completion and result flags, and top and bottom summary texts. Every
 * stream is derived from that single subject. Several streams keep only the orders whose checked
 * results are all in the results store, then sum their winnings and free tickets and collect
 * raffle prize descriptions. Nothing emits until a list is pushed through ordersSubject, and
 * onRefresh re-emits the last list so every chain is recomputed against the store's current
 * contents.
 */
package nl.jalsatra.android.scan.overview

import android.content.Context
import nl.jalsatra.android.product.ProductOrderOverviews
import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import config.RemoteConfig
import app.draw.isPublished
import errors.ErrorMapper
import app.format.FormatUtils
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function5
import io.reactivex.subjects.BehaviorSubject
import nl.delotto.lotto.R
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import nl.jalsatra.android.product.ProductOrderOverview
import app.subscription.CheckedDrawResultsStore
import app.session.AnalyticsService
import app.session.EndpointService
import app.session.SessionContext
import provider.ConfigProvider

class TicketsOverviewViewModel(
  private val context: Context,
  tokenService: SessionContext,
  analyticsService: AnalyticsService,
  endpointService: EndpointService,
  private val config: ConfigProvider<RemoteConfig>,
  private val resultCacheRepository: CheckedDrawResultsStore,
  errorMapper: ErrorMapper
) : TokenizingViewModel(tokenService, endpointService, errorMapper, analyticsService, config) {

  /**
   * A BehaviorSubject replays the latest list to each new subscriber, so LiveData observers
   * attached later still get the current orders.
   */
  private val orders: BehaviorSubject<List<ProductOrderOverview>> = BehaviorSubject.create()
  val ordersFlow: LiveData<List<ProductOrderOverview>> = orders.toFlowable(BackpressureStrategy.LATEST).toLiveData()

  /**
   * This is true when no order still has readBarcode set, so an empty list also yields true.
   */
  val allCompletedFlow: LiveData<Boolean> = orders.map { it.none { order -> order.readBarcode } }.toFlowable(BackpressureStrategy.LATEST).toLiveData()

  val titleText: LiveData<String> = (
    orders.map { productOrders ->
      val scanResult = productOrders.all { it.scanResult }

      // For example, two orders that both have scanResult set, one with readBarcode false, give
      // the scan title. An empty list gives the ticket title, even though all{} on an empty list
      // is true.
      val scanTitle = if (productOrders.isNotEmpty() && !productOrders.all { it.readBarcode } && scanResult) {
        context.getString(R.string.scan_overview_title)
      } else context.getString(R.string.ticket_overview_title)

      return@map scanTitle
    }.toFlowable(BackpressureStrategy.LATEST)
  ).toLiveData()

  /**
   * all{} on an empty list is true, so with no orders this yields true.
   */
  private val allResults = orders.map { productOrders ->
    productOrders.all { resultCacheRepository.hasAllCheckedResults(it.draw.drawId, it.getProductOrderIds()) }
  }

  private val allPublished = orders.map { productOrders ->
    productOrders.all { it.draw.isPublished() }
  }

  // Results stay hidden until every draw is published and every result has been checked
  private val hideResults = Observable.combineLatest(allPublished, allResults, BiFunction { allPublished: Boolean, allResults: Boolean -> !allPublished || !allResults })

  /**
   * This is true once at least one order has all its checked results stored; an empty list gives
   * false.
   */
  val hasResults: LiveData<Boolean> = (
    orders.map { productOrders ->
      val scanResult = productOrders.any {
        resultCacheRepository.hasAllCheckedResults(it.draw.drawId, it.getProductOrderIds())
      }

      return@map scanResult
    }.toFlowable(BackpressureStrategy.LATEST)
  ).toLiveData()

  /**
   * These are orders, not draws. Only orders whose results are fully stored feed the sums below,
   * so unchecked orders add nothing.
   */
  private val draws = orders.map { draws ->
    draws.filter { resultCacheRepository.hasAllCheckedResults(it.draw.drawId, it.getProductOrderIds()) }
  }

  /**
   * The amount is summed as a Long that the summaries divide by 100 before formatting; for
   * example, 1250 is shown as 12.50.
   */
  private val totalWinnings = draws.map { productOrders ->
    productOrders.sumOf { o -> o.tickets.sumOf { it.totalWinnings } }
  }

  private val totalFreeTickets = draws.map { productOrders ->
    productOrders.sumOf { o -> o.tickets.sumOf { it.totalNumberOfFreeTickets } }
  }

  /**
   * Raffle codes come only from orders for which takeIfMultiDraw returns non-null.
   */
  private val winningNumbers = draws.map { productOrders ->
    productOrders.mapNotNull { ProductOrderOverviews.takeIfMultiDraw(it) }.flatMap { ProductOrderOverviews.commonRaffleCodes(it) }
  }

  /**
   * For each order, the prize descriptions of raffle results matching the codes are joined. An
   * order with no match or blank text is dropped, and the rest are joined again into one string.
   */
  private val winnings: Observable<String> =
    Observable.combineLatest(draws, winningNumbers, BiFunction { productOrders, winningNumbers ->
      productOrders.mapNotNull { order ->
        ProductOrderOverviews.filterRaffleResults(order, winningNumbers.toSet())
          ?.map { result -> result.prizeDescription }
          ?.joinToString()
          ?.takeIf { it.isNotBlank() }
      }.joinToString()
    })

  private val hasRaffleResults = draws.map { productOrders ->
    productOrders.any { ProductOrderOverviews.commonRaffleCodes(it).isNotEmpty() }
  }

  /**
   * Branch order sets priority: raffle prize text first, then money, then free tickets, else no
   * winnings. hideResults only switches to the "until now" variant of each text. combineLatest
   * waits until all five sources have emitted.
   */
  val topSummary = (
    Observable.combineLatest(
      totalWinnings, totalFreeTickets, hasRaffleResults, winnings, hideResults,
      Function5 { wonPrizes: Long,
        totalTickets: Long,
        hasResults: Boolean,
        prizes: String,
        hideResults: Boolean ->

        val hasWinnings = wonPrizes > 0
        val hasFreeTickets = totalTickets > 0

        when {
          hasResults && prizes.isNotBlank() -> when {
            hideResults -> context.getString(R.string.overview_top_until_now_won_raffle, prizes)
            else -> context.getString(R.string.overview_top_won_raffle, prizes)
          }

          hasWinnings -> when {
            hideResults -> context.getString(
              R.string.overview_top_until_now_won_prize,
              FormatUtils.formatPrice(wonPrizes / 100.0, wholeAmountsAsInteger = false)
            )

            else -> context.getString(
              R.string.overview_top_won_prize, FormatUtils.formatPrice(wonPrizes / 100.0, wholeAmountsAsInteger = false)
            )
          }

          // The Long count is narrowed to Int only to choose the plural form; the Long itself is
          // passed as the format argument.
          hasFreeTickets -> when {
            hideResults -> context.getString(
              R.string.overview_top_until_now_won_tickets,
              context.resources.getQuantityString(
                R.plurals.Result_Total_Top_FreeTickets_COPY,
                totalTickets.toInt(),
                (totalTickets)
              )
            )

            else -> context.resources.getQuantityString(
              R.plurals.Result_Total_Top_FreeTicketsWon_COPY,
              totalTickets.toInt(),
              (totalTickets)
            )
          }

          else -> when {
            hideResults -> context.getString(R.string.overview_top_until_now_no_winnings)
            else -> context.getString(R.string.overview_top_no_winnings)
          }
        }
      }
    ).toFlowable(BackpressureStrategy.LATEST)
  ).toLiveData()

  /**
   * Unlike the top summary, this ignores hideResults and raffle text; it reads only the totals and
   * whether any raffle codes exist.
   */
  val bottomSummary = (
    Observable.combineLatest(
      totalWinnings, totalFreeTickets, hasRaffleResults,
      Function3 { wonPrizes: Long,
        totalTickets: Long,
        hasResults: Boolean ->

        val hasWinnings = wonPrizes > 0
        val hasFreeTickets = totalTickets > 0

        when {
          // Example: raffle codes present, 500 in winnings and 2 free tickets give the
          // prize-plus-tickets text with the price and the ticket plural.
          hasResults && hasWinnings && hasFreeTickets -> context.getString(
            R.string.overview_bottom_prize_plus_tickets, FormatUtils.formatPrice(wonPrizes / 100.0), context.resources.getQuantityString(
              R.plurals.Result_Total_Bottom_FreeTickets_COPY, totalTickets.toInt(), totalTickets
            )
          )

          hasResults && hasWinnings && !hasFreeTickets -> context.getString(
            R.string.overview_bottom_prize, FormatUtils.formatPrice(wonPrizes / 100.0)
          )

          hasResults && !hasWinnings && hasFreeTickets -> context.getString(
            R.string.overview_bottom_suza_and_tickets, context.resources.getQuantityString(
              R.plurals.Result_Total_Bottom_FreeTickets_COPY, totalTickets.toInt(), totalTickets
            )
          )

          // This is reached only when there are no raffle codes but both money and tickets were
          // won. Every other combination, such as money alone without raffle codes, falls to the
          // empty string.
          hasWinnings && hasFreeTickets -> context.getString(
            R.string.overview_bottom_prize_and_tickets, context.resources.getQuantityString(
              R.plurals.Result_Total_Bottom_FreeTickets_COPY, totalTickets.toInt(), totalTickets
            )
          )

          else -> ""
        }
      }
    ).toFlowable(BackpressureStrategy.LATEST)
  ).toLiveData()

  /**
   * The force flag is unused here. If nothing has been pushed yet, there is no value and the call
   * does nothing.
   */
  public override fun onRefresh(force: Boolean) {
    orders.value?.let { orders.onNext(it) }
  }

  /** The subject that the screen hands the scanned orders to. */
  val ordersSubject: BehaviorSubject<List<ProductOrderOverview>> get() = orders
}
