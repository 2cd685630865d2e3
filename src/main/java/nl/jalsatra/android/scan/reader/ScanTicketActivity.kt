package nl.jalsatra.android.scan.reader

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.dispatch.ScanTicketActivity2
import app.draw.isPublished
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity
import nl.jalsatra.android.scan.overview.TicketsOverviewActivity
import nl.jalsatra.android.tickets.TicketsViewModel
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity

/**
 * The camera ticket scanner (its body is ScanTicketActivity2): a scanned ticket's results open the way a read
 * barcode's do — one published order without cached results on the detail screen, one other order on the result
 * overview, several on the tickets overview.
 */
class ScanTicketActivity : ScanTicketActivity2() {

    private val ticketsViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(TicketsViewModel::class.java)
    }

    override fun showProductOrderResults(productOrderResults: ProductOrderResults) {
        val overviews = ProductOrderOverview.ProductOrderFactory.fromProductOrderResults(productOrderResults, true).orEmpty()
        val overview = overviews.singleOrNull()
        if (overview == null) {
            if (overviews.isNotEmpty()) {
                startActivity(Intent(this, TicketsOverviewActivity::class.java)
                        .putParcelableArrayListExtra("list_product_order_overview", ArrayList(overviews)))
            }
        } else if (overview.draw.isPublished() && !ticketsViewModel.isResultCached(overview.draw.drawId, overview.getProductOrderIds())) {
            TicketDetailActivity.Launcher.launch(this, overview, null, null)
        } else {
            TicketsResultOverviewActivity.Launcher.start(this, overview, null, null, false)
        }
        finish()
    }

    companion object IntentFactory {
        fun createIntent(context: Context) = Intent(context, ScanTicketActivity::class.java)
    }
}
