package app.play

import io.reactivex.o_2
import nl.jalsatra.android.core.api.ApiResult
import nl.jalsatra.android.core.openapi.models.GameInformation

/**
 * Every throwable becomes ApiResult.Error, which DrawsLoadedHandler passes on to errorEvent.
 */
internal object GameErrorResultMapper : (Throwable) -> o_2<ApiResult<GameInformation>> {
    override fun invoke(throwable: Throwable): o_2<ApiResult<GameInformation>> {
        return o_2.b(ApiResult.Error(throwable))
    }
}
