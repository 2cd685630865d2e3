/*
 * Wraps three player-API wallet calls in RxJava Singles. Each method builds its Single with
 * Single.create, so nothing runs until subscription, and each subscription launches a fresh
 * coroutine. That coroutine creates a new WalletApi from the current environment's player base
 * path and the shared OkHttpClient. Client and server failures are converted through
 * ApiError.from, any other exception is passed on unchanged, and each failure is logged with
 * Timber first. A success is emitted only when the try block finishes without throwing.
 */
package account

import errors.ApiError
import app.session.EndpointService
import app.session.SessionService
import config.getPlayerBasePath
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.openapi.player.apis.WalletApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.IdealIssuersResponse
import nl.jalsatra.android.core.openapi.player.models.WalletBalances
import nl.jalsatra.android.core.openapi.player.models.WalletDeposit
import nl.jalsatra.android.core.openapi.player.models.WalletDepositRequest
import okhttp3.OkHttpClient
import timber.log.Timber

/**
 * Wallet balance, deposit and iDEAL issuer calls.
 * The requests run in the background; results and errors are emitted on the main dispatcher.
 * */
class WalletRepository(
    private val endpointService: EndpointService,
    private val client: OkHttpClient
) {

    fun getBalance(accessToken: String): Single<WalletBalances> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {
                // A blank token, including a whitespace-only one such as " ", ends the call here
                // with LoginRequiredException, so no WalletApi is built and no request is sent.
                if (accessToken.isBlank()) {
                    emitter.onError(SessionService.LoginRequiredException())
                } else {
                    // Stays null in every catch path, which keeps the success emission below from
                    // running after an error has already been sent.
                    var result: WalletBalances? = null
                    try {
                        // The base path is read from endpointService on every call, so an
                        // environment change applies to the next subscription rather than to an
                        // existing WalletApi.
                        result = WalletApi(
                            endpointService.environment.getPlayerBasePath(),
                            client
                        ).walletBalance(accessToken)
                    } catch (e: ClientException) {
                        Timber.e(e)
                        CoroutineScope(Dispatchers.Main).launch {
                            emitter.onError(ApiError.from(e))
                        }
                    } catch (e: ServerException) {
                        Timber.e(e)
                        CoroutineScope(Dispatchers.Main).launch {
                            emitter.onError(ApiError.from(e))
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                        CoroutineScope(Dispatchers.Main).launch {
                            emitter.onError(e)
                        }
                    }

                    result?.let {
                        CoroutineScope(Dispatchers.Main).launch {
                            emitter.onSuccess(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Has no blank-token check, so the token is handed to walletDeposit as given, and any
     * rejection arrives through the catch blocks.
     */
    fun getDepositRequest(accessToken: String, walletDeposit: WalletDepositRequest): Single<WalletDeposit> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {
                var result: WalletDeposit? = null
                try {
                    result = WalletApi(
                        endpointService.environment.getPlayerBasePath(),
                        client
                    ).walletDeposit(accessToken, walletDeposit)
                } catch (e: ClientException) {
                    Timber.e(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(ApiError.from(e))
                    }
                } catch (e: ServerException) {
                    Timber.e(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(ApiError.from(e))
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(e)
                    }
                }

                result?.let {
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onSuccess(it)
                    }
                }
            }
        }
    }

    /**
     * Takes no token, so the issuer list is requested without one, but it follows the same error
     * mapping as the other two calls.
     */
    fun getIdealIssuers(): Single<IdealIssuersResponse> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {
                var result: IdealIssuersResponse? = null
                try {
                    result = WalletApi(
                        endpointService.environment.getPlayerBasePath(),
                        client
                    ).idealIssuers()
                } catch (e: ClientException) {
                    Timber.e(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(ApiError.from(e))
                    }
                } catch (e: ServerException) {
                    Timber.e(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(ApiError.from(e))
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onError(e)
                    }
                }

                // Switches to Main before onSuccess, as the catch paths do before onError.
                result?.let {
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onSuccess(it)
                    }
                }
            }
        }
    }
}
