/*
 * Runs a periodic refresh while the owning lifecycle is resumed. onResume calls onRefresh(false)
 * at once and schedules a RefreshTask on a new Timer, while onPause and onCleared cancel both.
 * Subclasses hook in by overriding onRefresh, because the lifecycle callbacks are final. Timing
 * only happens when the instance is registered as a lifecycle observer.
 */
package nl.jalsatra.android.core.component.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import base.BaseViewModel
import base.RefreshTask

import java.util.Timer

import kotlin.math.max

abstract class RefreshingViewModel @JvmOverloads constructor(
    val refreshIntervalSeconds: Int = 0,
) : BaseViewModel(), DefaultLifecycleObserver {

    final override fun onInit() = Unit

    final override fun onStart(owner: LifecycleOwner) = Unit

    final override fun onStop(owner: LifecycleOwner) = Unit

    final override fun onDestroy(owner: LifecycleOwner) {
    }

    open fun onRefresh(initial: Boolean) = Unit

    var refreshTask: RefreshTask? = null
    var refreshPeriod: Long = 0L
    private var refreshTimer: Timer? = null

    final override fun onPause(owner: LifecycleOwner) {
        refreshTask?.cancel()
        refreshTimer?.cancel()
        refreshTimer = null
    }

    final override fun onResume(owner: LifecycleOwner) {
        // The refresh interval is never shorter than 60 seconds
        refreshPeriod = (max(refreshIntervalSeconds, 60) * 1000).toLong()
        onRefresh(false)
        // The old task and timer are cancelled before being replaced, so a second resume without a
        // pause does not leave two timers firing.
        refreshTask?.cancel()
        refreshTimer?.cancel()
        // The initial delay equals the period, so the first timed run comes one full period after
        // resume; the immediate refresh is the onRefresh call above.
        refreshTask = RefreshTask(this).also { task ->
            refreshTimer = Timer().also { it.scheduleAtFixedRate(task, refreshPeriod, refreshPeriod) }
        }
    }

    final override fun onCleared() {
        refreshTask?.cancel()
        refreshTimer?.cancel()
        refreshTimer = null
        super.onCleared()
    }
}
