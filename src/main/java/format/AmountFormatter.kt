package format

import app.format.FormatUtils

/**
 * Formats a euro amount (in euros, not cents) for result texts, with or without the euro sign.
 */
object AmountFormatter {
    fun formatAmount(amount: Double, includeCurrencySymbol: Boolean = false): String =
        FormatUtils.formatPrice(amount, showUnit = includeCurrencySymbol)
}
