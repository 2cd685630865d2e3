/*
 * Derives sales and publication states from a draw's status and time, checking against the current
 * clock on each call, so the results change as time passes.
 */
@file:JvmName("DrawResultKt")

package app.draw

import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import org.threeten.bp.OffsetDateTime

/**
 * Keeps the draw's date and offset but sets the time to 21:00:00, leaving nanoseconds unchanged;
 * returns null when there is no draw time.
 */
fun DrawResult.expectedPublishedDateTime(): OffsetDateTime? =
    drawDateTime
        ?.withHour(21)
        ?.withMinute(0)
        ?.withSecond(0)

fun DrawResult.isChristmasTime(): Boolean =
    drawId in
        listOf(
            "20211225LSZ",
            "20211225LTT",
            "20221217LTT",
            "20221224LTT",
            "20221231LTT",
            "20221231LSZ",
        )

fun DrawResult.isClosedForSales(): Boolean =
    drawStatus == DrawStatusType.CLOSED_FOR_SALES ||
        (
            drawDateTime != null &&
                OffsetDateTime.now().isAfter(drawDateTime) &&
                drawStatus == DrawStatusType.OPEN_FOR_SALES
        )

/**
 * Delayed means past the 21:00 expected time while the draw still counts as closed for sales by
 * the same test as isClosedForSales, including an open draw whose draw time has passed.
 */
fun DrawResult.isDelayed(): Boolean =
    expectedPublishedDateTime() != null &&
        OffsetDateTime.now().isAfter(expectedPublishedDateTime()) &&
        (
            drawStatus == DrawStatusType.CLOSED_FOR_SALES ||
                (
                    drawDateTime != null &&
                        OffsetDateTime.now().isAfter(drawDateTime) &&
                        drawStatus == DrawStatusType.OPEN_FOR_SALES
                )
        )

fun DrawResult.isOpenForSales(): Boolean =
    drawStatus == DrawStatusType.OPEN_FOR_SALES &&
        drawDateTime != null &&
        drawDateTime >= OffsetDateTime.now()

fun DrawResult.isPublished(): Boolean = drawStatus == DrawStatusType.PUBLISHED

fun DrawResult.jackpotWon(): Boolean = jackpotWinners != null && jackpotWinners!! > 0
