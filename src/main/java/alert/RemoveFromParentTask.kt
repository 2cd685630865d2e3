/*
 * Detaches an alert view and then runs its dismiss listeners, which advances AlertManager's queue.
 */
package alert

import android.util.Log
import android.view.ViewGroup
import timber.log.Timber

internal class RemoveFromParentTask(private val alertView: AlertView) : Runnable {
    override fun run() {
        try {
            // A view with no parent is skipped, so its listeners do not run. Any failure in
            // removal or in a listener is logged and stops the listeners that remain.
            if (alertView.parent != null) {
                try {
                    (alertView.parent as ViewGroup).removeView(alertView)
                    alertView.dismissListeners.forEach { it.onRemoved() }
                } catch (e: Exception) {
                    Timber.e("Cannot remove from parent layout")
                }
            }
        } catch (ne: Exception) {
            Timber.e(Log.getStackTraceString(ne))
        }
    }
}
