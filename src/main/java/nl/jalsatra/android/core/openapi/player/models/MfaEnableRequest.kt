package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** A request to set up two-factor sign-in; [sendMail] mails the set-up link instead of only returning it. */
data class MfaEnableRequest(
    @Json(name = "sendMail")
    val sendMail: Boolean
)
