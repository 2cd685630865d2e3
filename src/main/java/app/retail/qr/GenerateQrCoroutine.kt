package app.retail.qr

import nl.jalsatra.android.retail.expand.NorreTiaExpandedQrViewModel
import qrcode.QrCodeGenerator

/**
 * This coroutine generates the QR code bitmap for the given content and size.
 * It only posts the generated bitmap to the ViewModel's LiveData.
 */
fun generateQrCoroutine(
  viewModel: NorreTiaExpandedQrViewModel,
  content: String,
  size: Int
) {
  // postValue lets this run off the main thread; the bitmap is delivered later on it.
  viewModel.qrBitmap.postValue(QrCodeGenerator.generate(size, content))
}
