/*
 * Shows the Super Saturday game-info screen by binding a view model to the layout, logging a
 * screen view on each resume and wiring click targets to small action objects. Each action object
 * receives this fragment and reads back its view model or context when clicked. Clicks go through
 * setTrackedClickListener together with trackingViewModel.
 */
package app.gameinfo.supersaturday

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.lotto.extensions.setTrackedClickListener
import app.session.AnalyticsService
import nl.delotto.lotto.R
import nl.jalsatra.android.gameinfo.detail.supersaturday.GameInfoSuperSaturdayDetailViewModel
import ui.base.BaseFragment
import app.databinding.SuperSaturdayDetailBinding

class GameInfoSuperSaturdayFragment : BaseFragment<SuperSaturdayDetailBinding>() {

    override val layoutId = R.layout.fragment_super_saturday_game_info_detail

    /**
     * Created lazily on first access and scoped to this fragment; ContactSupportAction reads it
     * through this public property.
     */
    val viewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory())
            .get(GameInfoSuperSaturdayDetailViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the video or browser logs the screen again.
        viewModel.trackScreen(AnalyticsService.Screen.GameInfo.SUPER_SATURDAY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Without a tutorial URL the card gets no listener at all.
        viewModel.tutorialVideoUrl?.let { videoUrl ->
            binding.tutorialCard.setTrackedClickListener(OpenVideoAction(this, videoUrl), trackingViewModel)
        }
        binding.contactLink.setTrackedClickListener(ContactSupportAction(this), trackingViewModel)
        binding.linkClose.setTrackedClickListener(CloseScreenAction(this), trackingViewModel)
    }
}
