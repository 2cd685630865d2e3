/*
 * Chooses the first login screen and answers yes/no questions about the session, based on
 * SessionService, the remote config and FeatureService.
 */
package nl.jalsatra.android.user.login

import nl.jalsatra.android.user.pin.PinEntryFragmentType
import androidx.lifecycle.MutableLiveData
import ui.base.BaseFragment
import provider.ConfigProvider
import config.RemoteConfig
import navigation.BaseNavigator
import nl.jalsatra.android.user.pin.PinEntryFragment
import app.session.FeatureService
import app.session.SessionService

class LoginNavigator(
    val configSubject: ConfigProvider<RemoteConfig>,
    val sessionService: SessionService,
    val featureService: FeatureService
) : BaseNavigator() {

    init {
        MutableLiveData<Boolean>().value = false
        MutableLiveData<Any>()
    }

    /**
     * A stored local secret leads to PIN entry in login mode. Without one, LoginFragment opens
     * with null as its second argument.
     */
    fun createLoginDestination(loginType: LoginType, loginOptionsJson: String?): BaseFragment<*> {
        return if (sessionService.hasLocalSecret()) {
            PinEntryFragment.Factory.newInstance(PinEntryFragmentType.Login, loginType, loginOptionsJson)
        } else {
            LoginFragment.Factory.newInstance(loginType, null, loginOptionsJson)
        }
    }

    /**
     * The config switch wins: if the age verification feature is disabled, the answer is false
     * even when FeatureService enables it. Otherwise both that flag and an unverified age are
     * needed.
     */
    fun isAgeVerificationRequired(): Boolean {
        val appSettings = configSubject.requireValue()
        if (appSettings.features.ageVerificationFeature.disabled) return false
        return featureService.ageVerificationEnabled && sessionService.isAgeUnverified()
    }

    /** Whether the account that just logged in has an expired password (its status, as the login fetched it). */
    fun isPasswordExpired() = sessionService.accountSubject.value?.accountStatus?.passwordExpired == true
}
