package nl.jalsatra.android.tickets

import app.productorder.DrawWithResults

/**
 * Filter results by type DrawWithResults, and return a new list.
 */
object DrawResultFilter : (Array<Any>) -> List<DrawWithResults> {

    override fun invoke(previousDrawResults: Array<Any>): List<DrawWithResults> {
        return previousDrawResults.filterIsInstance<DrawWithResults>()
    }
}
