package app.play

import io.reactivex.Single
import nl.jalsatra.android.core.api.ApiResult
import content.DrawUpsellContent

/**
 * Every throwable becomes ApiResult.Error wrapped by Single.just, so DrawsLoadedHandler sees failures as
 * values.
 */
internal object ErrorResultMapper : (Throwable) -> Single<ApiResult<List<DrawUpsellContent>>> {
    override fun invoke(throwable: Throwable): Single<ApiResult<List<DrawUpsellContent>>> {
        return Single.just(ApiResult.Error(throwable))
    }
}
