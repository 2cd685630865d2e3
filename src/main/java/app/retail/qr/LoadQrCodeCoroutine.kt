package app.retail.qr

import nl.jalsatra.android.retail.expand.NorreTiaExpandedQrViewModel

/**
 * This coroutine loads the QR code bitmap by the given code ID.
 * It only posts a found bitmap to the ViewModel's qrBitmap LiveData.
 */
suspend fun loadQrCodeCoroutine(
  viewModel: NorreTiaExpandedQrViewModel,
  codeId: Long
) {
  val bitmap = viewModel.databaseService.drawDao.getQrCode(codeId)

  // A missing bitmap leaves qrBitmap unchanged, so any previously posted code stays shown.
  if (bitmap != null)
    viewModel.qrBitmap.postValue(bitmap)

}
