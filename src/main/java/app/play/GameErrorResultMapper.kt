/*
 * Converts any throwable into a Single emitting ApiResult.Error, so a game information failure
 * becomes a value.
 */
package app.play

import io.reactivex.Single
import nl.jalsatra.android.core.api.ApiResult
import nl.jalsatra.android.core.openapi.models.GameInformation

internal object GameErrorResultMapper : (Throwable) -> Single<ApiResult<GameInformation>> {
    override fun invoke(throwable: Throwable): Single<ApiResult<GameInformation>> {
        return Single.just(ApiResult.Error(throwable))
    }
}
