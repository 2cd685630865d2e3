/*
 * Completion action for the sales countdown stream that calls onRefresh(false) on the view model.
 */
package app.lottery.ui

import nl.jalsatra.android.home.HomeViewModel

class HomeRefreshStopAction(private val viewModel: HomeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onRefresh(false)
    }
}
