package app.play

import io.reactivex.o_2
import nl.jalsatra.android.core.api.ApiResult
import nl.jalsatra.android.core.openapi.models.Draw

/**
 * Every throwable becomes ApiResult.Error, which DrawsLoadedHandler treats as a global error.
 */
internal object DrawErrorResultMapper : (Throwable) -> o_2<ApiResult<List<Draw>>> {
    override fun invoke(throwable: Throwable): o_2<ApiResult<List<Draw>>> {
        return o_2.b(ApiResult.Error(throwable))
    }
}
