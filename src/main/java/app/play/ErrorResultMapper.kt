package app.play

import io.reactivex.o_2
import nl.jalsatra.android.core.api.ApiResult
import nl.jalsatra.android.core.api.cms.DrawUpsellContent

/**
 * Every throwable becomes ApiResult.Error wrapped by o_2.b, so DrawsLoadedHandler sees failures as
 * values.
 */
internal object ErrorResultMapper : (Throwable) -> o_2<ApiResult<List<DrawUpsellContent>>> {
    override fun invoke(throwable: Throwable): o_2<ApiResult<List<DrawUpsellContent>>> {
        return o_2.b(ApiResult.Error(throwable))
    }
}
