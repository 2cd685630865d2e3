/*
 * Renders a QR image of a code at a given size and posts it to the view model's codeBitmap.
 */
package app.retail.play

import nl.jalsatra.android.retail.play.detail.PlayNorreTiaDetailViewModel
import qrcode.QrCodeGenerator

class GenerateQrCodeContinuation(private val viewModel: PlayNorreTiaDetailViewModel,
                                 private val code: String,
                                 private val size: Int) {
    fun run() {
        // postValue lets run be called from any thread.
        viewModel.codeBitmap.postValue(QrCodeGenerator.generate(size, code))
    }
}
