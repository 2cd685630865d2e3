/*
 * Holds everything NorreTiaDetailActivity shows for one retail code. The activity fills the fields
 * in onCreate from its intent extras and binds the layout to this object; counts and price texts
 * are not recomputed here. codeIdLiveData feeds qrCodeSource, and the three SingleLiveEvent fields
 * are one-shot signals the activity observes.
 */
package nl.jalsatra.android.retail.detail

import provider.ConfigProvider
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.session.AnalyticsService
import app.session.DatabaseService
import app.subscription.ProductOrderRepository
import config.RemoteConfig
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import livedata.SingleLiveEvent
import app.lotto.extensions.mapLiveData

class NorreTiaDetailViewModel(
    val productOrderRepository: ProductOrderRepository,
    analyticsService: AnalyticsService,
    val databaseService: DatabaseService,
    val config: ConfigProvider<RemoteConfig>
) : TrackingViewModel(analyticsService) {

    val codeIdLiveData = MutableLiveData<Long>()
    /**
     * The id as text, or null while no id has been posted.
     */
    val qrCodeSource = codeIdLiveData.mapLiveData { it?.toString() }

    val qrBitmap = MutableLiveData<Bitmap>()

    val tickets = MutableLiveData<ArrayList<OrderTicket>>().apply { value = arrayListOf() }
    val ticketCount = MutableLiveData<Int>().apply { value = 0 }
    val drawCount = MutableLiveData<Int>().apply { value = 0 }
    val totalEntries = MutableLiveData<Int>().apply { value = 0 }

    val ticketCountText = MutableLiveData<String>()
    val totalPriceText = MutableLiveData<String>()

    val showTicketsFlag = MutableLiveData(false)
    val title = MutableLiveData<String>()

    val closeEvent = SingleLiveEvent<Boolean>()
    val finishEvent = SingleLiveEvent<Boolean>()
    val openQrEvent = SingleLiveEvent<Pair<String, Long>>()

    /**
     * A plain var, not LiveData: the activity reads and flips it on each tap of the ticket count
     * header.
     */
    var isExpanded = false

}
