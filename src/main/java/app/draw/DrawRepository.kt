package app.draw

import config.getGatewayApiUrl
import app.lotto.extensions.toClientErrorInfo
import app.lotto.extensions.toServerErrorInfo
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import nl.jalsatra.android.core.openapi.apis.DrawApi
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawsResponse
import nl.jalsatra.android.core.openapi.models.JackpotInformation
import okhttp3.OkHttpClient
import org.threeten.bp.LocalDate
import app.session.EndpointService

/**
 * DrawRepository, the repository that handles requests for draws.
 */
open class DrawRepository(
    private val endpointService: EndpointService,
    private val client: OkHttpClient,
) {

    /**
     * Gets the jackpot information.
     *
     * @return a [Single] which emits [JackpotInformation] or fails with an [Exception].
     */
    open fun getJackpotInformation(): Single<JackpotInformation> = Single.create { emitter ->
        CoroutineScope(Dispatchers.Default).launch {
            var result: JackpotInformation? = null
            try {
                // A new DrawApi is built on every call from the current endpoint, so endpoint
                // changes apply to the next request. The path is appended with no separator, so
                // the gateway URL must end with "/".
                val apiInstance = DrawApi(
                    basePath = endpointService.getEndpoint().getGatewayApiUrl() + "game-experience/lotto",
                    client = client
                )
                result = apiInstance.getJackpotInformation()
            } catch (e: ClientException) {
                Logger.error(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(e.toClientErrorInfo())
                }
            } catch (e: ServerException) {
                Logger.error(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(e.toServerErrorInfo())
                }
            } catch (e: Exception) {
                Logger.error(e)
                // Errors other than client or server errors reach the subscriber unchanged.
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(e)
                }
            }
            // A null result means an exception was caught and onError is already scheduled, so
            // nothing more is emitted here. Success is emitted on the Default thread, while errors
            // are posted to Main.
            result?.let {
                emitter.onSuccess(it)
            }
        }
    }

    /**
     * Gets the results for the given Lotto draws.
     * @param drawIds Lotto draw id(s) to get the results for.
     * @return a [Single] which emits a list of [DrawResult] or fails with an [Exception].
     */
    open fun getDrawDetailResults(
        drawIds: List<String>
    ): Single<List<DrawResult>> = Single.create { emitter ->
        CoroutineScope(Dispatchers.Default).launch {
            var result: Array<DrawResult>? = null
            try {
                val apiInstance = DrawApi(
                    basePath = endpointService.getEndpoint().getGatewayApiUrl() + "game-experience/lotto",
                    client = client
                )
                // The API takes the ids as an array.
                result = apiInstance.drawResults(drawIds.toTypedArray())
            } catch (e: ClientException) {
                Logger.error(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(e.toClientErrorInfo())
                }
            } catch (e: ServerException) {
                Logger.error(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(e.toServerErrorInfo())
                }
            } catch (e: Exception) {
                Logger.error(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(e)
                }
            }
            // The API returns an array, which is copied into a List for the Single. A null result
            // means onError was already scheduled.
            result?.toList()?.let {
                emitter.onSuccess(it)
            }
        }
    }

    /**
     * Gets the draws between [fromDrawDate] and [toDrawDate].
     *
     * @param fromDrawDate The date from which draws are retrieved.
     * @param toDrawDate The date up to which draws are retrieved.
     * @param page The page to be returned.
     * @param pageSize The page size, the maximum number of items in a page.
     * @param sort The direction by which to sort the results. Default to DESC (descending).
     *
     * @return a [Single] which emits the [DrawsResponse] or fails with an [Exception].
     */
    open fun getDraws(
        fromDrawDate: LocalDate?,
        toDrawDate: LocalDate?,
        page: Int?,
        pageSize: Int?,
        sort: DrawApi.Sort_draws = DrawApi.Sort_draws.DESC
    ): Single<DrawsResponse> = Single.create { emitter ->
        CoroutineScope(Dispatchers.Default).launch {
            var result: DrawsResponse? = null
            try {
                val apiInstance = DrawApi(
                    basePath = endpointService.getEndpoint().getGatewayApiUrl() + "game-experience/lotto",
                    client = client
                )
                // Null dates, page or page size are passed through to the API as given.
                result = apiInstance.draws(fromDrawDate, toDrawDate, page, pageSize, sort)
            } catch (e: ClientException) {
                Logger.error(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(e.toClientErrorInfo())
                }
            } catch (e: ServerException) {
                Logger.error(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(e.toServerErrorInfo())
                }
            } catch (e: Exception) {
                Logger.error(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(e)
                }
            }
            // As above, a null result means the error path already ran.
            result?.let {
                emitter.onSuccess(it)
            }
        }
    }
}
