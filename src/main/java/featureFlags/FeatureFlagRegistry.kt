package featureFlags

/**
 * Registry registering all stores and resolving flags from them.
 * If multiple stores contain the same flag the value from the store with the highest version will be used.
 * If no stores contain the flag the default value of the flag will be used
 */
internal object FeatureFlagRegistry {

    /**
     * List of all registered stores
     */
    val registeredStores = ArrayList<FeatureFlagStore>()

    /**
     * Gets the value for a flag if it is contained in any store.
     * If no store contains the flag the default value of the flag will be used
     */
    fun resolveFlag(flag: FeatureFlag): Boolean =
        registeredStores
            .sortedWith(compareByDescending(FeatureFlagStore::version))
            .firstOrNull { it.containsFlag(flag) }
            ?.getFlagValue(flag) ?: flag.defaultValue
}
