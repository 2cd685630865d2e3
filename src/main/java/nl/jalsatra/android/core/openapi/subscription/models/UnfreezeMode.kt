/*
 * Lists the two unfreeze modes, whose JSON name and toString text are both the upper-case constant
 * name.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

enum class UnfreezeMode(val value: kotlin.String) {

    @Json(name = "END")
    END("END"),

    @Json(name = "REACTIVATE")
    REACTIVATE("REACTIVATE");

    override fun toString(): kotlin.String = value

    companion object {
        fun encode(data: Any?): kotlin.String? = if (data is UnfreezeMode) "$data" else null

        /**
         * Matches the enum itself, or any value whose text equals a constant's name ignoring case,
         * so "reactivate" gives REACTIVATE. Null or unmatched input returns null.
         */
        fun decode(data: Any?): UnfreezeMode? = data?.let {
            val sanitizedValue = "$data".lowercase()
            values().firstOrNull { it -> data == it || "$it".lowercase() == sanitizedValue }
        }
    }
}
