package ime

import android.app.Activity
import android.view.View

/**
 * The view of an activity whose visible height shows the soft keyboard: its window's decor view.
 */
class ImeUtils private constructor(val rootView: View) {

    companion object {
        fun forActivity(activity: Activity) = ImeUtils(activity.window.decorView)
    }
}
