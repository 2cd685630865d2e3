/*
 * Lists the kinds of modification as a Moshi-mapped enum whose JSON name, constructor value and
 * toString output are the same string. encode and decode convert between loose values and
 * constants for callers that do not go through Moshi.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Values: NONE,NOT_FOUND,PROMOTION_ADDED,PROMOTION_ID,PROMOTION_END_DATE,ADD_ON,NUMBERS,BONUS_NUMBERS,QUICK_PICKED,SELECTION_PATTERN,PARTICIPATING_MONTHS,RESERVE_FIXED_NUMBERS,PLAYING_DAYS,STAKE_FACTOR,LETTER,ITEM_CREATION,PROMOTION_NAME
 */

enum class ModificationType(val value: kotlin.String) {

    @Json(name = "NONE")
    NONE("NONE"),

    @Json(name = "NOT_FOUND")
    NOT_FOUND("NOT_FOUND"),

    @Json(name = "PROMOTION_ADDED")
    PROMOTION_ADDED("PROMOTION_ADDED"),

    @Json(name = "PROMOTION_ID")
    PROMOTION_ID("PROMOTION_ID"),

    @Json(name = "PROMOTION_END_DATE")
    PROMOTION_END_DATE("PROMOTION_END_DATE"),

    @Json(name = "ADD_ON")
    ADD_ON("ADD_ON"),

    @Json(name = "NUMBERS")
    NUMBERS("NUMBERS"),

    @Json(name = "BONUS_NUMBERS")
    BONUS_NUMBERS("BONUS_NUMBERS"),

    @Json(name = "QUICK_PICKED")
    QUICK_PICKED("QUICK_PICKED"),

    @Json(name = "SELECTION_PATTERN")
    SELECTION_PATTERN("SELECTION_PATTERN"),

    @Json(name = "PARTICIPATING_MONTHS")
    PARTICIPATING_MONTHS("PARTICIPATING_MONTHS"),

    @Json(name = "RESERVE_FIXED_NUMBERS")
    RESERVE_FIXED_NUMBERS("RESERVE_FIXED_NUMBERS"),

    @Json(name = "PLAYING_DAYS")
    PLAYING_DAYS("PLAYING_DAYS"),

    @Json(name = "STAKE_FACTOR")
    STAKE_FACTOR("STAKE_FACTOR"),

    @Json(name = "LETTER")
    LETTER("LETTER"),

    @Json(name = "ITEM_CREATION")
    ITEM_CREATION("ITEM_CREATION"),

    @Json(name = "PROMOTION_NAME")
    PROMOTION_NAME("PROMOTION_NAME");

    /**
     * Returns the wire value instead of the constant name, and here the two are identical.
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Returns null for anything that is not a ModificationType, including a string that
         * matches a value.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is ModificationType) "$data" else null
        /**
         * Matches the same object or the value's text ignoring case, so "promotion_id" and
         * PROMOTION_ID both give PROMOTION_ID, and null or unknown input gives null.
         */
        fun decode(data: kotlin.Any?): ModificationType? = data?.let{val normalizedData = "$it".lowercase(); values().firstOrNull { it -> data == it || normalizedData == "$it".lowercase() }}
    }
}
