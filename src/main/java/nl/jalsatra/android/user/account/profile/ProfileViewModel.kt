/*
 * Loads the logged-in player's account and publishes it to the profile page. A refresh, whether
 * the base class's onRefresh or a direct refreshAccount call, asks the session service for the
 * account and writes its status and personal details to LiveData on the main thread. Failures go
 * to a ProfileErrorHandler built on this view model, with the photo handling inherited from the
 * base class.
 */
package nl.jalsatra.android.user.account.profile

import android.content.Context
import app.profile.ProfileErrorHandler
import app.session.AnalyticsService
import app.session.EndpointService
import app.session.FeatureService
import app.session.ImageService
import app.session.PreferenceService
import app.session.SessionContext
import app.session.SessionService
import androidx.lifecycle.MutableLiveData
import config.RemoteConfig
import errors.ErrorMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import livedata.SingleLiveEvent
import nl.jalsatra.android.core.openapi.player.models.AccountStatus
import nl.jalsatra.android.core.openapi.player.models.PersonalDetails
import nl.jalsatra.android.user.account.BaseProfilePhotoViewModel
import provider.ConfigProvider

/**
 * The profile page: the player's account status (age verification), photo, and the links to edit
 * the profile and change the password.
 */
class ProfileViewModel(
    val context: Context,
    analyticsService: AnalyticsService,
    preferenceService: PreferenceService,
    val sessionService: SessionService,
    imageService: ImageService,
    endpointService: EndpointService,
    configSubject: ConfigProvider<RemoteConfig>,
    errorMapper: ErrorMapper,
    tokenService: SessionContext,
    val featureService: FeatureService,
) : BaseProfilePhotoViewModel(
    tokenService, analyticsService, endpointService, errorMapper, preferenceService, imageService, configSubject,
) {
    val configStore get() = configSubject
    val accountStatus = MutableLiveData<AccountStatus>()
    /** The player's details as the last account load gave them. */
    val personalDetails = MutableLiveData<PersonalDetails>()
    val backEvent = SingleLiveEvent<Unit?>()

    /** Set by the first retryable error, so a repeated one leaves the page. */
    var errorShown = false

    /**
     * The flag is passed on but refreshAccount does not read it, so the first load and later
     * refreshes behave the same.
     */
    override fun onRefresh(initial: Boolean) = refreshAccount(initial)

    override fun refreshAccount(refresh: Boolean) {
        // When logged out no request is made, and the LiveData values keep whatever the last load
        // set.
        if (sessionService.isLoggedOut()) return
        // Results are observed on the main thread because LiveData.value may only be set there;
        // the subscription is kept in disposables.
        disposables.add(
            sessionService.refreshAccount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = ProfileErrorHandler(this),
                    onSuccess = {
                        accountStatus.value = it.accountStatus
                        personalDetails.value = it.personalDetails
                    },
                )
        )
    }
}
