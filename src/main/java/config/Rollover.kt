/*
 * Wraps a date string and an explanation, and parses the string on request into a ZonedDateTime.
 */
package config

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

data class Rollover(private val date: String? = "",
                    val explanation: String? = "") {

    /**
     * Parsed as iso zoned date time
     */
    fun getRolloverDateTime(): ZonedDateTime? {
        // A null or blank date gives null; a malformed string is not caught here, so the parse
        // exception reaches the caller.
        return if (date.isNullOrBlank()) null else ZonedDateTime.from(DateTimeFormatter.ISO_ZONED_DATE_TIME.parse(date))
    }

    /**
     * Compares the private date string itself, not the parsed time, so two zones naming the same
     * instant differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Rollover

        if (date != other.date) return false
        if (explanation != other.explanation) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same two fields as equals, counting null as 0, so equal objects hash alike.
        var result = date?.hashCode() ?: 0
        result = 31 * result + (explanation?.hashCode() ?: 0)
        return result
    }
}
