package nl.jalsatra.android.gameinfo.detail.xl

import androidx.databinding.ViewDataBinding
import ui.base.BaseFragment
import ui.base.BaseModalActivity
import gameinfo.lottoxl.GameInfoLottoXlDetailFragment

class GameInfoLottoXlDetailActivity : BaseModalActivity() {
    override fun createFragment(): BaseFragment<out ViewDataBinding> = GameInfoLottoXlDetailFragment()
}
