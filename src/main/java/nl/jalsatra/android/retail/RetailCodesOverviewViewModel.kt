/*
 * Holds the state behind the retail codes overview. The saved NorreTia rows sit in retailCodes,
 * and hasCodes, isEmpty and codesByDate are all derived from it through mapLiveData. init runs
 * InitRetailCodesCoroutine on the main thread with this view model, and reload reads every row
 * from the draw DAO on an IO thread.
 */
package nl.jalsatra.android.retail

import provider.ConfigProvider
import androidx.lifecycle.MutableLiveData
import android.util.SparseBooleanArray
import app.session.AnalyticsService
import app.session.DatabaseService
import app.subscription.ProductOrderRepository
import config.RemoteConfig
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.data.database.model.NorreTia
import livedata.SingleLiveEvent
import app.lotto.extensions.mapLiveData
import viewmodel.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.retail.codes.InitRetailCodesCoroutine
import app.retail.codes.RetailCodesByDateGrouper

class RetailCodesOverviewViewModel(
    val productOrderRepository: ProductOrderRepository,
    analyticsService: AnalyticsService,
    val databaseService: DatabaseService,
    val config: ConfigProvider<RemoteConfig>
) : TrackingViewModel(analyticsService) {

    /**
     * Starts as Loading; no code in this class moves it to another state.
     */
    val loadState = MutableLiveData<LoadState>().apply { this@apply.value = LoadState.Loading }

    /**
     * Starts as an empty list, so hasCodes is false and isEmpty is true until the first load posts
     * rows.
     */
    val retailCodes = MutableLiveData<List<NorreTia>>().apply { value = listOf() }
    val hasCodes = retailCodes.mapLiveData { !it.isNullOrEmpty() }
    val isEmpty = retailCodes.mapLiveData { it.isNullOrEmpty() }

    /**
     * Int-keyed boolean flags; this class neither reads nor writes them itself.
     */
    val expandedItems = SparseBooleanArray()

    val openDetailEvent = SingleLiveEvent<Boolean>()
    val reloadEvent = SingleLiveEvent<Boolean>()

    fun reload() {
        CoroutineScope(Dispatchers.Default).launch {
            withContext(Dispatchers.IO) {
                // postValue rather than setting value, because this runs on an IO thread;
                // observers get the new list on the main thread.
                retailCodes.postValue(databaseService.drawDao.getAll())
            }
        }
    }

    /** The saved codes grouped under their creation date, newest first. */
    val codesByDate = retailCodes.mapLiveData { RetailCodesByDateGrouper(it.orEmpty()) }

    /** Prepares the QR codes that are missing, then loads the saved codes. */
    fun init() {
        CoroutineScope(Dispatchers.Main).launch {
            InitRetailCodesCoroutine(this@RetailCodesOverviewViewModel).execute()
        }
    }
}
