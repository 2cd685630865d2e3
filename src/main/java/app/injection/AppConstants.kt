/*
 * App-wide constants: a Dutch locale, a default purchase frequency and the prepared-bet switch.
 */
package app.injection

import config.PurchaseFrequency
import featureFlags.FeatureFlagRegistry
import featureFlags.GlobalFeatureFlag
import java.util.Locale

object AppConstants {

    val DUTCH_LOCALE = Locale("nl", "NL")

    val DEFAULT_POLICY = PurchaseFrequency.Once

    /**
     * Resolved from the registry on every read, never cached.
     */
    val isPreparedBetEnabled: Boolean
        get() = FeatureFlagRegistry.resolveFlag(GlobalFeatureFlag.USE_PREPARED_BET)
}
