/*
 * Shows the Lotto game-info detail screen. It binds its view model to the layout, tracks the
 * screen view on every resume and connects three tracked clicks to small action classes. Those
 * classes open the broadcast link, open the play screen or close the activity.
 */
package gameinfo.lotto.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.GameInfoLottoDetailBinding
import app.lotto.extensions.setTrackedClickListener
import app.session.AnalyticsService
import nl.delotto.lotto.R
import nl.jalsatra.android.gameinfo.detail.lotto.GameInfoLottoDetailViewModel
import ui.base.BaseFragment

class GameInfoLottoDetailFragment : BaseFragment<GameInfoLottoDetailBinding>() {

    override val layoutId = R.layout.fragment_lotto_game_info_detail

    /**
     * Created on first use with the app-wide factory and scoped to this fragment; the first use is
     * the layout binding in onViewCreated.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(GameInfoLottoDetailViewModel::class.java)
    }

    /**
     * Only calls the base class.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen(AnalyticsService.ScreenView.GAME_EXPLANATION_DETAIL)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.detailModel = viewModel
        // Each action gets this fragment and reads its context or activity only when the click
        // happens.
        binding.txtLastBroadcastLink.setTrackedClickListener(
            OpenBroadcastLinkAction(this),
            trackingViewModel
        )
        binding.header.button.setTrackedClickListener(
            OpenPlayScreenAction(this),
            trackingViewModel
        )
        binding.linkClose.setTrackedClickListener(
            CloseScreenAction(this),
            trackingViewModel
        )
    }
}
