/*
 * Reveals a prize amount on a row of rolling digit views and then publishes the result texts.
 * Arrays queued in pendingValues are applied one at a time by animateNextPendingValues.
 * onDigitAnimationEnd counts calls until there is one per digit view, then either applies the next
 * array or, when the queue is empty, fades the leading zeros and sets the texts after half a
 * second.
 */
package app.prize

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.format.FormatUtils
import livedata.SingleLiveEvent
import app.util.animateVisibility
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.LinkedList
import java.util.Locale
import nl.delotto.lotto.R
import nl.jalsatra.android.core.widget.PrizeDigitView

/**
 * Prize result view model.
 */
open class PrizeResultViewModel(
        protected val context: Context,
        val digitViews: Array<PrizeDigitView>
) : ViewModel() {

    /**
     * Compared with 0, 1,000 and 1,000,000 when the reveal finishes.
     */
    var prizeAmount: Double = 0.0
    var additionalText: String? = null

    /**
     * Counts onDigitAnimationEnd calls in the current round and returns to 0 once it reaches the
     * number of digit views.
     */
    var digitIndex = 0
    private val formatPattern = "00000000.00"
    /**
     * Oldest first; index i of each array is added to digitViews[i], so an array longer than
     * digitViews throws.
     */
    val pendingValues = LinkedList<FloatArray>()

    val firstSectionVisible = MutableLiveData<Boolean>().apply { value = true }
    val secondSectionVisible = MutableLiveData<Boolean>().apply { value = true }
    val isAnimating = MutableLiveData<Boolean>().apply { value = false }
    val isRevealed = MutableLiveData<Boolean>().apply { value = false }
    val titleText = MutableLiveData<String>()
    val prizeAmountText = MutableLiveData<String?>()
    val summaryText = MutableLiveData<String>()
    val navigationEvent = SingleLiveEvent<Unit>()

    /**
     * Removes the head array; an empty queue changes nothing, and offsets add to yOffset rather
     * than replacing it.
     */
    fun animateNextPendingValues() {
        pendingValues.poll()?.let {
            for (index in it.indices) {
                with (digitViews[index]) {
                    animated = true
                    yOffset += it[index]
                    invalidate()
                }
            }
        }
    }

    /**
     * Gives eight integer digits and two decimals with separators stripped: 1234.5 becomes
     * "00001234.50", then "0000123450".
     */
    fun formatPrize(prizeAmount: Double): String =
            DecimalFormat(formatPattern, DecimalFormatSymbols(Locale.ROOT))
                    .format(prizeAmount)
                    .replace("[^0-9]".toRegex(), "")

    fun onDigitAnimationEnd() {
        digitIndex++
        if (digitIndex == digitViews.size) {
            digitIndex = 0
            if (pendingValues.isEmpty()) {
                // Hide zeros and disable animation
                val formattedPrize = formatPrize(prizeAmount)
                var stillZero = true
                // The last three digit views are never marked, and stillZero stays false after the
                // first non-'0' character, so only leading zeros fade: for "0000123450", indices 0
                // to 3.
                for (index in 0 until digitViews.size - 3) {
                    stillZero = stillZero && formattedPrize.getOrNull(index) == '0'
                    digitViews.getOrNull(index)?.let {
                        with (it) {
                            animated = false
                            fadingZero = stillZero
                            invalidate()
                        }
                    }
                    // This check needs at least five digit views for the loop to reach index 1,
                    // and the index 4 check needs at least eight.
                    if (index == 1 && prizeAmount < 1_000_000) {
                        // Hide first section
                        firstSectionVisible.value = false
                    }
                    if (index == 4 && prizeAmount < 1_000) {
                        // Hide second section
                        secondSectionVisible.value = false
                    }
                }

                Handler(Looper.getMainLooper()).postDelayed({
                    for (prizeDigitView in digitViews) {
                        // Stops at the first digit that is not fading, so only the leading run is
                        // hidden.
                        if (!prizeDigitView.fadingZero) {
                            break
                        }
                        prizeDigitView.animateVisibility(View.GONE, 200L)
                    }
                    isRevealed.value = true
                    titleText.value = when {
                        prizeAmount > 0.0 -> context.getString(R.string.ticket_result_detail_won)
                        else -> context.getString(R.string.ticket_result_detail_no_winnings)
                    }
                    // Only a zero amount sets isAnimating back to false here, half a second later.
                    if (prizeAmount == 0.0) {
                        Handler(Looper.getMainLooper()).postDelayed(
                                ResetAnimatingTask(this),
                                500
                        )
                    }
                    // Drops any arrays queued during the delay.
                    pendingValues.clear()
                    navigationEvent.value = null
                    prizeAmountText.value = when {
                        prizeAmount > 0.0 -> FormatUtils.formatPrice(prizeAmount, false, true, true)
                        else -> null
                    }
                    // Unlike the title, a non-null additionalText alone picks the won wording.
                    val prefix = when {
                        prizeAmount > 0.0 || additionalText != null ->
                            context.getString(R.string.ticket_result_detail_won)
                        else -> context.getString(R.string.ticket_result_detail_no_winnings)
                    }
                    // A null additionalText leaves a trailing space after the prefix or price.
                    summaryText.value = when {
                        prizeAmount > 0.0 -> prefix
                            .plus(", ")
                            .plus(FormatUtils.formatPrice(prizeAmount, false, true, true))
                            .plus(" ")
                            .plus(additionalText ?: "")
                        else -> prefix
                            .plus(" ")
                            .plus(additionalText ?: "")
                    }
                }, 500)
            } else {
                // Animate the next pending values
                animateNextPendingValues()
            }
        }
    }
}
