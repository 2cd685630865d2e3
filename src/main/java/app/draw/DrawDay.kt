/*
 * Aggregates a day's draw results into flags and totals, counting main and add-on winners and
 * summing gross jackpots only where a jackpot was won.
 */
package app.draw

import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawType

data class DrawDay(val drawDetails: List<DrawResult>) {
    val isSuperSaturday: Boolean = drawDetails.any { it.drawType == DrawType.LOTTO_SZ }
    val winnerCount: Int = drawDetails
        .sumOf { (it.result?.winners ?: 0) + (it.addOnResult?.winners ?: 0) }
    val jackpotWon: Boolean = drawDetails.any { it.jackpotWon() }
    val jackpotAmount: Long = drawDetails.filter { it.jackpotWon() }.sumOf { it.jackpotAmountGross ?: 0L }
    /**
     * True only when at least two results had a jackpot won.
     */
    val jackpotAndSuzaWon: Boolean = drawDetails.count { it.jackpotWon() } > 1
}
