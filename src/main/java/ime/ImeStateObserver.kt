package ime

import android.animation.ValueAnimator
import android.app.Activity

/**
 * Receives the soft keyboard's open and close changes of an activity; screens override [onState].
 */
open class ImeStateObserver {

    open fun onState(animator: ValueAnimator, event: ImeState) {}

    /** Starts watching [activity]'s decor view; the returned listener is what to remove from its view tree. */
    fun bind(activity: Activity): ImeLayoutListener {
        val rootView = ImeUtils.forActivity(activity).rootView
        return ImeLayoutListener(rootView, this).also { rootView.viewTreeObserver.addOnPreDrawListener(it) }
    }
}
