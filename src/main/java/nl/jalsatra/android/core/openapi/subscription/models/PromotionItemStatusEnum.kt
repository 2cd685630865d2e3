package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Values: ACTIVE,EXPIRED,CANCELED
 */
enum class PromotionItemStatusEnum(
    val value: kotlin.String
) {
    /**
     * Json names equal the values, so Moshi output and encode produce the same text.
     */
    @Json(name = "ACTIVE") ACTIVE("ACTIVE"),
    @Json(name = "EXPIRED") EXPIRED("EXPIRED"),
    @Json(name = "CANCELED") CANCELED("CANCELED");

    /**
     * Returns the wire [value] instead of the enum constant name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is PromotionItemStatusEnum) "$data" else null

        /**
         * Returns a valid [PromotionItemStatusEnum] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): PromotionItemStatusEnum? = data?.let {
            // Matching ignores case against the wire value, so "canceled" yields CANCELED. Any
            // other spelling, such as "CANCELLED", yields null.
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
