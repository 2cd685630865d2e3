package app.play

import app.error.map
import vp.a_2

internal class DrawingErrorHandler(private val viewModel: DrawSelectionViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Message and throwable go to a_2.a.f before the mapped error goes to errorEvent.
        a_2.a.f(e, "Unable to get drawing from API!")
        viewModel.errorEvent.k(viewModel.errorMapper.map(e))
    }
}
