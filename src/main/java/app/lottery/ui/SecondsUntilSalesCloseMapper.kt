package app.lottery.ui

import com.auth0.android.request.internal.j_2
import nl.jalsatra.android.core.openapi.models.GameInformation

class SecondsUntilSalesCloseMapper(private val drawEpochSecond: Long, private val gameInfo: GameInformation) :
    (Long) -> Long {
    /**
     * Ignores the tick count. Each emission recomputes from drawEpochSecond and secondsBeforeDraw.
     */
    override fun invoke(tick: Long) = j_2.J(drawEpochSecond) - gameInfo.salesCloseWindow!!.secondsBeforeDraw!!
}
