/*
 * Shows the game info overview. It binds the view model to the layout and reports a screen view on
 * every resume. It wires the toolbar back arrow and the cards to open detail, play or video
 * screens, and each card tap is also reported. The view model comes lazily from the app
 * component's factory, so it is first built when onViewCreated or onResume touches it.
 */
package prireVio

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import app.databinding.GameInfoBinding
import app.lotto.extensions.setTrackedClickListener
import app.session.AnalyticsService
import nl.delotto.lotto.R
import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel
import nl.jalsatra.android.gameinfo.detail.lotto.GameInfoLottoDetailActivity
import nl.jalsatra.android.gameinfo.detail.supersaturday.GameInfoSuperSaturdayDetailActivity
import nl.jalsatra.android.gameinfo.detail.xl.GameInfoLottoXlDetailActivity
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.video.VideoActivity
import ui.base.BaseFragment

class GameInfoOverviewFragment : BaseFragment<GameInfoBinding>() {

    companion object {}

    override val layoutId: Int = R.layout.fragment_game_info_overview
    /**
     * NONE skips locking, since only lifecycle callbacks on the main thread read this.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(GameInfoOverviewViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a detail or video screen records another view.
        viewModel.trackScreen(AnalyticsService.Screen.GameInfo.OVERVIEW)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.gameInfoModel = viewModel
        // Pops the top back stack entry of the manager that hosts this fragment.
        binding.secondBinding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }

        // Tiles use setTrackedClickListener so each tap is also reported through
        // trackingViewModel.
        binding.firstCard.setTrackedClickListener({ GameInfoLottoDetailActivity.open(this) }, trackingViewModel)
        binding.firstBinding.button.setTrackedClickListener({
            startActivity(PlayActivity.createIntent(requireContext()))
        }, trackingViewModel)

        // With no tutorial URL, the third card gets no click listener and taps do nothing.
        viewModel.tutorialVideoUrl?.let {
            binding.thirdCard.setTrackedClickListener({
                VideoActivity.open(this, it.toUri())
            }, trackingViewModel)
        }
        binding.fourthCard.setTrackedClickListener({ GameInfoLottoXlDetailActivity.open(this) }, trackingViewModel)
        binding.secondCard.setTrackedClickListener({ GameInfoSuperSaturdayDetailActivity.open(this) }, trackingViewModel)
    }
}
