package app.session

import android.os.Bundle

/**
 * Supplies the captured [Bundle].
 */
internal class BundleProvider(
    private val bundle: Bundle,
) : () -> Bundle {
    /**
     * Returns the captured Bundle itself on every call.
     */
    override fun invoke(): Bundle = bundle
}
