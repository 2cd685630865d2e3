package app.retail.codes

import am.ConfigProvider
import androidx.lifecycle.t_2
import app.injection.AppConstants
import config.RemoteConfig
import nl.jalsatra.android.core.data.database.model.NorreTia
import ol.SingleLiveEvent
import android.graphics.Bitmap

class NorreTiaItemViewModel(
    val norreTia: NorreTia,
    val config: ConfigProvider<RemoteConfig>,
    val selected: Boolean
) {
    val code = norreTia.title
    val isSelected = t_2<Boolean>()
    val clickEvent = SingleLiveEvent<NorreTia>()

    val qrCode = t_2<Bitmap?>()

    init {
        isSelected.k(false)
        // The QR code shows when the code enables it or prepared bets are off. With prepared bets
        // on and qrCodeEnabled false, it is null.
        val showQrCode = norreTia.qrCodeEnabled || !AppConstants.isPreparedBetEnabled()
        qrCode.k( if (showQrCode) norreTia.qrCode else null )
    }
}
