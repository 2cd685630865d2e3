/*
 * Callback for refreshed player account details that only writes a fixed info log line and does
 * not read the details.
 */
package app.lottery.ui

import logging.Logger
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails

object AccountRefreshLogger : (PlayerAccountDetails) -> Unit {
    override fun invoke(details: PlayerAccountDetails) {
        Logger.info("Account refreshed.")
    }
}
