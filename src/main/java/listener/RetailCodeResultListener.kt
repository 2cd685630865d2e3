package listener

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.retail.delete.NorreTiaDeleteConfirmationDialogFragment
import nl.jalsatra.android.retail.detail.NorreTiaDetailActivity
import norretia.removeNorreTia

/**
 * The retail code detail screen's answer to the delete confirmation sheet: a confirmed delete removes the code
 * [codeId].
 */
class RetailCodeResultListener(
    private val activity: NorreTiaDetailActivity,
    private val codeId: Long,
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (result.getBoolean(NorreTiaDeleteConfirmationDialogFragment.BUNDLE_KEY_DELETE_CONFIRMED, false)) {
            activity.viewModel.removeNorreTia(codeId)
        }
    }
}
