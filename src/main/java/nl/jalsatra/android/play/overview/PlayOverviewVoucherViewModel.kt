/*
 * Runs the checkout of an order that may carry a voucher code. submitVoucher puts the normalized
 * code on the order and marks it loading. validateOrder refreshes the account and fetches the
 * lottery limit group, then checkoutOrder verifies the order and reads the wallet balance
 * together, passing the outcome to the voucher success and error handlers. checkGamingLimits
 * compares a price with day, week and month limits. The LiveData fields carry the voucher field,
 * pricing, discount and error state to the UI.
 */
package nl.jalsatra.android.play.overview

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import errors.ErrorMapper
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import account.currentDayLimit
import account.currentMonthLimit
import account.currentWeekLimit
import account.remainingDayLimit
import account.remainingMonthLimit
import account.remainingWeekLimit
import app.format.FormatUtils
import app.play.overview.VoucherErrorHandler
import app.play.overview.VoucherSuccessHandler
import nl.delotto.lotto.R
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.LimitGroup
import nl.jalsatra.android.core.openapi.player.models.LimitGroupName
import app.injection.AppConstants
import app.lotto.extensions.mapLiveData
import app.subscription.ProductOrderRepository
import app.subscription.WalletRepository
import app.session.AnalyticsService
import app.session.SessionService

/**
 * Subclasses supply onQuantityChanged. This class reads and writes the order, checkoutState,
 * statusLiveData, errors and disposables of BasePlayOverviewViewModel.
 */
