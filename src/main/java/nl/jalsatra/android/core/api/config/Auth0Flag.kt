package nl.jalsatra.android.core.api.config

/**
 * The auth0Login feature flag of the remote config: Auth0 login switched on by operations and/or by Auth0.
 */
data class Auth0Flag(
    val isAuth0EnabledViaOps: Boolean,
    private val enabledViaAuth0: Boolean,
) {
    fun isAuth0EnabledViaAuth0() = enabledViaAuth0

    val isAuth0Enabled get() = isAuth0EnabledViaOps || enabledViaAuth0
}
