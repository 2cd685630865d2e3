/*
 * Wraps calls to the generated player accounts client in RxJava Single values so callers get
 * account details, gaming limits and iDIN issuer, transaction and age-verification results. Every
 * method follows the same path: a coroutine on Dispatchers.Default builds a fresh AccountsApi from
 * the endpoint service's player base path and the shared OkHttpClient, makes one blocking call,
 * then hops to Dispatchers.Main to emit either the result or an error. Failures are logged before
 * being emitted, and only getAccountDetails converts them into SessionService.ReasonException
 * while the rest use ApiError.from or pass the exception through.
 */
package account

import kotlinx.coroutines.CoroutineScope

import io.reactivex.Single

import app.session.EndpointService
import app.session.SessionService

import config.getPlayerBasePath

import errors.ApiError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import nl.jalsatra.android.core.openapi.player.apis.AccountsApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.IdinAgeVerificationUpdateResponse
import nl.jalsatra.android.core.openapi.player.models.IdinIssuersResponse
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateRequest
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateResponse
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionResultRequest
import nl.jalsatra.android.core.openapi.player.models.Limit
import nl.jalsatra.android.core.openapi.player.models.LimitCategory
import nl.jalsatra.android.core.openapi.player.models.LimitGroup
import nl.jalsatra.android.core.openapi.player.models.LimitGroupName
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails

import okhttp3.OkHttpClient

import logging.Logger

/**
 * Holds no state beyond its two injected dependencies, so the base URL is read again from
 * endpointService on every call rather than cached.
 */
