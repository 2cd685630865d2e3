/*
 * Holds the LiveData state for an order success screen: draw count, texts, busy flag, tickets and
 * one-shot events for closing, links and messages. ticketCount and hasSingleTicket are derived
 * from tickets through mapLiveData, so setting tickets alone updates both.
 */
package nl.jalsatra.android.play.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.lotto.extensions.mapLiveData
import app.session.AnalyticsService
import app.session.EndpointService
import app.session.SessionContext
import config.RemoteConfig
import provider.ConfigProvider
import errors.ErrorMapper
import livedata.SingleLiveEvent
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel

abstract class BaseOrderSuccessViewModel(
    tokenService: SessionContext,
    endpointService: EndpointService,
    analyticsService: AnalyticsService,
    errorMapper: ErrorMapper,
    config: ConfigProvider<RemoteConfig>,
) : TokenizingViewModel(
    tokenService,
    endpointService,
    errorMapper,
    analyticsService,
    config,
) {

    val drawCount = MutableLiveData(0)
    val dateText = MutableLiveData<String>()
    val headerText = MutableLiveData<String?>()
    val subheaderText = MutableLiveData<String?>()
    val closeEvent = SingleLiveEvent<Unit>()
    val infoText = MutableLiveData<String?>()
    val noteText = MutableLiveData<String?>()
    val isBusy = MutableLiveData(false)

    val tickets = MutableLiveData<List<OrderTicket>>(listOf())
    val ticketCount = tickets.mapLiveData { it.size }

    val isSubscriptionOrder = MutableLiveData(false)

    /**
     * The first argument is ignored and the link goes out through linkEvent. linkEvent is read
     * only when the lambda is called, so declaring it further down works once construction has
     * finished.
     */
    val linkHandler: (String, String) -> Unit = { _, link ->
        linkEvent.value = link
    }

    val linkEvent = SingleLiveEvent<String>()
    val messageEvent = SingleLiveEvent<String>()

    /**
     * This is true only for exactly one ticket. For example, 0 or 2 tickets give false.
     */
    val hasSingleTicket: LiveData<Boolean> = ticketCount.mapLiveData { it == 1 }
}
