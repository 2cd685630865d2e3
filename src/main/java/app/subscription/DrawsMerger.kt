/*
 * Folds paged draw responses into a single response, for use as the accumulator step of a reduce
 * or scan over fetched pages.
 */
package app.subscription

import nl.jalsatra.android.core.openapi.models.DrawsResponse

object DrawsMerger : (DrawsResponse, Pair<DrawsResponse, Int>) -> DrawsResponse {
    override fun invoke(accumulator: DrawsResponse, drawResponsePageNrPair: Pair<DrawsResponse, Int>): DrawsResponse {
        val newDrawsResponse = drawResponsePageNrPair.first
        // Null draw arrays count as empty. The page and record counts come from the newest page,
        // not from the accumulator.
        return DrawsResponse(
                draws = (accumulator.draws ?: arrayOf()).plus(newDrawsResponse.draws ?: arrayOf()),
                numberOfPages = newDrawsResponse.numberOfPages,
                totalRecords = newDrawsResponse.totalRecords
        )
    }
}
