/*
 * Resolves the running Stage from app.injection.Environment flags and pairs each stage with a
 * label and a debug-options switch.
 */
package config

import app.injection.AppConstants
import app.injection.Environment

enum class Stage(val description: String, val showDebugOptions: Boolean) {
    TEST("test", true),
    DEVELOPMENT("development", true),
    ACCEPTANCE("acceptance", true),
    PREPRODUCTION("preproduction", true),
    PRODUCTION("production", false),
    UNKNOWN("unknown", false);

    companion object {
        /**
         * Acceptance is checked before Production. Otherwise "production" is uppercased to
         * "PRODUCTION", so valueOf returns PRODUCTION and this never yields UNKNOWN.
         */
        fun get(): Stage = when {
            Environment.isAcceptance -> ACCEPTANCE
            Environment.isProduction -> PRODUCTION
            else -> "production".uppercase(AppConstants.DUTCH_LOCALE).let(Stage::valueOf)
        }
    }
}
