/*
 * Passes `a` the gap to targetOffset: a target of 100 with a current value of 40 gives 60.
 */
package app.ui.material

fun t0.m.snapToOffset(
    targetOffset: Float,
    swipeableState: b1.v2<Any>,
) {
    a(targetOffset - (swipeableState.g.value as Number).toFloat())
}
