/*
 * Turns a draw-results response into one draw plus a flat list of result entries. Each companion
 * factory copies the response's draw unchanged and wraps each result detail in
 * MyDrawResultDetailsInfo, tagging retail entries with their retail ticket id; isNotEmpty then
 * tells callers whether there is anything to show.
 */
package app.productorder

import nl.jalsatra.android.core.api.productorder.MyDrawResultDetailsInfo
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.MyCombinedRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.models.MyRetailDrawResultsResponse

class DrawWithResults(val draw: DrawResult?, val results: List<MyDrawResultDetailsInfo>) {
    /**
     * True only when a draw is present and at least one result entry exists; a draw with no
     * entries, or entries with a null draw, both count as empty.
     */
    val isNotEmpty: Boolean
        get() {
            return draw != null && results.isNotEmpty()
        }

    companion object {

        /**
         * Puts the myDrawResults entries first, with no retail ticket id, then the retail entries
         * in response order; e.g. 2 such results plus 3 retail results of which one lacks details
         * yield 4 entries.
         */
        fun fromMyCombinedRetailDrawResultsResponse(response: MyCombinedRetailDrawResultsResponse): DrawWithResults {

            val draw = response.draw
            val results = mutableListOf<MyDrawResultDetailsInfo>()

            response.myDrawResults?.results?.forEach { result ->
                results.add(MyDrawResultDetailsInfo(details = result))
            }

            val retailTicketResults = response.retailTicketResults
            retailTicketResults?.indices?.forEach { index ->
                val ticketResult = retailTicketResults[index]
                if (ticketResult.drawResultDetails != null) {
                    val id = ticketResult.retailTicketId
                    val res = MyDrawResultDetailsInfo(retailTicketId = id, details = ticketResult.drawResultDetails)
                    results.add(res)
                }
            }

            return DrawWithResults(draw = draw, results = results)
        }

        /**
         * Reads only retailTicketResults, so every entry carries a retail ticket id and entries
         * without details are dropped.
         */
        fun fromMyRetailDrawResultsResponse(response: MyRetailDrawResultsResponse): DrawWithResults {

            val draw = response.draw
            val results = mutableListOf<MyDrawResultDetailsInfo>()

            response.retailTicketResults?.forEach { ticketResult ->
                if (ticketResult.drawResultDetails != null) {
                    results.add(MyDrawResultDetailsInfo(retailTicketId = ticketResult.retailTicketId, details = ticketResult.drawResultDetails))
                }
            }

            return DrawWithResults(draw = draw, results = results)
        }

    }

}
