package nl.jalsatra.android.tickets

import nl.jalsatra.android.core.openapi.models.Draw
import app.productorder.DrawWithResults

/**
 * Builds the results for a single draw result from the second list of drawsToShow
 * and the open draw index, performed by the model.buildDrawResults function.
 */
class ResultMatchFunction(private val model: MyTicketsViewModel, private val drawsToShow: Pair<List<Draw>, List<Draw>>, private val openDrawIndex: Int) : Function1<Any, Any> {

    override operator fun invoke(secondDrawResult: Any): Any {
        val drawToResult = secondDrawResult as DrawWithResults
        return MyTicketsViewModel.buildDrawResults(drawToResult, drawsToShow.second, openDrawIndex)
    }
}
