/*
 * Success callback for the prepare-order request: publishes the id and a bitmap generated from the
 * returned string, raises closeEvent, then stores the bitmap under the id.
 */
package norretia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import nl.jalsatra.android.retail.detail.NorreTiaDetailViewModel
import qrcode.QrCodeGenerator

internal class QrCodePreparedHandler(private val viewModel: NorreTiaDetailViewModel, private val id: Long) : (String) -> Unit {
  override fun invoke(preparedQrCode: String) {
    viewModel.codeIdLiveData.value = id
    val qrBitmap = QrCodeGenerator.generate(1000, preparedQrCode)
    viewModel.qrBitmap.value = qrBitmap
    viewModel.closeEvent.value = true

    // Not awaited, so the log line below may run before the store finishes.
    CoroutineScope(Dispatchers.Default).launch {
      viewModel.updateNorreTiaToPreparedBet(id, qrBitmap)
    }

    Logger.log("product order QR code prepared")
  }
}
