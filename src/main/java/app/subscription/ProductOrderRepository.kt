/*
 * Talks to the product order API and chooses credentials by login state: a logged-in user sends
 * the access token, otherwise the anonymous id is sent. Listing orders emits a Loading result
 * first and then a success or failure. Adding a ticket by barcode and verifying an order both
 * switch threads with singleSubscribeOnObserveOnMain.
 */
package app.subscription

import app.productorder.DrawWithResults
import app.productorder.ProductOrderApi2
import app.session.SessionService
import app.lotto.extensions.singleSubscribeOnObserveOnMain
import app.result.Result
import io.reactivex.Observable
import io.reactivex.Single
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.api.productorder.ProductOrderResults

class ProductOrderRepository(val apiService: ProductOrderApi2, val userSession: SessionService) : ApiErrors() {

    fun fetchMyProductOrders(productTypes: String): Observable<Result<DrawWithResults>> {
        // The two checks are opposite, so at most one credential is passed and the other is null.
        val accessToken = if (userSession.isLoggedIn) userSession.getAccessToken() else null
        val anonymousId = if (!userSession.isLoggedIn) userSession.anonymousId else null
        val loadingStarted = Observable.just<Result<DrawWithResults>>(Result.Loading(true))

        val ticketData = apiService
            .getMyProductOrders(anonymousId, accessToken, productTypes)
            .map(RaffleDataWrapper)
            .onErrorReturn { Result.Failure(it) }

        // concatWith subscribes to ticketData only after Loading(true) is emitted. Because errors
        // become Result.Failure, the stream ends normally instead of erroring.
        return loadingStarted.concatWith(ticketData)
    }

    fun createProductOrder(tickets: List<OrderTicket>, ticketQuantity: Int?, lastName: String? = null, iban: String? = null): ProductOrder {
        // A null ticketQuantity becomes 0.
        return ProductOrder(ticketQuantity ?: 0, tickets, voucherCode = lastName, promotionName = iban)
    }

    fun addTicketByBarcode(barcode: String): Single<ProductOrderResults> {
        val accessToken = if (userSession.isLoggedIn) userSession.getAccessToken() else null
        val anonymousId = if (!userSession.isLoggedIn) userSession.anonymousId else null

        // The barcode is left-padded with '0' to 32 characters, so "12345" becomes 27 zeros
        // followed by 12345; a barcode of 32 or more characters passes unchanged.
        return apiService.addTicket(anonymousId, accessToken, barcode.padStart(32, '0'))
            .singleSubscribeOnObserveOnMain()
    }

    fun verifyProductOrder(order: ProductOrder): Single<ProductOrderCreated> {
        // Requires a logged-in session: the !! throws NullPointerException when no access token is
        // available.
        val accessToken = userSession.getAccessToken()!!
        return apiService.verify(accessToken, order).singleSubscribeOnObserveOnMain()
    }
}
