/*
 * Holds the shared account page state: the player's name, balance text, login flag, load state,
 * account status and config links, all as live data. The constructor subscribes to the session's
 * account details stream so the full name and login flag stay current. refreshAccount combines the
 * account details and the wallet balance. It wraps each call in a Result so one failure does not
 * hide the other. Depending on which calls succeeded and whether the player is still logged in, it
 * then shows content, an error or nothing.
 */
package nl.jalsatra.android.user.account

import androidx.lifecycle.MutableLiveData
import errors.ErrorMapper
import app.format.FormatUtils
import logging.Logger
import app.lotto.extensions.subscribeOnObserveOnMain
import provider.ConfigProvider
import app.result.Result
import app.session.AnalyticsService
import app.session.AppService
import app.session.EndpointService
import app.session.FeatureService
import app.session.ImageService
import app.session.PreferenceService
import app.session.SessionContext
import app.session.SessionService
import app.subscription.WalletRepository
import app.lotto.extensions.totalInCents
import config.RemoteConfig
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import names.formatFullName
import nl.jalsatra.android.core.api.account.AccountPage
import nl.jalsatra.android.core.api.account.MenuItem
import nl.jalsatra.android.core.openapi.player.models.AccountStatus
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails
import nl.jalsatra.android.core.openapi.player.models.WalletBalances
import viewmodel.LoadState

/**
 * Keeps the session, preference and wallet services for its own use and hands the rest to
 * BaseProfilePhotoViewModel. The error, preference, errorMapper and disposables used below are
 * inherited from that supertype chain.
 */
