/*
 * Keeps the retail order screen's state in step with the chosen tickets and draw count, and sends
 * the order to the backend. Each change to the ticket list or draw count ends in refresh, which
 * works out the board count and price, sets the retail ticket and draw cap message and the
 * spending-limit warning, and then either places a subscription order or verifies an anonymous
 * product order. Every refresh first disposes the previous request, so only the newest selection's
 * result is written. The limit group comes from the session service through OrderLimitUpdater, and
 * results reach the screen only through LiveData fields.
 */
package app.play

import android.content.Context
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.openapi.player.models.LimitGroup
import nl.jalsatra.android.core.openapi.player.models.LimitGroupName
import org.threeten.bp.LocalDate
import app.format.FormatUtils
import account.currentDayLimit
import account.currentMonthLimit
import account.currentWeekLimit
import account.remainingDayLimit
import account.remainingMonthLimit
import account.remainingWeekLimit
import app.injection.AppConstants
import app.lotto.extensions.singleSubscribeOnObserveOnMain
import app.session.SessionService
import app.subscription.ProductOrderRepository
import app.subscription.SubscriptionRepository
import errors.ErrorMapper
import config.RemoteConfig
import provider.ConfigProvider

class RetailOrderViewModel(
    context: Context,
    config: ConfigProvider<RemoteConfig>,
    private val productOrderRepository: ProductOrderRepository,
    private val subscriptionRepository: SubscriptionRepository,
    sessionService: SessionService,
    val errorMapper: ErrorMapper
) : BaseOrderViewModel(context, config, sessionService) {
    
    /**
     * Starts false, so refresh verifies an anonymous product order until something sets this to
     * true.
     */
    val subscriptionEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Read once at construction and passed unchanged to every subscription order built in refresh.
     */
    val directPlayEnabled: Boolean = !config.get().features.directPlayFeature.disabled
    val limitMessage = MutableLiveData<String>()
    val quantityMessage = MutableLiveData<String>()
    val orderMessage = MutableLiveData<String>()
    /**
     * Holds the ticket and draw cap message for retail codes; null means neither cap is exceeded.
     */
    val norreTiaError = MutableLiveData<String>()
    /** The last refresh's verification; a new refresh drops it, so an earlier selection's price never lands last. */
    private var verification: Disposable? = null

    /**
     * observeForever is bound to no lifecycle. Ticket-list changes reach refresh through
     * LimitsRefreshHandler, and draw-count changes go to RefreshTrigger.
     */
    init {
        upsellItems.observeForever(LimitsRefreshHandler(this))
        selectedCount.observeForever(RefreshTrigger(this))

        // Adding the subscription to disposables releases it together with the view model's other
        // requests.
        val disposable = sessionService.getLimitGroup(LimitGroupName.LOTERIJSPELLEN)
            .subscribe(OrderLimitUpdater(this))
        disposables.add(disposable)
    }

    /**
     * Formats with the long date pattern, then lowercases with the Dutch locale, so month names
     * come out in lower case.
     */
    fun formatDate(date: LocalDate): String {
        return FormatUtils.dateLongFormat.format(date).lowercase(AppConstants.DUTCH_LOCALE)
    }

    /**
     * A null list gives an empty result. Only tickets whose isEmpty is exactly false count, so a
     * null isEmpty leaves the ticket out.
     */
    private fun activeTickets(list: List<NumberChooserViewModel>?): List<NumberChooserViewModel> {
        return list?.filter { it.isEmpty.value == false } ?: emptyList()
    }

    /**
     * Both conditions must hold for a request to be sent: at least one active ticket and a
     * selected count above zero. In every other case control falls through to the reset at the
     * end. selectedCount must not be null once tickets are active, or this throws.
     */
    override fun refresh() {
        // Disposed on every call, including calls that end in the reset, so a slower earlier
        // response can never overwrite newer state.
        verification?.dispose()
        if (activeTickets(upsellItems.value).isNotEmpty()) {
            if (selectedCount.value!! > 0) {
                val subscribe = subscriptionEnabled.value
                // Subscription orders skip the cap and limit checks and clear both messages.
                if (subscribe == true) {
                    norreTiaError.value = null
                    warningText.value = null
                } else {
                    val tickets = upsellItems.value!!
                    val ticketCount = activeTickets(tickets).size
                    // Boards are draws times active tickets; for example, 4 draws and 3 active
                    // tickets give 12 boards.
                    val boardCount = selectedCount.value!! * ticketCount
                    // The XL test looks at every ticket, empty ones included, and one XL ticket
                    // prices all boards at the XL rate.
                    val hasXlTicket = tickets.any { it.isXlSelected.value == true }
                    // The caps come from remote config only when prepared bets are on. Otherwise
                    // they are fixed at 10 tickets and 5 draws.
                    val maxTicketsPerOrderRetail = if (AppConstants.isPreparedBetEnabled) {
                        config.get().game.maxTicketsPerOrderRetail
                    } else {
                        10
                    }
                    val maxDrawsPerOrderRetail = if (AppConstants.isPreparedBetEnabled) {
                        config.get().game.maxDrawsPerOrderRetail
                    } else {
                        5
                    }
                    // The price is in the same cents unit as the limits below. If the ticket price
                    // were 100, 12 boards would cost 1200.
                    val orderPrice = boardCount *
                        (if (hasXlTicket) config.get().game.ticketPriceXL else config.get().game.ticketPrice)

                    // Each branch covers one combination of exceeded caps. With caps of 10 and 5,
                    // 11 tickets over 3 draws give only the tickets message, and 11 tickets over 6
                    // draws give the combined message.
                    when {
                        ticketCount > maxTicketsPerOrderRetail && selectedCount.value!! <= maxDrawsPerOrderRetail -> {
                            // The cap is used both to pick the plural form and as the number
                            // filled into it.
                            val quantityString = context.resources.getQuantityString(
                                R.plurals.Buy_Errors_NorreTia_Tickets_COPY,
                                maxTicketsPerOrderRetail,
                                maxTicketsPerOrderRetail
                            )
                            norreTiaError.value =
                                context.getString(R.string.generate_retail_code_max_tickets_error, quantityString)
                        }
                        ticketCount <= maxTicketsPerOrderRetail && selectedCount.value!! > maxDrawsPerOrderRetail -> {
                            val quantityString = context.resources.getQuantityString(
                                R.plurals.Buy_Errors_NorreTia_Draws_COPY,
                                maxDrawsPerOrderRetail,
                                maxDrawsPerOrderRetail
                            )
                            norreTiaError.value =
                                context.getString(R.string.generate_retail_code_max_draws_error, quantityString)
                        }
                        ticketCount > maxTicketsPerOrderRetail && selectedCount.value!! > maxDrawsPerOrderRetail -> {
                            val ticketsString = context.resources.getQuantityString(
                                R.plurals.Buy_Errors_NorreTia_Tickets_COPY,
                                maxTicketsPerOrderRetail,
                                maxTicketsPerOrderRetail
                            )
                            val drawsString = context.resources.getQuantityString(
                                R.plurals.Buy_Errors_NorreTia_Draws_COPY,
                                maxDrawsPerOrderRetail,
                                maxDrawsPerOrderRetail
                            )
                            norreTiaError.value = context.getString(
                                R.string.generate_retail_code_max_tickets_and_draws_error,
                                ticketsString,
                                drawsString
                            )
                        }
                        else -> norreTiaError.value = null
                    }

                    // Message for the first of the day, week and month limits that the order price exceeds
                    val group: LimitGroup? = limitGroup
                    // Day, week and month are checked in that order, and the first period whose
                    // remaining amount is below the order price gives the message. A period with a
                    // null remaining or current limit is skipped. For example, a remaining day
                    // amount of 500 against a price of 1200 gives the day message with the current
                    // limit and 5.0 remaining, while 0 remaining gives the no-remaining form.
                    val limitText: String? = run {
                        if (group == null) {
                            return@run null
                        }
                        if (group.remainingDayLimit() != null && group.currentDayLimit() != null) {
                            val remaining = group.remainingDayLimit()!!
                            val current = group.currentDayLimit()!!
                            if (remaining < orderPrice) {
                                if (remaining > 0L) {
                                    return@run context.getString(
                                        R.string.order_limit_day_reached,
                                        FormatUtils.formatPrice(current / 100.0),
                                        FormatUtils.formatPrice(remaining / 100.0)
                                    )
                                }
                                return@run context.getString(
                                    R.string.order_limit_day_no_remaining,
                                    FormatUtils.formatPrice(current / 100.0)
                                )
                            }
                        }
                        if (group.remainingWeekLimit() != null && group.currentWeekLimit() != null) {
                            val remaining = group.remainingWeekLimit()!!
                            val current = group.currentWeekLimit()!!
                            if (remaining < orderPrice) {
                                if (remaining > 0L) {
                                    return@run context.getString(
                                        R.string.order_limit_week_limit,
                                        FormatUtils.formatPrice(current / 100.0),
                                        FormatUtils.formatPrice(remaining / 100.0)
                                    )
                                }
                                return@run context.getString(
                                    R.string.order_limit_week_limit_no_remaining,
                                    FormatUtils.formatPrice(current / 100.0)
                                )
                            }
                        }
                        // As the last check, the month result is the block's value, so if this
                        // period does not apply the text is null.
                        if (group.remainingMonthLimit() != null && group.currentMonthLimit() != null) {
                            val remaining = group.remainingMonthLimit()!!
                            val current = group.currentMonthLimit()!!
                            if (remaining < orderPrice) {
                                if (remaining > 0L) {
                                    context.getString(
                                        R.string.order_limit_month_limit,
                                        FormatUtils.formatPrice(current / 100.0),
                                        FormatUtils.formatPrice(remaining / 100.0)
                                    )
                                } else {
                                    context.getString(
                                        R.string.order_limit_month_limit_no_remaining,
                                        FormatUtils.formatPrice(current / 100.0)
                                    )
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }

                    // The limit message is shown only while the selection is visible. Otherwise
                    // the general order limit is checked.
                    if (isSelectionVisible.value == true && limitText != null) {
                        warningText.value = limitText
                    } else {
                        val currentGroup = limitGroup
                        val dayLimit = if (currentGroup != null) currentGroup.currentDayLimit() else null
                        // The effective limit is the smaller of the day limit and the configured
                        // order limit; for example, 2000 and 5000 give 2000. Without a day limit
                        // the configured one applies.
                        val orderLimit = if (dayLimit != null) {
                            Math.min(dayLimit, config.get().game.orderLimit.toLong())
                        } else {
                            config.get().game.orderLimit.toLong()
                        }
                        if (isSelectionVisible.value == true && orderPrice > orderLimit) {
                            // The message shows orderLimitText rather than the limit just
                            // computed.
                            warningText.value = context.getString(R.string.play_max_ammount, orderLimitText.value)
                        } else if (isSelectionVisible.value == true) {
                            warningText.value = null
                        }
                    }
                }
                // The subscription order is built from ticketsForOrder, not from activeTickets.
                // Errors are logged before PurchaseErrorHandler gets them. Storing the
                // subscription in verification lets the next refresh cancel it.
                if (subscribe == true) {
                    val tickets = ticketsForOrder()
                    disposables.add(
                        subscriptionRepository.placeOrder(SubscriptionRepository.createOrder(tickets, directPlayEnabled))
                            .doOnError(ProductOrderErrorLogger)
                            .subscribeBy(
                                onError = PurchaseErrorHandler(this),
                                onSuccess = SubscriptionChangeHandler(this)
                            ).also { verification = it }
                    )
                    // Returning here skips the anonymous verification and the reset below.
                    return
                }
                // Only the selected count is passed, not the board count or the price computed
                // above.
                val order: ProductOrder =
                    productOrderRepository.createProductOrder(ticketsForOrder(), selectedCount.value)
                // PlayErrorHandler runs on an error before ProductOrderErrorHandler. On success,
                // OrderCreatedHandler writes the price and makes the order checkable.
                disposables.add(
                    productOrderRepository.apiService.verifyAnonymous(order)
                        .singleSubscribeOnObserveOnMain()
                        .doOnError(PlayErrorHandler(this))
                        .subscribeBy(
                            onError = ProductOrderErrorHandler(this),
                            onSuccess = OrderCreatedHandler(this)
                        ).also { verification = it }
                )
                return
            }
        }
        // The reset clears errorText to an empty string and leaves norreTiaError unchanged.
        // warningText is cleared only while the selection is visible.
        errorText.value = ""
        if (isSelectionVisible.value == true) {
            warningText.value = null
        }
    }

    /**
     * Only tickets whose isHintEnabled is false are sent, a different test from activeTickets;
     * throws if the ticket list is null.
     */
    fun ticketsForOrder() = upsellItems.value!!
        .filter { it.isHintEnabled.value == false }
        .mapTo(ArrayList()) { it.createOrderTicket() }
}
