/*
 * Deletes the given retail codes on the IO dispatcher and reports the result through
 * openDetailEvent. It posts true once the delete returns and false when the delete throws
 * SQLiteException.
 */
package app.retail.codes

import android.database.sqlite.SQLiteException
import nl.jalsatra.android.core.data.database.model.NorreTia
import nl.jalsatra.android.retail.RetailCodesOverviewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveRetailCodesCoroutine(
    private val viewModel: RetailCodesOverviewViewModel,
    private val codes: List<NorreTia>
) {

    class RemoveRetailCodesInnerCoroutine(
        private val viewModel: RetailCodesOverviewViewModel,
        private val codes: List<NorreTia>
    ) {
        suspend fun execute() {
            viewModel.databaseService.drawDao.removeRetailCodes(codes)
        }
    }

    suspend fun execute() {
        try {
            withContext(Dispatchers.IO) {
                RemoveRetailCodesInnerCoroutine(viewModel, codes).execute()
            }

            // This is posted only after withContext returns, so true follows a completed delete.
            // Exception types other than SQLiteException propagate without posting anything.
            viewModel.openDetailEvent.postValue(true)
        } catch (exception: SQLiteException) {
            viewModel.openDetailEvent.postValue(false)
        }
    }
}
