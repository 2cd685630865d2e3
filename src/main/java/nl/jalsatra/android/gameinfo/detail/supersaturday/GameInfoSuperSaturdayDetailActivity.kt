package nl.jalsatra.android.gameinfo.detail.supersaturday

import ui.base.BaseFragment
import ui.base.BaseModalActivity
import app.gameinfo.supersaturday.GameInfoSuperSaturdayFragment

class GameInfoSuperSaturdayDetailActivity : BaseModalActivity() {
    override fun createFragment(): BaseFragment<*> {
        // Returns a new fragment instance on every call.
        return GameInfoSuperSaturdayFragment()
    }
}
