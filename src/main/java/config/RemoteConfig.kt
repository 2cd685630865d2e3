package config

import nl.jalsatra.android.core.api.config.Game

/**
 * Every section is non-null, so a config missing any section cannot be built.
 */
data class RemoteConfig(
    val api: ApiConfig,
    val app: AppConfig,
    val game: Game,
    val links: Links,
    val features: Features,
) {
    override fun toString(): String =
        "Config(api=$api, app=$app, game=$game, links=$links, features=$features)"

    /** Scanning a ticket needs a login when no anonymous scan alternative is configured. */
    fun isLoginMandatory(): Boolean = links.anonymousScanAlternative.isBlank()
}
