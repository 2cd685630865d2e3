package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

/**
 * 
 *
 * Values: OPEN_FOR_SALES,CLOSED_FOR_SALES,PUBLISHED,OTHER
 */

@Suppress("UNUSED")
enum class DrawStatusType(val value: kotlin.String) {

    /**
     * The JSON name and the value string are identical, so Moshi output and encode/toString give
     * the same text.
     */
    @Json(name = "OPEN_FOR_SALES")
    OPEN_FOR_SALES("OPEN_FOR_SALES"),

    @Json(name = "CLOSED_FOR_SALES")
    CLOSED_FOR_SALES("CLOSED_FOR_SALES"),

    @Json(name = "PUBLISHED")
    PUBLISHED("PUBLISHED"),

    @Json(name = "OTHER")
    OTHER("OTHER");

    /**
     * Override [toString()] to avoid using the enum variable name as the value, and instead use
     * the actual value.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is DrawStatusType) "$data" else null

        /**
         * Returns a valid [DrawStatusType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): DrawStatusType? = data?.let {
          // Matching ignores case: "published" or "Published" decode to PUBLISHED. Unknown text or
          // an unrelated type yields null instead of throwing.
          val normalizedData = "$it".lowercase()
          values().firstOrNull { value ->
            it == value ||
            "$value".lowercase() == normalizedData
          }
        }
    }
}
