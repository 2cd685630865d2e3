/*
 * A bottom sheet that shows a single home-page explanation. The caller must put a
 * HomePageExplanation under the argument key "home_page_explanation". onCreateView reads it into
 * the view model's explanation LiveData and binds the layout to the view model with the view
 * lifecycle as owner. The sheet dismisses whenever the view model's closeEvent emits.
 */
package app.home.block

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.HomeBlockExplanationBinding
import app.injection.AppEnvironment
import app.lotto.extensions.isBottomSheetAccessibilityEnabled
import app.lotto.extensions.setTrackedClickListener
import app.ui.bottomsheet.ExpandedBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.cms.homepage.HomePageExplanation
import nl.jalsatra.android.home.block.HomeBlockExplanationViewModel

class HomeBlockExplanationSheet : BottomSheetDialogFragment() {

    private lateinit var binding: HomeBlockExplanationBinding

    /**
     * Resolved on first use, so it needs an attached context. The application context must return
     * an AppEnvironment for that service name, or the cast throws.
     */
    private val viewModel: HomeBlockExplanationViewModel by lazy {
        ViewModelProvider(
            this,
            (context?.applicationContext?.getSystemService(AppEnvironment::class.java.name) as AppEnvironment)
                .analytics
        ).get(HomeBlockExplanationViewModel::class.java)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Passes the theme from getTheme into ExpandedBottomSheetDialog, which replaces the default
     * dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ExpandedBottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        DataBindingUtil.inflate<HomeBlockExplanationBinding>(
            inflater,
            R.layout.dialog_fragment_home_block_explanation,
            container,
            false
        )
            .also { binding ->
                this.binding = binding
                // The first use of viewModel, so the lazy factory lookup runs here while the
                // fragment is attached.
                viewModel.also { viewModel ->

                    // The typed getter is only available from API 33 on.
                    val explanation: HomePageExplanation? =

                    if (Build.VERSION.SDK_INT >= 33) {
                                    requireArguments().getParcelable("home_page_explanation", HomePageExplanation::class.java)
                               }else{
                                   requireArguments().getParcelable("home_page_explanation") as? HomePageExplanation
                               }


                    // A missing or wrongly typed argument throws here, so the sheet cannot open
                    // without an explanation.
                    viewModel.explanation.value = explanation!!

                    binding.viewModel = viewModel
                    // Needed for the layout's LiveData bindings to update. Using the view
                    // lifecycle stops updates once the view is destroyed.
                    binding.lifecycleOwner = viewLifecycleOwner

                    // A tap on the pull handle dismisses the sheet only when
                    // isBottomSheetAccessibilityEnabled is true. Otherwise the click does nothing
                    // beyond what setTrackedClickListener adds.
                    binding.pullHandle.setTrackedClickListener(
                        clickListener = {
                            if (isBottomSheetAccessibilityEnabled) {
                                dismiss()
                            }
                        },
                        viewModel = viewModel
                    )

                    // Observed with the view lifecycle, so the observer is removed with the view
                    // and a recreated view registers only one.
                    viewModel.closeEvent.observe(viewLifecycleOwner) {
                        dismiss()
                    }
                }
            }

        return binding.root
    }
}
