/*
 * Hosts GameInfoLottoDetailFragment in a modal activity. The companion's open starts it with the
 * calling fragment's context, so it may only be called while that fragment is attached, because
 * requireContext throws otherwise.
 */
package nl.jalsatra.android.gameinfo.detail.lotto

import android.content.Intent
import androidx.fragment.app.Fragment
import ui.base.BaseFragment
import ui.base.BaseModalActivity
import gameinfo.lotto.detail.GameInfoLottoDetailFragment

class GameInfoLottoDetailActivity : BaseModalActivity() {
    override fun createFragment(): BaseFragment<*> = GameInfoLottoDetailFragment()

    companion object {
        /** Starts this screen from [fragment]. */
        fun open(fragment: Fragment) {
            fragment.startActivity(Intent(fragment.requireContext(), GameInfoLottoDetailActivity::class.java))
        }
    }
}
