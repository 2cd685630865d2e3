/*
 * Success callback for QR preparation: stores the returned code in the view model's norreTia and
 * logs an info line.
 */
package app.retail.play

import logging.Logger
import nl.jalsatra.android.retail.play.detail.PlayNorreTiaDetailViewModel

class PrepareQrSuccessHandler(private val viewModel: PlayNorreTiaDetailViewModel) : (String) -> Unit {
    override fun invoke(code: String) {
        viewModel.norreTia.setValue(code)
        Logger.info("product order QR code prepared")
    }
}
