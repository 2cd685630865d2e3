/*
 * Keeps a process-wide queue of alert views and moves one into place on the decor view of the last
 * activity handed to enqueue or showAlert. Each view gets a removal callback that calls showNext,
 * so taking the shown alert off screen pulls the next one. showNext prefers queued alerts without
 * infinite duration, and a timed alert can push an infinite one back into the queue. The activity
 * is held weakly, so once it is gone, showNext, clearAll and animateOutAlerts do nothing.
 */
package alert

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import app.databinding.AlertErrorBinding
import java.lang.ref.WeakReference
import nl.delotto.lotto.R

/**
 * In-app notifications (also known as Alert Views) can be added to any activity via the AlertManager class.
 * To queue an alert to be displayed call [showAlert].
 *
 * When showAlert is called with [AlertViewModel.enableInfiniteDuration] `true` the in-app notification will ignore the
 * duration set on the [AlertView]. The in-app notification will be displayed until manually dismissed or until
 * another in-app notification without infinite duration is queued using the showAlert method.
 */
object AlertManager {
    val alertQueue = ArrayList<AlertView>()
    private var currentAlert: AlertView? = null
    private var currentActivity: WeakReference<Activity>? = null

    fun showNext() {
        currentActivity?.get()?.let { activity ->

            if (alertQueue.lastIndex == -1) return
            // Timed alerts go first. With the queue [infinite A, timed B], B is picked, and A is
            // shown only when every queued alert is infinite.
            var nextAlert = alertQueue.firstOrNull { !it.enableInfiniteDuration }
            if (nextAlert == null) nextAlert = alertQueue.first()
            currentAlert?.let {
                if (hasAlertView()) {
                    // An on-screen alert stays unless it is infinite and the candidate is timed.
                    // In that case it is detached, its content is cleared and it is requeued at
                    // the end.
                    if (!it.enableInfiniteDuration || nextAlert.enableInfiniteDuration) return
                    else {
                        (it.parent as? ViewGroup)?.removeView(it)
                        (it.layoutContainer as? ViewGroup)?.removeAllViews()
                        alertQueue.add(it)
                    }
                }
            }
            currentAlert = nextAlert
            alertQueue.remove(currentAlert)
            activity.layoutInflater.let { inflater ->

                (currentAlert?.layoutContainer as CoordinatorLayout).let {

                    // The content container must be a CoordinatorLayout or the cast above throws,
                    // and the error layout is inflated into it.
                    AlertErrorBinding.inflate(inflater, it, true).apply {
                        setViewModel(currentAlert?.viewModel)
                        dismissButton.setOnClickListener(DismissClickListener())
                        alertLayout.setOnClickListener(HolderClickListener(this, 0))
                    }
                }
            }
            // Adding the view to the decor view fires AlertView.onAttachedToWindow, which starts
            // the slide-in and then the hide timer.
            currentActivity?.get()?.runOnUiThread {
                // attach the current alert to the activity's window
                val decorView = currentActivity?.get()?.window?.decorView as? ViewGroup
                currentAlert?.let { decorView?.addView(it) }
            }
        }
    }

    /**
     * Removes attached alerts at once and empties the queue, but only while the activity is still
     * alive.
     */
    fun clearAll() {
        currentActivity?.get()?.let {
            removeAlerts(it, false)
            alertQueue.clear()
        }; }

    fun removeAlerts(context: Activity, animate: Boolean) {
        (context.window?.decorView as? ViewGroup)?.let {
            for (i in it.childCount - 1 downTo 0) {

                (it.getChildAt(i) as? AlertView)?.let {
                    // Only alerts attached to a window are removed, and with animate they first
                    // fade to alpha 0. This path does not run dismiss listeners, so showNext is
                    // not triggered.
                    if (it.windowToken != null) {
                        if (animate) ViewCompat.animate(it).alpha(0f).withEndAction { (it.parent as? ViewGroup)?.removeView(it) }
                        else (it.parent as? ViewGroup)?.removeView(it)
                    }
                }
            }
        }
    }

    fun animateOutAlerts() {
        currentActivity?.get()?.let { removeAlerts(it, true) }
    }

    /**
     * True when the activity holds any view with the alert background id, meaning an alert is on
     * screen. It is false when there is no live activity.
     */
    fun hasAlertView(): Boolean {
        currentActivity?.get()?.let { activity -> activity.findViewById<View>(R.id.alert_background)?.let { return true } }
        return false
    }

    /**
     * Queues an alert without showing it, so it waits until showNext runs. An alert equal to the
     * current one goes to the head only when no alert is on screen; an alert equal to a queued one
     * is ignored.
     */
    fun enqueue(context: FragmentActivity, viewModel: DefaultExclamationAlertModel) {
        currentActivity = WeakReference(context)

        with(AlertView(context, viewModel)) {

            dismissListeners.add(object : RemovalCallback {
                override fun onRemoved() {
                    currentActivity?.get()
                    showNext()
                }
            })
            if (alertQueue.contains(this) || this == currentAlert) {
                currentAlert?.let {
                    if (this == it && !hasAlertView()) alertQueue.add(0, this)
                }; }
            else alertQueue.add(this)
        }

    }

    /**
     * Creates a new [AlertView] with the given viewModel and shows it.
     * Optionally, use forceShow to force-show the AlertView.
     * @return Returns the new [AlertView] instance.
     */
    @JvmOverloads
    fun showAlert(activity: FragmentActivity, viewModel: AlertViewModel, forceShow: Boolean = false) = AlertView(activity, viewModel).apply {

        currentActivity = WeakReference(activity)
        dismissListeners.add(object : RemovalCallback {
            override fun onRemoved() {
                currentActivity?.get()
                showNext()
            }
        })
        showListeners.add(object : ShownCallback {
            override fun onShown() {
                post { sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }
            }
        })

        // For an alert equal to a queued or current one, forceShow appends it again and shows the
        // next alert. Otherwise it is re-shown only if it matches the current alert and nothing is
        // on screen.
        if (alertQueue.contains(this) || this == currentAlert) {
            if (forceShow) {
                alertQueue.add(this)
                showNext()
            } else currentAlert?.let {
                if (this == it && !hasAlertView()) {
                    alertQueue.add(0, this)
                    showNext()
                }
            }; }
        else {
            alertQueue.add(this)
            showNext()
        }

    }
}
