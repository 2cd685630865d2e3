/*
 * Holds the state for the detail screen as LiveData: order counts, formatted costs, the code
 * string and its QR bitmap, errors, and one-shot events. The activity writes most fields directly.
 * norreTia feeds errorNorreTia, and through the activity's observer it feeds createBitmap. The
 * SingleLiveEvent fields carry the navigation and tutorial signals.
 */
package nl.jalsatra.android.retail.play.detail

import android.graphics.Bitmap
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.lotto.extensions.mapLiveData
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import config.RemoteConfig
import errors.ErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import app.subscription.ProductOrderRepository
import app.session.AnalyticsService
import app.session.DatabaseService
import app.session.HintService
import provider.ConfigProvider
import java.util.ArrayList

class PlayNorreTiaDetailViewModel(
    val hintService: HintService,
    val databaseService: DatabaseService,
    analyticsService: AnalyticsService,
    val config: ConfigProvider<RemoteConfig>,
    val productOrderRepository: ProductOrderRepository,
    val errorMapper: ErrorMapper,
) : TrackingViewModel(analyticsService, 0) {
    /**
     * The activity flips this on each container click; true means the ticket list is being
     * expanded.
     */
    var isExpanding = false
    val norreTia: MutableLiveData<String> = MutableLiveData()
    /**
     * True when the code string is neither null nor blank.
     */
    val errorNorreTia: MediatorLiveData<Boolean> = norreTia.mapLiveData { !it.isNullOrBlank() }
    val codeBitmap: MutableLiveData<Bitmap> = MutableLiveData()
    val error: MutableLiveData<Error> = MutableLiveData()

    /**
     * These start as an empty list and zeros, so bound views have values before the activity fills
     * them.
     */
    val ticketList = MutableLiveData<ArrayList<OrderTicket>>().apply {
        value = ArrayList()
    }

    val numberOfLotsPerDraw = MutableLiveData<Int>().apply {
        value = 0
    }
    val numberOfDraws = MutableLiveData<Int>().apply {
        value = 0
    }
    val numberOfLots = MutableLiveData<Int>().apply {
        value = 0
    }
    val costPerDraw = MutableLiveData<String>()
    val costTotal = MutableLiveData<String>()
    val norreTiaSaved = SingleLiveEvent<Boolean>()
    val hideTutorial = SingleLiveEvent<Unit>()
    val openExpandedQr = SingleLiveEvent<Pair<String, String>>()
    val loading = MutableLiveData(false)
    val title = MutableLiveData<String>()

    /** Renders [code] as a square QR bitmap of [size] pixels into [codeBitmap]. */
    fun createBitmap(code: String, size: Int) {
        // The encoding runs on the IO dispatcher, off the main thread, so the bitmap has to be
        // posted with postValue rather than set.
        CoroutineScope(Dispatchers.IO).launch {
            codeBitmap.postValue(BarcodeEncoder().encodeBitmap(code, BarcodeFormat.QR_CODE, size, size))
        }
    }
}
