/*
 * Wraps a draws response in a successful Result, for use as a map step in a reactive chain.
 */
package app.subscription

import app.result.Result
import nl.jalsatra.android.core.openapi.models.DrawsResponse

object DrawsResponseWrapper : (DrawsResponse) -> Result<DrawsResponse> {
    override fun invoke(response: DrawsResponse): Result<DrawsResponse> {
        return Result.Success(response)
    }
}
