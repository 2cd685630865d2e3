/*
 * Writes a generated QR code image to one stored NorreTia on the IO dispatcher, then signals
 * reloadEvent so observers can refresh. It posts true on success and false when the write throws
 * SQLiteException.
 */
package app.retail.codes

import android.database.sqlite.SQLiteException
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.jalsatra.android.core.data.database.model.NorreTia
import nl.jalsatra.android.retail.RetailCodesOverviewViewModel

class UpdateNorreTiaToPreparedBetCoroutine(
    private val viewModel: RetailCodesOverviewViewModel,
    private val norreTia: NorreTia,
    private val qrCodeImage: Bitmap
) {

    class UpdatePreparedBetInnerCoroutine(
        private val viewModel: RetailCodesOverviewViewModel,
        private val norreTia: NorreTia,
        private val qrCodeImage: Bitmap
    ) {
        /**
         * Only the id locates the row; other fields of norreTia are not written.
         */
        suspend fun execute() {
            viewModel.databaseService.drawDao
                .updateQrCode(norreTia.id, qrCodeImage)
        }
    }

    suspend fun execute() {
        try {
            withContext(Dispatchers.IO) {
                UpdatePreparedBetInnerCoroutine(viewModel, norreTia, qrCodeImage).execute()
            }

            // This is reached only after the IO write returns. Exceptions other than
            // SQLiteException leave reloadEvent untouched and propagate to the scope that launched
            // this coroutine.
            viewModel.reloadEvent.postValue(true)
        } catch (exception: SQLiteException) {
            viewModel.reloadEvent.postValue(false)
        }
    }
}
