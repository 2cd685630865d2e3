/*
 * Holds the state of one barcode lookup. fetchProductByBarcode raises the busy and loading flags,
 * asks the product order repository to add the ticket, and posts either the results or a mapped
 * error as live data. The screen observes that live data. Navigation requests go out as separate
 * Unit events.
 */
package nl.jalsatra.android.tickets.read

import androidx.lifecycle.MutableLiveData
import errors.ErrorMapper
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import livedata.SingleLiveEvent
import app.session.AnalyticsService
import app.session.SessionService
import app.subscription.ProductOrderRepository
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error

class ReadBarcodeViewModel(
    analyticsService: AnalyticsService,
    sessionService: SessionService,
    val productOrderRepository: ProductOrderRepository,
    val errorMapper: ErrorMapper
) : TrackingViewModel(analyticsService, 0) {

    /**
     * Cleared on both success and failure of a lookup, so it marks only the request in flight.
     */
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Only fetchProductByBarcode writes this flag, and it sets it to true.
     */
    val isBusy = MutableLiveData<Boolean>().apply { value = false }
    val error: MutableLiveData<Error?> = MutableLiveData()
    val productOrderResult: MutableLiveData<ProductOrderResults?> = MutableLiveData()

    /**
     * Both session flags are read once, at construction, so they do not follow later login or
     * session changes.
     */
    val isLoggedIn = sessionService.isLoggedIn()
    val hasValidSession = sessionService.hasLocalSecret()

    val navigateHome = SingleLiveEvent<Unit>()
    val navigateOverview = SingleLiveEvent<Unit>()
    val navigateDetail = SingleLiveEvent<Unit>()

    fun navigateHome() { navigateHome.value = Unit }

    fun navigateOverview() { navigateOverview.value = Unit }

    fun navigateDetail() { navigateDetail.value = Unit }

    /**
     * Adds the ticket with [barcode] and posts its results; the content stays hidden from the start and the
     * progress shows until the answer, a failure going through [ReadBarcodeErrorHandler].
     */
    fun fetchProductByBarcode(barcode: String) {
        isBusy.value = true
        isLoading.value = true
        // Adding the subscription to disposables ties it to this view model. On failure, a new
        // ReadBarcodeErrorHandler is built for each error and sets error, mapping a 409 to
        // UnknownBarcodeException.
        disposables += productOrderRepository.addTicketByBarcode(barcode).subscribeBy(
            onSuccess = { isLoading.value = false; productOrderResult.value = it },
            onError = { isLoading.value = false; ReadBarcodeErrorHandler(this)(it) },
        )
    }

    /**
     * Posted through the error mapper in place of a 409 response.
     */
    class UnknownBarcodeException : Throwable("Unknown barcode")
}
