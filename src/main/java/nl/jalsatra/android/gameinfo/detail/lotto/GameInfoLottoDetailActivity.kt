package nl.jalsatra.android.gameinfo.detail.lotto

import ui.base.BaseFragment
import ui.base.BaseModalActivity
import lotto.GameInfoLottoDetailFragment

class GameInfoLottoDetailActivity : BaseModalActivity() {
    /**
     * Returns a new fragment instance on every call.
     */
    override fun createFragment(): BaseFragment<*> = GameInfoLottoDetailFragment()
}
