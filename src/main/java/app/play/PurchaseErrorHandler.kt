/*
 * On failure, only blanks the error text; the exception is ignored.
 */
package app.play

class PurchaseErrorHandler(
        val viewModel: RetailOrderViewModel
) : (Throwable) -> Unit {

    override fun invoke(exception: Throwable) {
        viewModel.errorText.setValue("")
    }
}
