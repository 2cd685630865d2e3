package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * The state of a player's account that the screens follow: whether the player's age has been verified, and whether
 * the password expired.
 */
data class AccountStatus(
    @Json(name = "ageVerified")
    val ageVerified: Boolean? = null,
    @Json(name = "passwordExpired")
    val passwordExpired: Boolean? = null
)
