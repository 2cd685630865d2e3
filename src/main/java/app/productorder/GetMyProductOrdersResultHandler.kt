/*
 * Completes the draw-results Single with a DrawWithResults that fromMyRetailDrawResultsResponse
 * builds from the raw API response.
 */
package app.productorder

import io.reactivex.SingleEmitter
import nl.jalsatra.android.core.openapi.models.MyRetailDrawResultsResponse

fun getMyProductOrdersResultHandler(
    emitter: SingleEmitter<DrawWithResults>,
    response: MyRetailDrawResultsResponse
) = emitter.onSuccess(DrawWithResults.fromMyRetailDrawResultsResponse(response))
