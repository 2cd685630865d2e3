/*
 * Deletes the stored entry for the id on the IO dispatcher, then on the main thread sets
 * finishEvent to true, or false if the delete throws SQLiteException.
 */
package norretia

import android.database.sqlite.SQLiteException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.jalsatra.android.retail.detail.NorreTiaDetailViewModel

internal fun NorreTiaDetailViewModel.removeNorreTia(id: Long?) {
  GlobalScope.launch(Dispatchers.Main) {
    try {
      withContext(Dispatchers.IO) {
        databaseService.drawDao.deleteById(id!!)
      }
      finishEvent.value = true
    } catch (exception: SQLiteException) {
      finishEvent.value = false
    }
  }
}
