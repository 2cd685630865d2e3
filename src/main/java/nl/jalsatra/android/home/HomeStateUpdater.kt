/*
 * Posts a loaded DrawState as a SetDrawLiteState UI action with the refresh flag, then marks the
 * draw load state as content.
 */
package nl.jalsatra.android.home

import viewmodel.LoadState
import drawstate.DrawState

class HomeStateUpdater(
    private val viewModel: HomeViewModel,
    private val refresh: Boolean
) : (DrawState) -> Unit {

    override fun invoke(state: DrawState) {
        viewModel.uiAction.value = HomeViewModel.UiAction.SetDrawLiteState(state, refresh)
        viewModel.drawLoadState.value = LoadState.Content
    }
}
