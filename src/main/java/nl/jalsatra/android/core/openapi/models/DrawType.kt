package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

/**
 * 
 *
 * Values: LOTTO,LOTTO_SZ
 */

@Suppress("UNUSED")
enum class DrawType(val value: kotlin.String) {

    /**
     * The JSON name equals the value, so Moshi and encode/toString produce the same string.
     */
    @Json(name = "LOTTO")
    LOTTO("LOTTO"),

    @Json(name = "LOTTO_SZ")
    LOTTO_SZ("LOTTO_SZ");

    /**
     * Override [toString()] to avoid using the enum variable name as the value, and instead use
     * the actual value.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is DrawType) "$data" else null

        /**
         * Returns a valid [DrawType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): DrawType? = data?.let {
          // Case-insensitive match: "lotto_sz" decodes to LOTTO_SZ. An unknown input returns null.
          val normalizedData = "$it".lowercase()
          values().firstOrNull { value ->
            it == value ||
            "$value".lowercase() == normalizedData
          }
        }
    }
}
