package app.productorder

import app.session.DatabaseService
import environment.getGatewayApiUrl
import app.subscription.ApiErrors
import io.reactivex.Single
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import mapping.toProductOrder
import mapping.toProductOrderCreated
import mapping.toTicketArray
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.openapi.apis.ProductOrderApi
import nl.jalsatra.android.core.openapi.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.ProductOrderCreateResponse
import nl.jalsatra.android.core.openapi.models.ProductOrderPrepareRequest
import okhttp3.OkHttpClient

/**
 * Wraps the generated ProductOrderApi in Rx Singles. Each method runs the blocking HTTP call on
 * Dispatchers.IO and emits exactly one result.
 */
class ProductOrderApi2(
    private val endpointService: EndpointService,
    private val client: OkHttpClient,
    private val databaseService: DatabaseService
) {

    fun productOrderPrepare(
        channel: String,
        productOrder: ProductOrder
    ): Single<String> {

        return Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                var prepareResponse: Any? = null
                try {
                    // A new ProductOrderApi is built on each call, so the base path follows
                    // whichever environment is current at that moment.
                    prepareResponse = ProductOrderApi(
                        basePath = endpointService.currentEnvironment().getGatewayApiUrl() + "game-experience/lotto",
                        client = client
                    ).productOrderPrepare(
                        ProductOrderPrepareRequest(
                            numberOfDraws = productOrder.numberOfDraws,
                            tickets = productOrder.tickets.toTicketArray()
                        )
                    )
                } catch (e: ClientException) {
                    // ClientException and ServerException are caught before Exception so the error
                    // body can be forwarded. A response of any other shape gives ParseError(null).
                    Logger.logException(e)
                    // Errors and successes are all emitted from the Main dispatcher, so
                    // subscribers get their callbacks there and not on the IO thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        if (e.response is ClientError<*>) {
                            emitter.onError(ApiErrors.ParseError((e.response as ClientError<*>).body.toString()))
                        } else {
                            emitter.onError(ApiErrors.ParseError(null))
                        }
                    }
                } catch (e: ServerException) {
                    Logger.logException(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        if (e.response is ServerError<*>) {
                            emitter.onError(ApiErrors.ParseError((e.response as ServerError<*>).body.toString()))
                        } else {
                            emitter.onError(ApiErrors.ParseError(null))
                        }
                    }
                } catch (e: Exception) {
                    // Unlike purchase and verify, prepare passes the original exception through
                    // instead of wrapping it in an ApiErrors type.
                    Logger.logException(e)
                    CoroutineScope(Dispatchers.Main).launch { emitter.onError(e) }
                }
                // Success only fires when the call returned. Every catch leaves the response null,
                // so a subscriber never gets both an error and a success. The emitted value is the
                // caller's channel, not anything from the response.
                prepareResponse?.let { CoroutineScope(Dispatchers.Main).launch { emitter.onSuccess(channel) } }
            }
        }
    }

    fun purchase(
        idempotencyKey: String,
        transactionId: String,
        productOrder: ProductOrder
    ): Single<ProductOrderCreated> {

        return Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                var purchaseResponse: ProductOrderCreateResponse? = null
                try {
                    // UUID.fromString throws on a malformed transactionId inside the try. That
                    // lands in the generic catch, which reports ParseError(null) with no body.
                    purchaseResponse = ProductOrderApi(
                        basePath = endpointService.currentEnvironment().getGatewayApiUrl() + "game-experience/lotto",
                        client = client
                    ).productOrderCreate(
                        idempotencyKey,
                        UUID.fromString(transactionId),
                        productOrder.toProductOrder(),
                        channel = ProductOrderApi.Channel_productOrderCreate.MOBILE
                    )
                } catch (e: ClientException) {
                    Logger.logException(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        if (e.response is ClientError<*>) {
                            emitter.onError(ApiErrors.ParseError((e.response as ClientError<*>).body.toString()))
                        } else {
                            emitter.onError(ApiErrors.ParseError(null))
                        }
                    }
                } catch (e: ServerException) {
                    Logger.logException(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        if (e.response is ServerError<*>) {
                            emitter.onError(ApiErrors.ParseError((e.response as ServerError<*>).body.toString()))
                        } else {
                            emitter.onError(ApiErrors.ParseError(null))
                        }
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                    CoroutineScope(Dispatchers.Main).launch { emitter.onError(ApiErrors.ParseError(null)) }
                }
                purchaseResponse?.let { createdResponse ->
                    CoroutineScope(Dispatchers.Main).launch {
                        // The draw result cache is cleared before the subscriber sees the success,
                        // and only after a purchase. Verify leaves the cache alone.
                        databaseService.drawResultDao.clear()
                        emitter.onSuccess(createdResponse.toProductOrderCreated(productOrder.tickets))
                    }
                }
            }
        }
    }

    fun verify(
        globalPurchaseId: String,
        productOrder: ProductOrder
    ): Single<ProductOrderCreated> {

        return Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                var verifyResponse: ProductOrderCreateResponse? = null
                try {
                    // Verify uses the same create endpoint as purchase, but with no idempotency
                    // key and with the global purchase id in the transaction id slot.
                    verifyResponse = ProductOrderApi(
                        basePath = endpointService.currentEnvironment().getGatewayApiUrl() + "game-experience/lotto",
                        client = client
                    ).productOrderCreate(
                        null,
                        UUID.fromString(globalPurchaseId),
                        productOrder.toProductOrder(),
                        channel = ProductOrderApi.Channel_productOrderCreate.MOBILE
                    )
                } catch (e: ClientException) {
                    // Verify reports every failure as NetworkError, where prepare and purchase use
                    // ParseError. Callers can tell the two flows apart by error type.
                    Logger.logException(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        if (e.response is ClientError<*>) {
                            emitter.onError(ApiErrors.NetworkError((e.response as ClientError<*>).body.toString()))
                        } else {
                            emitter.onError(ApiErrors.NetworkError(null))
                        }
                    }
                } catch (e: ServerException) {
                    Logger.logException(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        if (e.response is ServerError<*>) {
                            emitter.onError(ApiErrors.NetworkError((e.response as ServerError<*>).body.toString()))
                        } else {
                            emitter.onError(ApiErrors.NetworkError(null))
                        }
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                    CoroutineScope(Dispatchers.Main).launch { emitter.onError(ApiErrors.NetworkError(null)) }
                }
                verifyResponse?.let { createdResponse ->
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onSuccess(createdResponse.toProductOrderCreated(productOrder.tickets))
                    }
                }
            }
        }
    }

}
