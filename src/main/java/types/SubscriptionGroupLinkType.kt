package types

/**
 * How the home page's subscription group shows its link: as the primary or the secondary button.
 */
enum class SubscriptionGroupLinkType { Primary, Secondary, Other }
