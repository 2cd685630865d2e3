/*
 * Models the api block of remote config: a content max-age and an endpoint parsed by Moshi from
 * lowercase JSON names, printed as Api(...).
 */
package config

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

data class ApiConfig(
    val contentMaxAge: Int,
    val endpoint: Endpoint
) {
    override fun toString(): String = "Api(contentMaxAge=$contentMaxAge, endpoint=$endpoint)"

    /**
     * Moshi's FallbackEnum adapter maps any unrecognised endpoint string to Unknown instead of
     * failing to parse.
     */
    @FallbackEnum(name = "Unknown")
    enum class Endpoint {
        @Json(name = "test") Test,
        @Json(name = "development") Development,
        @Json(name = "acceptance") Acceptance,
        @Json(name = "preproduction") PreProduction,
        @Json(name = "production") Production,
        Unknown
    }
}
