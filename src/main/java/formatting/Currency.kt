package formatting

import app.format.FormatUtils

/**
 * Formats a euro amount with grouped thousands, e.g. "€2.500.000"; withoutDecimals drops the cents
 * of whole amounts.
 */
fun formatCurrency(amount: Number, withoutDecimals: Boolean): String =
    FormatUtils.formatPrice(amount, wholeAmountsAsInteger = withoutDecimals, groupingUsed = true)
