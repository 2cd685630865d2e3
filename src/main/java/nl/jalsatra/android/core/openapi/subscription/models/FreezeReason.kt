package nl.jalsatra.android.core.openapi.subscription.models

/** Why a subscription item is frozen; parcelled by constant name. The constants are not known from the callers. */
enum class FreezeReason
