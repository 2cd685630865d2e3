/*
 * Loads the player's account details and wallet balances side by side and turns them into display
 * text for the wallet screen. onRefresh wraps each request so that a failure becomes a
 * Result.Failure value instead of an error. It then zips the two and either fills the LiveData
 * fields or passes the first failure to handleError. handleError maps the throwable to a screen
 * error and, for retryable errors, tracks whether one was already shown.
 */
package nl.jalsatra.android.user.account.wallet

import provider.ConfigProvider
import androidx.lifecycle.MutableLiveData
import errors.ErrorMapper
import app.error.RetryableError
import config.RemoteConfig
import fd.zipToPair
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleResumeNext
import io.reactivex.rxkotlin.subscribeBy
import app.format.FormatUtils
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import nl.jalsatra.android.core.openapi.player.models.AccountStatus
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails
import nl.jalsatra.android.core.openapi.player.models.WalletBalances
import livedata.SingleLiveEvent
import app.lotto.extensions.mapLiveData
import app.subscription.WalletRepository
import app.session.AnalyticsService
import app.session.AppService
import app.session.EndpointService
import app.session.FeatureService
import app.session.SessionService
import app.session.SessionContext
import app.result.Result

class WalletViewModel(
    private val walletRepository: WalletRepository,
    private val config: ConfigProvider<RemoteConfig>,
    tokenService: SessionContext,
    endpointService: EndpointService,
    featureService: FeatureService,
    analyticsService: AnalyticsService,
    errorMapper: ErrorMapper,
    appService: AppService,
    private val sessionService: SessionService
) : TokenizingViewModel(
    tokenService,
    endpointService,
    errorMapper,
    analyticsService,
    config,
    config.current().api.contentMaxAge
) {
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val featureEnabled = featureService.isWalletEnabled
    val productName = "Lotto"
    val balanceText = MutableLiveData<String>()
    val winningsCents = MutableLiveData<Long>(0)
    /**
     * Amounts are held in cents, so 1999 cents is formatted as 19.99.
     */
    val formattedWinnings = winningsCents.mapLiveData { FormatUtils.formatPrice(it.toDouble() / 100, false, true) }
    val totalText = MutableLiveData<String>()
    val accountStatus = MutableLiveData<AccountStatus>()
    val resetEvent = SingleLiveEvent<Unit?>()
    /**
     * Set by the first retryable error and stays set for this view model's life.
     */
    private var errorShown = false

    override fun onRefresh(manual: Boolean) {
        // Clears the previous error so a refresh starts without one.
        errors.value = null

        // SingleResumeNext turns an error from refreshAccount into a successful Result.Failure, so
        // the zip below waits for both calls instead of failing on the first error.
        val accountDetails = SingleResumeNext<Result<PlayerAccountDetails>>(
                SingleMap(sessionService.refreshAccount()) { Result.Success(it) },
                { Single.just<Result<PlayerAccountDetails>>(Result.Failure(it)) }
        )
        // A missing access token is sent as an empty string.
        val balances = SingleResumeNext<Result<WalletBalances>>(
                SingleMap(walletRepository.getBalance(sessionService.getAccessToken().orEmpty())) { Result.Success(it) },
                { Single.just<Result<WalletBalances>>(Result.Failure(it)) }
        )

        // Both sources recover into Result values, so onSuccess receives a pair of results;
        // onError covers errors raised outside those recoveries.
        val subscription = accountDetails.zipToPair(balances).subscribeBy(
                onError = { handleError(it) },
                onSuccess = {
                    if (it.first is Result.Success && it.second is Result.Success) {
                        val accountStatusData = (it.first as Result.Success<PlayerAccountDetails>).data
                        accountStatus.value = accountStatusData.accountStatus
                        val balance = (it.second as Result.Success<WalletBalances>).data
                        // A missing winnings or cash balance counts as zero.
                        val cents = balance.winningsBalance ?: 0L
                        balanceText.value = FormatUtils.formatPrice(balance.cashBalance?.div(100.0) ?: 0L, false, true)
                        winningsCents.value = cents
                        // Winnings and cash are summed in cents before dividing: 250 plus 1000
                        // gives 1250 cents, formatted as 12.50.
                        totalText.value = FormatUtils.formatPrice((cents + (balance.cashBalance ?: 0L)) / 100.0, false, true)
                    } else {
                        // When both calls fail, the account failure is reported rather than the
                        // balance failure.
                        handleError((it.first as? Result.Failure<*>)?.throwable
                                ?: (it.second as? Result.Failure<*>)?.throwable
                                ?: throw RuntimeException("Unexpected return type!"))
                    }
                }
        )
        disposables.add(subscription)
    }

    private fun handleError(e: Throwable) {
        // The apply block runs before the assignment, so the reset and clearing inside it happen
        // first and the mapped error is posted afterwards, which makes observers see a new value.
        errors.value = errorMapper.mapError(e).apply {
            if (this is RetryableError) {
                // A repeated retryable error clears the screen state before it is shown again
                if (errorShown) {
                    resetEvent.value = null
                    errors.value = null
                }
                errorShown = true
                // Marks the mapped error as retryable for the screen.
                retryable = true
            }
        }
    }

    /**
     * Whether the bonus explanation is shown; the wallet screen toggles it on taps of its info icon.
     */
    val bonusInfoVisible = MutableLiveData<Boolean>(false)
}
