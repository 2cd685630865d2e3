/*
 * Stores the loaded limit group on the order view model, lowers the order limit text to the
 * current day limit when there is one, then always calls refresh.
 */
package app.play

import account.currentDayLimit
import app.format.FormatUtils
import kotlin.math.min
import nl.jalsatra.android.core.openapi.player.models.LimitGroup

internal class OrderLimitUpdater(private val viewModel: BaseOrderViewModel) :
    (LimitGroup?, Throwable?) -> Unit {
    override fun invoke(limitGroup: LimitGroup?, error: Throwable?) {
        viewModel.limitGroup = limitGroup
        limitGroup?.currentDayLimit()?.also {
            // Amounts are in cents: a day limit of 5000 against a configured 10000 formats 50.0.
            val orderLimit = min(it.toLong(), viewModel.config.get().game.orderLimit)
            viewModel.orderLimitText.setValue(FormatUtils.formatPrice(orderLimit / 100.0))
        }
        viewModel.refresh()
    }
}
