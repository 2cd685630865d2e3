/*
 * Sends a subscription order to the gateway's verify endpoint and reports the outcome to an RxJava
 * SingleEmitter. The verify call returns its response directly, so it blocks the calling thread.
 * Each emitter signal is launched in a coroutine on the main dispatcher. Client and server
 * exceptions are logged and converted to the app's subscription error info before they are
 * emitted. Any other exception is logged and emitted unchanged.
 */
package app.subscription

import config.getGatewayApiUrl
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.lotto.extensions.toSubscriptionClientErrorInfo
import app.lotto.extensions.toSubscriptionServerErrorInfo
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrder
import nl.jalsatra.android.core.openapi.subscription.apis.DefaultApi
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.subscription.models.LottoSubscriptionChangeResponse
import nl.jalsatra.android.core.openapi.subscription.models.LottoTicketPreferencesCreateInput
import nl.jalsatra.android.core.openapi.subscription.models.ProductSubscriptionCreateRequestBody
import nl.jalsatra.android.core.openapi.subscription.models.ProductSubscriptionCreateRequestBodySubscriptionItems
import nl.jalsatra.android.core.openapi.subscription.models.SaleDetails
import logging.Logger

fun verifySubscriptionLambda(
        repository: SubscriptionRepository,
        order: SubscriptionOrder,
        uuid: String?,
        singleEmitter: SingleEmitter<LottoSubscriptionChangeResponse>
) {
    // This stays null if any step throws, so the success signal at the end can only follow a
    // completed verify call.
    var response: LottoSubscriptionChangeResponse? = null
    try {
        // The service path is appended to the environment's gateway URL with no separator added
        // between them.
        val defaultApi = DefaultApi(
                repository.environment.current().getGatewayApiUrl() + "subscription-mgmt-experience",
                repository.httpClient
        )
        // These fixed sale details mark every order as coming from the app.
        val saleDetails = SaleDetails(
                salesChannel = "Online",
                direction = "App",
                salesPoint = "App"
        )
        // Each ticket becomes one subscription item. Its numbers are copied into an array, and no
        // promotions are sent.
        val subscriptionItems = order.tickets.map {
            ProductSubscriptionCreateRequestBodySubscriptionItems(
                    ticketPreferences = LottoTicketPreferencesCreateInput(
                            addOn = it.addOn,
                            numbers = it.numbers.toTypedArray(),
                            quickPicked = it.quickPicked
                    ),
                    promotions = arrayOf()
            )
        }.toTypedArray()

        val body = ProductSubscriptionCreateRequestBody(
                saleDetails = saleDetails,
                subscriptionItems = subscriptionItems,
                directPlay = order.directPlay
        )
        // The uuid is passed through as given, and the last three arguments are always null.
        response = defaultApi.verifyProductSubscription(body, uuid, null, null, null)
    } catch (cex: ClientException) {
        Logger.log(cex)
        // Client errors are converted with toSubscriptionClientErrorInfo before they reach the
        // emitter.
        CoroutineScope(Dispatchers.Main).launch { singleEmitter.onError(cex.toSubscriptionClientErrorInfo()) }
    } catch (sex: ServerException) {
        Logger.log(sex)
        // Server errors are converted with toSubscriptionServerErrorInfo before they reach the
        // emitter.
        CoroutineScope(Dispatchers.Main).launch { singleEmitter.onError(sex.toSubscriptionServerErrorInfo()) }
    } catch (ex: Exception) {
        Logger.log(ex)
        // Any other exception is emitted unchanged, including one thrown while the request is
        // being built.
        CoroutineScope(Dispatchers.Main).launch { singleEmitter.onError(ex) }
    }
    // Inside apply, this@apply is the response itself. It is emitted only when no exception was
    // caught.
    response?.apply { CoroutineScope(Dispatchers.Main).launch { singleEmitter.onSuccess(this@apply) } }
}
