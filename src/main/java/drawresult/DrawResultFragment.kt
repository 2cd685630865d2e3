/*
 * Shows draw results as a date carousel above a two-column grid of win codes, both fed by
 * DrawResultViewModel. When the navigation list arrives, the carousel gets its adapter, layout
 * manager and listeners, then scrolls to the last date and selects it, and CarouselSelectListener
 * writes the chosen draw back into the view model. A long press on the carousel and the previous
 * button each open a calendar that scrolls the carousel by drawId. The share button starts ticket
 * scanning.
 */
package drawresult

import android.Manifest
import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import app.session.AnalyticsService
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.tickets.ui.DrawCarouselAdapter
import app.databinding.DrawResultBinding
import app.ui.common.GridSpacingDecoration
import ui.base.BaseFragment
import app.lotto.extensions.setTrackedClickListener
import nl.delotto.lotto.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.home.RationaleActivity
import nl.jalsatra.android.result.DrawResultViewModel
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import nl.jalsatra.android.tickets.overview.CarouselLayoutManager

class DrawResultFragment : BaseFragment<DrawResultBinding>() {

    override val layoutId = R.layout.fragment_draw_result

    /**
     * Created lazily on first use and scoped to this fragment; the action and listener classes
     * reach it through this public property.
     */
    val viewModel by lazy { ViewModelProvider(this, appComponent.viewModelFactory())[DrawResultViewModel::class.java] }

    /**
     * Registered at construction, as result launchers must be registered before the fragment
     * starts; a successful login retries startScan.
     */
    private val loginLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            startScan(requireContext())
        }
    }

    companion object {
        const val INITIAL_POSITION = 0
    }


    fun startScan(it:Context) {
        if (ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Login is asked for only when the user is logged out and the config makes it
            // mandatory; otherwise the scanner opens directly.
            if (!viewModel.sessionService.isLoggedIn() && viewModel.config.get().isLoginMandatory()) {
                loginLauncher.launch(FragmentWrapperActivity.newIntent(it, type = 1, message = getString(R.string.scan_ticket_login_mandatory_message)))
            } else {
                startActivity(ScanTicketActivity.createIntent(it))
            }
        } else {
            startActivity(RationaleActivity.createIntent(it, 1))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)

        // Runs 500 ms after view creation, so size changes animate from then on while disappearing
        // views do not.
        binding.contentLayout.postDelayed({
            requireBinding().contentLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            requireBinding().contentLayout.layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING)
        }, 500)

        binding.resultList.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = WinCodeAdapter()
            // Keeps the spacing decoration from being added a second time to the same
            // RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(GridSpacingDecoration(resources.getDimensionPixelOffset(R.dimen.grid_spacing), 0, false))
            }
        }

        viewModel.raffleNumbers.observe(viewLifecycleOwner) {
            (requireBinding().resultList.adapter as? WinCodeAdapter)?.submitList(it)
        }

        binding.shareButton.setTrackedClickListener({ context?.let { startScan(it) } }, trackingViewModel)


        // Rebuilds the carousel for each new list; adapter, calendar actions and selection
        // listener all get this same list, so their positions line up.
        viewModel.drawNavigationList.observe(viewLifecycleOwner) {
            it as List<DrawNavigationData>
            this.binding.carouselView.binding.carousel.adapter = DrawCarouselAdapter(it ?: listOf(), R.style.ResultCarouselDateViewStyle, CarouselScrollLambda(this), null)
            this.binding.carouselView.binding.carousel.layoutManager = CarouselLayoutManager()

            this.binding.carouselView.setLongPressListener(CalendarDialogAction(it, this))

            (binding.carouselView.binding.carousel.layoutManager as CarouselLayoutManager).selectedView.observe(viewLifecycleOwner, DatePagerBackgroundLambda(this))

            val recyclerview = binding.carouselView.binding.carousel
            // scrollToPosition gets the second-to-last index, e.g. 3 for 5 dates; the posted smooth scroll to
            // the last index, 4, runs after layout.
            recyclerview.scrollToPosition(it.lastIndex.dec())
            recyclerview.post { recyclerview.smoothScrollToPosition(it.lastIndex) }

            recyclerview.setItemSelectListener(CarouselSelectListener(allDates = it,this))
            // The latest date, where the carousel settles, is selected at once, so its result loads before any scroll.
            if (it.isNotEmpty()) CarouselSelectListener(it, this).onItemSelected(it.lastIndex)


            // Picks from this calendar go through OverviewDrawScrollLambda instead of
            // ProductDrawScrollLambda.
            this.binding.previousFab.setTrackedClickListener(CalendarHistoryAction(it, this), trackingViewModel)
        }

        // A screen view is tracked for each result that has a draw date; results without one are
        // not tracked.
        viewModel.drawResult.observe(viewLifecycleOwner) {
            val drawResult = it.toNullable()
            drawResult?.drawDateTime?.let { drawDate -> viewModel.trackScreen(AnalyticsService.Screen.DrawDate(drawDate = drawDate.toZonedDateTime())) }
        }
    }
}
