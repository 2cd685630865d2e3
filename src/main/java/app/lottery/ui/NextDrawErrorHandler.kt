/*
 * When fetching the next draw fails, this logs the error and clears nextDrawDay to null.
 */
package app.lottery.ui

import logging.Logger
import nl.jalsatra.android.home.HomeViewModel

class NextDrawErrorHandler(private val viewModel: HomeViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.error(error, "Fetching current draw result has failed!")
        viewModel.nextDrawDay.value = null
    }
}
