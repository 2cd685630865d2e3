/*
 * Logs a fixed Timber info message on each call and ignores its argument.
 */
package app.subscription

class CmsPrefetchLogger: (Any) -> Unit {
    override fun invoke(it: Any) = timber.log.Timber.i("Successfully prefetched CMS info.")
}
