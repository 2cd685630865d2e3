package app.format

/**
 * An amount in euros as a price text: with the euro sign unless [showUnit] is false, and without
 * decimals for whole amounts when [dropDecimalsWhenZero] is true.
 */
fun Number.formatPrice(showUnit: Boolean = true, dropDecimalsWhenZero: Boolean = false): String =
    FormatUtils.formatPrice(this, wholeAmountsAsInteger = dropDecimalsWhenZero, showUnit = showUnit)
