package app.productorder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.jalsatra.android.core.openapi.apis.RetailTicketsApi
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.MyCombinedRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.models.ProductOrderPrepareResponse
import nl.jalsatra.android.core.data.database.model.CachedMyCombinedRetailDrawResultsResponse
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import io.reactivex.SingleEmitter
import okhttp3.OkHttpClient
import config.getGatewayApiUrl
import logging.Logger
import app.subscription.CacheStore
import app.session.DatabaseService
import extensions.toClientErrorInfo
import extensions.toServerErrorInfo

class ProductOrderApi2(
    private val databaseService: DatabaseService,
    private val endpointService: EndpointService,
    private val client: OkHttpClient
) {
    /**
     * Runs the fetch on the IO dispatcher; the result is delivered only through the emitter.
     */
    private fun getMyProductOrdersForPlayerLaunch(
        emitter: SingleEmitter<DrawWithResults>,
        cacheKey: String,
        productOrderId: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                MyProductOrdersFetch(
                    emitter,
                    cacheKey, productOrderId
                )
            }
        }
    }
    private suspend fun MyProductOrdersFetch(
        emitter: SingleEmitter<DrawWithResults>,
        cacheKey: String,
        productOrderId: String
    ) {
        // The cached entry is used only when it exists and the UTC policy says it has not expired;
        // otherwise the gateway is queried and the answer is stored under the same key.
        val (_, cachedResult, cacheTimestamp) = databaseService.getCachedResultForDraw(cacheKey)
        // Check if cache is expired based on policy
        if (cachedResult != null && !CacheStore.UtcExpiryPolicy().isExpired(cacheTimestamp)) {
            Logger.tag("caching")
            val instantNow = ZonedDateTime.now(ZoneOffset.UTC) // current UTC time
            // Epoch seconds are turned into a UTC time only for the log line.
            val instantCache = Instant.ofEpochSecond(cacheTimestamp).atZone(ZoneOffset.UTC) // convert epoch seconds to an Instant, set offset to UTC
            Logger.log("Using cached result for product orders, is not outdated yet - $cacheTimestamp --- now : $instantNow    ----- vs : $instantCache")
            emitter.onSuccess(DrawWithResults.fromMyCombinedRetailDrawResultsResponse(cachedResult));
            return
        }
        Logger.tag("caching")
        Logger.log("Using new result, is not saved yet or outdated")
        // Each catch reports to the emitter on the main thread and yields null, so the success
        // branch below is skipped and the emitter gets either an error or a success.
        val response: MyCombinedRetailDrawResultsResponse? = try {
            val myCombinedRetailDrawsApi = RetailTicketsApi(
                "${getGatewayApiUrl(endpointService.baseUrl)}game-experience/lotto",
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
                val drawStatus = response.draw?.drawStatus!!
                val cacheExpiredOrDoesNotExist =
                    if (drawStatus == DrawStatusType.PUBLISHED) 600L else 20L
                val jsonResult = databaseService.mcrdrrAdapter.toJson(response)
                val expireAt =
                    CacheStore.UtcExpiryPolicy().expiresAt(cacheExpiredOrDoesNotExist)
                // The response is saved as JSON with its expiry before success is emitted, so the
                // next call with this cache key can be answered from the database.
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
     * prepare runs on the caller's thread; only the emitter calls are moved to the main thread.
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
                // For example, id "42" and token "t" give {"bets": "QR01|42", "token": "t"}; a
                // null id leaves nothing after the bar.
                emitter.onSuccess("{\"bets\": \"QR01|${productOrderPrepareId ?: ""}\", \"token\": \"$token\"}")
            }
        }
    }
}
