package nl.jalsatra.android.core.openapi.subscription.models

/** The kind of a subscription item; parcelled by constant name. The constants are not known from the callers. */
enum class SubscriptionItemType
