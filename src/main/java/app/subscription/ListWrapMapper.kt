package app.subscription

import app.draw.DrawDay
import nl.jalsatra.android.core.openapi.models.DrawResult as Draw

/**
 * This wraps the draw list unchanged in a DrawDay, without filtering or sorting.
 */
object ListWrapMapper : (List<Draw>) -> DrawDay {
    override fun invoke(draws: List<Draw>): DrawDay = DrawDay(drawDetails = draws)
}
