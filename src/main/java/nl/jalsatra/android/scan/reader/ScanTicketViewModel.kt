package nl.jalsatra.android.scan.reader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.session.AnalyticsService
import app.session.SessionService
import app.subscription.ProductOrderRepository
import config.RemoteConfig
import errors.ErrorMapper
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import livedata.SingleLiveEvent
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import provider.ConfigProvider

/**
 * The camera scan screen's state: the ticket-scan feature, the scanned ticket's results or the error, and the
 * login the screen asks for when nobody is logged in.
 */
class ScanTicketViewModel(
    analyticsService: AnalyticsService,
    val userSession: SessionService,
    private val productOrderRepository: ProductOrderRepository,
    config: ConfigProvider<RemoteConfig>,
    private val errorMapper: ErrorMapper,
) : TrackingViewModel(analyticsService) {

    val scanFeature: LiveData<Feature> = MutableLiveData(config.current().features.ticketScanFeature)

    /** The same feature; the layout (Java binding, field access) shows its maintenance view from it. */
    @JvmField
    val maintenance = scanFeature

    val loginRequired = MutableLiveData<Boolean>()
    val loginEvent = SingleLiveEvent<Unit>()
    val error = MutableLiveData<Error?>()
    val productOrderResults = MutableLiveData<ProductOrderResults>()

    /** Adds the scanned ticket to the player's (or the anonymous) tickets and posts its results. */
    fun checkTicket(barcode: String) {
        disposables += productOrderRepository.addTicketByBarcode(barcode).subscribeBy(
            onSuccess = { productOrderResults.value = it },
            onError = { error.value = errorMapper.map(it) },
        )
    }
}
