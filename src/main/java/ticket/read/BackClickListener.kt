package ticket.read

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Toolbar navigation click of a fragment's screen: goes back in its activity.
 */
class BackClickListener(private val fragment: Fragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.activity?.onBackPressed()
    }
}
