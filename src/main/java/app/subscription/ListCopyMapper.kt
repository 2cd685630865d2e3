package app.subscription

import app.result.Result
import nl.jalsatra.android.core.openapi.models.DrawResult as Draw

/**
 * toList returns a new list, so later changes to the input are not reflected.
 */
object ListCopyMapper : (List<Draw>) -> Result<List<Draw>> {
    override fun invoke(draws: List<Draw>) = Result.Success(draws.toList())
}
