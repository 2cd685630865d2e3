/*
 * Wraps fetched draw results in Result.Success; fetchMyProductOrders maps each API emission
 * through it.
 */
package app.subscription

import app.productorder.DrawWithResults
import app.result.Result
import io.reactivex.functions.Function

internal object RaffleDataWrapper : Function<DrawWithResults, Result<DrawWithResults>> {
    override fun apply(drawWithResults: DrawWithResults): Result<DrawWithResults> = Result.Success(drawWithResults)
}
