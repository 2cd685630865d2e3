package app.play

import nl.jalsatra.android.core.api.ApiResult
import nl.jalsatra.android.core.api.cms.DrawUpsellContent

/**
 * Wraps the upsell list unchanged; an empty list still counts as data.
 */
internal object ListResultMapper : (List<DrawUpsellContent>) -> ApiResult<List<DrawUpsellContent>> {
    override fun invoke(
        response: List<DrawUpsellContent>
    ): ApiResult<List<DrawUpsellContent>> {
        return ApiResult.Data(response)
    }
}
