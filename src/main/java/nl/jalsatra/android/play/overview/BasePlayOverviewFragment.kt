/*
 * Wires the play overview screen's discount-code field, voucher submission, collapsible footer and
 * checkout button to the shared view model, and leaves opening the login screen to subclasses.
 * Voucher changes go through the view model's errorState, checkoutState, appliedVoucherCode and
 * order.voucherCode, and each one ends in submitVoucher, which also runs again on every resume.
 * Checkout takes two presses: the first records DidPressCheckoutButtonOnce and calls
 * openLoginScreen, and a later press either buys or opens the deposit screen, depending on
 * statusLiveData. The running footer animator is kept in the footer's tag so the next toggle can
 * cancel it.
 */
package nl.jalsatra.android.play.overview

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import app.databinding.PlayOverviewBinding
import app.lotto.extensions.hideKeyboard
import app.lotto.extensions.setTrackedClickListener
import app.lotto.extensions.onTextCleared
import app.play.overview.CollapseAnimationListener
import app.play.overview.EditorActionListener
import app.play.overview.ExpandAnimationListener
import app.play.overview.PlayOverviewFragment
import app.session.AnalyticsService
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.payment.DepositActivity
import nl.jalsatra.android.play.overview.BasePlayOverviewViewModel.CheckoutState

