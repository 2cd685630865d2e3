package ticketresult

import android.content.Context
import androidx.lifecycle.MutableLiveData

/**
 * State of the tickets result overview's footer: whether it shows, whether a raffle prize was won, and its top
 * and bottom texts (formatted with [context]).
 */
class ResultFooterState(val context: Context) {
    val isVisible = MutableLiveData<Boolean>()
    val isRaffleWon = MutableLiveData<Boolean>()
    val topText = MutableLiveData<String?>()
    val bottomText = MutableLiveData<String?>()
}
