/*
 * Applies the game information, draw list and upsell slot results to DrawSelectionViewModel, in
 * that order. Each Data result sets its LiveData; each Error empties the dependent list, flags a
 * global error and posts the mapped error to errorEvent, so a later failure overwrites an earlier
 * one. Draws are cut to those open for sale, sorted, capped and trimmed at a future rollover time.
 * Game information goes first because its value sets the draw cap.
 */
package app.play

import app.draws.isOpenForSalesNow
import app.error.NoConnectionError
import nl.jalsatra.android.core.api.ApiResult
import content.DrawUpsellContent
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.GameInformation
import org.threeten.bp.OffsetDateTime

internal class DrawsLoadedHandler(private val viewModel: DrawSelectionViewModel) :
    (Triple<ApiResult<GameInformation>, ApiResult<List<Draw>>, ApiResult<List<DrawUpsellContent>>>) -> Unit {
    override fun invoke(result: Triple<ApiResult<GameInformation>, ApiResult<List<Draw>>, ApiResult<List<DrawUpsellContent>>>) {
        // Set by any failed result; it decides at the end whether errorEvent is cleared.
        var hasGlobalError = false

        result.first.let {
            when (it) {
                is ApiResult.Data<GameInformation> -> viewModel.gameInformation.setValue(it.data)
                is ApiResult.Error -> {
                    hasGlobalError = true
                    viewModel.errorEvent.setValue(viewModel.errorMapper.map(it.throwable))
                }
            }
        }
        result.second.let {
            when (it) {
                is ApiResult.Data<List<Draw>> -> {
                    // Keeps only draws open for sale now, earliest first, before the cap is taken.
                    val filteredDraws =
                        it.data.filter(Draw::isOpenForSalesNow).sortedWith(DrawDateComparator())

                    val maximumConsecutiveDrawsAllowed = viewModel.gameInformation.value?.maximumConsecutiveDrawsAllowed
                    // A game maximum of 4 keeps the first 4 draws; if gameInformation holds no
                    // value, config maxDrawsPerOrder applies instead.
                    val limit = if (maximumConsecutiveDrawsAllowed != null)
                        maximumConsecutiveDrawsAllowed
                    else
                        viewModel.config.get().game.maxDrawsPerOrder
                    var draws = filteredDraws.take(limit)

                    val rollover = viewModel.rolloverTime

                    // A future rollover with any later draw shows the rollover and keeps only
                    // draws strictly before it, so draws at the rollover time or without a time
                    // are dropped.
                    if (rollover != null && rollover.isAfter(OffsetDateTime.now())) {
                        val hasDrawsAfterRollover = draws.any { it.drawDateTime?.isAfter(rollover) == true }
                        if (hasDrawsAfterRollover) {
                            viewModel.showRollover.setValue(true)
                            draws = draws.filter {
                                it.drawDateTime?.isBefore(rollover) == true
                            }
                        } else {
                            viewModel.showRollover.setValue(false)
                        }
                    } else {
                        viewModel.showRollover.setValue(false)
                    }
                    viewModel.draws.setValue(draws)
                }
                is ApiResult.Error -> {
                    viewModel.draws.setValue(emptyList())
                    hasGlobalError = true
                    viewModel.errorEvent.setValue(viewModel.errorMapper.map(it.throwable))
                }
            }
        }

        result.third.let {
            when (it) {
                is ApiResult.Data -> {
                    viewModel.drawSlots.setValue(it.data)
                }
                is ApiResult.Error -> {
                    viewModel.drawSlots.setValue(emptyList())
                    hasGlobalError = true
                    viewModel.errorEvent.setValue(viewModel.errorMapper.map(it.throwable))
                }
            }
        }

        // Without a failure errorEvent is cleared; a NoConnectionError left as the last posted
        // error is cleared too, so it is not shown.
        if (!hasGlobalError || (viewModel.errorEvent.value is NoConnectionError)) {
            viewModel.errorEvent.setValue(null)
        }
    }
}
