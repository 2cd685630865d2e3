/*
 * Stores the draw day in nextDrawDay on Success; any other Result, including Loading, sets it to
 * null.
 */
package app.lottery.ui

import app.draw.DrawDay
import app.result.Result
import nl.jalsatra.android.home.HomeViewModel

class NextDrawResultHandler(private val viewModel: HomeViewModel) : (Result<DrawDay>) -> Unit {
    override fun invoke(apiResult: Result<DrawDay>) {
        viewModel.nextDrawDay.value = if (apiResult is Result.Success) {
            apiResult.data
        } else {
            null
        }
    }
}
