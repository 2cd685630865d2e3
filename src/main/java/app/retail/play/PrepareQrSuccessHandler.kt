package app.retail.play

import logging.AppLogger
import nl.jalsatra.android.retail.play.detail.PlayNorreTiaDetailViewModel

class PrepareQrSuccessHandler(private val viewModel: PlayNorreTiaDetailViewModel) : (String) -> Unit {
    override fun invoke(code: String) {
        // pbCode receives the code before the info line is logged.
        viewModel.pbCode.k(code)
        AppLogger.info("product order QR code prepared")
    }
}
