/*
 * Wraps a loaded draw list unchanged in ApiResult.Data, the success counterpart of
 * DrawErrorResultMapper.
 */
package app.play

import nl.jalsatra.android.core.api.ApiResult
import nl.jalsatra.android.core.openapi.models.Draw

internal object DrawListResultMapper : (List<Draw>) -> ApiResult<List<Draw>> {
    override fun invoke(
        response: List<Draw>
    ): ApiResult<List<Draw>> {
        return ApiResult.Data(response)
    }
}
