package nl.jalsatra.android.play.overview

import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import nl.jalsatra.android.core.FragmentWrapperActivity
import org.threeten.bp.ZonedDateTime

/**
 * The checkout overview of a product order that PlayActivity opens: the first checkout press confirms the login,
 * and a confirmed login continues the checkout.
 */
class ProductOrderOverviewFragment : BasePlayOverviewFragment() {

    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 42100) {
                startCheckOut(binding.secondaryButton, requireArguments().getString("transaction_id"))
            }
        }

    /** Sales that closed before the overview opened leave nothing to check out, so the overview closes again. */
    override fun onSalesClosed() {
        val closeDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable("sales_closed_date_string", ZonedDateTime::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable("sales_closed_date_string") as? ZonedDateTime
        }
        if (closeDate != null && closeDate < ZonedDateTime.now()) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun openLoginScreen() {
        loginLauncher.launch(FragmentWrapperActivity.newIntent(requireContext(), 4))
    }
}
