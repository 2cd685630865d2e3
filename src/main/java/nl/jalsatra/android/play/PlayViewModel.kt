/*
 * Keeps the play screen's tickets as a LiveData list of ticket view models and builds order data
 * from the tickets whose hint is switched off. addTicketFromTickets takes the current list, lets
 * addTicket append a new ticket and recompute the restriction flag on every ticket, then sets the
 * same list back so observers are notified. getUnorderedTicketData supplies the tickets to both
 * createProductOrder and createOrder. updateTicketRow sends a row selection to the ticket whose
 * ticketCount matches. purchaseEnabled and tickets must hold values before tickets are added,
 * because both are unwrapped with non-null assertions.
 */
package nl.jalsatra.android.play

import android.content.Context
import android.os.Bundle
import provider.ConfigProvider
import androidx.lifecycle.MutableLiveData
import app.play.NumberChooserViewModel
import app.subscription.GameInfoRepository
import app.subscription.ProductOrderRepository
import app.subscription.SubscriptionRepository
import app.session.AnalyticsService
import app.session.AppService
import app.session.EndpointService
import app.session.HintService
import app.session.SessionContext
import app.session.SessionService
import errors.ErrorMapper
import config.RemoteConfig
import config.SimpleFeatureFlag
import java.util.UUID
import livedata.SingleLiveEvent
import nl.jalsatra.android.core.api.cms.Restriction
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.api.productorder.ProductOrder

