/*
 * View model carrying the services and repository that ConfigHandler and others reach through it,
 * plus the disposables it inherits from BaseViewModel.
 */
package startup

import androidx.lifecycle.MutableLiveData
import app.subscription.EmergencyMessageRepository
import base.BaseViewModel
import config.RemoteConfig
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.data.service.AccountService
import nl.jalsatra.android.core.data.service.ConfigService

class EmergencyMessagesViewModel(val emergencyMessagesRepository: EmergencyMessageRepository,
                                 val accountService: AccountService,
                                 val configService: ConfigService
) : BaseViewModel() {

    /**
     * Set by ConfigHandler only when the app feature is not disabled.
     */
    val configs = MutableLiveData<RemoteConfig>()
    /**
     * Set by ConfigHandler before configs, including when the feature is disabled.
     */
    val features = MutableLiveData<Feature>()

}
