/*
 * Turns a prepared QR code string into a bitmap and hands it, with the NorreTia it was requested
 * for, to UpdateNorreTiaToPreparedBetCoroutine.
 */
package app.retail.codes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import nl.jalsatra.android.core.data.database.model.NorreTia
import nl.jalsatra.android.retail.RetailCodesOverviewViewModel
import qrcode.QrCodeGenerator

class PreparedQrCodeHandler(
    private val viewModel: RetailCodesOverviewViewModel,
    private val norreTia: NorreTia
) :
    (String) -> Unit {

    override fun invoke(preparedQrCode: String) {
        val qrCodeImage = QrCodeGenerator.generate(1000, preparedQrCode)

        // Each call creates a new Main-dispatcher scope. The update switches to IO itself, and the
        // debug log below runs without waiting for it.
        CoroutineScope(Dispatchers.Main).launch {
            UpdateNorreTiaToPreparedBetCoroutine(viewModel, norreTia, qrCodeImage).execute()
        }

        Logger.debug("product order QR code prepared")
    }
}
