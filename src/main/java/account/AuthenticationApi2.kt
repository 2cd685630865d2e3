/*
 * Turns blocking calls on generated player API clients into RxJava Single and Completable sources
 * for login, re-login, PIN change, JWT login, MFA settings, password change and password reset.
 * Each public method only wraps a companion run function in Single.create or Completable.create,
 * so nothing happens until subscription, and each subscription starts its own request. A run
 * function launches a coroutine on Dispatchers.Default and, in most cases, builds a fresh API
 * client from the current endpoint's player base path and the shared OkHttpClient. It then
 * performs the call and posts the outcome back by launching on Dispatchers.Main. Client and server
 * exceptions are logged and wrapped with ApiError.from, while any other exception is logged and
 * passed on unchanged.
 */
package account

import config.getPlayerBasePath
import errors.ApiError
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import nl.jalsatra.android.core.openapi.player.apis.AuthenticationApi
import nl.jalsatra.android.core.openapi.player.apis.IdentityProviderApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.MfaEnableResponse
import nl.jalsatra.android.core.openapi.player.models.MfaSettings
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeLink
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeRequest
import nl.jalsatra.android.core.openapi.player.models.PlayerAuthenticateByToken
import nl.jalsatra.android.core.openapi.player.models.PlayerAuthenticateByTokenResponse
import nl.jalsatra.android.core.openapi.player.models.RequestPasswordReset
import okhttp3.OkHttpClient
import app.session.EndpointService

/**
 * Holds the endpoint source and HTTP client that the run functions read through their c parameter.
 * The endpoint is looked up anew on each request, so a change of endpoint takes effect for the
 * next subscription without rebuilding this object.
 */
class AuthenticationApi2(val endpointService: EndpointService, val client: OkHttpClient) {

    /**
     * Single.create runs its callback once per subscriber, so subscribing twice sends two login
     * requests.
     */
    fun loginWithSecret(mobileLoginRequest: MobileLoginRequest) = Single.create<MobileLoginResponse>(
        { runLoginWithSecret(this@AuthenticationApi2, mobileLoginRequest, it) }
    )

    /**
     * The nullable secret is not passed on as is: the run function turns a null into an empty
     * string before it reaches ReLoginWithSecretCoroutine.
     */
    fun reLoginWithSecret(
        mobileReLoginRequest: MobileReLoginRequest, secret: String?
    ): Single<MobileLoginResponse> = Single.create(
        { runReLoginWithSecret(this@AuthenticationApi2, mobileReLoginRequest, secret, it) }
    )

    /**
     * The PIN change reuses the re-login request type. Unlike the secret in reLoginWithSecret, the
     * nullable pincode is handed to the client without conversion.
     */
    fun changePincode(
        mobileReLoginRequest: MobileReLoginRequest, pincode: String?
    ): Single<MobileLoginResponse> = Single.create(
        { runChangePincode(this@AuthenticationApi2, mobileReLoginRequest, pincode, it) }
    )

    /**
     * Goes through IdentityProviderApi rather than AuthenticationApi, and the raw token is wrapped
     * in a PlayerAuthenticateByToken body.
     */
    fun auth0loginByJwt(token: String) = Single.create<PlayerAuthenticateByTokenResponse>(
        { runAuth0LoginByJwt(this@AuthenticationApi2, token, it) }
    )

    fun setMfaEnabled(token: String) = Single.create<MfaEnableResponse>(
        { runSetMfaEnabled(this@AuthenticationApi2, token, it) }
    )

    /**
     * Modelled as a Completable because the run function ignores whatever disableMfa returns and
     * only reports whether it threw.
     */
    fun setMfaDisabled(token: String) = Completable.create(
        { runSetMfaDisabled(this@AuthenticationApi2, token, it) }
    )

    fun isMfaEnabled(token: String) = Single.create<MfaSettings>(
        { runIsMfaEnabled(this@AuthenticationApi2, token, it) }
    )

    /**
     * Client and server errors on this path go through the instance reporter methods at the bottom
     * of the class. Those methods wrap the errors the same way the other run functions do inline.
     */
    fun changePassword(accessToken: String, changePasswordRequest: PasswordChangeRequest) =
        Completable.create(
            { runChangePassword(this@AuthenticationApi2, accessToken, changePasswordRequest, it) }
        )

    fun getChangeAuth0PasswordLink(playerToken: String) = Single.create<PasswordChangeLink>(
        { runGetChangeAuth0PasswordLink(this@AuthenticationApi2, playerToken, it) }
    )

    fun resetPassword(requestPasswordReset: RequestPasswordReset) = Completable.create(
        { runResetPassword(this@AuthenticationApi2, requestPasswordReset, it) }
    )

