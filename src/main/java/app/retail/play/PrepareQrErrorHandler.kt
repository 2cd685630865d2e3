/*
 * Failure callback for QR preparation: maps the throwable through the view model's errorMapper
 * into its error, then logs it.
 */
package app.retail.play

import logging.Logger
import nl.jalsatra.android.retail.play.detail.PlayNorreTiaDetailViewModel

class PrepareQrErrorHandler(private val viewModel: PlayNorreTiaDetailViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.error.setValue(viewModel.errorMapper.map(throwable))
        Logger.error(throwable, "Unable to prepare product order QR code.")
    }
}
