package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** The outcome of an iDIN age check. */
data class IdinAgeVerificationUpdateResponse(
    @Json(name = "ageValidated")
    val ageValidated: Boolean? = null
)
