/*
 * Callback for a results stream: it shows the loading state, posts the overview on success, and
 * posts a draw-only unmatched overview on failure.
 */
package app.results

import app.productorder.DrawWithResults
import app.result.Result
import nl.jalsatra.android.core.openapi.models.Draw

class DrawResultHandler(
    private val viewModel: DrawOrderViewModel,
    private val draw: Draw
) : Function1<Result<DrawWithResults>, Unit> {
    override fun invoke(drawWithResultsResult: Result<DrawWithResults>) {
        // Every emission resets the flag, so a success or failure clears the loading state.
        viewModel.isLoading.value = drawWithResultsResult is Result.Loading
        if (drawWithResultsResult is Result.Success) {
            viewModel.postOverview(draw, drawWithResultsResult.data)
        } else if (drawWithResultsResult is Result.Failure) {
            viewModel.postOverview(draw, null)
        }
    }
}
