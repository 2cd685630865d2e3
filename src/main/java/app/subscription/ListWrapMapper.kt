/*
 * Builds a DrawDay from a list of draw results, without a Result wrapper.
 */
package app.subscription

import app.draw.DrawDay
import nl.jalsatra.android.core.openapi.models.DrawResult

object ListWrapMapper : (List<DrawResult>) -> DrawDay {
    override fun invoke(draws: List<DrawResult>): DrawDay = DrawDay(drawDetails = draws)
}
