package app.subscription

class CmsPrefetchLogger: (Any) -> Unit {
    /**
     * Ignores its argument, so it can serve as any one-value callback.
     */
    override fun invoke(it: Any) = vp.a_2.a.h("Successfully prefetched CMS info.")
}
