/*
 * Exposes a ticket order and values derived from it for a ticket detail screen. Callers set order,
 * and each of the four derived values is built from it through mapLiveData with one mapper object.
 * The results store, remote config and feature flag are passed through for the view to use, and
 * dismissEvent carries a one-shot Boolean.
 */
package nl.jalsatra.android.scan.detail.ticketresult

import provider.ConfigProvider
import androidx.lifecycle.MutableLiveData
import config.RemoteConfig
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.product.ProductOrderOverview
import livedata.SingleLiveEvent
import app.lotto.extensions.mapLiveData
import app.subscription.CheckedDrawResultsStore
import app.session.AnalyticsService
import app.session.FeatureService
import ticket.result.AddOnMapper
import ticket.result.IsChristmasOrder
import ticket.result.ItemCountMapper
import ticket.result.ToSelectedNumberRow

class TicketDetailViewModel(
    resultCacheRepository: CheckedDrawResultsStore,
    analyticsService: AnalyticsService,
    featureService: FeatureService,
    val config: ConfigProvider<RemoteConfig>,
) : TrackingViewModel(analyticsService, 0) {

    /* State --------------------------------------------------------------------------------- */

    val resultCache = resultCacheRepository
    /**
     * Starts with no value. It must be declared before the mapped values below, because Kotlin
     * runs property initializers in order and they read it.
     */
    val order = MutableLiveData<ProductOrderOverview>()

    /* LiveData ------------------------------------------------------------------------------ */

    val drawDate = order.mapLiveData(IsChristmasOrder)

    val drawStatus = order.mapLiveData(ItemCountMapper)

    val drawType = order.mapLiveData(ToSelectedNumberRow)

    val ticketPrice = order.mapLiveData(AddOnMapper)

    /* Navigation ---------------------------------------------------------------------------- */

    val dismissEvent = SingleLiveEvent<Boolean>()

    /**
     * Read from featureService once, when the view model is created.
     */
    val isFeatureEnabled = featureService.isEnabled
}
