/*
 * Drives a wallet deposit screen. loadDepositData fetches the wallet balance and payment options,
 * plus the verified product order when one is given, and fills the balance text, the options and
 * the preset amounts. setAmount and selectOption validate a chosen amount into pendingAmount and
 * canContinue. deposit then requests a payment page, stores a Transaction in the wallet repository
 * and publishes the WalletDeposit. walletBalance, set only by a successful load, feeds the
 * maximum-balance checks, so amounts validated before loading are checked against a zero balance.
 */
package nl.jalsatra.android.payment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import provider.ConfigProvider
import errors.ErrorMapper
import app.lotto.extensions.totalInCents
import app.format.formatPrice
import io.reactivex.rxkotlin.subscribeBy
import logging.Logger
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.api.payment.PaymentOption
import nl.jalsatra.android.core.api.payment.Transaction
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.WalletDeposit
import nl.jalsatra.android.core.openapi.player.models.WalletDepositRequest
import io.reactivex.rxkotlin.Singles
import config.RemoteConfig
import app.session.AnalyticsService
import app.session.SessionService
import app.subscription.ProductOrderRepository
import app.subscription.WalletRepository
import java.util.UUID

class DepositViewModel(
    private val context: Context,
    private val productOrderRepository: ProductOrderRepository,
    private val walletRepository: WalletRepository,
    analyticsService: AnalyticsService,
    private val sessionService: SessionService,
    private val config: ConfigProvider<RemoteConfig>,
    private val errorMapper: ErrorMapper,
) : TrackingViewModel(analyticsService) {
    val walletUpgradeFeature = MutableLiveData<Feature>()
    var selectedAmount = 0
    val optionLabels = MutableLiveData<List<String>>()
    val optionAmounts = MutableLiveData<ArrayList<Int>>()
    val canContinue = MutableLiveData<Boolean>()
    /**
     * -1 means no valid amount is chosen; deposit refuses to run while it holds -1.
     */
    val pendingAmount = MutableLiveData(-1)
    /**
     * -1 means no preset is chosen, which makes validateAmount apply its own minimum and maximum
     * checks.
     */
    val selectedOptionIndex = MutableLiveData<Int>(-1)
    val walletDeposit = MutableLiveData<WalletDeposit>()
    val paymentOptions = MutableLiveData<List<PaymentOption>>()
    val inProgress = MutableLiveData(false)
    var productOrder: ProductOrder? = null

    /**
     * Balance in cents; it stays 0 until a load succeeds.
     */
    private var walletBalance: Long = 0

    val transaction = MutableLiveData<Transaction>()

    /**
     * Generated once per view model, so every deposit request and stored Transaction from this
     * instance share one ID.
     */
    val depositId = UUID.randomUUID().toString()
    val message = MutableLiveData<String>()
    val loading = MutableLiveData(false)
    val balanceText = MutableLiveData<String>()
    val amountText = MutableLiveData<String>()
    val amountSelected = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    val amountError = MutableLiveData<Error>()
    val orderStatus = MutableLiveData<OrderStatus>()
    val loaded = MutableLiveData<Boolean>()

    /**
     * Config is read once here; walletUpgradeFeature is not refreshed later.
     */
    init {
        loaded.value = false
        canContinue.value = false
        walletUpgradeFeature.value = config.get().features.walletUpgrade
        optionLabels.value = listOf()
        optionAmounts.value = arrayListOf()
    }

    /**
     * A refresh reloads with the product order from the last load.
     */
    override fun onRefresh(fromClick: Boolean) {
        loadDepositData(productOrder)
    }

    fun loadDepositData(productOrder: ProductOrder?, force: Boolean = false) {
        error.value = null
        // A WalletDeposit still held from an earlier successful deposit call means the payment
        // page was left unfinished. That is reported, then cleared, so the next non-forced load
        // does not report it again.
        if (walletDeposit.value != null && !force) {
            val exception = Exception()
            error.value =
                Error(
                    exception,
                    context.getString(R.string.deposit_payment_unfinished_message),
                    context.getString(R.string.deposit_payment_unfinished_title),
                )
            walletDeposit.value = null
        }

        this.productOrder = productOrder
        // A null token is sent as an empty string.
        val accessToken = sessionService.accessToken.orEmpty()

        // The doOnError handlers on these sources only log; the error still reaches the zip's
        // onError.
        val balanceSource = walletRepository
            .getBalance(accessToken)
            .doOnError { Logger.warn("Wallet balance could not be retrieved") }

        val issuerId = walletRepository
            .getIdealIssuers()
            .doOnError { Logger.warn("Wallet payment options could not be retrieved") }

        // The zip emits only when every source succeeds, so one failure leaves the whole screen
        // unloaded. With an order, the first preset covers the shortfall: price minus balance,
        // floored at 0. For example, a price of 1500 and a balance of 400 give 1100; a balance of
        // 2000 gives 0, and then only config presets are offered.
        if (productOrder != null) {
            disposables.add(
                Singles.zip(
                    balanceSource,
                    issuerId,
                    productOrderRepository.verifyProductOrder(productOrder)
                        .doOnError { Logger.warn("Product order could not be verified") },
                ).subscribeBy(
                    onError = {
                        error.value = errorMapper.map(exception = it)
                        Logger.error(it)
                    },
                    onSuccess = {
                        walletBalance = it.first.totalInCents()
                        balanceText.value = walletBalance.div(100.0).formatPrice(false, dropDecimalsWhenZero = true)
                        updateDepositOptions(this, (it.third.price - walletBalance.toInt()).coerceAtLeast(0))
                        paymentOptions.value = it.second
                        loaded.value = true
                    },
                ),
            )
        } else {
            // Without an order, there is no required amount, so only config presets are offered.
            disposables.add(
                Singles.zip(
                    balanceSource,
                    issuerId,
                ).subscribeBy(
                    onError = {
                        Logger.logError(it, "Unable to get payment options or wallet balance.")
                        error.value = errorMapper.map(exception = it)
                    },
                    onSuccess = {
                        updateDepositOptions(this, 0)
                        walletBalance = it.first.totalInCents()
                        balanceText.value = walletBalance.div(100.0).formatPrice(false, dropDecimalsWhenZero = true)
                        paymentOptions.value = it.second
                        loaded.value = true
                    },
                ),
            )
        }
    }

    // Amounts are in cents: a deposit must be at least 5.00 and the balance may not exceed 5000.00.
    fun setAmount(amount: Int) {
        selectedAmount = amount
        error.value = null
        amountError.value = null
        when {
            // Zero clears pendingAmount without showing an error.
            selectedAmount == 0 -> {
                validateAmount(-1)
            }

            selectedAmount < 500 -> {
                validateAmount(-1)
                val minimumDeposit = 500.div(100.0).formatPrice()
                val exception = Exception()
                amountError.value =
                    Error(
                        exception,
                        context.getString(R.string.deposit_minimum_message, minimumDeposit),
                        context.getString(R.string.deposit_minimum_title),
                    )
            }

            // The limit is the headroom left under 500000; e.g. with a balance of 480000, amounts
            // above 20000 are rejected.
            selectedAmount > 500000 - walletBalance.toInt() -> {
                validateAmount(-1)
                val maxBalance =
                    500000.div(100.0).formatPrice(dropDecimalsWhenZero = true)

                val exception = Exception()
                amountError.value =
                    Error(
                        exception,
                        context.getString(R.string.deposit_maximum_message, maxBalance),
                        context.getString(R.string.deposit_maximum_title),
                    )
            }

            else -> validateAmount(amount)
        }
    }

    /**
     * Once a preset index is selected, any amount except -1 enables continuing and the limits here
     * are skipped. setAmount has already applied them, and presets come from updateDepositOptions.
     * Without a preset, the amount must be at least 500 and the balance plus the amount at most
     * 500000.
     */
    fun validateAmount(amount: Int) {
        pendingAmount.value = amount
        if (selectedOptionIndex.value != -1) {
            canContinue.value = pendingAmount.value != -1
        } else {
            val totalBalance = amount + walletBalance
            canContinue.value = when {
                amount < 500 -> false
                totalBalance > 500000L -> false
                else -> true
            }
        }
    }

    fun selectOption(index: Int) {
        selectedOptionIndex.value = index
        // The index is stored before the lookup. An index out of range, or a null list, yields -1,
        // which disables continuing.
        try {
            val amount = optionAmounts.value?.get(index)
            validateAmount(amount ?: -1)
        } catch (e: IndexOutOfBoundsException) {
            validateAmount(-1)
        }
    }

    companion object {
        /**
         * Builds at most five presets. When requiredCents is nonzero, the first preset is
         * requiredCents raised to at least 500, and amountText shows the unrounded required
         * amount. Config options are then added in their config order, keeping only those strictly
         * above that first preset, or all above 0 when nothing is required. For example,
         * requiredCents 300 gives 500 first, then the config options above 500.
         */
        fun updateDepositOptions(
            model: DepositViewModel,
            requiredCents: Int,
        ) {
            val depositOptions = model.config.get().game.walletDepositOptions

            val optionCents: ArrayList<Int> = ArrayList()
            val optionValues: ArrayList<String> = ArrayList()
            if (requiredCents != 0) {
                if (requiredCents <= 500) {
                    optionCents.add(500)
                    optionValues.add(500.div(100.0).formatPrice())
                } else {
                    // add first option for the required deposit value
                    optionCents.add(requiredCents)
                    optionValues.add(requiredCents.div(100.0).formatPrice())
                }
                model.amountText.value = requiredCents.div(100.0).formatPrice()
                model.amountSelected.value = true
            }

            for (option in depositOptions) {
                // add more options which are higher then the required amount
                if (optionCents.size >= 5) break // maximum deposit options
                // The value does not change between iterations. Strict comparison keeps a config
                // option equal to the first preset from being listed twice.
                val depositFrom: Int = requiredCents.takeIf { it != 0 }?.coerceAtLeast(500) ?: 0

                if (depositFrom < option) {
                    optionCents.add(option)
                    optionValues.add(option.div(100.0).formatPrice())
                }
            }
            model.optionAmounts.value = optionCents
            model.optionLabels.value = optionValues
        }
    }

    /** Asks the payment provider for [issuer]'s payment page for the amount chosen; walletDeposit then holds its redirectUrl. */
    fun deposit(issuer: PaymentOption) {
        val amount = pendingAmount.value ?: -1
        // Returns silently unless validation allowed continuing and an amount is pending.
        if (canContinue.value != true || amount < 0) return
        inProgress.value = true
        // On success, the Transaction is stored before walletDeposit is published. A non-null
        // walletDeposit makes the next non-forced load report an unfinished payment.
        disposables.add(
            walletRepository.walletApi.getDepositRequest(sessionService.accessToken.orEmpty(), WalletDepositRequest(depositId, amount.toLong(), issuer.key))
                .subscribeBy(
                    onError = {
                        inProgress.value = false
                        error.value = errorMapper.map(exception = it)
                    },
                    onSuccess = {
                        inProgress.value = false
                        walletRepository.put(Transaction(depositId, amount, issuer, productOrder))
                        walletDeposit.value = it
                    },
                ),
        )
    }

    fun getWalletRepository() = walletRepository

    fun getProductOrderRepository() = productOrderRepository

    fun getErrorMapper() = errorMapper

    /**
     * Returns the balance in cents from the last successful load.
     */
    fun getWalletBalance() = walletBalance
}
