/*
 * Turns any throwable into a Single emitting ApiResult.Error, so a draw list failure travels as a
 * value instead of a stream error.
 */
package app.play

import io.reactivex.Single
import nl.jalsatra.android.core.api.ApiResult
import nl.jalsatra.android.core.openapi.models.Draw

internal object DrawErrorResultMapper : (Throwable) -> Single<ApiResult<List<Draw>>> {
    override fun invoke(throwable: Throwable): Single<ApiResult<List<Draw>>> {
        return Single.just(ApiResult.Error(throwable))
    }
}
