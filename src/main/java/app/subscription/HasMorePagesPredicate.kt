package app.subscription

import nl.jalsatra.android.core.openapi.models.DrawsResponse

object HasMorePagesPredicate : (Pair<DrawsResponse, Int>) -> Boolean {
    /**
     * Pages are zero-based: with numberOfPages 3, page 1 gives true and page 2 false. A null count
     * gives false.
     */
    override fun invoke(drawResponsePageNrPair: Pair<DrawsResponse, Int>): Boolean {
        val drawResponse = drawResponsePageNrPair.first
        val currentPageNr = drawResponsePageNrPair.second
        val totalPages = drawResponse.numberOfPages
        // number of items per page is not taken into account here
        return totalPages != null && currentPageNr + 1 < totalPages.toInt()
    }
}
