package nl.jalsatra.android.user.pin

/**
 * What the PIN screen is opened for; [PinEntryFragment.Factory.newInstance] stores it by name.
 */
enum class PinEntryFragmentType {
    SetUpNewPassword,
    Login,
    ChangePassword,
    LoginToEnableFingerprint,
    LoginToChangePassword
}
