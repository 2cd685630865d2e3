package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

/**
 * Values: PAID,WINNING,NOT_WINNING,OTHER
 */


enum class ProductOrderDrawStatus(val value: kotlin.String) {

    @Json(name = "PAID")
    PAID("PAID"),

    @Json(name = "WINNING")
    WINNING("WINNING"),

    @Json(name = "NOT_WINNING")
    NOT_WINNING("NOT_WINNING"),

    @Json(name = "OTHER")
    OTHER("OTHER");

    /**
     * Override [toString()] to return [value] instead of the enum variable name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is ProductOrderDrawStatus) "$data" else null

        /**
         * Returns a valid [ProductOrderDrawStatus] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): ProductOrderDrawStatus? = data?.let {
          // Matching ignores case against each constant's value, so "not_winning" gives
          // NOT_WINNING. An unmatched input and null both give null.
          val normalizedData = "$it".lowercase()
          values().firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
