/*
 * When fetching the current draw fails, this logs the error and clears previousDrawDay to null.
 */
package app.lottery.ui

import logging.Logger
import nl.jalsatra.android.home.HomeViewModel

class CurrentDrawErrorHandler(private val viewModel: HomeViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.error(error, "Fetching current draw result has failed!")
        viewModel.previousDrawDay.value = null
    }
}