    /**
     * Each run function takes the owning instance as c, because companion code has no implicit
     * instance from which to reach endpointService and client.
     */
    companion object {
        private fun runIsMfaEnabled(
            c: AuthenticationApi2,
            token: String,
            emitter: SingleEmitter<MfaSettings>
        ) = CoroutineScope(Dispatchers.Default).launch {
            // Stays null when any catch branch ran, so the success emission below is skipped and
            // the subscriber sees only the error.
            var result: MfaSettings? = null
            // A new client is built per call from the endpoint current at that moment. The
            // blocking call runs on the Default dispatcher, off the main thread.
            try {
                result = AuthenticationApi(
                    c.endpointService.currentEndpoint().getPlayerBasePath(), c.client
                ).getMfaSettings(token)
            } catch (e: ClientException) {
                Logger.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiError.from(e))
                }
            } catch (e: ServerException) {
                Logger.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiError.from(e))
                }
            } catch (e: Exception) {
                Logger.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(e)
                }
            }
            // Success is posted to Main just like the error paths, so both outcomes reach the
            // subscriber on the same thread.
            result?.let {
                CoroutineScope(Dispatchers.Main).launch { emitter.onSuccess(it) }
            }
        }

        private fun runSetMfaDisabled(
            c: AuthenticationApi2,
            token: String,
            emitter: CompletableEmitter
        ) = CoroutineScope(Dispatchers.Default).launch {
            // onComplete sits inside the try right after the call, so it is reached only when
            // disableMfa returns normally. After a throw, only one error signal is posted.
            try {
                AuthenticationApi(
                    c.endpointService.currentEndpoint().getPlayerBasePath(), c.client
                ).disableMfa(token)
                CoroutineScope(Dispatchers.Main).launch { emitter.onComplete() }
            } catch (e: ClientException) {
                Logger.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiError.from(e))
                }
            } catch (e: ServerException) {
                Logger.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiError.from(e))
                }
            } catch (e: Exception) {
                Logger.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(e)
                }
            }
        }

        private fun runLoginWithSecret(
            c: AuthenticationApi2,
            request: MobileLoginRequest,
            emitter: SingleEmitter<MobileLoginResponse>
        ) = CoroutineScope(Dispatchers.Default).launch {
            // Nothing here catches exceptions or switches to Main. Thread hand-off and error
            // reporting for this request are left entirely to MobileLoginFetch.
            MobileLoginFetch(c, request, emitter).fetch()
        }

        private fun runChangePincode(
            c: AuthenticationApi2,
            request: MobileReLoginRequest,
            pincode: String?,
            emitter: SingleEmitter<MobileLoginResponse>
        ) = CoroutineScope(Dispatchers.Default).launch {
            var result: MobileLoginResponse? = null
            try {
                // A null pincode is passed to changePincode unchanged, and the updated
                // MobileLoginResponse is emitted on success.
                result = AuthenticationApi(
                    c.endpointService.currentEndpoint().getPlayerBasePath(), c.client
                ).changePincode(request, pincode)
            } catch (e: ClientException) {
                Logger.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiError.from(e))
                }
            } catch (e: ServerException) {
                Logger.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiError.from(e))
                }
            } catch (e: Exception) {
                Logger.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(e)
                }
            }
            result?.let {
                CoroutineScope(Dispatchers.Main).launch { emitter.onSuccess(it) }
            }
        }

        // The request runs on a background dispatcher; the emitter is always signalled on the main thread.
        private fun runAuth0LoginByJwt(
            c: AuthenticationApi2,
            token: String,
            emitter: SingleEmitter<PlayerAuthenticateByTokenResponse>
        ) = CoroutineScope(Dispatchers.Default).launch {
            var result: PlayerAuthenticateByTokenResponse? = null
            try {
                // IdentityProviderApi is pointed at the same player base path and HTTP client as
                // AuthenticationApi.
                result = IdentityProviderApi(
                    c.endpointService.currentEndpoint().getPlayerBasePath(), c.client
                ).loginByJwt(
                    PlayerAuthenticateByToken(token)
                )
            } catch (e: ClientException) {
                Logger.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiError.from(e))
                }
            } catch (e: ServerException) {
                Logger.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiError.from(e))
                }
            } catch (e: Exception) {
                Logger.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(e)
                }
            }
            result?.let {
                CoroutineScope(Dispatchers.Main).launch { emitter.onSuccess(it) }
            }
        }

        private fun runSetMfaEnabled(
            c: AuthenticationApi2,
            token: String,
            emitter: SingleEmitter<MfaEnableResponse>
        ) = CoroutineScope(Dispatchers.Default).launch {
            var result: MfaEnableResponse? = null
            try {
                // Unlike disabling, enabling yields an MfaEnableResponse, which is why this path
                // is a Single and emits that response.
                result = AuthenticationApi(
                    c.endpointService.currentEndpoint().getPlayerBasePath(), c.client
                ).enableMfa(token)
            } catch (e: ClientException) {
                Logger.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiError.from(e))
                }
            } catch (e: ServerException) {
                Logger.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiError.from(e))
                }
            } catch (e: Exception) {
                Logger.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(e)
                }
            }
            result?.let {
                CoroutineScope(Dispatchers.Main).launch { emitter.onSuccess(it) }
            }
        }

        private fun runReLoginWithSecret(
            c: AuthenticationApi2,
            request: MobileReLoginRequest,
            secret: String?,
            emitter: SingleEmitter<MobileLoginResponse>
        ) = CoroutineScope(Dispatchers.Default).launch {
            // orEmpty maps a null secret to an empty string, so ReLoginWithSecretCoroutine always
            // receives a non-null value. run() is invoked inside this coroutine, so its work
            // starts on the Default dispatcher.
            ReLoginWithSecretCoroutine(c, request, emitter, secret.orEmpty()).run()
        }

        private fun runChangePassword(
            c: AuthenticationApi2,
            accessToken: String,
            changePasswordRequest: PasswordChangeRequest,
            emitter: CompletableEmitter
        ) = CoroutineScope(Dispatchers.Default).launch {
            try {
                AuthenticationApi(
                    c.endpointService.currentEndpoint().getPlayerBasePath(), c.client
                ).changePassword(accessToken, changePasswordRequest)
                // Completion is posted only after changePassword returns without throwing. Both
                // the access token and the request body are sent.
                CoroutineScope(Dispatchers.Main).launch { emitter.onComplete() }
            } catch (e: ClientException) {
                Logger.e(e)
                // Has the same effect as the inline pattern elsewhere: the reporter launches on
                // Main and emits ApiError.from(e).
                c.changePasswordClientErrorReporter(emitter, e)
            } catch (e: ServerException) {
                Logger.e(e)
                c.changePasswordServerErrorReporter(emitter, e)
            } catch (e: Exception) {
                Logger.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(e)
                }
            }
        }

        private fun runGetChangeAuth0PasswordLink(
            c: AuthenticationApi2,
            playerToken: String,
            emitter: SingleEmitter<PasswordChangeLink>
        ) = CoroutineScope(Dispatchers.Default).launch {
            var result: PasswordChangeLink? = null
            try {
                // Like the JWT login, the change link comes from IdentityProviderApi. It is
                // requested with the player token rather than an access token.
                result = IdentityProviderApi(
                    c.endpointService.currentEndpoint().getPlayerBasePath(), c.client
                ).getPasswordChangeLink(playerToken)
            } catch (e: ClientException) {
                Logger.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiError.from(e))
                }
            } catch (e: ServerException) {
                Logger.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiError.from(e))
                }
            } catch (e: Exception) {
                Logger.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(e)
                }
            }
            result?.let {
                CoroutineScope(Dispatchers.Main).launch { emitter.onSuccess(it) }
            }
        }

        private fun runResetPassword(
            c: AuthenticationApi2,
            requestPasswordReset: RequestPasswordReset,
            emitter: CompletableEmitter
        ) = CoroutineScope(Dispatchers.Default).launch {
            // A password reset sends only the request object, with no token. Completion follows as
            // soon as the call returns normally.
            try {
                AuthenticationApi(
                    c.endpointService.currentEndpoint().getPlayerBasePath(), c.client
                ).requestPasswordReset(requestPasswordReset)
                CoroutineScope(Dispatchers.Main).launch { emitter.onComplete() }
            } catch (e: ClientException) {
                Logger.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiError.from(e))
                }
            } catch (e: ServerException) {
                Logger.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(ApiError.from(e))
                }
            } catch (e: Exception) {
                Logger.e(e)
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onError(e)
                }
            }
        }
    }

    /**
     * Each reporter opens its own Main-dispatcher scope, so the error reaches the emitter after
     * the catch block in runChangePassword has already finished.
     */
    private fun changePasswordClientErrorReporter(emitter: CompletableEmitter, e: ClientException) {
        CoroutineScope(Dispatchers.Main).launch { emitter.onError(ApiError.from(e)) }
    }

    /**
     * Mirrors the client reporter for ServerException. ApiError.from accepts both exception types,
     * so both reporters produce the same kind of error object.
     */
    private fun changePasswordServerErrorReporter(emitter: CompletableEmitter, e: ServerException) {
        CoroutineScope(Dispatchers.Main).launch { emitter.onError(ApiError.from(e)) }
    }
}
