package app.ui.common

import android.app.Activity
import android.view.View

/**
 * Click on a screen's toolbar navigation (close / back) icon: goes back as the system back button does. [kind]
 * numbers the calling screen; each of them goes back the same way.
 */
class NavigationClickListener(private val activity: Activity, kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = activity.onBackPressed()
}
