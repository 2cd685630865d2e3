/*
 * Wraps loaded GameInformation unchanged in ApiResult.Data, the success counterpart of
 * GameErrorResultMapper.
 */
package app.play

import nl.jalsatra.android.core.api.ApiResult
import nl.jalsatra.android.core.openapi.models.GameInformation

internal object GameInfoResultMapper : (GameInformation) -> ApiResult<GameInformation> {
    override fun invoke(
        response: GameInformation
    ): ApiResult<GameInformation> {
        return ApiResult.Data(response)
    }
}
