package featureFlags

/**
 * Generic api for feature flag stores
 */
internal interface FeatureFlagStore {
    /**
     * Used to give each feature flag store a version. This version indicates the precedence when querying a flag.
     * Higher version == higher precedence, so if two store contain the flag only the value in the store with the highest version will be used.
     */
    val version: Int

    /**
     * Checks if a flag is in this store
     */
    fun containsFlag(flag: FeatureFlag): Boolean

    /**
     * Gets the value for the given flag.
     * Should only be called if [containsFlag] is true for this flag.
     */
    fun getFlagValue(flag: FeatureFlag): Boolean
}