abstract class BasePlayOverviewFragment : PlayOverviewFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        onSalesClosed()

        // The cast throws ClassCastException if the inherited binding is any other type, so
        // subclasses must use the PlayOverviewBinding layout.
        val b = binding as PlayOverviewBinding

        // The AllCaps filter turns typed letters into capitals, so a code typed as "abc" goes to
        // the view model as "ABC".
        b.amountInput.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        b.amountInput.onTextCleared {
            viewModel.errorState.value = null
            // Checkout state and the voucher are reset only when no code is applied; the
            // error text itself is always cleared.
            if (viewModel.appliedVoucherCode.value == null) {
                viewModel.checkoutState.value = CheckoutState.None
                viewModel.order.voucherCode = null
                viewModel.submitVoucher(addDiscountCode = false)
            }
        }

        b.amountInput.setOnEditorActionListener(EditorActionListener(this))

        // The DiscountCodeGivenButNotAdded state is dropped before submitting, so the submit
        // starts from None rather than from the unadded-code state.
        b.primaryButton.setTrackedClickListener({
            if (viewModel.checkoutState.value == CheckoutState.DiscountCodeGivenButNotAdded) {
                viewModel.checkoutState.value = CheckoutState.None
            }
            b.primaryButton.hideKeyboard()
            viewModel.submitVoucher(true)
        }, viewModel)

        b.quickPickRow.setTrackedClickListener({
            // The added flag works as the footer's open state: each tap flips it and then animates
            // toward the new value.
            val shouldOpen = !viewModel.isDiscountCodeAdded()
            viewModel.setDiscountCodeAdded(shouldOpen)

            // Cancelling the previous animator stops two animators from writing the same
            // layoutParams height when the row is tapped during an animation.
            val animator = b.footer.tag as? ValueAnimator
            animator?.cancel()
            if (shouldOpen) {
                // The footer is measured at the content width with unbounded height to get its
                // full natural height. For example, if it wraps to 240 px, the expand runs from 1
                // to 240 over 300 ms.
                val widthSpec = View.MeasureSpec.makeMeasureSpec(
                    b.contentLayout.width,
                    View.MeasureSpec.EXACTLY,
                )

                val heightSpec = View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED,
                )

                b.footer.measure(widthSpec, heightSpec)

                val maxHeight = b.footer.measuredHeight

                val layoutParams = b.footer.layoutParams

                ValueAnimator.ofInt(1, maxHeight).apply {
                    addUpdateListener(ExpandAnimationListener(0, layoutParams, this@BasePlayOverviewFragment))
                    duration = 300L
                    start()
                    b.footer.visibility = View.VISIBLE
                    b.footer.tag = this
                }
            } else {
                val layoutParams = b.footer.layoutParams
                // The collapse starts from the footer's current height, so a tap during an expand
                // shrinks from wherever it stopped. Visibility is set to VISIBLE here as well.
                ValueAnimator.ofInt(layoutParams.height, 1).apply {
                    addUpdateListener(CollapseAnimationListener(layoutParams, this@BasePlayOverviewFragment))
                    duration = 300L
                    start()
                    b.footer.visibility = View.VISIBLE
                    b.footer.tag = this
                    b.amountInput.hideKeyboard()
                }
            }

            // The analytics label is built from the new state, after the flip, not from the state
            // before the tap.
            val state = if (shouldOpen) "geopend" else "gesloten"
            val analyticsService = viewModel.analyticsService
            val bundle = Bundle()
            bundle.putString("interaction_status", "Kortingscode toevoegen $state")
            analyticsService.logInteraction(3, "Kortingscode toevoegen", 6, bundle)
        }, viewModel)

        b.icon.setTrackedClickListener({
            // Logged only when a code is applied; the removed code is sent as the selection
            // value.
            viewModel.appliedVoucherCode.value?.let {
                val analyticsService = viewModel.analyticsService
                val bundle = Bundle()
                bundle.putString("selection_value", it)
                analyticsService.logInteraction(3, "Kortingscode verwijderen ", 6, bundle)
            }
            // The applied code is cleared only after it has been logged, then the voucher is
            // resubmitted with false.
            viewModel.appliedVoucherCode.value = null
            viewModel.submitVoucher(false)
        }, viewModel)

        return b.root
    }

    /**
     * This is final, so every subclass resubmits the voucher with true each time the screen
     * returns to the foreground.
     */
    final override fun onResume() {
        super.onResume()
        viewModel.submitVoucher(true)
    }

    final override fun startCheckOut(btn: AppCompatButton, code: String?) {
        // The press is tracked before any check, so presses that the limit or pending-code checks
        // then block are still logged.
        viewModel.trackInteraction(AnalyticsService.LoginButtonClicked(btn))

        // Checkout is blocked while a gaming or order limit is exceeded
        if (viewModel.statusLiveData.value is OrderStatus.GamingDayLimitExceeded ||
            viewModel.statusLiveData.value is OrderStatus.GamingWeekLimitExceeded ||
            viewModel.statusLiveData.value is OrderStatus.GamingMonthLimitExceeded ||
            viewModel.statusLiveData.value is OrderStatus.OrderLimitExceeded
        ) {
            return
        }

        // This is the second-press path. A pending discount code blocks it the same way as the
        // first press.
        if (viewModel.checkoutState.value == CheckoutState.DidPressCheckoutButtonOnce) {
            if (viewModel.hasPendingDiscountCode()) {
                return
            }

            // AllOk is compared by equality and InsufficientBalance by type. Any other status
            // leaves this press with no effect.
            if (viewModel.statusLiveData.value == OrderStatus.AllOk) {
                viewModel.purchaseOrder(code)
            } else if (viewModel.statusLiveData.value is OrderStatus.InsufficientBalance) {
                val intent = Intent(btn.context, DepositActivity::class.java)
                // The current order goes to the deposit screen under this extra key.
                intent.putExtra("PRODUCT_ORDER_KEY", viewModel.order)
                startActivity(intent)
            }
        } else {
            if (viewModel.hasPendingDiscountCode()) {
                return
            }
            // The state is set before openLoginScreen, so the next press takes the
            // purchase/deposit branch.
            viewModel.checkoutState.value = CheckoutState.DidPressCheckoutButtonOnce
            openLoginScreen()
        }
    }

    /**
     * Subclasses decide how the login screen is shown. It is called only on the first checkout
     * press.
     */
    abstract fun openLoginScreen()
}
