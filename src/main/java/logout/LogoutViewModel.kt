package logout

import android.content.Context
import androidx.lifecycle.ViewModel
import app.session.SessionService

/** The logout that the screens share: ends the player's session, as a manual logout. */
class LogoutViewModel(private val sessionService: SessionService) : ViewModel() {
    fun logout(@Suppress("UNUSED_PARAMETER") context: Context) = sessionService.logout(true)
}
