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

/**
 * Bridges coroutine-based network calls to RxJava: each method returns a Single whose work runs on
 * Dispatchers.IO, and every result or error is signalled from Dispatchers.Main.
 */
open class ProductOrderApi2(
    private val endpointService: EndpointService,
    private val client: OkHttpClient,
    private val databaseService: DatabaseService
) {
    open fun addTicket(uuid: String?, tokenValue: String?, barcode: String): Single<ProductOrderResults> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                // Stays null whenever any exception is caught, so the success block below is
                // skipped and the emitter gets exactly one terminal signal.
                var response: nl.jalsatra.android.core.openapi.models.ProductOrderResults? = null
                try {
                    // A malformed uuid makes UUID.fromString throw IllegalArgumentException inside
                    // this try; the generic Exception branch turns it into onError. A null uuid is
                    // passed as null.
                    response = RetailTicketsApi(
                        getGatewayApiUrl(endpointService.currentEndpoint()) + "game-experience/lotto",
                        client = client
                    ).retailTicketAdd(
                        RetailTicketAddRequest(barcode),
                        uuid?.let { UUID.fromString(it) },
                        tokenValue
                    )
                } catch (e: ClientException) {
                    Logger.log(e)
                    // Errors are mapped and delivered on the main thread, the same thread as
                    // success, so subscribers see one consistent thread.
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
                        // The cached draw results are cleared before onSuccess, so code reacting
                        // to the new ticket does not read the old entries.
                        databaseService.drawResultDao.clear()

                        // Repackages the generated API model into the app's ProductOrderResults
                        // with the same three fields.
                        emitter.onSuccess(ProductOrderResults(it.productOrderDetails, it.drawResultsAndWinnings, it.winningDetails))
                    }
                }
            }
        }
    }

    open fun associate(tokenValue: String?, request: AssociateRequest): Single<Int> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                // The instance is not kept; the emitter passed in is the only way its result
                // reaches the subscriber.
                AssociateCoroutine(this@ProductOrderApi2, tokenValue, request, emitter)
            }
        }
    }

    open fun deleteTicket(tokenLotto: String?, tokenValue: String?, ticketId: String): Single<Boolean> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                DeleteTicketCoroutine(
                    this@ProductOrderApi2, tokenLotto, tokenValue, ticketId, emitter
                )
            }
        }
    }

    private fun getMyProductOrdersForAnonymousUsers(
        anonymousUserToken: String,
        drawId: String
    ): Single<DrawWithResults> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                GetMyProductOrdersCoroutine(
                    emitter, anonymousUserToken, drawId, this@ProductOrderApi2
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
                GetMyProductOrdersForPlayerLaunch(emitter, drawId, playerToken, this@ProductOrderApi2)
            }
        }
    }

    open fun getMyProductOrders(tokenLotto: String?, tokenValue: String?, drawId: String): Single<DrawWithResults> {
        // A null or blank player token selects the anonymous path. A null tokenLotto is then sent
        // as an empty string.
        return if (tokenValue.isNullOrBlank()) {
            getMyProductOrdersForAnonymousUsers(tokenLotto ?: "", drawId)
        } else {
            // tokenValue is smart-cast to non-null here through isNullOrBlank's contract.
            getMyProductOrdersForPlayer(tokenValue, drawId)
        }
    }

    fun productOrderPrepare(productOrder: ProductOrder, token: String = ""): Single<String> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                ProductOrderPrepareCoroutine(emitter, token, productOrder, this@ProductOrderApi2)
            }
        }
    }

    fun purchase(
        playerToken: String,
        anyValue: String?,
        productOrder: ProductOrder
    ): Single<ProductOrderCreated> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                ProductOrderPurchaseCoroutine(
                    this@ProductOrderApi2, playerToken, anyValue, productOrder, emitter
                )
            }
        }
    }

    fun verify(playerToken: String, productOrder: ProductOrder): Single<ProductOrderCreated> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                ProductOrderVerifyContinuation(emitter, playerToken, productOrder, this@ProductOrderApi2)
            }
        }
    }

    fun verifyAnonymous(productOrder: ProductOrder): Single<ProductOrderCreated> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                ProductOrderVerifyAnonymousContinuation(this@ProductOrderApi2, productOrder, emitter)
            }
        }
    }
}
