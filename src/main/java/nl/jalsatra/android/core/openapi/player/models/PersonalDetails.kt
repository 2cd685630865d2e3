package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** A player's name in its parts. */
data class PersonalDetails(
    @Json(name = "firstName")
    val firstName: String? = null,
    @Json(name = "middleName")
    val middleName: String? = null,
    @Json(name = "lastName")
    val lastName: String? = null
)
