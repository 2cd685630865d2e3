package ticket.result

import androidx.lifecycle.ViewModel
import app.draw.isOpenForSales
import livedata.SingleLiveEvent
import nl.jalsatra.android.core.openapi.models.DrawResult

/**
 * Holds whether [draw] is open for sales while [isPreDraw] is set.
 */
class OpenForSalesViewModel(isPreDraw: Boolean, val draw: DrawResult) : ViewModel() {

    val openForSalesEvent = SingleLiveEvent<Boolean>()

    /**
     * Computed once at construction: false whenever isPreDraw is false, and later draw changes are
     * not followed.
     */
    val isOpenForSales = isPreDraw && draw.isOpenForSales()
}
