/*
 * Once player account details arrive, sets the age verification event from
 * isAgeVerificationRequired; the details themselves are not read.
 */
package app.play

import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails
import nl.jalsatra.android.play.BasePlayViewModel
import nl.jalsatra.android.play.PlayViewModel

internal class PlayerAccountHandler(model: PlayViewModel) :
    (PlayerAccountDetails) -> Unit {
    private val model: BasePlayViewModel = model

    override fun invoke(playerAccountDetails: PlayerAccountDetails) {
        model.ageVerificationEvent.setValue(model.isAgeVerificationRequired())
    }
}
