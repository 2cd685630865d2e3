package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Product types.
 *
 * Values: FULL_TICKET,FRACTIONAL_TICKET,STREET_OF_FULL_TICKETS,STREET_OF_FRACTIONAL_TICKETS,BOULEVARD_OF_FULL_TICKETS,BOULEVARD_OF_FRACTIONAL_TICKETS
 */
enum class ProductType(val value: String) {
    /**
     * Each Json name equals its value. Moshi uses the annotation, while toString, encode and
     * decode use value, so changing one without the other makes them disagree.
     */
    @Json(name = "FULL_TICKET") FULL_TICKET("FULL_TICKET"),
    @Json(name = "FRACTIONAL_TICKET") FRACTIONAL_TICKET("FRACTIONAL_TICKET"),
    @Json(name = "STREET_OF_FULL_TICKETS") STREET_OF_FULL_TICKETS("STREET_OF_FULL_TICKETS"),
    @Json(name = "STREET_OF_FRACTIONAL_TICKETS") STREET_OF_FRACTIONAL_TICKETS("STREET_OF_FRACTIONAL_TICKETS"),
    @Json(name = "BOULEVARD_OF_FULL_TICKETS") BOULEVARD_OF_FULL_TICKETS("BOULEVARD_OF_FULL_TICKETS"),
    @Json(name = "BOULEVARD_OF_FRACTIONAL_TICKETS") BOULEVARD_OF_FRACTIONAL_TICKETS("BOULEVARD_OF_FRACTIONAL_TICKETS");

    /**
     * Returns the wire [value] instead of the enum constant name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is ProductType) "$data" else null

        /**
         * Returns a valid [ProductType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): ProductType? = data?.let {
            // Matches either the same constant or the text of data compared case-insensitively to
            // the wire value. So "full_ticket" yields FULL_TICKET, while unknown text or null
            // yields null.
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