class PlayViewModel(
    applicationContext: Context,
    config: ConfigProvider<RemoteConfig>,
    private val gameRepository: GameInfoRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val productOrderRepository: ProductOrderRepository,
    sessionService: SessionService,
    hintService: HintService,
    analyticsService: AnalyticsService,
    tokenService: SessionContext,
    endpointService: EndpointService,
    appService: AppService,
    errorMapper: ErrorMapper,
) : BasePlayViewModel(
    config,
    sessionService,
    hintService,
    analyticsService,
    tokenService,
    endpointService,
    appService,
    errorMapper,
) {

    private val context = applicationContext
    /**
     * A fresh random identifier is made for each view model instance, and callers may replace it.
     */
    var sessionId = UUID.randomUUID().toString()
    val purchaseEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val purchaseFeature: MutableLiveData<Feature> =
        MutableLiveData<Feature>().apply { value = config.current().features.purchase }
    val norreTiaFeature: MutableLiveData<SimpleFeatureFlag> =
        MutableLiveData<SimpleFeatureFlag>().apply { value = config.current().features.norreTiaFeature }
    /**
     * This is read once at construction, so later changes to the remote config do not reach
     * createOrder.
     */
    val directPlayEnabled = !config.current().features.directPlayFeature.disabled
    val tickets: MutableLiveData<MutableList<NumberChooserViewModel>> =
        MutableLiveData<MutableList<NumberChooserViewModel>>().apply { value = ArrayList() }
    /**
     * Starts at 1 and is unwrapped with a non-null assertion in createProductOrder, so it must
     * never be set to null.
     */
    val ticketQuantity: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 1 }
    val restriction: MutableLiveData<Restriction> = MutableLiveData()

    fun addTicket(
        ticketsLiveData: MutableList<NumberChooserViewModel>,
        analyticsEvent: Boolean,
        randomizeTicket: Boolean
    ) {
        val maxTicketsPerOrder = config.current().game.maxTicketsPerOrder
        // The check is for equality, so once the list holds exactly the configured maximum the
        // call returns without adding a ticket and without sending an analytics event.
        if (maxTicketsPerOrder == ticketsLiveData.size) {
            return
        }
        // This is read before the new ticket is created, and it throws if purchaseEnabled holds
        // null. When purchase is enabled, new tickets start pending and XL-selected.
        val purchaseEnabledValue = purchaseEnabled.value!!
        ticketsLiveData.add(
            NumberChooserViewModel(
                context,
                config,
                gameRepository,
                hintService
            ).apply {
                displayContext = 1
                playViewModel = this@PlayViewModel
                isHintVisible = true
                isPending = purchaseEnabledValue
                isXlSelected.value = purchaseEnabledValue
                // This is a 1-based position in the list: with two tickets already present, the
                // new one gets 3. updateTicketRow finds tickets by this number.
                this.ticketCount.value = ticketsLiveData.size + 1
                // A randomized ticket gets hints and random row filling switched off, so it counts
                // as a ticket without hint below and is included in orders.
                isHintEnabled.value = !randomizeTicket
                fillRandomRow.value = !randomizeTicket
                isEnabled.value = true
                isTicketReady.value = true
                isNumbersValid.value = true
            }
        )

        // Flag every ticket when more than one non-empty ticket without hint exists,
        // unless the restriction's ticket count equals the number of tickets without hint
        val ticketsWithoutHint = ticketsLiveData.filter { it.isHintEnabled.value == false }
        // Example: two non-empty tickets without hint make this true. If
        // restriction.numberOfTickets is 2 and there are two tickets without hint (empty ones
        // included), the flag is cleared again.
        var purchaseRestricted =
            ticketsWithoutHint.filter { it.isEmpty.value == false }.size > 1
        val restriction = this.restriction.value
        if (restriction != null) {
            val isFullyRandomBased =
                restriction.numberOfTickets == ticketsWithoutHint.size
            if (isFullyRandomBased) {
                purchaseRestricted = false
            }
        }
        ticketsLiveData.forEach {
            it.isRestricted.value = purchaseRestricted
        }
        // This is the number of tickets before this call: adding to an empty list reports "0".
        val ticketsAddedCount = ticketsLiveData.size - 1
        if (analyticsEvent) {
            val bundle = Bundle()
            bundle.putString("interaction_status", ticketsAddedCount.toString())
            analyticsService.trackEvent(3, "Lot toegevoegd", 6, bundle)
        }
    }

    fun addTicketFromTickets(analyticsEvent: Boolean, randomizeTicket: Boolean) {
        tickets.apply {
            val ticketsLiveData = value!!
            addTicket(ticketsLiveData, analyticsEvent, randomizeTicket)
            // The same list instance is set again so LiveData notifies its observers of the
            // in-place change.
            value = ticketsLiveData
        }
    }

    fun getUnorderedTicketData(): ArrayList<OrderTicket> {
        val ticketOrderList = arrayListOf<OrderTicket>()
        // Only tickets whose hint is explicitly off are ordered. A ticket whose isHintEnabled
        // holds null is skipped as well.
        tickets.value!!.filter { it.isHintEnabled.value == false }.forEach { ticketOrderList.add(it.createOrderTicket()) }
        return ticketOrderList
    }

    fun createProductOrder(
        lastName: String?,
        iban: String?,
    ): ProductOrder {
        return productOrderRepository.createProductOrder(
            tickets = getUnorderedTicketData(),
            ticketQuantity = ticketQuantity.value!!,
            lastName = lastName,
            iban = iban,
        )
    }

    fun updateTicketRow(ticketCount: Int, selectedRow: SelectedNumberRow, change: Boolean?) {
        // Only the first ticket with a matching count is updated. If none matches, or the list is
        // null, nothing happens.
        tickets.value?.find { it.ticketCount.value == ticketCount }?.apply {
            selectedRowLive.value = selectedRow
            isChanged.value = change
            updateState()
        }
    }

    /**
     * Emits on buy: true when the logged-in player still has to verify their age, false when the
     * order can go to the overview. PlayActivity starts the login first when nobody is logged in.
     */
    val loginRequired = SingleLiveEvent<Boolean>()

    fun buyNow() {
        // Both checks must pass for true, so a player who is not logged in also gets false.
        loginRequired.value = sessionService.isLoggedIn() && sessionService.isAgeUnverified()
    }

    /** The subscription order of the tickets, played directly when direct play is enabled. */
    fun createOrder() = SubscriptionRepository.createOrder(getUnorderedTicketData(), directPlayEnabled)
}
