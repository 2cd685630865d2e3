/*
 * Applies a ConstraintSet to a layout with an animated transition, so it can be posted to run
 * later.
 */
package ticket.result

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.Transition
import androidx.transition.TransitionManager

/**
 * [Runnable] that applies [constraintSet] to [layout], animated with [transition].
 */
class ApplyTransitionRunnable(
    val layout: ConstraintLayout,
    val transition: Transition,
    val constraintSet: ConstraintSet
) : Runnable {

    override fun run() {
        // Must come before applyTo, so the manager sees the layout before the constraint changes
        // and animates toward the new state.
        TransitionManager.beginDelayedTransition(layout, transition)
        constraintSet.applyTo(layout)
    }
}
