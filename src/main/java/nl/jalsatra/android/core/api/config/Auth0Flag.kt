package nl.jalsatra.android.core.api.config

/**
 * The remote config's switch for the Auth0 login: when it is not disabled, login, password change
 * and two-factor setting go through Auth0. Callers ask it under several names; all give the same answer.
 */
data class Auth0Flag(val disabled: Boolean) {
    val isAuth0Enabled get() = !disabled

    @get:JvmName("auth0EnabledViaOps")
    val isAuth0EnabledViaOps get() = isAuth0Enabled

    fun isAuth0EnabledViaOps() = isAuth0Enabled

    fun isAuth0EnabledViaAuth0() = isAuth0Enabled
}
