/*
 * Chooses which screen opens for a product order overview. If the checked-results store holds
 * results for the overview's draw id and product order ids, the result overview screen opens;
 * otherwise the ticket detail screen opens. The static openTicketResult passes a date range and an
 * id list on to either screen. The instance helpers pass neither. The view model also exposes the
 * loyalty scanner feature value and the remote config provider.
 */
package nl.jalsatra.android.tickets

import android.content.Context
import config.RemoteConfig
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity
import provider.ConfigProvider
import app.session.AnalyticsService
import app.session.FeatureService
import app.subscription.CheckedDrawResultsStore

class TicketsViewModel(
    resultCacheRepository: CheckedDrawResultsStore,
    analyticsService: AnalyticsService,
    featureService: FeatureService,
    val config: ConfigProvider<RemoteConfig>,
) : TrackingViewModel(analyticsService, 0) {
    /**
     * Read once from the feature service when the view model is built.
     */
    val featureEnabled = featureService.loyaltyScanner
    private val resultCache = resultCacheRepository

    /**
     * Delegates to the store; drawId may be null and is passed through unchanged.
     */
    fun isResultCached(drawId: String?, productOrderIds: List<String>): Boolean {
        return resultCache.hasAllCheckedResults(drawId, productOrderIds)
    }

    companion object {
        @JvmStatic
        fun openTicketResult(
            model: TicketsViewModel,
            context: Context,
            productOrderOverview: ProductOrderOverview,
            showInformation: DrawDateRange,
            productOrderViewId: ArrayList<String?>,
        ) {
            val drawId = productOrderOverview.draw.drawId
            val productOrderIds: List<String> = productOrderOverview.getProductOrderIds()
            // The same date range and id list reach both launchers under different parameter
            // names. The overview opens non-modal, and the detail screen is launched with
            // drawChecked set to true.
            if (model.isResultCached(drawId, productOrderIds)) {
                TicketsResultOverviewActivity.Launcher.start(
                    context = context,
                    productOrderOverview = productOrderOverview,
                    drawDateRange = showInformation,
                    checkResults = productOrderViewId,
                    isModal = false,
                )
            } else {
                TicketDetailActivity.Launcher.launch(
                    context = context,
                    order = productOrderOverview,
                    reobtained = showInformation,
                    appContext = productOrderViewId,
                    drawChecked = true,
                )
            }
        }
    }

    /** Opens [overview] as [openTicketResult] does, without draw navigation or checked ids. */
    fun onOpenApp(context: Context, overview: ProductOrderOverview) =
        if (isResultCached(overview.draw.drawId, overview.getProductOrderIds())) openOverview(context, overview)
        else TicketDetailActivity.Launcher.launch(context, overview, null, null)

    /** Opens the result overview of [overview]'s tickets. */
    fun openOverview(context: Context, overview: ProductOrderOverview) =
        TicketsResultOverviewActivity.Launcher.start(context, overview, null, null, false)
}
