/*
 * Shows the Lotto XL detail screen of the game info section, backed by a
 * GameInfoLottoXlDetailViewModel that is handed to the layout binding. The screen is tracked each
 * time it resumes, and the two clickable views run StartPlayAction and CloseScreenAction, which
 * both take this fragment and use its activity.
 */
package gameinfo.lottoxl

import app.session.AnalyticsService
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import ui.base.BaseFragment
import app.databinding.GameInfoLottoXlDetailBinding as FragmentLottoXlGameInfoDetailBinding
import app.lotto.extensions.setTrackedClickListener
import nl.delotto.lotto.R
import nl.jalsatra.android.gameinfo.detail.xl.GameInfoLottoXlDetailViewModel

class GameInfoLottoXlDetailFragment : BaseFragment<FragmentLottoXlGameInfoDetailBinding>() {

    override val layoutId: Int = R.layout.fragment_lotto_xl_game_info_detail

    /**
     * Created lazily on first access, from the fragment's own ViewModelProvider and the factory of
     * appComponent, so the same instance lives for as long as this fragment's scope.
     */
    private val viewModel : GameInfoLottoXlDetailViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory).get(GameInfoLottoXlDetailViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen records it again, not only its first
        // display.
        viewModel.trackScreen(AnalyticsService.Screen.GAME_INFO_DETAIL)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.gameInfoLottoXlDetailViewModel = viewModel

        // Both clicks go through setTrackedClickListener with trackingViewModel, so they are recorded as
        // well as handled.
        binding.actionButton.setTrackedClickListener(StartPlayAction(this), viewModel = trackingViewModel)
        binding.linkClose.setTrackedClickListener(CloseScreenAction(this), viewModel = trackingViewModel)

    }
}
