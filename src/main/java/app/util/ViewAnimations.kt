package app.util

import android.view.View

/**
 * Fades the view in (VISIBLE) or out (GONE / INVISIBLE) over [duration] ms; a fade-out sets [visibility] when it ends.
 */
fun View.animateVisibility(visibility: Int, duration: Long) {
    val shown = visibility == View.VISIBLE
    if (shown) {
        alpha = 0f
        this.visibility = View.VISIBLE
    }
    animate().alpha(if (shown) 1f else 0f).setDuration(duration).withEndAction { this.visibility = visibility }
}
