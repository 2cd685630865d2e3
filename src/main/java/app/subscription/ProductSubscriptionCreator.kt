/*
 * Builds a subscription-creation request from a SubscriptionOrder, sends it through the generated
 * DefaultApi client and reports the outcome to an RxJava SingleEmitter. The request is made on the
 * calling thread, and the response is taken from the call's return value. Client and server
 * exceptions are mapped to subscription error info, and any other exception is passed on
 * unchanged. Each result is posted to the emitter from a coroutine on the Main dispatcher.
 */
package app.subscription

import config.getGatewayApiUrl
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrder
import nl.jalsatra.android.core.openapi.subscription.apis.DefaultApi
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.subscription.models.LottoSubscriptionChangeResponse
import nl.jalsatra.android.core.openapi.subscription.models.LottoTicketPreferencesCreateInput
import nl.jalsatra.android.core.openapi.subscription.models.ProductSubscriptionCreateRequestBody
import nl.jalsatra.android.core.openapi.subscription.models.ProductSubscriptionCreateRequestBodySubscriptionItems
import nl.jalsatra.android.core.openapi.subscription.models.SaleDetails
import io.reactivex.SingleEmitter
import app.lotto.extensions.toSubscriptionClientErrorInfo
import app.lotto.extensions.toSubscriptionServerErrorInfo

class ProductSubscriptionCreator(private val repository: SubscriptionRepository,
                                 private val transactionId: String,
                                 private val order: SubscriptionOrder,
                                 private val emitter: SingleEmitter<LottoSubscriptionChangeResponse>) {


    fun createProductSubscription() {
        var response: LottoSubscriptionChangeResponse? = null

        try {
            // The service path is appended straight onto the current environment's gateway URL,
            // with no separator added here.
            val defaultApi =  DefaultApi(repository.environment.current().getGatewayApiUrl() + "subscription-mgmt-experience", repository.httpClient)
            // A malformed transactionId makes UUID.fromString throw, and the generic Exception
            // branch catches it, so no request is sent.
            val uuid = UUID.fromString(transactionId)
            val saleDetails = SaleDetails(salesChannel = "Online", direction = "App", salesPoint = "App")
            // Each ticket becomes one subscription item with an empty UUID array, so an order with
            // 3 tickets sends a 3-element array.
            val subscriptionItem = order.tickets.map { ticket ->
                ProductSubscriptionCreateRequestBodySubscriptionItems(
                    LottoTicketPreferencesCreateInput(ticket.addOn, ticket.numbers.toTypedArray(), ticket.quickPicked),
                    emptyArray<UUID>()
                )
            }.toTypedArray()

            // The last three arguments are passed as null, and response stays null if this call
            // throws.
            response = defaultApi.createProductSubscription(uuid, ProductSubscriptionCreateRequestBody(saleDetails, subscriptionItem, order.directPlay), repository.preferences.getAccessToken(), null, null, null)

        }
        catch (e: ClientException) {
            timber.log.Timber.e(e)

            // Results are delivered to the emitter on the main thread
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onError(e.toSubscriptionClientErrorInfo())
            }

        }
        catch (e: ServerException) {
            timber.log.Timber.e(e)

            CoroutineScope(Dispatchers.Main).launch {
                emitter.onError(e.toSubscriptionServerErrorInfo())
            }
        }
        catch (e: Exception) {
            timber.log.Timber.e(e)

            CoroutineScope(Dispatchers.Main).launch {
                emitter.onError(e)
            }
        }

        // The request assignment is the last statement in the try, so this runs only when nothing
        // was thrown, and onError and onSuccess are never both sent.
        response?.let {
            CoroutineScope(Dispatchers.Main).launch  {
                emitter.onSuccess(it)
            }
        }
    }
}
