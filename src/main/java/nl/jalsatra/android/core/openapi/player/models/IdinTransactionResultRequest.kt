package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/** The ids of a finished iDIN age check, for the server to fetch its outcome from [provider]. */
data class IdinTransactionResultRequest(
    @Json(name = "transaction")
    val transaction: String? = null,
    @Json(name = "providerReference")
    val providerReference: String? = null,
    @Json(name = "provider")
    val provider: Provider? = null
) {
    /** The party that ran the check. */
    enum class Provider { CM }
}
