package ticketresult

import android.content.Context
import androidx.lifecycle.MutableLiveData
import draws.checked.ProductType
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.product.ProductOrderOverviews

/**
 * State of the tickets result overview's product tabs (Lotto, Lotto XL, raffle): the selected product and
 * whether the tabs show, which they do only when the [overview] has more than the Lotto product.
 */
class ProductTabState(val context: Context) {
    var overview: ProductOrderOverview? = null
    var isRefreshing: Boolean = false
    val isVisible = MutableLiveData<Boolean>()
    val selected = MutableLiveData<ProductType>()

    fun select(productType: ProductType) {
        selected.value = productType
        val overview = overview
        isVisible.value = overview != null &&
            (ProductOrderOverviews.hasAddOnTicket(overview) || ProductOrderOverviews.isEligibleForMultiDraw(overview))
    }
}
