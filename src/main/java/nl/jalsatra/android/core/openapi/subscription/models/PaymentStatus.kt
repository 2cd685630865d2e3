/*
 * Lists payment states as a Moshi-mapped enum whose JSON name, value and toString are the same
 * string.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Values: PENDING,PAID,NOT_PAID
 */

enum class PaymentStatus(val value: kotlin.String) {

    @Json(name = "PENDING")
    PENDING("PENDING"),

    @Json(name = "PAID")
    PAID("PAID"),

    @Json(name = "NOT_PAID")
    NOT_PAID("NOT_PAID");

    override fun toString(): kotlin.String = value

    companion object {
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is PaymentStatus) "$data" else null
        /**
         * Matching ignores case, so "paid" gives PAID, and unknown or null input gives null.
         */
        fun decode(data: kotlin.Any?): PaymentStatus? = data?.let{val normalizedData = "$it".lowercase(); values().firstOrNull { it -> data == it || normalizedData == "$it".lowercase() }}
    }
}
