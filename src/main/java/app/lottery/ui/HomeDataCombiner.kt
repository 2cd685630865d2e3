/*
 * Three-argument combiner that packs jackpot, game information and draw day into one Triple in
 * that order, which is the order HomeDrawCountdownHandler reads as first, second and third.
 */
package app.lottery.ui

import app.draw.DrawDay
import nl.jalsatra.android.core.openapi.models.GameInformation
import nl.jalsatra.android.core.openapi.models.JackpotInformation

object HomeDataCombiner :
    (JackpotInformation, GameInformation, DrawDay) -> Triple<JackpotInformation, GameInformation, DrawDay> {
    override fun invoke(
        jackpot: JackpotInformation,
        info: GameInformation,
        draws: DrawDay,
    ) = Triple(jackpot, info, draws)
}
