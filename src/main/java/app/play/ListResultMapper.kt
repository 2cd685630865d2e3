/*
 * Wraps a list of DrawUpsellContent unchanged in ApiResult.Data; ErrorResultMapper produces the
 * matching error value.
 */
package app.play

import nl.jalsatra.android.core.api.ApiResult
import content.DrawUpsellContent

internal object ListResultMapper : (List<DrawUpsellContent>) -> ApiResult<List<DrawUpsellContent>> {
    override fun invoke(
        response: List<DrawUpsellContent>
    ): ApiResult<List<DrawUpsellContent>> {
        return ApiResult.Data(response)
    }
}
