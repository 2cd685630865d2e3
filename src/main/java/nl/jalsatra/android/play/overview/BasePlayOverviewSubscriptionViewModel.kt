package nl.jalsatra.android.play.overview

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.lotto.extensions.mapLiveData
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrder
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.error.Error
import app.session.AnalyticsService

abstract class BasePlayOverviewSubscriptionViewModel(
    analyticsService: AnalyticsService
) : TrackingViewModel(analyticsService, 0) {

    var previousStatus: OrderStatus? = null

    /**
     * Must be assigned before any read, or the read throws UninitializedPropertyAccessException.
     */
    lateinit var subscriptionOrder: SubscriptionOrder

    /**
     * Starts empty rather than null, so observers can read a list right away.
     */
    val tickets = MutableLiveData<List<OrderTicket>>().apply { value = emptyList() }
    val ticketCount = MutableLiveData<Int>().apply { value = 0 }
    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val footer = MutableLiveData<String>()
    val message = MutableLiveData<String>()
    /**
     * Starts as Loading, so views show progress before the first status arrives.
     */
    val loadingState = MutableLiveData<OrderStatus>().apply { value = OrderStatus.Loading }

    // A LiveData set to 0 that is not kept anywhere
    init {
        MutableLiveData<Int>().value = 0
    }

    val error = MutableLiveData<Error>()

    val isLoading = MutableLiveData<Boolean>().apply { value = false }

    /**
     * True only for exactly one ticket. Zero, or two or more, gives false.
     */
    val isTicketCountValid: MediatorLiveData<Boolean> = ticketCount.mapLiveData { it == 1 }

    /** Whether the tickets are XL (the first one has the add-on); picks the XL ticket-count label. */
    val ticketsXl = tickets.mapLiveData { it.firstOrNull()?.addOn == true }

    /** Whether the subscription terms are accepted; the checkbox toggles it and checkout needs it. */
    val agreementAccepted = MutableLiveData(false)
}
