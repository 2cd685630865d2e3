package debug

import androidx.databinding.ViewDataBinding
import nl.delotto.lotto.R
import ui.base.BaseFragment

/** The debug settings page (fragment_debug_settings), opened from the account page's debug section. */
class DebugSettingsFragment : BaseFragment<ViewDataBinding>() {
    override val layoutId: Int get() = R.layout.fragment_debug_settings
}
