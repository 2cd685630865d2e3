/*
 * Wraps a list of draw results as a DrawDay inside a successful Result.
 */
package app.subscription

import app.draw.DrawDay
import app.result.Result
import nl.jalsatra.android.core.openapi.models.DrawResult

object DrawDetailsMapper : (List<DrawResult>) -> Result<DrawDay> {
    override fun invoke(pending: List<DrawResult>) = Result.Success(data = DrawDay(drawDetails = pending))
}
