package draws

import nl.jalsatra.android.core.openapi.models.Draw

/** Position (from 1) of [draw] among the [draws] on its day; 0 when no other draw shares that day. */
fun countSameDayDraws(draws: List<Draw>, draw: Draw): Int {
    val day = draw.drawDateTime?.toLocalDate() ?: return 0
    val sameDay = draws.filter { it.drawDateTime?.toLocalDate() == day }
    return if (sameDay.size < 2) 0 else sameDay.indexOf(draw) + 1
}
