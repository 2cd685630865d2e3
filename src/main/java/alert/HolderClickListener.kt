package alert

import android.view.View

/**
 * Click listener of a binding's or holder's container view: takes the click so it does not reach the views
 * below, like [AlertView.onClick].
 */
class HolderClickListener(val holder: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {}
}
