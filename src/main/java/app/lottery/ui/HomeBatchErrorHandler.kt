/*
 * Handles a failed home batch call: it marks the draw load state as Error, logs the failure, then
 * publishes the error after passing it through the view model's errorMapper.
 */
package app.lottery.ui

import logging.Logger
import viewmodel.LoadState
import nl.jalsatra.android.home.HomeViewModel

class HomeBatchErrorHandler(private val viewModel: HomeViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.drawLoadState.value = LoadState.Error
        Logger.error(error, "Home batch call has failed!")
        viewModel.errors.value = viewModel.errorMapper.map(error)
    }
}
