/*
 * Drives the checkout of a one-off order. It builds labels for draw count and ticket price, checks
 * the order limit and buys the order through the product order API. Game settings are read from
 * config.current() on each call rather than cached. It works on state inherited from
 * PlayOverviewVoucherViewModel, namely order, quantity, tickets, statusLiveData, errors and
 * disposables. draws must be assigned before formatDrawLabel is called.
 */
package nl.jalsatra.android.play.overview

import android.content.Context
import app.lotto.extensions.singleSubscribeOnObserveOnMain
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.UUID
import androidx.lifecycle.MutableLiveData
import provider.ConfigProvider
import app.draws.getDrawDayPosition
import errors.ErrorMapper
import app.format.FormatUtils
import app.format.formatPrice
import app.injection.AppConstants.DUTCH_LOCALE
import app.lotto.extensions.mapLiveData
import app.play.overview.IsValueOne
import app.session.AnalyticsService
import app.session.SessionService
import app.subscription.ProductOrderRepository
import app.subscription.WalletRepository
import config.RemoteConfig
import nl.delotto.lotto.R
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.models.Draw

class PlayOverviewViewModel(
    context: Context,
    productOrderRepository: ProductOrderRepository,
    walletRepository: WalletRepository,
    analyticsService: AnalyticsService,
    sessionService: SessionService,
    val config: ConfigProvider<RemoteConfig>,
    errorMapper: ErrorMapper
) : PlayOverviewVoucherViewModel(
    analyticsService,
    productOrderRepository,
    walletRepository,
    errorMapper,
    sessionService,
    context
) {

    /**
     * Must be set before formatDrawLabel runs, or reading it throws, and it must hold at least
     * order.numberOfDraws entries.
     */
    lateinit var draws: List<Draw>

    val vouchersEnabled = MutableLiveData<Boolean>()

    val loading = MutableLiveData<Boolean>()

    val ordersEnabled = MutableLiveData(false)

    val drawCountLabel = quantity.mapLiveData(IsValueOne)

    val ticketPriceXlSelected = MutableLiveData<Boolean>()

    val orderLimitExceeded = MutableLiveData<Int>()

    fun formatDrawLabel(context: Context): String {
        val quantity = order.numberOfDraws
        // numberOfDraws counts from 1, so 3 draws selects draws[2]. A count of 0, or a count
        // larger than the list, throws an index error.
        val draw = draws[quantity - 1]

        // Position 0 gives a label with the date only. Positions 1 through 5 pick their own long
        // string, and any other position falls back to draw_count_0_long. A draw with no
        // drawDateTime gets empty date text.
        return when (val position = getDrawDayPosition(draws, draw)) {
            0 -> context.resources.getQuantityString(
                R.plurals.CheckOut_DrawNumber_COPY, quantity,
                draw.drawDateTime?.format(FormatUtils.dayDateFormat)?.lowercase(DUTCH_LOCALE).orEmpty()
            )
            else -> {
                val dayName = when (position) {
                    1 -> context.getString(R.string.draw_count_1_long)
                    2 -> context.getString(R.string.draw_count_2_long)
                    3 -> context.getString(R.string.draw_count_3_long)
                    4 -> context.getString(R.string.draw_count_4_long)
                    5 -> context.getString(R.string.draw_count_5_long)
                    else -> context.getString(R.string.draw_count_0_long)
                }

                context.resources.getQuantityString(
                    R.plurals.CheckOut_NextSuzaDrawOther_COPY, quantity,
                    dayName,
                    draw.drawDateTime?.format(FormatUtils.shortDateFormat)?.lowercase(DUTCH_LOCALE).orEmpty()
                )
            }
        }
    }

    /**
     * orderLimitExceeded receives every quantity, even one under the limit. Status and error are
     * written only when the quantity is above the limit; a lower quantity leaves them as they
     * were.
     */
    public override fun onQuantityChanged(quantity: Int) {
        orderLimitExceeded.value = quantity
        if (quantity > config.current().game.orderLimit) {
            // With orderLimit 5000 and quantity 6000, the status carries 6000 and 5000, and the
            // message shows 50.0 formatted.
            statusLiveData.value = OrderStatus.OrderLimitExceeded(quantity, config.current().game.orderLimit.toInt())
            errors.value =
                Error(Exception(), context.getString(R.string.order_limit_order_limit, (config.current().game.orderLimit / 100.0).formatPrice()))
        }
    }

    /**
     * The XL price applies only when the flag is exactly true; null or false gives the plain
     * ticket price.
     */
    public fun getTicketPrice(): Int =
        if (ticketPriceXlSelected.value == true) config.current().game.ticketPriceXL
        else config.current().game.ticketPrice

    /**
     * Runs after the properties declared above it and before those declared below it.
     * vouchersEnabled defaults to true when config gives null.
     */
    init {
        vouchersEnabled.value = config.current().game.vouchersEnabled ?: true
        loading.value = false
    }

    /** Tracks a checkout outcome as an interaction event named after [action]. */
    fun trackEvent(action: AnalyticsService.Action) = analytics.track(3, action.name)

    /**
     * Buys the verified order under [transactionId]; success reports Ordered with what was created, a failure
     * resets the checkout and shows the error.
     */
    fun purchaseOrder(transactionId: String?) {
        // Loading is posted first and is replaced by Ordered, with the order and the response, or
        // by whatever OrderErrorHandler sets. A missing access token is sent as an empty string,
        // and a missing transactionId becomes a random UUID.
        statusLiveData.value = OrderStatus.Loading
        disposables += productOrderRepository.apiService
            .purchase(sessionService.getAccessToken().orEmpty(), transactionId ?: UUID.randomUUID().toString(), order)
            .singleSubscribeOnObserveOnMain()
            .subscribeBy(
                onError = OrderErrorHandler(this),
                onSuccess = { statusLiveData.value = OrderStatus.Ordered(order, it) }
            )
    }

    /** Whether the ticket list is unfolded; picks the show or hide tickets label. */
    val isTicketsExpanded = MutableLiveData(false)

    /** The price of one ticket, XL or plain as chosen, e.g. 2.5 for 250 cents. */
    val pricePerTicket = ticketPriceXlSelected.mapLiveData { (getTicketPrice() / 100.0).formatPrice() }

    /** How many tickets the order holds. */
    val ticketCount = tickets.mapLiveData { it.size }
}
