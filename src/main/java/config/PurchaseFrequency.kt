/*
 * Lists purchase frequencies; Moshi's fallback adapter maps unrecognized names to Once.
 */
package config

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "Once")
enum class PurchaseFrequency {
    Once,
    OnceSuza,
    Multiple,
    Subscription,
    Unknown
}
