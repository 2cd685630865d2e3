/*
 * Stores the developer feature flags in a private shared-preferences file. It answers only for
 * DevelopFeatureFlag entries and reads each one as a boolean under the flag's key.
 */
package develop.flags

import android.content.Context
import featureFlags.FeatureFlag
import featureFlags.FeatureFlagStore

private const val VERSION = 2
private const val PREF_NAME = "prefs_behavior_develop"

class DevelopPreferences(context: Context) : FeatureFlagStore {
    private val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    private val flags = DevelopFeatureFlag.values().asList()

    override val version: Int = VERSION

    override fun containsFlag(flag: FeatureFlag) = flags.any { it == flag }

    /**
     * A flag outside the list makes first throw NoSuchElementException, so a caller that skips
     * containsFlag will crash.
     */
    override fun getFlagValue(flag: FeatureFlag) = flags.first { it == flag }.let {
        prefs.getBoolean(it.key, flag.defaultValue)
    }
}
