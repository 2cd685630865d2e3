/*
 * Holds the state for the age verification screens: error, load state, option and transaction
 * LiveData, plus single events that the activity turns into fragment swaps, browser opens and
 * closing. The repository, error mapper, config provider and transaction are internal, so code in
 * the same module reads them directly. VerifyAgeActivity's onResume uses the repository and config
 * this way. The link fields are read from remote config once, at construction.
 */
package nl.jalsatra.android.user.verifyage.verify

import android.content.Context
import androidx.lifecycle.MutableLiveData
import config.RemoteConfig
import errors.ErrorMapper
import livedata.SingleLiveEvent
import java.util.UUID
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.verifyage.Transaction
import nl.jalsatra.android.core.api.verifyage.VerifyOption
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateResponse
import provider.ConfigProvider
import app.subscription.PlayerRepository
import app.session.AnalyticsService
import viewmodel.LoadState

class VerifyAgeViewModel(
    analyticsService: AnalyticsService,
    internal val repository: PlayerRepository,
    internal val errorMapper: ErrorMapper,
    internal val configSubject: ConfigProvider<RemoteConfig>
) : TrackingViewModel(analyticsService) {

    val loadError = MutableLiveData<Error>()
    val transactionError = MutableLiveData<Error>()
    val verifyOptions = MutableLiveData<List<VerifyOption>>()
    /**
     * Starts in Loading before any data arrives.
     */
    val loadState = MutableLiveData<LoadState>().apply {
        value = LoadState.Loading
    }
    internal val transaction = MutableLiveData<Transaction>()
    /**
     * A random UUID with its four dashes removed, which leaves 32 hex characters, fixed for the
     * life of this view model.
     */
    internal val sessionId = UUID
        .randomUUID()
        .toString()
        .replace(oldValue = "-", newValue = "")
    val moreInfoLink = configSubject.get().links.ageVerificationMoreInfo
    val missingBankLink = configSubject.get().links.ageVerificationMissingBank
    val mandatory = MutableLiveData(false)

    val idinResponse = MutableLiveData<IdinTransactionInitiateResponse>()

    val showFormEvent = SingleLiveEvent<Unit>()
    val finishEvent = SingleLiveEvent<Unit>()
    val successEvent = SingleLiveEvent<Unit>()
    val linkEvent = SingleLiveEvent<String>()
    val linkSetter = LinkSetter()

    /**
     * A function object that ignores the title and emits only the link through linkEvent, which
     * the activity observes to open it.
     */
    inner class LinkSetter : (String, String) -> Unit {
        override fun invoke(title: String, link: String) {
            linkEvent.value = link
        }
    }

    /**
     * Posts the same unfinished-initiate error that onResume builds directly; the exception has no
     * cause, and only the title and message reach the alert.
     */
    fun postInitiateError(context: Context) {
        transactionError.value = Error(
            exception = Exception(),
            errorMessage = context.getString(R.string.verify_age_initiate_unfinished_message),
            errorTitle = context.getString(R.string.verify_age_initiate_unfinished_title)
        )
    }
}
