package alert

import android.view.View

/**
 * Dismiss button of an alert: hides the enclosing [AlertView], whose removal then runs its dismiss listeners.
 */
class DismissClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        var parent = v.parent
        while (parent != null && parent !is AlertView) parent = parent.parent
        (parent as? AlertView)?.startHideAnimation()
    }
}
