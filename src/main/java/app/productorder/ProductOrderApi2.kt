/*
 * Wraps the generated lotto gateway clients, RetailTicketsApi and ProductOrderApi, in RxJava
 * Singles for adding, listing, preparing, verifying and purchasing tickets. Each public method
 * builds a Single whose create block launches a coroutine on Dispatchers.IO and makes a blocking
 * gateway call. The calls whose bodies appear here post exactly one onSuccess or onError back
 * through a coroutine on Dispatchers.Main. Failures are mapped by exception type: client and
 * server exceptions get their own conversions, and anything else is forwarded or wrapped. Player
 * draw results are cached in the database with a lifetime that depends on draw status, and adding
 * a ticket or completing a purchase clears that draw-result table.
 */
package app.productorder

import app.associate.AssociateRequest
import app.lotto.extensions.toClientErrorInfo
import app.lotto.extensions.toServerErrorInfo
import app.session.DatabaseService
import app.session.EndpointService
import config.getGatewayApiUrl
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.core.openapi.apis.RetailTicketsApi
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.RetailTicketAddRequest
import okhttp3.OkHttpClient
import java.util.UUID
import kotlinx.coroutines.withContext
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.MyCombinedRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.models.ProductOrderPrepareResponse
import nl.jalsatra.android.core.data.database.model.CachedMyCombinedRetailDrawResultsResponse
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import io.reactivex.SingleEmitter
import app.subscription.CacheStore
import app.subscription.ApiErrors
import app.lotto.extensions.toProductOrder
import app.lotto.extensions.toProductOrderCreated
import app.lotto.extensions.toTicketArray
import nl.jalsatra.android.core.openapi.apis.ProductOrderApi
import nl.jalsatra.android.core.openapi.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.models.ProductOrderCreateResponse
import nl.jalsatra.android.core.openapi.models.ProductOrderPrepareRequest

/**
 * Holds three things: the endpoint source for gateway base URLs, the OkHttpClient handed to every
 * generated API object, and the database behind the draw-result cache. A new API object is built
 * on each call, so the base URL is read again for every request.
 */
