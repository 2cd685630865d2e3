package ticket.result

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View model holding the expanded and enabled state, the title and the subtitle of a result.
 *
 * @param context the current context
 */
class ResultViewModel(val context: Context) : ViewModel() {
    /**
     * Both flags start false, so a result starts collapsed and disabled; title and subtitle start
     * without a value.
     */
    val isExpanded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply{ value = false }
    val isEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply{ value = false }
    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
}
