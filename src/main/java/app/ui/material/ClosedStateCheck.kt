/*
 * When shouldCollapse is true and `state.a.b` accepts Closed, passes `b1.z(state, null)` and scope
 * to `ok.f.b`.
 */
package app.ui.material

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ClosedStateCheck(
    val shouldCollapse: Boolean,
    val state: b1.r0,
    val scope: ok.c0,
) : Lambda<Unit>(0), Function0<Unit> {

    override operator fun invoke() {
        if (shouldCollapse && state.a.b.invoke(b1.s0.Closed))
            ok.f.b(scope, null, 0, b1.z(state, null), 3)
    }
}
