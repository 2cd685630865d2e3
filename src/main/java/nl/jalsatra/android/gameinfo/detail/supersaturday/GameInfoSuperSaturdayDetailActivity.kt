/*
 * Shows GameInfoSuperSaturdayFragment inside a modal activity. The companion's open launches it
 * from an attached fragment, because it resolves the launch context through requireContext, which
 * throws once the fragment is detached.
 */
package nl.jalsatra.android.gameinfo.detail.supersaturday

import android.content.Intent
import androidx.fragment.app.Fragment
import ui.base.BaseFragment
import ui.base.BaseModalActivity
import app.gameinfo.supersaturday.GameInfoSuperSaturdayFragment

class GameInfoSuperSaturdayDetailActivity : BaseModalActivity() {
    override fun createFragment(): BaseFragment<*> {
        return GameInfoSuperSaturdayFragment()
    }

    companion object {
        /** Starts this screen from [fragment]. */
        fun open(fragment: Fragment) {
            fragment.startActivity(Intent(fragment.requireContext(), GameInfoSuperSaturdayDetailActivity::class.java))
        }
    }
}
