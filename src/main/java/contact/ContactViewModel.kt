package contact

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import config.RemoteConfig
import livedata.SingleLiveEvent
import nl.jalsatra.android.core.error.Error
import provider.ConfigProvider

/**
 * The forced upgrade screen: the remote config's required-update texts, and a button that opens
 * the app's store page.
 */
class ContactViewModel(context: Context, config: ConfigProvider<RemoteConfig>) : ViewModel() {
    private val requiredUpdate = config.current().app.requiredUpdate

    /** The title and message shown. */
    @JvmField
    val error = MutableLiveData(
        Error(IllegalStateException(requiredUpdate?.message), requiredUpdate?.message.orEmpty(), requiredUpdate?.title)
    )
    @JvmField
    val buttonText = MutableLiveData(requiredUpdate?.buttonTitle)
    @JvmField
    val buttonVisible = MutableLiveData(true)

    /** The store page of this app, which the button opens. */
    @JvmField
    val action = "https://play.google.com/store/apps/details?id=${context.packageName}"

    @JvmField
    val actionEvent = SingleLiveEvent<String>()

    /** Each link the button asks to open. */
    val link: LiveData<String> get() = actionEvent
}
