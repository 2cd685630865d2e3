package nl.jalsatra.android.core.openapi.subscription.models

/** Why a subscription item stopped; parcelled by constant name. The constants are not known from the callers. */
enum class StopReasonEnum