abstract class PlayOverviewVoucherViewModel(
    analyticsService: AnalyticsService,
    val productOrderRepository: ProductOrderRepository,
    val walletRepository: WalletRepository,
    val errorMapper: ErrorMapper,
    val sessionService: SessionService,
    val context: Context
) : BasePlayOverviewViewModel(
    analyticsService,
    productOrderRepository,
    errorMapper,
    context
) {

    val quantity: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = 0
    }
    abstract fun onQuantityChanged(quantity: Int)
    val orderSummary = MutableLiveData<String>()
    val limitAmount = MutableLiveData<Int>()
    val priceCents = MutableLiveData<Int>()
    val discountAmount = MutableLiveData<Int>()
    val limitCents = MutableLiveData<Int>()
    /**
     * True only while checkoutState is DiscountCodeGivenButNotAdded, which hasPendingDiscountCode
     * sets; errorMessage turns it into the disclaimer text.
     */
    val discountCodeState = checkoutState.mapLiveData {
        it == BasePlayOverviewViewModel.CheckoutState.DiscountCodeGivenButNotAdded
    }
    /**
     * The discount is in cents and shown as negative: 250 gives "-" followed by formatPrice(2.5).
     * It is null while discountAmount has no value.
     */
    val discountText: String?
        get() = discountAmount.value?.let {
            "-${FormatUtils.formatPrice(it.toInt() / 100.0)}"
        }
    val errorState = MutableLiveData<Error>()

    /**
     * Whichever source changed last sets the text, so a false discountCodeState or a null
     * errorState also clears a message the other source set.
     */
    val errorMessage: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(discountCodeState) { discountCodeGiven ->
            value = if (discountCodeGiven) context.getString(R.string.play_overview_checkout_discount_code_given_but_not_added_disclaimer) else null
        }
        addSource(errorState) { error ->
            value = errorState.value?.errorMessage
        }
    }

    /**
     * Starts empty, which normalizeVoucherCode maps to null, so no code counts as given until one
     * is typed.
     */
    val voucherCode: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = ""
    }

    val discountVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }

    /**
     * Read here only as a fallback: submitVoucher uses it when the field is empty, and
     * setDiscountCodeAdded keeps the order's code while it is set.
     */
    val appliedVoucherCode = MutableLiveData<String>()

    private var discountCodeAdded = false

    fun isDiscountCodeAdded(): Boolean = discountCodeAdded
    /**
     * A failure of either the account refresh or the limit group fetch still checks out, with a
     * null limit group, through doOnError. The empty error consumer only absorbs that failure.
     */
    fun validateOrder(addDiscountCode: Boolean) {
        disposables += sessionService.refreshAccount()
            .flatMap {
                sessionService.fetchLimitGroup(LimitGroupName.LOTERIJSPELLEN)
            }
            .doOnError {
                checkoutOrder(
                    addDiscountCode,
                    null
                )
            }
            // Called on success; the error path above checks out with a null limitGroup.
            .subscribe({ limitGroup ->
                checkoutOrder(
                    addDiscountCode,
                    limitGroup
                )
            }, { })
    }

    fun setDiscountCodeAdded(discountCodeAdded: Boolean) {
        this.discountCodeAdded = discountCodeAdded
        // Removing the code clears any voucher error. The order, field and checkout state are
        // reset only when no code was applied, so an accepted code survives.
        if (!discountCodeAdded) {
            errorState.value = null
            if (appliedVoucherCode.value == null) {
                order.voucherCode = null
                voucherCode.value = ""
                checkoutState.value = BasePlayOverviewViewModel.CheckoutState.None
            }
        }
    }

    fun hasPendingDiscountCode(): Boolean {
        val cleanedVoucherCode = normalizeVoucherCode()
        // && binds before ||, so this is true when the field holds a code and either the order has
        // none or a voucher error is showing. For example, a field of " ab1 " with
        // order.voucherCode null gives true.
        if (order.voucherCode == null && cleanedVoucherCode != null || errorState.value != null && cleanedVoucherCode != null) {
            checkoutState.value = BasePlayOverviewViewModel.CheckoutState.DiscountCodeGivenButNotAdded
            return true
        }
        return false
    }

    fun submitVoucher(addDiscountCode: Boolean) {
        if (addDiscountCode) discountVisible.value = true
        // An empty field keeps the code already added: VoucherSuccessHandler empties the field and keeps the code
        // in appliedVoucherCode, so a resubmit on resume (after the PIN confirm) buys with it.
        order.voucherCode = normalizeVoucherCode() ?: appliedVoucherCode.value
        errorState.value = null
        // Saves the status from before loading only once, so a second submit while loading does
        // not store Loading as the status to return to.
        if (statusLiveData.value != OrderStatus.Loading) {
            currentStatus = statusLiveData.value
        }
        statusLiveData.value = OrderStatus.Loading
        errors.value = null
        validateOrder(addDiscountCode)
    }

    fun checkoutOrder(addDiscountCode: Boolean, limitGroup: LimitGroup?) {
        // Captured here so the handlers get the code this checkout used, even if order.voucherCode
        // changes before the zip completes.
        val voucherCode = order.voucherCode

        // VoucherSuccessHandler runs only when both calls succeed; a failure of either goes to
        // VoucherErrorHandler.
        disposables += Singles.zip(
            productOrderRepository.verifyProductOrder(order),
            walletRepository.getBalance(sessionService.getAccessToken().orEmpty())
        ).subscribeBy(
            onError = VoucherErrorHandler(voucherCode, limitGroup, this, addDiscountCode),
            onSuccess = VoucherSuccessHandler(voucherCode, limitGroup, this, addDiscountCode)
        )
    }

    /**
     * Checks the day, then the week, then the month limit, and returns at the first period whose
     * remaining amount is below the price, after setting that period's exceeded status. A period
     * without a remaining or current limit is skipped, and null means the price fits. Amounts are
     * in cents: a price of 1000 against a day limit of 2000 with 500 left gives
     * GamingDayLimitExceeded and a message built from formatPrice(20.0) and formatPrice(5.0).
     */
    fun checkGamingLimits(
        limitGroup: LimitGroup?,
        price: Int
    ): Error? {
        limitGroup?.remainingDayLimit()?.let { remainingAmount ->
            limitGroup.currentDayLimit()?.let { currentLimit ->
                if (remainingAmount < price) {
                    statusLiveData.value = OrderStatus.GamingDayLimitExceeded(currentLimit, remainingAmount, price)

                    // With nothing left (0 or less), the message names only the limit.
                    val errorMessage = if (remainingAmount > 0L) {
                        context.getString(
                            R.string.order_limit_day_reached,
                            FormatUtils.formatPrice(currentLimit / 100.0),
                            FormatUtils.formatPrice(remainingAmount / 100.0)
                        )
                    } else {
                        context.getString(
                            R.string.order_limit_day_no_remaining,
                            FormatUtils.formatPrice(currentLimit / 100.0)
                        )
                    }

                    return Error(Exception(), errorMessage)
                } else {
                    // This is only the value of let and does not return. A remaining amount equal
                    // to the price passes, so 1000 left for a price of 1000 goes on to the week
                    // check.
                    null
                }
            }
        }

        limitGroup?.remainingWeekLimit()?.let { remainingAmount ->
            limitGroup.currentWeekLimit()?.let { currentLimit ->
                if (remainingAmount < price) {
                    statusLiveData.value = (
                        OrderStatus.GamingWeekLimitExceeded(
                            currentLimit,
                            remainingAmount,
                            price
                        )
                    )

                    val errorMessage = if (remainingAmount > 0L) {
                        context.getString(
                            R.string.order_limit_week_limit,
                            FormatUtils.formatPrice(currentLimit / 100.0),
                            FormatUtils.formatPrice(remainingAmount / 100.0)
                        )
                    } else {
                        context.getString(
                            R.string.order_limit_week_limit_no_remaining,
                            FormatUtils.formatPrice(currentLimit / 100.0)
                        )
                    }

                    return Error(Exception(), errorMessage)
                } else {
                    null
                }
            }
        }

        limitGroup?.remainingMonthLimit()?.let { remainingAmount ->
            limitGroup.currentMonthLimit()?.let { currentLimit ->
                if (remainingAmount < price) {
                    statusLiveData.value = (
                        OrderStatus.GamingMonthLimitExceeded(
                            currentLimit,
                            remainingAmount,
                            price
                        )
                    )

                    val errorMessage =
                        if (remainingAmount > 0L) {
                            context.getString(
                                R.string.order_limit_month_limit,
                                FormatUtils.formatPrice(currentLimit / 100.0),
                                FormatUtils.formatPrice(remainingAmount / 100.0)
                            )
                        } else {
                            context.getString(
                                R.string.order_limit_month_limit_no_remaining,
                                FormatUtils.formatPrice(currentLimit / 100.0)
                            )
                        }

                    return Error(Exception(), errorMessage)
                } else {
                    null
                }
            }
        }

        // Also reached when limitGroup is null, as after a failed fetch in validateOrder.
        return null
    }

    // Upper-cases the code, strips spaces and maps an empty code to null.
    fun normalizeVoucherCode(): String? {
        // For example, " ab 12" becomes "AB12". Only space characters are removed, and
        // upper-casing uses AppConstants.DUTCH_LOCALE.
        return voucherCode.value?.uppercase(AppConstants.DUTCH_LOCALE)?.filter {
            it != ' '
        }?.takeUnless { it.isEmpty() }
    }
}
