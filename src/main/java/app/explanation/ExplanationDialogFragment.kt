/*
 * Shows an Explanation, passed in the fragment arguments, in a bottom sheet dialog built as
 * ExpandedBottomSheetDialog. onCreateView reads the parcel, wraps it in an ExplanationViewModel
 * bound to the layout, and dismisses the sheet when either the view model's dismissEvent fires or
 * the image view is tapped.
 */
package app.explanation

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.bottomsheet.ExpandedBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.DialogFragmentExplanationBinding
import nl.delotto.lotto.R
import nl.jalsatra.android.explanation.data.Explanation

class ExplanationDialogFragment : BottomSheetDialogFragment() {

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ExpandedBottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    }

    lateinit var binding: DialogFragmentExplanationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentExplanationBinding.inflate(inflater, container, false)

        // The typed getParcelable overload exists from API 33. Older versions use the deprecated
        // untyped call and a safe cast, which yields null for a value of another type.
        val explanation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("explanation", Explanation::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<Parcelable>("explanation") as? Explanation
        }

        // The !! throws NullPointerException when no Explanation is stored under the "explanation"
        // key.
        val viewModel = ExplanationViewModel(explanation!!)
        binding.viewModel = viewModel
        // Observing with viewLifecycleOwner ties the observer to the view, so it is dropped when
        // the view is destroyed.
        viewModel.dismissEvent.observe(viewLifecycleOwner, { dismiss() })

        binding.imageView.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
