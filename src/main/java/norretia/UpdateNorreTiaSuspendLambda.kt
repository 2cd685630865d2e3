/*
 * Writes the new code for the id on the IO dispatcher, then back on the main thread sets
 * closeEvent to true, or false when the write throws SQLiteException.
 */
package norretia

import android.database.sqlite.SQLiteException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.jalsatra.android.retail.detail.NorreTiaDetailViewModel

internal fun NorreTiaDetailViewModel.updateNorreTia(id: Long?, code: String) {
  GlobalScope.launch(Dispatchers.Main) {
    try {
      withContext(Dispatchers.IO) {
        databaseService.drawDao.updateCode(id!!, code)
      }
      closeEvent.value = true
    } catch (exception: SQLiteException) {
      closeEvent.value = false
    }
  }
}
