package app.play

import timber.log.Timber

internal class DrawingErrorHandler(private val viewModel: DrawSelectionViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Message and throwable go to Timber.w before the mapped error goes to errorEvent.
        Timber.w(e, "Unable to get drawing from API!")
        viewModel.errorEvent.value = viewModel.errorMapper.map(e)
    }
}