open class ProductOrderApi2(
    val endpointService: EndpointService,
    val client: OkHttpClient,
    private val databaseService: DatabaseService
) {
    /**
     * Adds a retail ticket by barcode against the base URL from currentEndpoint(). A non-null uuid
     * is parsed with UUID.fromString, so a malformed value throws inside the try and reaches
     * onError through the generic catch.
     */
    open fun addTicket(uuid: String?, tokenValue: String?, barcode: String): Single<ProductOrderResults> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                // Stays null on any failure, which stops the success block below from emitting
                // after an error has already been posted.
                var response: nl.jalsatra.android.core.openapi.models.ProductOrderResults? = null
                try {
                    response = RetailTicketsApi(
                        endpointService.currentEndpoint().getGatewayApiUrl() + "game-experience/lotto",
                        client = client
                    ).retailTicketAdd(
                        RetailTicketAddRequest(barcode),
                        uuid?.let { UUID.fromString(it) },
                        tokenValue
                    )
                } catch (e: ClientException) {
                    Logger.log(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(e.toClientErrorInfo())
                    }
                } catch (e: ServerException) {
                    Logger.log(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(e.toServerErrorInfo())
                    }
                } catch (e: Exception) {
                    Logger.log(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(e)
                    }
                }
                response?.let {
                    CoroutineScope(Dispatchers.Main).launch {
                        // Empties the draw-result table that MyProductOrdersFetch inserts into,
                        // before the subscriber is told that the ticket was added.
                        databaseService.drawResultDao.clear()

                        // Copies the three fields of the generated response into the app-level
                        // ProductOrderResults type.
                        emitter.onSuccess(ProductOrderResults(it.productOrderDetails, it.drawResultsAndWinnings, it.winningDetails))
                    }
                }
            }
        }
    }

    /**
     * Hands the emitter to associateCoroutine, which must complete it; tokenValue is passed
     * through as given, null included.
     */
    open fun associate(tokenValue: String?, request: AssociateRequest): Single<Int> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                associateCoroutine(emitter, tokenValue, request)
            }
        }
    }

    /**
     * A null tokenValue is replaced with an empty string before deleteTicketCoroutine runs, while
     * tokenLotto stays nullable.
     */
    open fun deleteTicket(tokenLotto: String?, tokenValue: String?, ticketId: String): Single<Boolean> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                deleteTicketCoroutine(
                    emitter, tokenLotto, tokenValue ?: "", ticketId
                )
            }
        }
    }

    /**
     * Anonymous branch of getMyProductOrders; getMyProductOrdersCoroutine receives the emitter and
     * must complete it.
     */
    private fun getMyProductOrdersForAnonymousUsers(
        anonymousUserToken: String,
        drawId: String
    ): Single<DrawWithResults> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                getMyProductOrdersCoroutine(
                    emitter, anonymousUserToken, drawId
                )
            }
        }
    }

    private fun getMyProductOrdersForPlayer(
        playerToken: String,
        drawId: String
    ): Single<DrawWithResults> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                // Arguments are positional: drawId becomes the helper's cacheKey and playerToken
                // its productOrderId. MyProductOrdersFetch therefore calls
                // myCombinedRetailDrawResults(playerToken, drawId) and caches the result under
                // drawId alone.
                getMyProductOrdersForPlayerLaunch(emitter, drawId, playerToken)
            }
        }
    }

    /**
     * Chooses the path by tokenValue. A null, empty or whitespace-only value routes to the
     * anonymous lookup with tokenLotto, or with an empty string when tokenLotto is null. For
     * example, ("abc", null, "d1") goes anonymous with "abc", while (null, "p", "d1") takes the
     * player path with "p".
     */
    open fun getMyProductOrders(tokenLotto: String?, tokenValue: String?, drawId: String): Single<DrawWithResults> {
        return if (tokenValue.isNullOrBlank()) {
            getMyProductOrdersForAnonymousUsers(tokenLotto ?: "", drawId)
        } else {
            getMyProductOrdersForPlayer(tokenValue, drawId)
        }
    }

    /**
     * The request is passed as a lambda so productOrderPrepareFetch can catch whatever it throws.
     * The base URL comes from currentEnvironment() here, not from currentEndpoint() as in
     * addTicket.
     */
    fun productOrderPrepare(productOrder: ProductOrder, token: String = ""): Single<String> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                productOrderPrepareFetch(emitter, token) {
                    ProductOrderApi(
                        basePath = endpointService.currentEnvironment().getGatewayApiUrl() + "game-experience/lotto",
                        client = client
                    ).productOrderPrepare(
                        ProductOrderPrepareRequest(
                            numberOfDraws = productOrder.numberOfDraws,
                            tickets = productOrder.tickets.toTicketArray()
                        )
                    )
                }
            }
        }
    }

    /**
     * Verifies an order for a logged-in player; every failure surfaces as ApiErrors.NetworkError.
     */
    fun verify(playerToken: String, productOrder: ProductOrder): Single<ProductOrderCreated> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                productOrderVerifyContinuation(playerToken, productOrder, emitter)
            }
        }
    }

    /**
     * Same as verify, but calls the anonymous verify endpoint and sends no token.
     */
    fun verifyAnonymous(productOrder: ProductOrder): Single<ProductOrderCreated> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                productOrderVerifyAnonymousContinuation(productOrder, emitter)
            }
        }
    }

    private fun getMyProductOrdersForPlayerLaunch(
        emitter: SingleEmitter<DrawWithResults>,
        cacheKey: String,
        productOrderId: String
    ) {
        // Starts its own IO coroutine and returns at once, so the coroutine launched by
        // getMyProductOrdersForPlayer finishes immediately. withContext(Dispatchers.IO) stays on
        // IO and provides the suspend context that MyProductOrdersFetch needs.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                MyProductOrdersFetch(
                    emitter,
                    cacheKey, productOrderId
                )
            }
        }
    }
    /**
     * Cache-first lookup. A stored, unexpired result is emitted without any network call.
     * Otherwise the gateway is queried, and a successful response is stored with a lifetime chosen
     * by draw status before it is emitted.
     */
    private suspend fun MyProductOrdersFetch(
        emitter: SingleEmitter<DrawWithResults>,
        cacheKey: String,
        productOrderId: String
    ) {
        // The pair holds the cached response, or null when there is none, plus the stored
        // timestamp that UtcExpiryPolicy checks below.
        val (cachedResult, cacheTimestamp) = databaseService.getCachedResultForDraw(cacheKey)
        // Check if cache is expired based on policy
        if (cachedResult != null && !CacheStore.UtcExpiryPolicy().isExpired(cacheTimestamp)) {
            // The log reads the stored timestamp as epoch seconds in UTC and prints it beside the
            // current time; these two values are used only for logging.
            Logger.tag("caching")
            val instantNow = ZonedDateTime.now(ZoneOffset.UTC) // current UTC time
            val instantCache = Instant.ofEpochSecond(cacheTimestamp).atZone(ZoneOffset.UTC) // convert epoch seconds to an Instant, set offset to UTC
            Logger.log("Using cached result for product orders, is not outdated yet - $cacheTimestamp --- now : $instantNow    ----- vs : $instantCache")
            // Cache hits are emitted on the main dispatcher just like network results, and the
            // return keeps the network path from emitting a second time.
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onSuccess(DrawWithResults.fromMyCombinedRetailDrawResultsResponse(cachedResult));
            }
            return
        }
        Logger.tag("caching")
        Logger.log("Using new result, is not saved yet or outdated")
        // Each catch posts its own error and yields null, so the storing block below is skipped
        // and the Single receives only the error.
        val response: MyCombinedRetailDrawResultsResponse? = try {
            // This request takes its base URL from endpointService.baseUrl, unlike the other calls
            // in this class.
            val myCombinedRetailDrawsApi = RetailTicketsApi(
                "${endpointService.baseUrl.getGatewayApiUrl()}game-experience/lotto",
                client
            )
            myCombinedRetailDrawsApi.myCombinedRetailDrawResults(productOrderId, cacheKey)
        } catch (e: ClientException) {
            Logger.error(e)
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onError(e.toClientErrorInfo())
            }
            null
        } catch (e: ServerException) {
            Logger.error(e)
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onError(e.toServerErrorInfo())
            }
            null
        } catch (e: Exception) {
            Logger.error(e)
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onError(e)
            }
            null
        }

        if (response != null) {
            CoroutineScope(Dispatchers.Main).launch {
                val drawStatus = response.draw?.drawStatus
                // Published draws pass 600 to expiresAt; every other case passes 20, including a
                // null draw or a null status. For example, PUBLISHED gives 600 and a null draw
                // gives 20, so non-published results go stale 30 times sooner.
                val cacheExpiredOrDoesNotExist =
                    if (drawStatus == DrawStatusType.PUBLISHED) 600L else 20L
                // The response is stored as JSON text produced by the database's result adapter.
                val jsonResult = databaseService.resultAdapter.toJson(response)
                val expireAt =
                    CacheStore.UtcExpiryPolicy().expiresAt(cacheExpiredOrDoesNotExist)
                // Written in the same main-dispatcher coroutine that emits, so the row exists
                // before onSuccess is called.
                databaseService.drawResultDao.insert(
                    CachedMyCombinedRetailDrawResultsResponse(
                        expireAt,
                        cacheKey,
                        jsonResult
                    )
                )
                emitter.onSuccess(DrawWithResults.fromMyCombinedRetailDrawResultsResponse(response));
            }
        }
    }

    /**
     * Runs the supplied request and sends client, server and other exceptions to onError through
     * their own conversions, without logging them. On success it emits a JSON-shaped string: with
     * prepare id "42" and token "t" the result is {"bets": "QR01|42", "token": "t"}.
     */
    private fun productOrderPrepareFetch(
        emitter: SingleEmitter<String>,
        token: String,
        prepare: () -> ProductOrderPrepareResponse
    ) {
        val response: ProductOrderPrepareResponse? = try {
            prepare()
        } catch (e: ClientException) {
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onError(e.toClientErrorInfo())
            }
            null
        } catch (e: ServerException) {
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onError(e.toServerErrorInfo())
            }
            null
        } catch (e: Exception) {
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onError(e)
            }
            null
        }

        if (response != null) {
            CoroutineScope(Dispatchers.Main).launch {
                val productOrderPrepareId = response.productOrderPrepareId
                // A null productOrderPrepareId leaves nothing after the bar, giving "QR01|"; the
                // token is inserted exactly as passed in.
                emitter.onSuccess("{\"bets\": \"QR01|${productOrderPrepareId ?: ""}\", \"token\": \"$token\"}")
            }
        }
    }

    /**
     * Overload that sends the same prepare request but ignores its content, emitting the channel
     * argument unchanged on success. Client and server errors become ApiErrors.ParseError carrying
     * the body text when the response is the matching error type, and null otherwise. Other
     * exceptions are forwarded as they are.
     */
    fun productOrderPrepare(
        channel: String,
        productOrder: ProductOrder
    ): Single<String> {

        return Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                // Typed Any? because only its non-null state is used, as the success signal at the
                // end.
                var prepareResponse: Any? = null
                try {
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
                    CoroutineScope(Dispatchers.Main).launch { emitter.onError(e) }
                }
                prepareResponse?.let { CoroutineScope(Dispatchers.Main).launch { emitter.onSuccess(channel) } }
            }
        }
    }

    /**
     * Creates the order for a player on the MOBILE channel. transactionId must be a valid UUID
     * string; otherwise UUID.fromString throws inside the try and the generic catch emits
     * ParseError(null).
     */
    fun purchase(
        playerToken: String,
        transactionId: String,
        productOrder: ProductOrder
    ): Single<ProductOrderCreated> {

        return Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                var purchaseResponse: ProductOrderCreateResponse? = null
                try {
                    purchaseResponse = ProductOrderApi(
                        basePath = endpointService.currentEnvironment().getGatewayApiUrl() + "game-experience/lotto",
                        client = client
                    ).productOrderCreate(
                        playerToken,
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
                    // Unlike the prepare overload, an unexpected exception is not forwarded but
                    // replaced by a ParseError with no message.
                    Logger.logException(e)
                    CoroutineScope(Dispatchers.Main).launch { emitter.onError(ApiErrors.ParseError(null)) }
                }
                purchaseResponse?.let { createdResponse ->
                    CoroutineScope(Dispatchers.Main).launch {
                        // Clears the draw-result table before reporting success, as addTicket
                        // does. The result combines the response with the order's own tickets.
                        databaseService.drawResultDao.clear()
                        emitter.onSuccess(createdResponse.toProductOrderCreated(productOrder.tickets))
                    }
                }
            }
        }
    }

    /**
     * Runs directly in the caller's IO coroutine and blocks it for the verify request. Every
     * failure becomes ApiErrors.NetworkError: it holds the body text for a client or server error
     * whose response is the matching error type, and null for everything else.
     */
    private fun productOrderVerifyContinuation(verifyToken: String, order: ProductOrder, emitter: SingleEmitter<ProductOrderCreated>) {
        var createdResponse: ProductOrderCreateResponse? = null
        try {
            val api = nl.jalsatra.android.core.openapi.apis.ProductOrderApi(endpointService.currentEnvironment().getGatewayApiUrl() + "game-experience/lotto", client)
            createdResponse = api.productOrderVerify(verifyToken, order.toProductOrder(), channel = ProductOrderApi.Channel_productOrderVerify.MOBILE)
        } catch (clientException: ClientException) {
            Logger.instance.log(clientException)
            CoroutineScope(Dispatchers.Main).launch {
                // The safe cast yields null for other response types. When it succeeds, let
                // returns the Unit from onError, which is non-null, so the elvis branch does not
                // emit a second time.
                val response = clientException.response as? ClientError<*>
                response?.let { clientError ->
                    emitter.onError(ApiErrors.NetworkError(message = clientError.body.toString()))
                } ?: emitter.onError(ApiErrors.NetworkError(message = null))
            }
        } catch (serverException: ServerException) {
            Logger.instance.log(serverException)
            CoroutineScope(Dispatchers.Main).launch {
                val response: ServerError<*>? = serverException.response as? ServerError<*>
                response?.let { serverError ->
                    emitter.onError(ApiErrors.NetworkError(message = serverError.body.toString()))
                } ?: emitter.onError(ApiErrors.NetworkError(message = null))
            }
        } catch (throwable: Exception) {
            Logger.instance.log(throwable)
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onError(ApiErrors.NetworkError(message = null))
            }
        }

        // Copied into a val so the non-null check still holds inside the launched lambda, where a
        // captured var could not be smart-cast.
        val response = createdResponse


        if (response != null) {
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onSuccess(response.toProductOrderCreated(order.tickets))

            }
        }

    }

    /**
     * Anonymous twin of productOrderVerifyContinuation, with the same error mapping, no token, and
     * the anonymous verify endpoint.
     */
    private fun productOrderVerifyAnonymousContinuation(order: ProductOrder, emitter: SingleEmitter<ProductOrderCreated>) {
        var createdResponse: ProductOrderCreateResponse? = null
        try {
            val api = nl.jalsatra.android.core.openapi.apis.ProductOrderApi(endpointService.currentEnvironment().getGatewayApiUrl() + "game-experience/lotto", client)
            createdResponse = api.productOrderAnonymousVerify(order.toProductOrder(), channel = ProductOrderApi.Channel_productOrderAnonymousVerify.MOBILE)
        } catch (clientException: ClientException) {
            Logger.instance.log(clientException)
            CoroutineScope(Dispatchers.Main).launch {
                val response = clientException.response as? ClientError<*>
                response?.let { clientError ->
                    emitter.onError(ApiErrors.NetworkError(message = clientError.body.toString()))
                } ?: emitter.onError(ApiErrors.NetworkError(message = null))
            }
        } catch (serverException: ServerException) {
            Logger.instance.log(serverException)
            CoroutineScope(Dispatchers.Main).launch {
                val response: ServerError<*>? = serverException.response as? ServerError<*>
                response?.let { serverError ->
                    emitter.onError(ApiErrors.NetworkError(message = serverError.body.toString()))
                } ?: emitter.onError(ApiErrors.NetworkError(message = null))
            }
        } catch (throwable: Exception) {
            Logger.instance.log(throwable)
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onError(ApiErrors.NetworkError(message = null))
            }
        }

        // let on the nullable var does the same job as the val copy in the player variant, giving
        // the lambda a non-null reference.
        createdResponse?.let { response ->
            CoroutineScope(Dispatchers.Main).launch {
                emitter.onSuccess(response.toProductOrderCreated(order.tickets))
            }
        }
    }
}
