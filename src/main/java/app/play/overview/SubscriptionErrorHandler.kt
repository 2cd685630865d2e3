/*
 * Error callback that maps the throwable through the model's error mapper and publishes the result
 * as the model's error.
 */
package app.play.overview

import nl.jalsatra.android.play.overview.PlayOverviewSubscriptionViewModel

class SubscriptionErrorHandler(
    private val model: PlayOverviewSubscriptionViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        model.error.value = model.errorMapper.toError(error)
    }
}
