/*
 * Saves the detail screen's current state as a NorreTia row and reports the outcome through
 * norreTiaSaved. run performs the insert on the IO dispatcher, then posts true if it succeeds or
 * false if SQLite throws. Any other exception propagates to the caller.
 */
package app.retail.play

import android.database.sqlite.SQLiteException
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.data.database.model.NorreTia
import nl.jalsatra.android.retail.play.detail.PlayNorreTiaDetailViewModel
import org.threeten.bp.ZonedDateTime

class SaveNorreTiaContinuation(private val viewModel: PlayNorreTiaDetailViewModel) {
 suspend fun run() {
        try {
            withContext(Dispatchers.IO) {
                SaveNorreTiaRecordContinuation(viewModel).run()
            }
            viewModel.norreTiaSaved.postValue(true)
        } catch (e: SQLiteException) {
            viewModel.norreTiaSaved.postValue(false)
        }
    }
    class SaveNorreTiaRecordContinuation(private val viewModel: PlayNorreTiaDetailViewModel) {
        suspend fun run() {
            // Missing screen values fall back to defaults: an empty title, zero draws and an empty
            // ticket list. The bitmap is passed exactly as read, and the row is stamped with the
            // current time.
            viewModel.databaseService.drawDao.insert(
                NorreTia(
                    0L,
                    viewModel.title.value.orEmpty(),
                    ZonedDateTime.now(),
                    viewModel.numberOfDraws.value ?: 0,
                    viewModel.ticketList.value ?: ArrayList<OrderTicket>(),
                    viewModel.codeBitmap.value,
                    true
                ))
        }
    }
}
