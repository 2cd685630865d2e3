/*
 * Presents GameInfoLottoXlDetailFragment in a modal activity, typed as a fragment with some
 * ViewDataBinding. The companion's open starts it from a fragment that must still be attached,
 * because requireContext throws otherwise.
 */
package nl.jalsatra.android.gameinfo.detail.xl

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.databinding.ViewDataBinding
import ui.base.BaseFragment
import ui.base.BaseModalActivity
import gameinfo.lottoxl.GameInfoLottoXlDetailFragment

class GameInfoLottoXlDetailActivity : BaseModalActivity() {
    override fun createFragment(): BaseFragment<out ViewDataBinding> = GameInfoLottoXlDetailFragment()

    companion object {
        /** Starts this screen from [fragment]. */
        fun open(fragment: Fragment) {
            fragment.startActivity(Intent(fragment.requireContext(), GameInfoLottoXlDetailActivity::class.java))
        }
    }
}
