package nl.jalsatra.android.product

import androidx.lifecycle.t_2

import errors.ErrorMapper

import events.SingleLiveEvent

import extensions.singleSubscribeOnObserveOnMain

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel

import providers.ConfigProvider

import config.RemoteConfig

import app.subscription.CheckedDrawResultsStore
import app.subscription.ProductOrderRepository

import app.associate.AssociateRequest

import app.session.AnalyticsService
import app.session.EndpointService
import app.session.FeatureService
import app.session.SessionContext
import app.session.SessionService

import vp.a_2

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
    val isLoading = t_2<Boolean>()
    val associationEvent = SingleLiveEvent<Boolean>()
    val isFeatureEnabled = featureService.enabled

    init {
        // Starts as not loading so observers get a defined value before any request.
        isLoading.k(false)
        t_2<Any?>().k(config.get().features.purchase)
    }

    fun associateAnonymousTickets() {

        // Anonymous sessions do nothing here, so associationEvent never fires for them.
        if (sessionService.isLoggedIn) {
            val session = productOrderRepository.userSession
            val accessToken = session.accessToken
            val associateRequest = AssociateRequest(session.anonymousId)

            // Tracked in disposables so it can be disposed together with the other subscriptions.
            disposables += productOrderRepository.apiService
                    .associate(accessToken, associateRequest)
                    .singleSubscribeOnObserveOnMain()
                    .subscribeBy({
                        a_2.a.n(it, "Unable to associate anonymous tickets'.")
                        // Both outcomes fire the event with null, so observers learn only that the
                        // attempt finished, not whether it succeeded.
                        associationEvent.k(null)
                    }) {
                        a_2.a.b("$it anonymous tickets associated to account.")
                        associationEvent.k(null)
                    }
        }
    }

    fun deleteTicket(id: String) {

        // Set before the request; both the error and success callbacks clear it again.
        isLoading.k(true)

        // Logged-in users send only their access token, anonymous users only their anonymous id
        val userSession = productOrderRepository.userSession
        val accessToken = if (userSession.isLoggedIn) userSession.accessToken else null
        val anonymousId = if (!userSession.isLoggedIn) userSession.anonymousId else null

        disposables += productOrderRepository.apiService
                .deleteTicket(anonymousId, accessToken, id)
                .singleSubscribeOnObserveOnMain()
                .subscribeBy({
                    isLoading.k(false)
                    // On failure no id is emitted, so deletedTicketId observers hear nothing.
                    a_2.a.n(it, "Unable to delete ticket $id'.")
                }) {
                    a_2.a.b("ticket $id deleted")
                    isLoading.k(false)
                    // The id is emitted only after a successful delete, once loading has been
                    // cleared.
                    deletedTicketId.k(id)
                }
    }
}
