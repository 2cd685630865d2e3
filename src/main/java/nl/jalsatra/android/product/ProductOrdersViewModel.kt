/*
 * Backs a product-orders screen with two calls to the order API. associateAnonymousTickets links
 * tickets from the anonymous session to the logged-in account and fires associationEvent when the
 * call ends, whether it succeeds or fails. deleteTicket sets isLoading around a delete call and
 * emits the deleted id on success. Both add their subscriptions to the inherited disposables and
 * receive results on the main thread, so LiveData values are set directly.
 */
package nl.jalsatra.android.product

import androidx.lifecycle.MutableLiveData

import errors.ErrorMapper

import livedata.SingleLiveEvent

import app.lotto.extensions.singleSubscribeOnObserveOnMain

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel

import provider.ConfigProvider

import config.RemoteConfig

import app.subscription.CheckedDrawResultsStore
import app.subscription.ProductOrderRepository

import app.associate.AssociateRequest

import app.session.AnalyticsService
import app.session.EndpointService
import app.session.FeatureService
import app.session.SessionContext
import app.session.SessionService

import timber.log.Timber

class ProductOrdersViewModel(
        val sessionService: SessionService,
        tokenService: SessionContext,
        featureService: FeatureService,
        val productOrderRepository: ProductOrderRepository,
        val resultCacheRepository: CheckedDrawResultsStore,
        analyticsService: AnalyticsService,
        endpointService: EndpointService,
        errorMapper: ErrorMapper,
        config: ConfigProvider<RemoteConfig>
) : TokenizingViewModel(tokenService, endpointService, errorMapper, analyticsService, config) {

    val deletedTicketId = SingleLiveEvent<String>()
    val isLoading = MutableLiveData<Boolean>()
    val associationEvent = SingleLiveEvent<Boolean>()
    val isFeatureEnabled = featureService.enabled

    init {
        isLoading.value = false
        MutableLiveData<Any?>().value = config.get().features.purchase
    }

    fun associateAnonymousTickets() {

        // Users who are not logged in get no request and no event.
        if (sessionService.isLoggedIn) {
            val session = productOrderRepository.userSession
            val accessToken = session.accessToken
            // The request carries the session's anonymous id, and the access token is passed
            // alongside it.
            val associateRequest = AssociateRequest(session.anonymousId)

            disposables += productOrderRepository.apiService
                    .associate(accessToken, associateRequest)
                    .singleSubscribeOnObserveOnMain()
                    .subscribeBy({
                        Timber.e(it, "Unable to associate anonymous tickets'.")
                        associationEvent.value = null
                    }) {
                        Timber.d("$it anonymous tickets associated to account.")
                        associationEvent.value = null
                    }
        }
    }

    fun deleteTicket(id: String) {

        // Set before the request and cleared in both the error branch and the success branch, so
        // loading never stays on after the call ends.
        isLoading.value = true

        // Logged-in users send only their access token, anonymous users only their anonymous id
        val userSession = productOrderRepository.userSession
        val accessToken = if (userSession.isLoggedIn) userSession.accessToken else null
        val anonymousId = if (!userSession.isLoggedIn) userSession.anonymousId else null

        // Exactly one of anonymousId and accessToken is non-null, depending on the login state.
        disposables += productOrderRepository.apiService
                .deleteTicket(anonymousId, accessToken, id)
                .singleSubscribeOnObserveOnMain()
                .subscribeBy({
                    // On failure deletedTicketId is left unset.
                    isLoading.value = false
                    Timber.e(it, "Unable to delete ticket $id'.")
                }) {
                    Timber.d("ticket $id deleted")
                    isLoading.value = false
                    // The id is emitted only after loading has been cleared.
                    deletedTicketId.value = id
                }
    }
}
