package nl.jalsatra.android.core.api.config

/**
 * One feature's entry in the remote config: whether it is disabled, and the button a disabled feature may offer.
 */
data class Feature(
    val disabled: Boolean,
    val buttonTitle: String? = null,
    val buttonURL: String? = null
)
