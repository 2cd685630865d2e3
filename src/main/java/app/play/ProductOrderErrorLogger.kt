package app.play

import vp.a_2

internal object ProductOrderErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Only the fixed message goes to a_2.a.m; the throwable itself is not passed on.
        a_2.a.m("Product order could not be verified")
    }
}
