package app.play

import androidx.lifecycle.t_2
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.models.GameInformation
import viewmodel.BaseViewModel

abstract class GameBaseViewModel : BaseViewModel() {

    val gameInformation = t_2<GameInformation>()

    val errorEvent = t_2<Error?>()

    /**
     * error returns the same object as errorEvent, so both names see the same values.
     */
    val error: t_2<Error?>
        get() = errorEvent
}
