/*
 * Callback that publishes product order results to the barcode view model's LiveData, which the
 * activity observes.
 */
package ticket.read

import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.tickets.read.ReadBarcodeViewModel

class PostResultAction(private val model: ReadBarcodeViewModel) : (ProductOrderResults) -> Unit {
    override fun invoke(results: ProductOrderResults) {
        model.productOrderResult.value = results
    }
}
