package app.draws

import featureFlags.FeatureFlagRegistry
import featureFlags.GlobalFeatureFlag
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * Calculate the draw position of the day.
 */
fun getDrawDayPosition(drawList :List<Draw>, draw: Draw?):Int {
    // A null draw gives position 0.
    draw ?: return 0

    var drawPositionOfTheDay = 0
    // The draw must be in drawList; indexOf gives -1 otherwise, and the get calls below then
    // throw.
    val previousDrawIndex: Int = drawList.indexOf(draw)

    val previousDayDate: LocalDate?
    if (previousDrawIndex != 0) {
        // not the first draw in the list
        previousDayDate = drawList.get(previousDrawIndex - 1).drawDateTime?.toLocalDate()
    } else {
        // the first draw in the list has no previous draw
        previousDayDate = null
    }

    val nextDayDate: LocalDate?
    if (previousDrawIndex != drawList.size - 1) {
        // not the last draw in the list
        nextDayDate = drawList.get(previousDrawIndex + 1).drawDateTime?.toLocalDate()
    } else {
        // the last draw in the list has no next draw
        nextDayDate = null
    }

    // there may be several different draw times for one day
    val currentDrawDate = drawList.get(previousDrawIndex).drawDateTime?.toLocalDate()

    // These compare nullable dates, so a missing neighbour matches a draw whose drawDateTime is
    // null.
    val isSameDayAsPrevious = previousDayDate == currentDrawDate
    val isSameDayAsNext = currentDrawDate == nextDayDate

    // Example: three draws on one day give positions 1, 2, 3, and a draw alone on its day gives 0.
    if (isSameDayAsPrevious) {
        // the previous draw in the list falls on the same day
        drawPositionOfTheDay = 2
        for (i in 0..previousDrawIndex - 2) {
            val drawDate = drawList.get(i).drawDateTime?.toLocalDate()
            if (drawDate == currentDrawDate) {
                drawPositionOfTheDay += 1
            }
        }
    } else if (isSameDayAsNext) {
        // the next draw in the list falls on the same day
        drawPositionOfTheDay = 1
    }
    return drawPositionOfTheDay
}

/**
 * Check if the draw sales have closed, for this draws respectively.
 */
fun Draw.isClosedForSalesNow(): Boolean {
    // With mock data enabled only the status counts and the clock is ignored.
    val drawStatusClosedForSales = status == DrawStatusType.CLOSED_FOR_SALES

    if (FeatureFlagRegistry.resolveFlag(GlobalFeatureFlag.USE_MOCK_DATA)) {
        return drawStatusClosedForSales
    }
    // An OPEN_FOR_SALES draw whose time has passed also counts as closed, because && binds tighter
    // than ||.
    return drawStatusClosedForSales || OffsetDateTime.now().isAfter(drawDateTime) && status == DrawStatusType.OPEN_FOR_SALES
}

/**
 * Check if the draw results are yet pending.
 */
fun Draw.isResultsPending(): Boolean {
    // Pending once now is past 21:00 on the draw day and the draw is closed, or still open past
    // its time.
    return OffsetDateTime.now().isAfter(getClosingTime(
            this)) && (status == DrawStatusType.CLOSED_FOR_SALES || OffsetDateTime.now().isAfter(
            drawDateTime) && status == DrawStatusType.OPEN_FOR_SALES)

}

/***
 * This method returns the closing time, for this draw.
 */
fun getClosingTime(draw: Draw): OffsetDateTime? {
    // Keeps the date, offset and nanoseconds, so 19:45:30 becomes 21:00:00; null when drawDateTime
    // is null.
    return draw.drawDateTime?.withHour(21)?.withMinute(0)?.withSecond(0)
}

fun Draw.isOpenForSalesNow(): Boolean {
    val drawStatusOpenForSales = status == DrawStatusType.OPEN_FOR_SALES

    if (FeatureFlagRegistry.resolveFlag(GlobalFeatureFlag.USE_MOCK_DATA)) {
        return drawStatusOpenForSales
    }

    // A draw is open only until its time; a null drawDateTime never counts as open.
    return drawStatusOpenForSales && (drawDateTime != null && drawDateTime.compareTo(
            OffsetDateTime.now()) >= 0)
}

/**
 * Check if the draw is PUBLISHED.
 */
fun Draw.isPublished(): Boolean {
    return status == DrawStatusType.PUBLISHED
}
