package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** A player's name in its parts, birth date, gender, contact details and address. */
data class PersonalDetails(
    @Json(name = "firstName")
    val firstName: String? = null,
    @Json(name = "middleName")
    val middleName: String? = null,
    @Json(name = "lastName")
    val lastName: String? = null,
    @Json(name = "dateOfBirth")
    val dateOfBirth: String? = null,
    @Json(name = "gender")
    val gender: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,
    @Json(name = "street")
    val street: String? = null,
    @Json(name = "houseNumber")
    val houseNumber: String? = null,
    @Json(name = "houseNumberAddition")
    val houseNumberAddition: String? = null,
    @Json(name = "postalCode")
    val postalCode: String? = null,
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "country")
    val country: String? = null
)
