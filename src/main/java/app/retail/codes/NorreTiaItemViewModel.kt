/*
 * Wraps one code for the checkable row's data binding. It exposes the code's title, a selection
 * LiveData that the adapter observes, a one-shot click event and the QR bitmap to show, if any.
 */
package app.retail.codes

import provider.ConfigProvider
import androidx.lifecycle.MutableLiveData
import app.injection.AppConstants
import config.RemoteConfig
import nl.jalsatra.android.core.data.database.model.NorreTia
import livedata.SingleLiveEvent
import android.graphics.Bitmap

class NorreTiaItemViewModel(
    val norreTia: NorreTia,
    val config: ConfigProvider<RemoteConfig>,
    val selected: Boolean
) {
    val code = norreTia.title
    val isSelected = MutableLiveData<Boolean>()
    val clickEvent = SingleLiveEvent<NorreTia>()

    val qrCode = MutableLiveData<Bitmap?>()

    init {
        isSelected.value = false
        // The QR is shown when the code enables it or the prepared-bet flag is off. For example,
        // qrCodeEnabled false with the flag on leaves qrCode null.
        val showQrCode = norreTia.qrCodeEnabled || !AppConstants.isPreparedBetEnabled
        qrCode.value = if (showQrCode) norreTia.qrCode else null
    }
}
