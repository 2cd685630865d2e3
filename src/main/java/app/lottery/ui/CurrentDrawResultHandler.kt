/*
 * Publishes the draw day to previousDrawDay when the result is Success; Failure and Loading both
 * reset it to null.
 */
package app.lottery.ui

import app.draw.DrawDay
import app.result.Result
import nl.jalsatra.android.home.HomeViewModel

class CurrentDrawResultHandler(private val viewModel: HomeViewModel) : (Result<DrawDay>) -> Unit {
    override fun invoke(apiResult: Result<DrawDay>) {
        viewModel.previousDrawDay.value = if (apiResult is Result.Success) {
            apiResult.data
        } else {
            null
        }
    }
}
