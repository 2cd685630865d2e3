/*
 * Text view that throttles the accessibility events it sends. Selection, long-click and
 * content-change events are dropped within 10 seconds of the last forwarded event of any type.
 * Other event types, and null events, always pass. Time is counted in whole epoch seconds.
 */
package nl.jalsatra.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.widget.AppCompatTextView
import org.threeten.bp.ZonedDateTime

class UpdateTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs, 0) {
    var lastUpdateTime: Long? = null

    // Selection, long-click and content-change events are passed on at most once every 10 seconds
    override fun sendAccessibilityEventUnchecked(event: AccessibilityEvent?) {
        val currentTime = ZonedDateTime.now().toEpochSecond()
        val lastTime = lastUpdateTime
        // The window is inclusive. If an event went out at second 100, a content change at 110 is
        // dropped and one at 111 passes. A null lastUpdateTime lets the first event through.
        val shouldSkipEvent = lastTime != null && currentTime - lastTime <= 10
        if (event?.eventType != AccessibilityEvent.TYPE_VIEW_SELECTED &&
            event?.eventType != AccessibilityEvent.TYPE_VIEW_LONG_CLICKED &&
            event?.eventType != AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED ||
            !shouldSkipEvent
        ) {
            // Every forwarded event restarts the window, even types that are never throttled.
            lastUpdateTime = currentTime
            super.sendAccessibilityEventUnchecked(event)
        }
    }
}
