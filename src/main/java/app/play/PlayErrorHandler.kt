/*
 * On failure, blanks the error text, clears the other order messages to null, disables checking
 * and shows the mapped error message as the purchase title.
 */
package app.play

class PlayErrorHandler(
        val viewModel: RetailOrderViewModel
) : (Throwable) -> Unit {

    override fun invoke(exception: Throwable) {
        viewModel.errorText.setValue("")
        viewModel.limitMessage.setValue(null)
        viewModel.quantityMessage.setValue(null)
        viewModel.orderMessage.setValue(null)
        viewModel.isCheckable.setValue(false)
        val errorBase = viewModel.errorMapper.mapError(exception)
        viewModel.title.setValue(errorBase.errorMessage)
    }
}
