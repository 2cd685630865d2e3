/*
 * Turns a loaded DrawSelection into a SetDrawState UI action that carries the refresh flag, then
 * marks the draw load state as content.
 */
package nl.jalsatra.android.home

import viewmodel.LoadState
import drawstate.DrawSelection

class HomeAltStateUpdater(
    private val viewModel: HomeViewModel,
    private val refresh: Boolean
) : (DrawSelection) -> Unit {

    override fun invoke(state: DrawSelection) {
        viewModel.uiAction.value = HomeViewModel.UiAction.SetDrawState(state, refresh)

        viewModel.drawLoadState.value = LoadState.Content
    }
}
