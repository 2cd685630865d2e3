/*
 * Holds draw purchase settings: rollover and both preselections may be null and have defaults
 * (preselectedDraws defaults to 2), while both play flags must always be passed.
 */
package config

import app.injection.AppConstants

data class DrawSettings(
    val rollover: Rollover? = null,
    val preselectedDrawOption: PurchaseFrequency? = AppConstants.DEFAULT_POLICY,
    val preselectedDraws: Int? = 2,
    val playMultipleDraws: Boolean,
    val playSubscriptionDraws: Boolean
) {
    override fun toString(): String =
        "Draws(rollover=$rollover, preselectedDrawOption=$preselectedDrawOption, preselectedDraws=$preselectedDraws, playMultipleDraws=$playMultipleDraws, playSubscriptionDraws=$playSubscriptionDraws)"
}
