/*
 * On any throwable, resets the view model's age verification event to null, whatever the error
 * was.
 */
package app.play

import nl.jalsatra.android.play.BasePlayViewModel
import nl.jalsatra.android.play.PlayViewModel

internal class PlayErrorClearer(model: PlayViewModel) : (Throwable) -> Unit {
    private val model: BasePlayViewModel = model

    override fun invoke(throwable: Throwable) {
        model.ageVerificationEvent.setValue(null)
    }
}
