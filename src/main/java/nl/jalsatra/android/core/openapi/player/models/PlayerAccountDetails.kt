package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** The logged-in player's account: its id, name and status. */
data class PlayerAccountDetails(
    @Json(name = "accountId")
    val accountId: String,
    @Json(name = "personalDetails")
    val personalDetails: PersonalDetails? = null,
    @Json(name = "accountStatus")
    val accountStatus: AccountStatus? = null
)
