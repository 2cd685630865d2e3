/*
 * Holds the UI state for the footer of a ticket detail screen: loading, ready, share and copy
 * flags, each with a fixed starting value, plus one-shot navigation events. showCopyResult records
 * an analytics interaction whose label is a plural string chosen by size, then emits the order
 * given at construction on orderEvent. Nothing in this class changes the flags or fires the close,
 * scan or share events; it only declares them.
 */
package nl.jalsatra.android.scan.detail.ticketresult

import android.content.Context
import androidx.lifecycle.MutableLiveData
import nl.delotto.lotto.R
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.product.ProductOrderOverview
import livedata.SingleLiveEvent
import app.session.AnalyticsService

class TicketDetailFooterViewModel(
    val isWinner: Boolean,
    val order: ProductOrderOverview,
    analyticsService: AnalyticsService,
) : TrackingViewModel(analyticsService, 0) {

    /* UI State ------------------------------------------------------------------------------ */

    val isLoading = MutableLiveData<Boolean>().apply { value = false }

    val isReady = MutableLiveData<Boolean>().apply { value = true }

    val isShareVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    val isCopyVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    /* Navigation ---------------------------------------------------------------------------- */

    val orderEvent = SingleLiveEvent<ProductOrderOverview>()

    val closeEvent = SingleLiveEvent<Unit>()

    val scanEvent = SingleLiveEvent<Unit>()

    val shareEvent = SingleLiveEvent<Unit>()

    /* Interaction --------------------------------------------------------------------------- */

    fun showCopyResult(context: Context, size: Int) {
        // The label is picked from the plural resource by size, so one copy and several copies can
        // get different wording.
        trackInteraction(
            AnalyticsService.Interaction(
                2,
                context.resources.getQuantityString(
                    R.plurals.RevealAnimation_ShowResult_COPY,
                    size,
                ),
            ),
        )
        // Tracking runs first, then observers of orderEvent receive the same order object this
        // view model was built with.
        orderEvent.setValue(order)
    }
}
