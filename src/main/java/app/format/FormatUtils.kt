package app.format

import app.injection.Constants
import org.threeten.bp.format.DateTimeFormatter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Utility class for common formatting tasks.
 */
object FormatUtils {

    // Date formatters
    private val dayMonthShortFormat =
        DateTimeFormatter.ofPattern("d MMM", Constants.APP_LOCALE)
    /**
     * Formatters in this object are immutable and can be shared between threads.
     */
    val monthShort = DateTimeFormatter.ofPattern("MMM", Constants.APP_LOCALE)
    private val dateShortFormat =
        DateTimeFormatter.ofPattern("d MMM yyyy", Constants.APP_LOCALE)
    val monthYearLong = DateTimeFormatter.ofPattern("MMMM yyyy", Constants.APP_LOCALE)
    val dayMonthLong = DateTimeFormatter.ofPattern("d MMMM", Constants.APP_LOCALE)
    val dateLongFormat =
        DateTimeFormatter.ofPattern("d MMMM yyyy", Constants.APP_LOCALE)
    val fullDateFormat =
        DateTimeFormatter.ofPattern("EEEE d MMMM yyyy", Constants.APP_LOCALE)
    val shortDateFormat =
        DateTimeFormatter.ofPattern("EE d MMM yyyy", Constants.APP_LOCALE)
    val dayDateFormat =
        DateTimeFormatter.ofPattern("EEEE d MMMM", Constants.APP_LOCALE)
    val weekdayFormat = DateTimeFormatter.ofPattern("EEEE", Constants.APP_LOCALE)
    val timeFormat = DateTimeFormatter.ofPattern("HH:mm", Constants.APP_LOCALE)
    val shortWeekdayFormat = DateTimeFormatter.ofPattern("E", Constants.APP_LOCALE)
    val dayOfMonthFormat = DateTimeFormatter.ofPattern("d", Constants.APP_LOCALE)
    private val yearFormat = DateTimeFormatter.ofPattern("yyyy", Constants.APP_LOCALE)

    // NumberFormats
    private val plainDecimalFormat = DecimalFormat("0.00").apply {
        // Without these symbols the decimal separator would follow the device locale instead of
        // the app locale.
        decimalFormatSymbols = DecimalFormatSymbols(Constants.APP_LOCALE)
    }

    private val priceFormat = DecimalFormat("#,##0.00").apply {
        decimalFormatSymbols = DecimalFormatSymbols(Constants.APP_LOCALE)
    }

    private val wholeNumberFormat = DecimalFormat("#,##0").apply {
        decimalFormatSymbols = DecimalFormatSymbols(Constants.APP_LOCALE)
    }

    /**
     * Formats a draw date as "d MMM yyyy" in the app locale; no date gives null.
     */
    fun formatDate(dateTime: org.threeten.bp.OffsetDateTime?): String? = dateTime?.format(dateShortFormat)

    /**
     * Formats an amount by adding the Euro symbol and rounding to whole amounts when requested and possible.
     *
     * @param any the amount to be formatted.
     * @param wholeAmountsAsInteger whether whole amounts should be shown as integer.
     * @param groupingUsed whether number groups should be used.
     * @param includeCurrencySignAFter whether the euro sign should be put in front of the amount.
     * @param addSpaceBetweenNumberAndCurrencySign whether a space should be added between the number and the currency sign.
     * @param postFixDash whether to close the formatted number (without cents) with ",-".
     */
    fun formatPrice(
        any: Number,
        wholeAmountsAsInteger: Boolean = true,
        groupingUsed: Boolean = false,
        includeCurrencySignAFter: Boolean = true,
        addSpaceBetweenNumberAndCurrencySign: Boolean = false,
        postFixDash: Boolean = false
    ): String {
        // When true the euro sign goes in front of the number. Otherwise no sign is added at all,
        // though the optional space still is.
        var currencySign = if (includeCurrencySignAFter) "€" else ""

        if (addSpaceBetweenNumberAndCurrencySign) {
            currencySign += " "
        }

        return if (groupingUsed) {
            // ceil equals floor only for whole values, so 1234.0 gives "1.234" (or "1.234,-" with
            // postFixDash) under a dot-grouping locale. The dash is only ever added to whole
            // amounts.
            if (wholeAmountsAsInteger && ceil(any.toDouble()) == floor(any.toDouble())) {
                "$currencySign${wholeNumberFormat.format(any)}${if (postFixDash) ",-" else ""}"
            } else {
                "$currencySign${priceFormat.format(any)}"
            }
        } else {
            // The check is done in Float precision, so 5 gives "5" and 5.5 gives "5.50" with the
            // locale separator. A NaN input makes roundToInt throw here.
            if (wholeAmountsAsInteger && any.toFloat() == any.toFloat().roundToInt().toFloat()) {
                "$currencySign${any.toFloat().roundToInt()}${if (postFixDash) ",-" else ""}"
            } else {
                "$currencySign${plainDecimalFormat.format(any)}"
            }
        }
    }

    /**
     * Formats a duration from milliseconds.
     *
     * @param millis to convert to a readable value.
     */
    fun formatDuration(millis: Long): String {
        // The modulo drops whole days, so 90,061,000 ms (1 day, 1 h, 1 min, 1 s) gives "1:01:01".
        val hours = TimeUnit.MILLISECONDS.toHours(millis).toInt() % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis).toInt() % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis).toInt() % 60

        return when {
            // For example, 3,725,000 ms gives "1:02:05", 65,000 gives "1:05" and 5,000 gives
            // "0:05". Values under a second and negative values fall through to "0:00".
            hours > 0 -> String.format("%d:%02d:%02d", hours, minutes, seconds)
            minutes > 0 -> String.format("%d:%02d", minutes, seconds)
            seconds > 0 -> String.format("0:%02d", seconds)
            else -> "0:00"
        }
    }

    /**
     * Formats a number with dots as separator
     *
     * @param number value to be converted to a value seperated by dots.
     */
    fun formatGrouped(number: Int): String {
        // The cast throws if the locale yields a NumberFormat that is not a DecimalFormat.
        val nf = NumberFormat.getInstance(Constants.APP_LOCALE) as DecimalFormat

        // The getter returns a copy, so the changed symbols must be assigned back below.
        val symbols = nf.decimalFormatSymbols
        symbols.groupingSeparator = '.'
        nf.decimalFormatSymbols = symbols
        nf.groupingSize = 3

        // 1234567 gives "1.234.567".
        return nf.format(number.toLong())
    }
}
