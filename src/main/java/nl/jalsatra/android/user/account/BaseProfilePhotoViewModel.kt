package nl.jalsatra.android.user.account

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.profile.ProfileOpenErrorHandler
import app.session.AnalyticsService
import app.session.EndpointService
import app.session.ImageService
import app.session.PreferenceService
import app.session.SessionContext
import config.RemoteConfig
import errors.ErrorMapper
import livedata.SingleLiveEvent
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import nl.jalsatra.android.core.error.Error
import provider.ConfigProvider

/**
 * Base of the account and profile pages: the player's profile photo (show, pick, take, delete),
 * opening account pages with a one-time token, and refreshing the account.
 */
abstract class BaseProfilePhotoViewModel(
    tokenService: SessionContext,
    analyticsService: AnalyticsService,
    endpointService: EndpointService,
    errorMapper: ErrorMapper,
    preferenceService: PreferenceService,
    private val imageService: ImageService,
    configSubject: ConfigProvider<RemoteConfig>,
) : TokenizingViewModel(tokenService, endpointService, errorMapper, analyticsService, configSubject) {
    val error = MutableLiveData<Error>()

    /** Where the photo is kept; the account page asks it whether there is one. */
    val photoRepository get() = imageService

    /** The profile photo shown, read again from [PreferenceService] on each account refresh. */
    val preference = MutableLiveData<Uri?>()

    val hasProfilePhoto = MutableLiveData(imageService.getPhoto() != null)
    val photoState = SingleLiveEvent<PhotoState>()
    val photoEvent = SingleLiveEvent<Event>()

    abstract fun refreshAccount(refresh: Boolean)

    /** Offers the photo options; deleting is offered only when there is a photo. */
    fun changeProfilePhotoPressed() {
        photoState.value = PhotoState.ShowDialog(hasProfilePhoto.value == true)
    }

    fun setProfilePhotoUrl(url: String?) {
        imageService.photoUrl = url
    }

    fun setPhotoUri(uri: Uri?) {
        imageService.photoUri = uri
    }

    fun createTempUri(context: Context): Uri = imageService.createTempUri()

    /**
     * Opens [requestUrl] logged in, with a one-time token; with [clearSession] it opens without one when no token
     * comes, [openInApp] in a Custom Tab.
     */
    internal fun openTokenizedUrl(
        context: Context,
        requestUrl: String,
        clearSession: Boolean = false,
        openInApp: Boolean? = false,
        errorHandler: ProfileOpenErrorHandler? = null,
    ) = openUrlWithToken(context, requestUrl, clearSession, openInApp, errorHandler)

    sealed class PhotoState {
        class ShowDialog(val show: Boolean) : PhotoState()
    }

    sealed class Event {
        class ShowPhotoOptions(val hasPhoto: Boolean) : Event()
    }
}
