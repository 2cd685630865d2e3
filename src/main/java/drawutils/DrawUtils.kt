package drawutils

import app.draws.isPublished
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawStatusType

/**
 * Draw status checks and the count of draws held on the same day as a draw.
 */
fun Draw.isOpen() = status == DrawStatusType.OPEN_FOR_SALES

fun Draw.isClosed() = status == DrawStatusType.CLOSED_FOR_SALES

fun Draw.isDrawn() = isPublished()

fun relatedDrawCount(draws: List<Draw>, draw: Draw?): Int =
    draw?.drawDateTime?.toLocalDate()?.let { day -> draws.count { it.drawDateTime?.toLocalDate() == day } } ?: 0
