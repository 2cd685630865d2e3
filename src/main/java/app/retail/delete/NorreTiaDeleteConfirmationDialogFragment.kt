/*
 * Shows a bottom sheet that asks the user to confirm deleting retail codes, with a title
 * pluralised by the selected count from the arguments. When the view model's confirmed event
 * fires, a result goes to the parent fragment manager under REQUEST_KEY_DELETE_CONFIRMED and the
 * sheet closes; the cancelled event only closes it.
 */
package app.retail.delete

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.databinding.NorreTiaDeleteConfirmationBinding
import app.lotto.extensions.AccessibilityUtils
import app.lotto.extensions.setTrackedClickListener
import app.ui.bottomsheet.ExpandedBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nl.delotto.lotto.R
import app.injection.AppEnvironment
import nl.jalsatra.android.retail.confirmation.NorreTiaDeleteConfirmationViewModel

internal class NorreTiaDeleteConfirmationDialogFragment : BottomSheetDialogFragment() {

    override fun getTheme() = R.style.BottomSheetDialogTheme

    /**
     * Replaces the default dialog with an ExpandedBottomSheetDialog that uses the theme from
     * getTheme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        ExpandedBottomSheetDialog(requireContext(), theme)

    /**
     * Lazy, so the application context is read only after attach; the cast throws if it does not
     * return an AppEnvironment.
     */
    private val viewModel: NorreTiaDeleteConfirmationViewModel by lazy {
        ViewModelProvider(
            this,
            (context?.applicationContext?.getSystemService(AppEnvironment::class.java.name) as AppEnvironment).analytics
        )[NorreTiaDeleteConfirmationViewModel::class.java]
    }

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: NorreTiaDeleteConfirmationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            NorreTiaDeleteConfirmationBinding.inflate(inflater, container, /* attachToRoot= */ false)
        // Lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.pullHandle.setTrackedClickListener({
            // The pull handle dismisses only when bottom-sheet accessibility is enabled; otherwise
            // taps do nothing.
            if (AccessibilityUtils.isBottomSheetAccessibilityEnabled(this)) {
                dismiss()
            }
        }, viewModel)
        // The fallback of 1 applies only when arguments is null; a bundle without the key gives 0
        // from getInt.
        val itemsSelected = arguments?.getInt(KEY_ITEMS_SELECTED) ?: 1
        binding.titleText.text = requireContext().resources.getQuantityString(R.plurals.RetailCodes_ConfirmDeletion_Message_COPY, itemsSelected)
        viewModel.deleteConfirmedEvent.observe(this@NorreTiaDeleteConfirmationDialogFragment) {
            // The bundle always carries true, so a cancellation sends no result at all.
            parentFragmentManager.setFragmentResult(
                REQUEST_KEY_DELETE_CONFIRMED,
                bundleOf(BUNDLE_KEY_DELETE_CONFIRMED to true)
            )
            dismiss()
        }
        viewModel.deleteCancelledEvent.observe(this@NorreTiaDeleteConfirmationDialogFragment) {
            dismiss()
        }
        // Applies pending bindings now, so the first layout already shows bound values.
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Keys shared with callers: one argument key for the count, plus the request and bundle keys
     * for the result.
     */
    companion object {
        const val KEY_ITEMS_SELECTED = "key_items_selected"
        const val BUNDLE_KEY_DELETE_CONFIRMED = "bundle_key_retail_codes_delete_confirmed"
        const val REQUEST_KEY_DELETE_CONFIRMED = "request_key_retail_codes_delete_confirmed"
    }
}
