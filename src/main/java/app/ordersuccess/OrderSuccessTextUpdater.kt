/*
 * Observer for the subscription flag that sets the success texts. A subscription shows the
 * start-date label with the view model's date text, and any other order shows the plural
 * draw-count copy. It reads the fragment's binding, so it must only run while the view exists.
 */
package app.ordersuccess

import nl.delotto.lotto.R

class OrderSuccessTextUpdater(
    private val fragment: DirectPlayOrderSuccessFragment,
    private val drawCount: Int?,
) : (Boolean) -> Unit {

    override fun invoke(isSubscription: Boolean) {
        if (isSubscription) {
            fragment.binding.promoText.text = fragment.getString(
                R.string.play_subscription_order_success_start_date,
            )
            fragment.binding.priceView.text = fragment.viewModel.dateText.value
        } else {
            fragment.binding.promoText.text = fragment.requireContext().resources.getQuantityString(
                R.plurals.CheckOut_Draws_COPY,
                drawCount!!,
                drawCount,
            )
        }
    }
}
