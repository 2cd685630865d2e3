/*
 * Logs a failed results request and still posts an unmatched, draw-only overview, so observers get
 * an event.
 */
package app.results

import nl.jalsatra.android.core.openapi.models.Draw
import logging.Logger

class DrawResultErrorHandler(
    private val viewModel: DrawOrderViewModel,
    private val draw: Draw
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        viewModel.postOverview(draw, null)
        Logger.error(error, "Unable to 'getMyDrawResults'.")
    }
}
