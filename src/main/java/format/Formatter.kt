package format

import app.format.FormatUtils

/** Draw date formatters: with the weekday ("zaterdag 24 december") and without it ("24 december"). */
object Formatter {
    val DATE_FORMATTER_WITH_DAY_NAME = FormatUtils.dayDateFormat
    val DATE_FORMATTER_WITHOUT_DAY_NAME = FormatUtils.dayMonthLong
}
