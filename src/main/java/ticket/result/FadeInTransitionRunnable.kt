package ticket.result

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.Transition
import androidx.transition.TransitionManager

/**
 * [Runnable] that applies [constraintSet] to [layout], animated with [transition], and then makes
 * [textView] fully opaque.
 */
class FadeInTransitionRunnable(
    val layout: ConstraintLayout,
    val transition: Transition,
    val constraintSet: ConstraintSet,
    val textView: TextView
) : Runnable {

    override fun run() {
        // Must come before applyTo so the constraint changes are captured and animated.
        TransitionManager.beginDelayedTransition(layout, transition)
        constraintSet.applyTo(layout)
        // Set after the transition begins, so this change falls in the same delayed transition.
        textView.alpha = 1.0f
    }
}
