/*
 * Keeps the expanded QR screen's title, code string, optional stored id and resulting bitmap as
 * LiveData. Setters write with value on the caller's thread. The two loaders run on the IO
 * dispatcher and publish through postValue, so observers receive the bitmap on the main thread.
 * Both loaders write into the same qrBitmap.
 */
package nl.jalsatra.android.retail.expand

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.session.AnalyticsService
import app.session.DatabaseService
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

class NorreTiaExpandedQrViewModel(
    analyticsService: AnalyticsService,
    val databaseService: DatabaseService
) : TrackingViewModel(
    analyticsService
) {

    val title = MutableLiveData<String>()
    val pbCode = MutableLiveData<String>()
    val qrId = MutableLiveData<Long>()

    val qrBitmap = MutableLiveData<Bitmap>()

    fun setTitle(title: String) {
        this.title.value = title
    }

    fun setPbCode(pbCode: String) {
        this.pbCode.value = pbCode
    }

    fun setQrId(qrId: Long?) {
        // A null id leaves qrId unset, so its observer never fires and no lookup runs.
        qrId?.let { this.qrId.value = it }
    }

    // Renders the code as a square QR bitmap off the main thread
    fun generateQrCode(pbCode: String, size: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            // postValue is needed here because setting value from an IO thread throws.
            qrBitmap.postValue(BarcodeEncoder().encodeBitmap(pbCode, BarcodeFormat.QR_CODE, size, size))
        }
    }

    // Loads a stored QR code by its id off the main thread
    fun getQrCode(qrId: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            // A null result posts nothing, leaving the image unchanged.
            databaseService.drawDao.getQrCode(qrId)?.let { qrBitmap.postValue(it) }
        }
    }

}
