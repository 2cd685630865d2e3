/*
 * Builds the session service for the component on each get(). Login calls go through the
 * authentication API on the plain client, and account calls through the account API on the secure
 * client. The context and session preferences are passed along with them.
 */
package sessions

import account.AccountApi
import account.AuthenticationApi2
import android.content.Context
import app.session.AnalyticsService
import app.session.EndpointService
import app.session.JwtAuthenticator
import app.session.NotificationService
import app.session.PreferenceService
import app.session.SessionService
import di.CoreModule
import okhttp3.OkHttpClient
import provider.Provider

/** The player's login session: logging in over the plain client, the account calls over the logged-in one. */
class SessionServiceFactory(
    module: CoreModule,
    private val httpClient: Provider<OkHttpClient>,
    private val secureHttpClient: Provider<OkHttpClient>,
    private val context: Provider<Context>,
    analyticsService: Provider<AnalyticsService>,
    jwtAuthenticator: Provider<JwtAuthenticator>,
    notificationService: Provider<NotificationService>,
    private val preferences: Provider<PreferenceService>,
    private val endpointService: Provider<EndpointService>,
) : Provider<SessionService> {
    /**
     * The endpoint service is fetched once, so both APIs get the same instance.
     */
    override fun get() = endpointService.get().let {
        SessionService(context.get(), preferences.get(), AuthenticationApi2(it, httpClient.get()), AccountApi(it, secureHttpClient.get()))
    }
}
