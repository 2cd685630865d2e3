/*
 * Modal screen for the retail codes overview: the base modal activity calls createFragment and
 * gets a new RetailCodesOverviewFragment to host.
 */
package nl.jalsatra.android.retail

import androidx.databinding.ViewDataBinding
import app.retail.codes.RetailCodesOverviewFragment
import ui.base.BaseFragment
import ui.base.BaseModalActivity

class RetailCodesOverviewActivity : BaseModalActivity() {

    override fun createFragment(): BaseFragment<out ViewDataBinding> {
        return RetailCodesOverviewFragment()
    }

}
