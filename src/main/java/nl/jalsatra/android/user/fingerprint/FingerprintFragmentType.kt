package nl.jalsatra.android.user.fingerprint

/**
 * Whether the fingerprint screen turns fingerprint login on for the first time or sets it up again.
 */
enum class FingerprintFragmentType {
    Enable,
    Change
}
