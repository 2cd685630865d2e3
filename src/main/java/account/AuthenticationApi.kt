/*
 * Exposes three blocking player-API calls as RxJava sources: a password change, a re-login that
 * yields a MobileLoginResponse, and a password change link lookup. Each public method only builds
 * the source. On subscription it launches a coroutine on Dispatchers.IO that runs a worker class.
 * The worker builds a fresh generated API client from the endpoint service's current endpoint and
 * the injected OkHttpClient, then makes the call. It catches ClientException, then
 * ServerException, then any other Exception, and logs each one. It then posts a small callback
 * object to Dispatchers.Main, which converts the outcome and hands it to that subscription's
 * emitter.
 */
package account

import app.session.EndpointService
import config.getPlayerBasePath
import errors.ApiError
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import nl.jalsatra.android.core.openapi.player.apis.MobileAuthenticationApi
import nl.jalsatra.android.core.openapi.player.apis.PasswordsApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeLink
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeRequest
import okhttp3.OkHttpClient
import session.SessionException

/**
 * The injected client and endpoint service are the only state shared across calls. The endpoint is
 * read again on every request, so a change of endpoint applies to the next subscription.
 */
internal class AuthenticationApi @Inject constructor(
    private val client: OkHttpClient,
    private val endpointService: EndpointService,
) {
    /**
     * Nothing is sent until subscription. Each subscriber triggers its own request, and the result
     * or error is delivered from the Main dispatcher.
     */
    fun changePassword(sub: String, passwordChangeRequest: PasswordChangeRequest): Completable {
        return Completable.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                ChangePasswordCoroutine(
                    this@AuthenticationApi,
                    sub,
                    passwordChangeRequest,
                    emitter,
                ).run()
            }
        }
    }

    /**
     * run blocks on the network call, so it is started only from the IO coroutine in
     * changePassword.
     */
    class ChangePasswordCoroutine(
        private val api: AuthenticationApi,
        private val sub: String,
        private val passwordChangeRequest: PasswordChangeRequest,
        private val emitter: CompletableEmitter,
    ) {
        fun run() {
            val target: CompletableEmitter = emitter
            try {
                // A new PasswordsApi is built per call so it uses the endpoint current at that
                // moment. The return value of passwordChange is not used; only whether it throws
                // matters.
                PasswordsApi(
                    api.endpointService.currentEndpoint().getPlayerBasePath(),
                    api.client
                ).passwordChange(
                    sub,
                    passwordChangeRequest
                )
            } catch (e: ClientException) {
                Logger.log(e)
                // Delivery is posted to the Main dispatcher. The IO coroutine does not wait for it
                // and goes straight on to post completion.
                CoroutineScope(Dispatchers.Main).launch {
                    ChangePasswordClientErrorReporter(
                        target,
                        e
                    ).run()
                }
            } catch (e: ServerException) {
                Logger.log(e)
                CoroutineScope(Dispatchers.Main).launch {
                    ChangePasswordServerErrorReporter(
                        target,
                        e
                    ).run()
                }
            } catch (e: Exception) {
                Logger.log(e)
                CoroutineScope(Dispatchers.Main).launch {
                    ChangePasswordErrorCallback(
                        target,
                        e
                    ).run()
                }
            }
            // Completion is posted after any error as well; the emitter ignores it once it has failed.
            CoroutineScope(Dispatchers.Main).launch {
                ChangePasswordCompleteCallback(target).run()
            }
        }
    }

    /**
     * Wraps the ClientException with ApiError.from before failing the emitter, so subscribers see
     * an ApiError rather than the generated client's exception.
     */
    class ChangePasswordClientErrorReporter(
        private val emitter: CompletableEmitter,
        private val error: ClientException,
    ) {
        fun run() {
            val apiError: ApiError = ApiError.from(error)
            emitter.onError(apiError)
        }
    }

    /**
     * Same conversion as the client case, applied to ServerException.
     */
    class ChangePasswordServerErrorReporter(
        private val emitter: CompletableEmitter,
        private val error: ServerException,
    ) {
        fun run() {
            val apiError: ApiError = ApiError.from(error)
            emitter.onError(apiError)
        }
    }

    /**
     * Any failure other than the two generated exception types reaches the subscriber unchanged,
     * without ApiError conversion.
     */
    class ChangePasswordErrorCallback(
        private val emitter: CompletableEmitter,
        private val error: Exception,
    ) {
        fun run() {
            val e: Exception = error
            emitter.onError(e)
        }
    }

    class ChangePasswordCompleteCallback(private val emitter: CompletableEmitter) {
        fun run() {
            emitter.onComplete()
        }
    }

    /**
     * Sends the re-login request and emits the MobileLoginResponse it returns. Unlike the password
     * methods, failures are reported as SessionException subtypes rather than ApiError.
     */
    fun changePincode(request: MobileReLoginRequest, pincode: String): Single<MobileLoginResponse> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                ChangePincodeCoroutine(
                    this@AuthenticationApi,
                    request,
                    emitter,
                    pincode,
                ).run()
            }
        }
    }

    class ChangePincodeCoroutine(
        private val api: AuthenticationApi,
        private val request: MobileReLoginRequest,
        private val emitter: SingleEmitter<MobileLoginResponse>,
        private val pincode: String,
    ) {
        fun run() {
            val code: String = pincode
            val target: SingleEmitter<MobileLoginResponse> = emitter
            // Stays null when the call throws, so the success callback at the end is posted only
            // after a normal return.
            var response: MobileLoginResponse? = null
            try {
                // Only the request body is supplied; the first two arguments of mobileReLogin are
                // passed as null.
                response = MobileAuthenticationApi(
                    api.endpointService.currentEndpoint().getPlayerBasePath(),
                    api.client
                ).mobileReLogin(
                    null,
                    null,
                    request
                )
            } catch (e: ClientException) {
                Logger.log(e)
                CoroutineScope(Dispatchers.Main).launch {
                    ChangePincodeClientErrorCallback(
                        e,
                        target,
                        code
                    ).run()
                }
            } catch (e: ServerException) {
                Logger.log(e)
                CoroutineScope(Dispatchers.Main).launch {
                    ChangePincodeServerErrorCallback(
                        e,
                        target,
                        code
                    ).run()
                }
            } catch (e: Exception) {
                // Other failures become a GenericSessionException without a message, so the
                // original cause is visible only in the log.
                Logger.log(e)
                CoroutineScope(Dispatchers.Main).launch {
                    ChangePincodeUnknownErrorCallback(
                        target,
                        code
                    ).run()
                }
            }
            val result = response
            if (result != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    ChangePincodeSuccessCallback(
                        target,
                        result
                    ).run()
                }
            }
        }
    }

    /**
     * Chooses the SessionException by the response. A ClientError with status 409 gives
     * MessageSessionException, and any other ClientError status gives GenericSessionException;
     * both carry the body's string form. A response that is not a ClientError gives
     * GenericSessionException with no message. For example, status 409 with body B yields
     * MessageSessionException(B.toString()), while status 400 with body B yields
     * GenericSessionException(B.toString()).
     */
    class ChangePincodeClientErrorCallback(
        private val error: ClientException,
        private val emitter: SingleEmitter<MobileLoginResponse>,
        private val pincode: String,
    ) {
        fun run() {
            val e: ClientException = error
            val target: SingleEmitter<MobileLoginResponse> = emitter
            if (e.response is ClientError<*>) {
                if (
                    (e.response as ClientError<*>).statusCode == 409
                ) {
                    val sessionError: SessionException =
                        SessionException.MessageSessionException(
                            (e.response as ClientError<*>).body.toString(),
                        )
                    target.onError(sessionError)
                } else
                    target.onError(
                        SessionException.GenericSessionException(
                            (e.response as ClientError<*>).body.toString(),
                        )
                    )
            } else
                target.onError(
                    SessionException.GenericSessionException()
                )
        }
    }

    /**
     * Mirrors the client mapping for ServerException. A ServerError with status 409 gives
     * MessageSessionException, other statuses give GenericSessionException with the body's string
     * form, and a non-ServerError response gives GenericSessionException with no message. For
     * example, status 500 with body B yields GenericSessionException(B.toString()).
     */
    class ChangePincodeServerErrorCallback(
        private val error: ServerException,
        private val emitter: SingleEmitter<MobileLoginResponse>,
        private val pincode: String,
    ) {
        fun run() {
            val e: ServerException = error
            val target: SingleEmitter<MobileLoginResponse> = emitter
            if (e.response is ServerError<*>) {
                if (
                    (e.response as ServerError<*>).statusCode == 409
                ) {
                    val sessionError: SessionException =
                        SessionException.MessageSessionException(
                            (e.response as ServerError<*>).body.toString(),
                        )
                    target.onError(sessionError)
                } else
                    target.onError(
                        SessionException.GenericSessionException(
                            (e.response as ServerError<*>).body.toString(),
                        )
                    )
            } else
                target.onError(
                    SessionException.GenericSessionException()
                )
        }
    }

    /**
     * Used for any exception that is neither a ClientException nor a ServerException; the
     * exception itself is not passed in.
     */
    class ChangePincodeUnknownErrorCallback(
        private val emitter: SingleEmitter<MobileLoginResponse>,
        private val pincode: String,
    ) {
        fun run() {
            emitter.onError(
                SessionException.GenericSessionException()
            )
        }
    }

    /**
     * Posted only when mobileReLogin returned normally; the response is handed to the subscriber
     * as is.
     */
    class ChangePincodeSuccessCallback(
        private val emitter: SingleEmitter<MobileLoginResponse>,
        private val response: MobileLoginResponse,
    ) {
        fun run() {
            emitter.onSuccess(
                response
            )
        }
    }

    /**
     * Fetches a PasswordChangeLink for the given sub and emits it. Client and server failures
     * arrive as ApiError, and anything else arrives unchanged.
     */
    fun getChangeAuth0PasswordLink(sub: String): Single<PasswordChangeLink> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                GetChangeAuth0PasswordLinkCoroutine(
                    this@AuthenticationApi,
                    sub,
                    emitter,
                ).run()
            }
        }
    }

    class GetChangeAuth0PasswordLinkCoroutine(
        private val api: AuthenticationApi,
        private val sub: String,
        private val emitter: SingleEmitter<PasswordChangeLink>,
    ) {
        fun run() {
            val target: SingleEmitter<PasswordChangeLink> = emitter
            // Stays null if getPasswordChangeLink throws, which keeps the success callback from
            // being posted after an error callback.
            var link: PasswordChangeLink? = null
            try {
                // As in the other workers, the PasswordsApi is rebuilt for this call from the
                // current endpoint and the shared client.
                link = PasswordsApi(
                    api.endpointService.currentEndpoint().getPlayerBasePath(),
                    api.client
                ).getPasswordChangeLink(sub)
            } catch (e: ClientException) {
                Logger.log(e)
                CoroutineScope(Dispatchers.Main).launch {
                    GetChangeAuth0PasswordLinkClientErrorCallback(
                        target,
                        e
                    ).run()
                }
            } catch (e: ServerException) {
                Logger.log(e)
                CoroutineScope(Dispatchers.Main).launch {
                    GetChangeAuth0PasswordLinkServerErrorCallback(
                        target,
                        e
                    ).run()
                }
            } catch (e: Exception) {
                Logger.log(e)
                CoroutineScope(Dispatchers.Main).launch {
                    GetChangeAuth0PasswordLinkUnknownErrorCallback(
                        target,
                        e
                    ).run()
                }
            }
            val result = link
            if (result != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    GetChangeAuth0PasswordLinkSuccessCallback(
                        target,
                        result
                    ).run()
                }
            }
        }
    }

    /**
     * Converts the ClientException with ApiError.from, matching the error shape changePassword
     * gives for the same exception type.
     */
    class GetChangeAuth0PasswordLinkClientErrorCallback(
        private val emitter: SingleEmitter<PasswordChangeLink>,
        private val error: ClientException,
    ) {
        fun run() {
            val apiError: ApiError = ApiError.from(error)
            emitter.onError(
                apiError
            )
        }
    }

    /**
     * Converts the ServerException with ApiError.from before failing the subscription.
     */
    class GetChangeAuth0PasswordLinkServerErrorCallback(
        private val emitter: SingleEmitter<PasswordChangeLink>,
        private val error: ServerException,
    ) {
        fun run() {
            val apiError: ApiError = ApiError.from(error)
            emitter.onError(
                apiError
            )
        }
    }

    /**
     * Passes any other exception through untouched, so subscribers must handle types beyond
     * ApiError.
     */
    class GetChangeAuth0PasswordLinkUnknownErrorCallback(
        private val emitter: SingleEmitter<PasswordChangeLink>,
        private val error: Exception,
    ) {
        fun run() {
            val e: Exception = error
            emitter.onError(e)
        }
    }

    /**
     * Delivers the fetched link on the Main dispatcher; reached only when no exception was thrown.
     */
    class GetChangeAuth0PasswordLinkSuccessCallback(
        private val emitter: SingleEmitter<PasswordChangeLink>,
        private val link: PasswordChangeLink,
    ) {
        fun run() {
            emitter.onSuccess(
                link
            )
        }
    }
}
