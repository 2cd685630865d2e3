/*
 * Holds app-level remote settings: refresh interval, minimum version and optional required-update
 * data.
 */
package config

data class AppConfig(
    val pullToRefreshMinInterval: Int,
    val minAppVersion: String,
    val requiredUpdate: RequiredUpdate?
) {
    override fun toString(): String =
        "App(pullToRefreshMinInterval=$pullToRefreshMinInterval, minAppVersion=$minAppVersion, requiredUpdate=$requiredUpdate)"
}
