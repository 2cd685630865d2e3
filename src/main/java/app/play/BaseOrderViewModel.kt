package app.play

import android.content.Context
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.format.FormatUtils
import provider.ConfigProvider
import app.session.SessionService
import config.RemoteConfig
import nl.jalsatra.android.core.openapi.player.models.LimitGroup

/**
 * Abstract base view model of an order screen. Holds the selection state and the order limit
 * text; subtypes implement [refresh].
 */
abstract class BaseOrderViewModel(
    val context: Context,
    val config: ConfigProvider<RemoteConfig>,
    val sessionService: SessionService
) : BaseViewModel() {
    /** Current player order limit group, ``null`` if not yet loaded. */
    var limitGroup: LimitGroup? = null

    val title = MutableLiveData<String>()

    val subtitle = MutableLiveData<String>()

    val upsellItems = MutableLiveData<List<NumberChooserViewModel>>().apply {
        setValue(emptyList())
    }

    val selectedCount = MutableLiveData<Int>().apply {
        setValue(1)
    }

    val errorText = MutableLiveData<String>()

    val isSelectionEnabled = MutableLiveData<Boolean>().apply {
        setValue(true)
    }

    /** Indicates whether user selection is shown */
    val isSelectionVisible = MutableLiveData<Boolean>().apply {
        setValue(true)
    }

    val isCheckable = MutableLiveData<Boolean>().apply {
        setValue(true)
    }

    val warningText = MutableLiveData<String>()

    /** Shows the upper limit for a single order (given the current limit group) */
    val orderLimitText = MutableLiveData<String>().apply {
        // Starts from the configured order limit in hundredths, e.g. 2500 shows 25.0, until
        // OrderLimitUpdater passes in the lower day limit.
        setValue(FormatUtils.formatPrice(config.get().game.orderLimit / 100.0))
    }

    /**
     * OrderLimitUpdater calls this after every limit result, also when loading failed and
     * limitGroup is null.
     */
    abstract fun refresh()
}
