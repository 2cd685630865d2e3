package nl.jalsatra.android.core.openapi.subscription.models

/** How a subscription's money is collected; DIRECT_PLAY is the up-front payment for the first draws. */
enum class CollectionType { DIRECT_PLAY }