open class BaseAccountViewModel(
    internal val sessionService: SessionService,
    tokenService: SessionContext,
    analyticsService: AnalyticsService,
    internal val preferenceService: PreferenceService,
    imageService: ImageService,
    internal val walletRepository: WalletRepository,
    endpointService: EndpointService,
    featureService: FeatureService,
    configSubject: ConfigProvider<RemoteConfig>,
    private val accountPageSubject: ConfigProvider<AccountPage>,
    errorMapper: ErrorMapper,
    private val appService: AppService
) : BaseProfilePhotoViewModel(
    tokenService = tokenService, analyticsService = analyticsService, endpointService = endpointService,
    errorMapper = errorMapper, preferenceService = preferenceService, imageService = imageService,
    configSubject = configSubject
) {

    val productName = "Lotto"
    val fullName: MutableLiveData<String> = MutableLiveData()
    val balanceText: MutableLiveData<String> = MutableLiveData()
    
    val isFeatureEnabled = featureService.enabled
    /**
     * Seeded from the session, then updated by the account details stream and by refreshAccount.
     */
    val isLoggedIn = MutableLiveData<Boolean>().apply { value = sessionService.isLoggedIn() }
    /**
     * A logged-in player starts in Loading, which refreshAccount later resolves. A logged-out
     * player goes straight to Content, since there is nothing to fetch.
     */
    val viewState: MutableLiveData<LoadState> = MutableLiveData<LoadState>().apply {
        value = if (sessionService.isLoggedIn()) {
            LoadState.Loading
        } else {
            LoadState.Content
        }
    }

    /**
     * The config links are read once, at construction, from the current remote config.
     */
    val registrationLink = configSubject.value.links.registration
    val customerServiceLink = configSubject.value.links.customerService
    val storeLocatorLink = configSubject.value.links.storeLocator
    val mySubscriptionsLink = configSubject.value.links.mySubscriptions

    val menuItems = MutableLiveData<Array<MenuItem>>()
    val accountStatus = MutableLiveData<AccountStatus>()

    /**
     * False when the config has no auth0Login block.
     */
    val isAuth0Enabled = configSubject.value.features.auth0Login?.isAuth0EnabledViaOps
            ?: false

    init {
        val auth0Registration = configSubject.value.features.auth0Registration
        if (auth0Registration != null) {
            auth0Registration.disabled
        }

        // The callbacks set LiveData with value =, which LiveData allows only on the main thread,
        // so delivery relies on subscribeOnObserveOnMain. An error only logs a warning and ends
        // the stream. fullName becomes null when personalDetails is absent.
        disposables += sessionService.accountDetails.subscribeOnObserveOnMain().subscribeBy(
            onError = { Logger.warn(it, "Error refreshing account") },
            onNext = { result ->
                fullName.value = result.personalDetails?.let { formatFullName(it) }
                isLoggedIn.value = sessionService.isLoggedIn()
            }
        )
    }

    final override fun refreshAccount(refresh: Boolean) {
        // The old error is cleared and the preference reloaded before login is checked, so a
        // logged-out refresh still resets them.
        error.value = null
        this.preference.value = preferenceService.getPreference()
        isLoggedIn.value = sessionService.isLoggedIn()

        if (sessionService.isLoggedIn()) {
            viewState.value = LoadState.Loading

            // Failures are turned into Failure values here, so zipWith still receives both results
            // when one call fails.
            val accountResult: Single<Result<PlayerAccountDetails>> =
                sessionService.refreshAccount().map<Result<PlayerAccountDetails>> { Result.Success<PlayerAccountDetails>(it) }.onErrorResumeNext { Single.just(Result.Failure<PlayerAccountDetails>(it)) }
            // A missing access token is sent as an empty string.
            val balanceResult: Single<Result<WalletBalances>> = walletRepository.getBalance(sessionService.getAccessToken().orEmpty())
                .map<Result<WalletBalances>> { Result.Success<WalletBalances>(it) }
                .onErrorResumeNext { Single.just(Result.Failure<WalletBalances>(it)) }

            disposables += accountResult.zipWith(balanceResult)
                .subscribeBy(
                    onError = {
                        Logger.error(it, "Unable to refresh user balance and account!")
                        viewState.value = LoadState.Error
                        error.value = errorMapper.mapError(it)
                    },
                    onSuccess = { (playerAccountDetailsResult, walletBalanceResult) ->

                        Logger.info("Refreshed the user account and balance.")

                        val hasAccount: Boolean = playerAccountDetailsResult is Result.Success
                        val hasBalance: Boolean = walletBalanceResult is Result.Success
                        Logger.info("Has account: $hasAccount, has balance: $hasBalance")

                        if (hasAccount && hasBalance) {
                            viewState.value = LoadState.Content
                            accountStatus.value = (playerAccountDetailsResult as Result.Success).data.accountStatus

                            val playerBalance: WalletBalances = (walletBalanceResult as Result.Success).data
                            // The wallet total is taken in cents.
                            val amountCents: Long = playerBalance.totalInCents()

                            // Cents are divided by 100.0 for formatting, so 1250 cents is passed
                            // to formatPrice as 12.5.
                            balanceText.value = FormatUtils.formatPrice(amountCents / 100.0, false, true)
                            error.value = null
                            this.preference.value = preferenceService.getPreference()
                        } else {
                            // Login is checked again because a failed call may have ended the
                            // session. If the player is now logged out, no error is set.
                            val loggedIn = sessionService.isLoggedIn()
                            isLoggedIn.value = loggedIn
                            if (loggedIn) {
                                // When both calls failed, the account error is the one shown. The
                                // RuntimeException is thrown only if neither result is a Failure.
                                val throwable = (playerAccountDetailsResult as? Result.Failure)?.throwable
                                    ?: ((walletBalanceResult as? Result.Failure)
                                        ?: throw RuntimeException("Unexpected return type!")).throwable

                                viewState.value = LoadState.Error
                                error.value = errorMapper.mapError(throwable)
                            }
                        }
                    }
                )
        } else {
            // A logged-out player gets content directly, with no account or balance calls.
            viewState.value = LoadState.Content
        }
    }

    /** The profile photo shown on the account page header; without one the page shows the placeholder. */
    val avatar = MutableLiveData<android.graphics.Bitmap>()
}
