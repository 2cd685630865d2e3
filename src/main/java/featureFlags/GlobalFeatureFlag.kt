/*
 * Enumerates the global flags, each pairing a preference key with a fallback value. Outside
 * production, SharedPrefsFeatureFlagStore reads the flag's key from its preferences, and the
 * registry uses defaultValue when no store holds the flag. Only USE_CACHE defaults to true.
 */
package featureFlags

/**
 * All supported flag and their default value
 */
internal enum class GlobalFeatureFlag(
    val key: String,
    override val defaultValue: Boolean
) : FeatureFlag {
    USE_CACHE(
        key = "global_use_cache",
        defaultValue = true
    ),
    IN_MAINTENANCE(
        key = "global_in_maintenance",
        defaultValue = false
    ),
    FORCE_UPGRADE(
        key = "global_force_upgrade",
        defaultValue = false
    ),
    FORCE_PASSWORD_EXPIRED(
        key = "global_force_password_expired",
        defaultValue = false
    ),
    FORCE_CREDENTIALS_CHANGED(
        key = "global_force_credentials_changed",
        defaultValue = false
    ),
    FORCE_REVIEW(
        key = "global_force_review",
        defaultValue = false
    ),
    FORCE_UNLOCK_PURCHASE_FEATURE(
        key = "global_force_unlock_purchase_feature",
        defaultValue = false
    ),
    USE_MOCK_DATA(
        key = "global_use_mock_data",
        defaultValue = false
    ),
    USE_PREPARED_BET(
        key = "global_use_prepared_bet",
        defaultValue = false
    ),
    /**
     * Unlike the other keys, this one has no global_ prefix, so a stored preference must use
     * exactly this name.
     */
    USE_SHORTER_AUTH0_REFRESH_TOKEN_EXPIRATION(
        key = "use_shorter_auth0_refresh_token_expiration",
        defaultValue = false
    )
}
