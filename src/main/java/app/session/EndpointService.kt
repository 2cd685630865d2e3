package app.session

import androidx.core.content.edit
import config.Environment

/**
 * The backend environment whose hosts the API calls use (config/EnvironmentKt.kt). Each remote
 * config sets it (ConfigService); it is kept in the session preferences for the next start, and
 * until then the build's own environment (app.injection.Environment) holds. Callers read it under
 * several names; all give the same value.
 */
class EndpointService(private val authStore: AuthStore) {
    var value: Environment
        get() = authStore.preferences.getString(KEY, null)?.let(Environment::valueOf)
            ?: if (app.injection.Environment.isAcceptance) Environment.Acceptance else Environment.Production
        set(value) = authStore.preferences.edit { putString(KEY, value.name) }

    @get:JvmName("environmentValue")
    val environment: Environment get() = value
    val baseUrl: Environment get() = value

    fun getEnvironment(): Environment = value
    fun environment(): Environment = value
    fun baseUrl(): Environment = value
    fun getEndpoint(): Environment = value
    fun currentEndpoint(): Environment = value
    fun currentEnvironment(): Environment = value
    fun current(): Environment = value

    private companion object {
        const val KEY = "environment"
    }
}
