/*
 * Turns a ProductOrderOverview into LiveData for a draw result view: a status text, the drawn
 * number row, the reserve number, a visibility flag and a combined accessibility text. Callers set
 * overview and showResult, then call selectGameType, which refreshes the status and picks between
 * the main result and the add-on result.
 */
package ticket.result

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.draw.expectedPublishedDateTime
import app.draw.isClosedForSales
import app.draw.isDelayed
import app.draw.isPublished
import app.lotto.extensions.AccessibilityUtils
import app.lotto.extensions.combineLiveData
import nl.delotto.lotto.R
import nl.jalsatra.android.core.openapi.models.DrawnNumbersAndWinners
import nl.jalsatra.android.play.SelectedNumberRow
import nl.jalsatra.android.product.ProductOrderOverview
import org.threeten.bp.LocalDate
import draws.checked.ProductType

class DrawResultViewModel2(val context: Context) : ViewModel() {
    /**
     * Starts false, so nothing is shown until showWinners runs.
     */
    val resultVisible = MutableLiveData<Boolean>().apply { value = false }
    val numberRow = MutableLiveData<SelectedNumberRow?>()
    val drawStatusText = MutableLiveData<String>()
    val reserveNumber = MutableLiveData<Int?>()

    /**
     * Read only by selectGameType; while this is null, selectGameType only stores the game type.
     */
    var overview: ProductOrderOverview? = null
    var showResult = false
    var gameType: ProductType = ProductType.Lotto

    /**
     * Gives null until numberRow and reserveNumber both hold a value, and it is recomputed when
     * either one changes.
     */
    val accessibilityText: MediatorLiveData<String?> = numberRow.combineLiveData(reserveNumber) { numberRow, reserveNumber ->
        if (numberRow != null && reserveNumber != null) {
            val pattern = context.getString(R.string.Ticket_Description_And_ACCESSIBILITY_LABEL)
            val numbers = AccessibilityUtils.joinInts(numberRow.toIntArray(), pattern)
            context.getString(R.string.content_description_draw_result_drawn_numbers, numbers, reserveNumber)
        } else null
    }

    fun updateDrawStatus(overview: ProductOrderOverview) {
        val draw = overview.draw
        drawStatusText.value = when {
            draw.isPublished() -> context.getString(R.string.draw_published)
            // Grouped as (not today and not closed for sales) or delayed. A draw on another day
            // that is still on sale gets the not-yet-published text, a delayed draw gets the
            // delayed text, and any other case shows the expected time. drawDateTime and
            // expectedPublishedDateTime must be non-null here, or !! throws.
            !draw.drawDateTime!!.toLocalDate().isEqual(LocalDate.now()) && !draw.isClosedForSales() || draw.isDelayed() ->
                if (draw.isDelayed()) context.getString(R.string.draw_delayed)
                else context.getString(R.string.draw_not_published_yet)
            else -> context.getString(R.string.draw_at_time, draw.expectedPublishedDateTime()!!.toLocalTime().toString())
        }
    }

    fun selectGameType(gameType: ProductType) {
        this.gameType = gameType

        overview?.let { overview ->
            if (this.showResult) {
                updateDrawStatus(overview)

                val draw = overview.draw
                if (!draw.isPublished()) {
                    resultVisible.value = false
                } else {
                    // Lotto uses draw.result and LottoXl uses draw.addOnResult; any other type
                    // passes null, which clears the number row.
                    when (this.gameType) {
                        ProductType.Lotto -> showWinners(draw.result)
                        ProductType.LottoXl -> showWinners(draw.addOnResult)
                        else -> showWinners(null)
                    }
                }
            } else {
                resultVisible.value = false
                updateDrawStatus(overview)
            }
        }
    }

    fun showWinners(winners: DrawnNumbersAndWinners?) {
        // Visibility is set to true even when winners is null, with the number row cleared below.
        resultVisible.value = true
        if (winners == null) {
            numberRow.value = null
        } else {
            resultVisible.value = true

            numberRow.apply {
                value = with(winners.numbers) {
                    // Numbers are sorted, so [31, 4, 17] becomes [4, 17, 31]; when numbers is
                    // null, the row is empty and its size defaults to 6.
                    SelectedNumberRow(this?.sorted()?.toMutableList() ?: arrayListOf(), this?.size ?: 6)
                }
            }

            // A winners object must carry a reserveNumber, or !! throws.
            reserveNumber.value = winners.reserveNumber!!
            resultVisible.postValue(true)
        }
    }
}
