/*
 * Interval mapper that subtracts the game's sales-close lead time from the draw time passed
 * through utcTimeInSeconds, computing this afresh on each tick; it throws NullPointerException if
 * salesCloseWindow or its secondsBeforeDraw is missing.
 */
package app.lottery.ui

import app.lotto.extensions.utcTimeInSeconds
import nl.jalsatra.android.core.openapi.models.GameInformation

class SecondsUntilSalesCloseMapper(private val drawEpochSecond: Long, private val gameInfo: GameInformation) :
    (Long) -> Long {
    override fun invoke(tick: Long) = drawEpochSecond.utcTimeInSeconds() - gameInfo.salesCloseWindow!!.secondsBeforeDraw!!
}
