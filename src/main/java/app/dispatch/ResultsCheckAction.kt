/*
 * Reads the view model's current product order results and asks the activity to show them, doing
 * nothing when none are present.
 */
package app.dispatch

import nl.jalsatra.android.core.api.productorder.ProductOrderResults

class ResultsCheckAction(private val activity: ScanTicketActivity2): () -> Unit {
    override fun invoke() {
        val productOrderResults: ProductOrderResults? = activity.scanViewModel.productOrderResults.value
        productOrderResults?.let { activity.showProductOrderResults(it) }
    }
}
