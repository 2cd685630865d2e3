/*
 * Turns one draw and its optional results into a ProductOrderOverview and sends it on one of two
 * single-shot events. A null result gives an overview built from the draw alone, sent as
 * unmatched. Otherwise the overview is matched only when the draw is firstDraw, has non-partial
 * tickets, and the store does not report all its product orders as checked. DrawResultHandler and
 * DrawResultErrorHandler are the callers of postOverview.
 */
package app.results

import androidx.lifecycle.MutableLiveData
import app.productorder.DrawWithResults
import app.subscription.CheckedDrawResultsStore
import app.subscription.ProductOrderRepository
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.product.ProductOrderOverview
import livedata.SingleLiveEvent
import base.BaseViewModel

class DrawOrderViewModel(
    private val firstDraw: Draw?,
    private val secondDraw: Draw?,
    private val resultCacheRepository: CheckedDrawResultsStore,
    private val productOrderRepository: ProductOrderRepository
) : BaseViewModel() {

    private val drawCount: Int? = 0

    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val matchedOverview = SingleLiveEvent<ProductOrderOverview>()
    val unmatchedOverview = SingleLiveEvent<ProductOrderOverview>()

    fun postOverview(draw: Draw, drawWithResults: DrawWithResults?) {
        if (drawWithResults == null) {
            unmatchedOverview.value = ProductOrderOverview.ProductOrderFactory.fromDraw(draw, null, 0, null, null)
            return
        }

        val overview = ProductOrderOverview.ProductOrderFactory.fromMyDrawResults(drawWithResults, drawCount ?: 0, null)
        // Example: firstDraw id 7 and draw id 7 with one non-partial ticket and unchecked orders
        // gives matched; if every order id is already checked, it gives unmatched.
        if (firstDraw?.drawId == draw.drawId && overview.nonPartialTickets.any() && !resultCacheRepository.hasAllCheckedResults(
                overview.draw.drawId,
                overview.getProductOrderIds()
            )
        ) {
            matchedOverview.value = overview
        } else {
            if (firstDraw?.drawId == draw.drawId && drawCount == 1 && overview.nonPartialTickets.any() && !resultCacheRepository.hasAllCheckedResults(
                    overview.draw.drawId,
                    overview.getProductOrderIds()
                )
            ) {
                matchedOverview.value = overview
            } else {
                unmatchedOverview.value = overview
            }
        }
    }
}
