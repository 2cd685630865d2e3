package nl.jalsatra.android.user.pin

/**
 * The kind of login a login screen is shown for; stored by name in the screens' arguments.
 */
enum class LoginType {
    XDC
}
