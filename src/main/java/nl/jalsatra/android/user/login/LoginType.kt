package nl.jalsatra.android.user.login

/**
 * How the login screens were reached; passed on by name to the PIN and fingerprint screens.
 */
enum class LoginType { XDC, Skipped }
