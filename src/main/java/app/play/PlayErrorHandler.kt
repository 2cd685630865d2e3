package app.play

class PlayErrorHandler(
        val viewModel: RetailOrderViewModel
) : (Throwable) -> Unit {

    override fun invoke(exception: Throwable) {
        viewModel.errorText.k("")
        viewModel.limitMessage.k(null)
        viewModel.quantityMessage.k(null)
        viewModel.orderMessage.k(null)
        viewModel.isCheckable.k(false)
        // Order fields are reset first, so no stale price, dates or limit remain beside the error
        // title.
        val errorBase = viewModel.errorMapper.mapError(exception)
        viewModel.title.k(errorBase.errorMessage)
    }
}
