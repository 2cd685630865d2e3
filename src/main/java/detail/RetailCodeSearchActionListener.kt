package detail

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import nl.jalsatra.android.retail.detail.NorreTiaDetailActivity
import norretia.updateNorreTia

/**
 * The retail code detail screen's name field: on Done the typed name is saved for the code [codeId].
 */
class RetailCodeSearchActionListener(
    private val activity: NorreTiaDetailActivity,
    private val codeId: Long,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.viewModel.updateNorreTia(codeId, view.text.toString())
            view.clearFocus()
        }
        return false
    }
}
