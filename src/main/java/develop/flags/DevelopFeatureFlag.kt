/*
 * Lists the developer feature flags, each with the preference key that DevelopPreferences reads;
 * every flag defaults to off.
 */
package develop.flags

import featureFlags.FeatureFlag

enum class DevelopFeatureFlag(val key: String) : FeatureFlag {
    FORCE_SUBSCRIPTION_PAYMENT_FAILED(
            "lotto_force_subscription_payment_failed"),
    ENABLE_TEMPORARILY_CLOSED_MOCK_DATA(
            "lotto_draw_based_temporarily_closed_mock_data"),
    CHRISTMAS_TIME("lotto_christmas_time");

    override val defaultValue = false
}
