package app.play.overview

import android.view.KeyEvent
import android.widget.TextView
import app.lotto.extensions.hideKeyboard
import nl.jalsatra.android.play.overview.BasePlayOverviewFragment

/**
 * Keyboard action of the voucher code field: closes the keyboard and adds the typed code, as the add button does.
 */
class EditorActionListener(private val fragment: BasePlayOverviewFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        view.hideKeyboard()
        fragment.viewModel.submitVoucher(true)
        return true
    }
}
