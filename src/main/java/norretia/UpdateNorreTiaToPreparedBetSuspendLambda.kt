/*
 * Stores the QR bitmap for the id on the IO dispatcher, then sets closeEvent to true, or false on
 * SQLiteException, in the caller's context.
 */
package norretia

import android.database.sqlite.SQLiteException
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.jalsatra.android.retail.detail.NorreTiaDetailViewModel

internal suspend fun NorreTiaDetailViewModel.updateNorreTiaToPreparedBet(id: Long, qrBitmap: Bitmap) {
  try {
    withContext(Dispatchers.IO) {
      databaseService.drawDao.updateQrCode(id, qrBitmap)
    }
    closeEvent.value = true
  } catch (exception: SQLiteException) {
    closeEvent.value = false
  }
}
