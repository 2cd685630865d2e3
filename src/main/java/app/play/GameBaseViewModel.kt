/*
 * Base for game view models: it shares game information and one error holder, which is reachable
 * as both errorEvent and error.
 */
package app.play

import androidx.lifecycle.MutableLiveData
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.models.GameInformation
import base.BaseViewModel

abstract class GameBaseViewModel : BaseViewModel() {

    val gameInformation = MutableLiveData<GameInformation>()

    val errorEvent = MutableLiveData<Error?>()

    val error: MutableLiveData<Error?>
        get() = errorEvent
}
