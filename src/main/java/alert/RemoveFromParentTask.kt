package alert

import android.util.Log
import android.view.ViewGroup
import vp.a_2

/**
 * Listeners run only after removeView succeeds. A view without a parent is skipped, so showNext is
 * not triggered.
 */
internal class RemoveFromParentTask(private val alertView: AlertView) : Runnable {
    override fun run() {
        try {
            if (alertView.parent != null) {
                try {
                    (alertView.parent as ViewGroup).removeView(alertView)
                    alertView.dismissListeners.forEach { it.onRemoved() }
                } catch (e: Exception) {
                    a_2.a.d("Cannot remove from parent layout")
                }
            }
        } catch (ne: Exception) {
            a_2.a.d(Log.getStackTraceString(ne))
        }
    }
}
