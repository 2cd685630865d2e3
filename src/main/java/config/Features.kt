package config

import nl.jalsatra.android.core.api.config.Auth0Flag
import nl.jalsatra.android.core.api.config.Feature
import featureFlags.FeatureFlagRegistry
import featureFlags.GlobalFeatureFlag

/**
 * List of available feature flags.
 *
 * The first seven features are required. All other flags are nullable and default to `null`.
 * Some of them are exposed through a `...Feature` property that supplies a fallback value
 * when the flag is missing.
*/
data class Features(

    private val app: Feature,

    val purchase: Feature,

    val myTickets: Feature,

    private val ticketScan: Feature,

    val login: Feature,

    val drawResultPage: Feature,

    val walletUpgrade: Feature,

    private val norreTia: SimpleFeatureFlag? = null,

    private val appRating: SimpleFeatureFlag? = null,

    val ageVerification: MandatoryFeatureFlag? = null,

    private val ageVerificationActive: SimpleFeatureFlag? = null,

    val auth0Login: Auth0Flag? = null,

    val auth0Registration: SimpleFeatureFlag? = null,

    private val directPlay: SimpleFeatureFlag? = null,

    val multiFactorAuthentication: SimpleFeatureFlag? = null,

    val genericDecoration: SimpleFeatureFlag? = null,

) {

    /**
     *  The app feature is reported as disabled while the maintenance flag is set.
     */

    val appFeature: Feature get() {
        return when {
            // Checked on every read rather than stored, so ignoreAppFeature() cannot clear a
            // disabled state that comes from maintenance.
            FeatureFlagRegistry.resolveFlag(GlobalFeatureFlag.IN_MAINTENANCE) -> app.copy(disabled = true)
            else -> app
        }
    }

    val norreTiaFeature: SimpleFeatureFlag get() = norreTia ?: SimpleFeatureFlag(false)

    val ticketScanFeature: Feature get() {
        return when {
            // While the app is disabled, the app feature itself is returned, so ticket scan
            // reports the app's fields instead of its own.
            appFeature.disabled -> appFeature
            else -> ticketScan
        }
    }

    /**
     * A missing flag counts as active, unlike norreTia, which defaults to off.
     */
    val ageVerificationFeature: SimpleFeatureFlag get() = ageVerificationActive ?: SimpleFeatureFlag(true)

    /**
     * Always enabled; no config value affects it.
     */
    val myTicketsSimplifiedFeature: SimpleFeatureFlag get() = SimpleFeatureFlag(true)

    /**
     * A missing flag means enabled.
     */
    val directPlayFeature: SimpleFeatureFlag get() = directPlay ?: SimpleFeatureFlag(true)

    val reviewFeature: SimpleFeatureFlag get() {
        return when {
            // Read on every access: a set FORCE_REVIEW yields a disabled flag, otherwise an
            // enabled one.
            FeatureFlagRegistry.resolveFlag(GlobalFeatureFlag.FORCE_REVIEW) -> SimpleFeatureFlag(false)
            else -> SimpleFeatureFlag(true)
        }
    }

    // Returns a copy in which the app feature is marked as enabled.
    fun ignoreAppFeature(): Features = copy(app = app.copy(disabled = false))

}