class AccountApi(
    private val endpointService: EndpointService,
    private val client: OkHttpClient
) {

    /**
     * Emits the player's account details for the given access token, requested for the WEB
     * channel; every failure reaches the subscriber as a SessionService.ReasonException rather
     * than an ApiError.
     */
    fun getAccountDetails(accessToken: String): Single<PlayerAccountDetails> = Single.create { emitter ->
        CoroutineScope(Dispatchers.Default).launch {
            // Stays null when the call throws, which is what keeps the success branch below from
            // firing after an error has already been emitted.
            var details: PlayerAccountDetails? = null
            try {
                // The client is rebuilt per request, so a base URL change in endpointService takes
                // effect on the next call.
                val accountsApi = AccountsApi(endpointService.baseUrl().getPlayerBasePath(), client)
                details = accountsApi.requestAccountDetails(accessToken, AccountsApi.Channel_requestAccountDetails.WEB)
            } catch (e: ClientException) {
                // The two specific catch blocks must stay ahead of the general Exception block,
                // otherwise the general one would take these exceptions first and skip the
                // response-body extraction.
                Logger.instance.logError(e)
                CoroutineScope(Dispatchers.Main).launch {
                    // The reason is the response body's string form when the response is a
                    // ClientError, and null when the response is of any other type.
                    emitter.onError(SessionService.ReasonException((e.response as? ClientError<*>)?.let {
                        (it.body).toString()
                    }))
                }
            } catch (e: ServerException) {
                Logger.instance.logError(e)
                CoroutineScope(Dispatchers.Main).launch {
                    // Same extraction as the client branch, but for a ServerError response body.
                    emitter.onError(SessionService.ReasonException((e.response as? ServerError<*>)?.let {
                        (it.body).toString()
                    }))
                }
            } catch (e: Exception) {
                Logger.instance.logError(e)
                CoroutineScope(Dispatchers.Main).launch {
                    // Any other failure, such as a network or parsing error, carries no reason
                    // text.
                    emitter.onError(SessionService.ReasonException(null))
                }
            }
            // Success is emitted only for a non-null result, so a subscriber receives at most one
            // of onSuccess or onError from this path.
            details?.let { result ->
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onSuccess(result)
                }
            }
        }
    }

    /**
     * Fetches every limit group for the player and emits the one whose name matches
     * limitGroupName, substituting a default group when none matches.
     */
    fun getGamingLimit(accessToken: String, limitGroupName: LimitGroupName): Single<LimitGroup> =
        Single.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {
                var limits: Array<LimitGroup>? = null
                try {
                    val accountsApi = AccountsApi(endpointService.baseUrl().getPlayerBasePath(), client)
                    // The server returns all groups at once; filtering by name happens afterwards
                    // on the main dispatcher.
                    limits = accountsApi.getLimits(accessToken)
                } catch (e: ClientException) {
                    Logger.instance.logError(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        // Unlike getAccountDetails, client and server errors are mapped through
                        // ApiError.from instead of SessionService.ReasonException.
                        emitter.onError(ApiError.from(e))
                    }
                } catch (e: ServerException) {
                    Logger.instance.logError(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(ApiError.from(e))
                    }
                } catch (e: Exception) {
                    Logger.instance.logError(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        // Unrecognised exceptions are forwarded unchanged.
                        emitter.onError(e)
                    }
                }
                // The match takes the first group with an equal name, so if the server sends
                // duplicates, any later group with that name is ignored.
                limits?.let { result ->
                    CoroutineScope(Dispatchers.Main).launch {
                        // Fall back to default turnover limits when the requested group is absent
                        val limit = result.firstOrNull({ it.limitGroupName == limitGroupName })
                            ?: LimitGroup(
                                limitGroupName,
                                false,
                                null,
                                arrayOf(
                                    Limit(
                                        LimitCategory.TURNOVER,
                                        Limit.Unit.EUROCENTS,
                                        10000,
                                        Limit.Period.DAY,
                                        Limit.Type.CURRENT
                                    ),
                                    Limit(
                                        LimitCategory.TURNOVER,
                                        Limit.Unit.EUROCENTS,
                                        70000,
                                        Limit.Period.WEEK,
                                        Limit.Type.CURRENT
                                    ),
                                    Limit(
                                        LimitCategory.TURNOVER,
                                        Limit.Unit.EUROCENTS,
                                        10000,
                                        Limit.Period.DAY,
                                        Limit.Type.REMAINING
                                    ),
                                    Limit(
                                        LimitCategory.TURNOVER,
                                        Limit.Unit.EUROCENTS,
                                        70000,
                                        Limit.Period.WEEK,
                                        Limit.Type.REMAINING
                                    ),
                                )
                            )
                        // With the fallback, an empty array still yields a group: for example,
                        // 10000 eurocents is 100 euros per day and 70000 is 700 euros per week,
                        // each given as both the current and remaining value.
                        emitter.onSuccess(limit)
                    }
                }
            }
        }

    /**
     * Emits the list of iDIN issuers; the request takes no access token.
     */
    fun getIdinIssuers(): Single<IdinIssuersResponse> = Single.create { emitter ->
        CoroutineScope(Dispatchers.Default).launch {
            var idinIssuerResponse: IdinIssuersResponse? = null
            try {
                val accountsApi = AccountsApi(endpointService.baseUrl().getPlayerBasePath(), client)
                // The response object is emitted as returned, without any filtering.
                idinIssuerResponse = accountsApi.idinIssuers()
            } catch (e: ClientException) {
                Logger.instance.logError(e)
                // Error mapping from here on matches getGamingLimit: ApiError.from for client and
                // server exceptions, and the raw exception otherwise.
                CoroutineScope(Dispatchers.Main).launch { emitter.onError(ApiError.from(e)) }
            } catch (e: ServerException) {
                Logger.instance.logError(e)
                CoroutineScope(Dispatchers.Main).launch { emitter.onError(ApiError.from(e)) }
            } catch (e: Exception) {
                Logger.instance.logError(e)
                CoroutineScope(Dispatchers.Main).launch { emitter.onError(e) }
            }

            // A null response without an exception leads to neither emission.
            idinIssuerResponse?.let { result ->
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onSuccess(result)
                }
            }
        }
    }

    /**
     * Starts an iDIN transaction from the supplied request and emits the server's initiate
     * response; no player token is sent.
     */
    fun iDinTransactionInitiate(iDinTransactionInitiateRequest: IdinTransactionInitiateRequest): Single<IdinTransactionInitiateResponse> =
        Single.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {
                var iDinTransactionInitiateResponse: IdinTransactionInitiateResponse? = null
                try {
                    val accountsApi = AccountsApi(endpointService.baseUrl().getPlayerBasePath(), client)
                    // The request object is passed through unchanged, so the caller must fill in
                    // whatever fields the server requires.
                    iDinTransactionInitiateResponse = accountsApi.idinTransactionInitiate(iDinTransactionInitiateRequest)
                } catch (e: ClientException) {
                    Logger.instance.logError(e)
                    CoroutineScope(Dispatchers.Main).launch { emitter.onError(ApiError.from(e)) }
                } catch (e: ServerException) {
                    Logger.instance.logError(e)
                    CoroutineScope(Dispatchers.Main).launch { emitter.onError(ApiError.from(e)) }
                } catch (e: Exception) {
                    Logger.instance.logError(e)
                    CoroutineScope(Dispatchers.Main).launch { emitter.onError(e) }
                }
                // Emission is posted to Dispatchers.Main, so subscribers see the result there even
                // if they subscribed on another thread.
                iDinTransactionInitiateResponse?.let { result ->
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onSuccess(result)
                    }
                }
            }
        }

    /**
     * Sends the iDIN transaction result for the player identified by playerToken and emits the
     * age-verification update response.
     */
    fun iDinAgeVerificationUpdate(playerToken: String, iDinTransactionResultRequest: IdinTransactionResultRequest): Single<IdinAgeVerificationUpdateResponse> =
        Single.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {
                var ageVerificationUpdateResponse: IdinAgeVerificationUpdateResponse? = null
                try {
                    val accountsApi = AccountsApi(endpointService.baseUrl().getPlayerBasePath(), client)
                    // The call is authorised by the player token, unlike the initiate call.
                    ageVerificationUpdateResponse = accountsApi.idinAgeVerificationUpdate(playerToken, iDinTransactionResultRequest)
                } catch (e: ClientException) {
                    Logger.instance.logError(e)
                    CoroutineScope(Dispatchers.Main).launch { emitter.onError(ApiError.from(e)) }
                } catch (e: ServerException) {
                    Logger.instance.logError(e)
                    CoroutineScope(Dispatchers.Main).launch { emitter.onError(ApiError.from(e)) }
                } catch (e: Exception) {
                    Logger.instance.logError(e)
                    CoroutineScope(Dispatchers.Main).launch { emitter.onError(e) }
                }
                // Like the other methods, this emits success only after the try block completed
                // without throwing.
                ageVerificationUpdateResponse?.let { result ->
                    CoroutineScope(Dispatchers.Main).launch {
                        // The coroutine scopes created here are not tied to the Single's disposal,
                        // so disposing the subscription does not cancel the request.
                        emitter.onSuccess(result)
                    }
                }
            }
        }

}
