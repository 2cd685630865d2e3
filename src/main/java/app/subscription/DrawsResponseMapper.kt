/*
 * Wraps a draws response, unchanged, in a successful Result.
 */
package app.subscription

import app.result.Result
import nl.jalsatra.android.core.openapi.models.DrawsResponse

object DrawsResponseMapper : (DrawsResponse) -> Result.Success<DrawsResponse> {
    override fun invoke(response: DrawsResponse) = Result.Success(response)
}
