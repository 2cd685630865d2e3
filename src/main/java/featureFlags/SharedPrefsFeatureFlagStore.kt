/*
 * Claims every GlobalFeatureFlag and reads its value from a private preferences file. In
 * production the flag's default is always returned instead.
 */
package featureFlags

import android.content.Context
import android.content.SharedPreferences
import app.injection.Environment

internal class SharedPrefsFeatureFlagStore(context: Context) : FeatureFlagStore {

    private val flags = GlobalFeatureFlag.values().asList()
    private val preferences: SharedPreferences = context.getSharedPreferences("prefs_behavior_global", Context.MODE_PRIVATE)

    override fun containsFlag(flag: FeatureFlag): Boolean =
        flag in flags

    override fun getFlagValue(flag: FeatureFlag): Boolean =
        if (Environment.isProduction) {
            flag.defaultValue
        } else {
            // containsFlag guarantees a match; any flag outside the list makes first throw
            // NoSuchElementException.
            val featureFlag = flags.first { it == flag }
            preferences.getBoolean(featureFlag.key, flag.defaultValue)
        }

    /**
     * Version 2 outranks any registered store with a lower version.
     */
    override val version: Int = 2
}
