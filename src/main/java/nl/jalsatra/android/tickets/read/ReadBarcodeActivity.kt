package nl.jalsatra.android.tickets.read

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import util.toArrayList
import app.draw.isPublished
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity
import nl.jalsatra.android.scan.overview.TicketsOverviewActivity
import nl.jalsatra.android.tickets.TicketsViewModel
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity
import ticket.read.ReadBarcodeActivity

/**
 * This activity will read the barcode.
 *
 * It will navigate to either [TicketsResultOverviewActivity], [TicketDetailActivity] or to [TicketsOverviewActivity],
 * depending on the number of results.
 *
 * If there is exactly one result, we check whether the draw is "published". If it is, we then check
 * whether the result cache contains that result. If it does, we navigate to [TicketsResultOverviewActivity]
 * with a result. Otherwise, we navigate directly to [TicketDetailActivity]. An unpublished draw goes to
 * [TicketsResultOverviewActivity].
 *
 * If there are multiple results, we navigate to [TicketsOverviewActivity].
 */
class ReadBarcodeActivity : ReadBarcodeActivity() {
    private val ticketsViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(TicketsViewModel::class.java)
    }

    override fun showResults(orderResult: ProductOrderResults) {
        val listOfResults = ProductOrderOverview.ProductOrderFactory.fromProductOrderResults(orderResult, true)
        // Home is started before the result screen so it sits beneath it in the back stack. Going
        // back from the result then lands on home, because this scanner is finished below.
        val homeIntent = HomeActivity.createIntent(this, true)
        homeIntent.putExtra("info_message", 0)
        startActivity(homeIntent)

        // With null or empty results only home is shown.
        if (!listOfResults.isNullOrEmpty()) {
            if (listOfResults.size == 1) {
                val productOrderOverview = listOfResults.first()
                if (productOrderOverview.draw.isPublished()) {
                    val drawId = productOrderOverview.draw.drawId
                    val productOrderIds = productOrderOverview.getProductOrderIds()

                    // A published draw whose results are already cached opens the result overview.
                    // Otherwise the detail screen is opened first.
                    if (ticketsViewModel.isResultCached(drawId, productOrderIds)) {
                        TicketsResultOverviewActivity.Launcher.start(this, productOrderOverview, null, null, false)
                    } else {
                        TicketDetailActivity.Launcher.launch(this, productOrderOverview, null, null, consumed = false)
                    }
                } else {
                    TicketsResultOverviewActivity.Launcher.start(this, productOrderOverview, null, null, false)
                }
            } else {
                val intent = Intent(this, TicketsOverviewActivity::class.java).apply {
                    // The list is converted because the extra requires an ArrayList of
                    // parcelables.
                    putParcelableArrayListExtra("list_product_order_overview", listOfResults.toArrayList())
                }
                startActivity(intent)
            }
        }
        // Runs on every path, so this scanner screen never stays in the back stack.
        finish()
    }
}
