package app.ui.common

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Toolbar navigation click of a screen: goes back from [owner], a fragment (through its activity) or an
 * activity. [kind] tells the owning screens apart; every kind goes back.
 */
class NavigationClickListener(private val owner: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (owner) {
            is Fragment -> owner.activity?.onBackPressed()
            is Activity -> owner.onBackPressed()
        }
    }
}
