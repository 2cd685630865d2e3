/*
 * Adds the simplified my-tickets feature flag, the CMS account page, logout and the feedback form
 * on top of the shared account view model. Every service except the database service is passed up
 * to BaseAccountViewModel. Construction then starts an account refresh, so a logged-in player's
 * balance and status begin loading as soon as the view model exists.
 */
package nl.jalsatra.android.user.account

import android.app.Activity
import android.content.Context
import config.getMopinionKey
import feedback.FeedbackForm
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.profile.logOutCoroutine
import kotlinx.coroutines.launch
import errors.ErrorMapper
import provider.ConfigProvider
import app.session.AnalyticsService
import app.session.AppService
import app.session.DatabaseService
import app.session.EndpointService
import app.session.FeatureService
import app.session.ImageService
import app.session.PreferenceService
import app.session.SessionContext
import app.session.SessionService
import app.subscription.WalletRepository
import config.RemoteConfig
import config.SimpleFeatureFlag
import nl.jalsatra.android.core.api.account.AccountPage

class AccountViewModel(
    sessionService: SessionService,
    tokenService: SessionContext,
    analyticsService: AnalyticsService,
    preferenceService: PreferenceService,
    imageService: ImageService,
    walletRepository: WalletRepository,
    endpointService: EndpointService,
    featureService: FeatureService,
    configSubject: ConfigProvider<RemoteConfig>,
    accountPageSubject: ConfigProvider<AccountPage>,
    errorMapper: ErrorMapper,
    appService: AppService,
    val databaseService: DatabaseService
) : BaseAccountViewModel(
    sessionService = sessionService,
    tokenService = tokenService,
    analyticsService = analyticsService,
    preferenceService = preferenceService,
    imageService =  imageService,
    walletRepository = walletRepository,
    endpointService = endpointService,
    featureService = featureService,
    configSubject = configSubject,
    accountPageSubject = accountPageSubject,
    errorMapper = errorMapper,
    appService = appService
) {
    /**
     * This block runs after the base class has built its live data. Because refreshAccount is
     * final there, this call sets loading, error, balance and status state in the base class.
     */
    init {
        refreshAccount(false)
    }

    /**
     * Read once from the current remote config. Later config updates do not change this value.
     */
    val myTicketsSimplifiedFeature: MutableLiveData<SimpleFeatureFlag> =
        MutableLiveData<SimpleFeatureFlag>().apply {
            value = this@AccountViewModel.configSubject.value.features.myTicketsSimplifiedFeature
        }

    /** The CMS account page, whose items make the menu. */
    val configRepository = accountPageSubject

    /** Logs out on this page: no longer logged in, and the draw results and subscriptions kept for the player go. */
    fun logout(@Suppress("UNUSED_PARAMETER") context: Context?) {
        // The flag drops at once, so observers switch to the logged-out view before the logout
        // coroutine finishes.
        isLoggedIn.value = false
        // The coroutine runs in viewModelScope, so it is cancelled if the view model is cleared
        // before it ends.
        viewModelScope.launch { logOutCoroutine(this@AccountViewModel) }
    }

    /** Opens the feedback form of the environment's feedback account. */
    fun openFeedback(activity: Activity) = FeedbackForm(activity, endpointService.current().getMopinionKey()).open()
}
