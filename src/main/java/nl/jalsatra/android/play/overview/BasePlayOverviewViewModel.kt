/*
 * Holds the shared state of an order overview screen as LiveData, with the order in a lateinit
 * field that must be set before it is read. Statuses posted to statusLiveData feed
 * isInsufficientBalance, and checkoutState feeds hasPressedCheckout. checkoutText merges those two
 * with discountCode through a MediatorLiveData that keeps each source's latest value and
 * recomputes on every emission.
 */
package nl.jalsatra.android.play.overview

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import errors.ErrorMapper
import app.lotto.extensions.combineLiveData
import app.lotto.extensions.mapLiveData
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.error.Error
import app.subscription.ProductOrderRepository
import app.session.AnalyticsService

abstract class BasePlayOverviewViewModel(
    analyticsService: AnalyticsService,

    private val productOrderRepository: ProductOrderRepository,
    private val errorMapper: ErrorMapper,
    private val context: Context
) : TrackingViewModel(analyticsService, 0) {

    /**
     * Only DidPressCheckoutButtonOnce makes hasPressedCheckout true; the other two states both map
     * to false.
     */
    enum class CheckoutState {
        DidPressCheckoutButtonOnce,
        DiscountCodeGivenButNotAdded,
        None
    }

    lateinit var order: ProductOrder
    /**
     * Not LiveData, so changing it alone does not re-emit isInsufficientBalance; it is only read
     * when statusLiveData emits Loading.
     */
    var currentStatus: OrderStatus? = null

    val tickets = MutableLiveData<List<OrderTicket>>().apply { value = emptyList() }
    val summary = MutableLiveData<String>()

    /**
     * Starts as Loading, so until another status is posted, currentStatus decides the balance
     * flag, which is false while currentStatus is null.
     */
    val statusLiveData = MutableLiveData<OrderStatus>().apply { value = OrderStatus.Loading }

    // While loading, the last known status decides
    val isInsufficientBalance: MediatorLiveData<Boolean> = statusLiveData.mapLiveData {
        if (it is OrderStatus.Loading) {
            currentStatus is OrderStatus.InsufficientBalance
        } else {
            it is OrderStatus.InsufficientBalance
        }
    }

    val checkoutState = MutableLiveData<CheckoutState>().apply { value = CheckoutState.None }

    val hasPressedCheckout: MediatorLiveData<Boolean> = checkoutState.mapLiveData {
        it == CheckoutState.DidPressCheckoutButtonOnce
    }

    val errors = MutableLiveData<Error>()

    /** Maps a failed order with the answer's text. */
    val orderErrorMapper: ErrorMapper get() = errorMapper
    /**
     * Shown as checkoutText until checkout is pressed with a known balance state.
     */
    val discountCode = MutableLiveData<String?>()

    // Shows a checkout disclaimer once checkout was pressed, otherwise the discount code text
    val checkoutText = MediatorLiveData<String?>().apply {
        // Example: pressed true with balance false gives the wallet disclaimer; pressed true with
        // balance still null, or pressed false or null, falls back to the discount code.
        fun updateCheckutText(
            isCheckoutAllowed: Boolean?,
            isInsufficientBalance: Boolean?,
            discountCode: String?
        ) =
            setValue(
                if (isCheckoutAllowed == true && isInsufficientBalance != null) {
                    if (isInsufficientBalance) {
                        context.getString(R.string.play_overview_checkout_balance_disclaimer)
                    } else {
                        context.getString(R.string.play_overview_checkout_with_wallet_disclaimer)
                    }
                } else {
                    discountCode
                }
            )

        // These start null, so emissions that arrive before every source has fired still produce
        // text through the discount-code branch.
        var discountCodeValue: String? = null
        var hasPressedCheckoutValue: Boolean? = null
        var isInsufficientBalanceValue: Boolean? = null

        // Each source stores its value and then recomputes from all three, so the result depends
        // only on the latest values and not on which source emitted.
        addSource(discountCode) {
            discountCodeValue = it
            updateCheckutText(
                hasPressedCheckoutValue,
                isInsufficientBalanceValue,
                discountCodeValue
            )
        }

        addSource(hasPressedCheckout) {
            hasPressedCheckoutValue = it
            updateCheckutText(
                hasPressedCheckoutValue,
                isInsufficientBalanceValue,
                discountCodeValue
            )
        }

        addSource(isInsufficientBalance) {
            isInsufficientBalanceValue = it
            updateCheckutText(
                hasPressedCheckoutValue,
                isInsufficientBalanceValue,
                discountCodeValue
            )
        }

        hasPressedCheckout.combineLiveData(isInsufficientBalance) { hasPressed, isInsufficient ->
            val shouldCheckout = hasPressed == false

            if (shouldCheckout) {
                context.getString(R.string.play_overview_check_out)
            } else {
                if (isInsufficient == true) {
                    context.getString(R.string.play_overview_top_up_balance)
                } else {
                    context.getString(R.string.play_overview_check_out_with_wallet)
                }
            }
        }
    }
}
