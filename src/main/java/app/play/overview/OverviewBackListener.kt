package app.play.overview

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Toolbar navigation of a checkout overview: goes back as the back button does, which closes the overview.
 */
class OverviewBackListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
