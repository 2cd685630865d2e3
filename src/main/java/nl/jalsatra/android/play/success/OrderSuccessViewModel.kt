/*
 * Holds the state for an order-success screen, and turns jackpot information pushed into a
 * BehaviorSubject into a formatted LiveData string. The jackpot stream maps each value to its
 * gross amount, falls back to the configured minimum if the stream errors, then formats it as a
 * price. A decoration flag is read from remote config once, at construction.
 */
package nl.jalsatra.android.play.success

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.toLiveData

import errors.ErrorMapper

import app.format.FormatUtils

import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.BehaviorSubject

import app.injection.AppConstants.DUTCH_LOCALE

import nl.jalsatra.android.core.openapi.models.JackpotInformation

import org.threeten.bp.LocalDate

import timber.log.Timber

import provider.ConfigProvider

import config.RemoteConfig

import app.subscription.DrawRepository

import app.session.AnalyticsService
import app.session.EndpointService
import app.session.SessionContext

class OrderSuccessViewModel(
        val applicationContext: Context,
        tokenService: SessionContext,
        endpointService: EndpointService,
        analyticsService: AnalyticsService,
        errorMapper: ErrorMapper,
        val config: ConfigProvider<RemoteConfig>,
        val drawRepository: DrawRepository
) : BaseOrderSuccessViewModel(tokenService, endpointService, analyticsService, errorMapper, config) {

    val isLoading = MutableLiveData(false)
    val isEmpty = MutableLiveData(false)
    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    /**
     * A BehaviorSubject replays its latest value, so jackpotLiveData gets the current jackpot as
     * soon as it becomes active.
     */
    val jackpotInformationSubject = BehaviorSubject.create<JackpotInformation>()
    val jackpotText = MutableLiveData<String>()
    val isJackpotAvailable = MutableLiveData<Boolean>()
    val jackpotLiveData: LiveData<String> = jackpotInformationSubject
            .map(JackpotInformation::jackpotAmountGross)
            .onErrorReturn {
                Timber.w(it, "Unable to determine jackpot! Min. value will be used.")
                config.get().game.minimalJackpot
            }
            .map { FormatUtils.formatPrice(it / 100, groupingUsed = true, addSpaceBetweenNumberAndCurrencySign = true) + "!" }
            .toFlowable(BackpressureStrategy.LATEST).toLiveData()

    /**
     * True only when genericDecoration is present and disabled is exactly false; a missing entry
     * gives false.
     */
    val isGenericDecorationEnabled: Boolean = config.get().features.genericDecoration?.disabled == false

    companion object {

        fun formatDate(date: LocalDate): String {

            // The long date text is lowercased with the Dutch locale.
            val text = FormatUtils.dateLongFormat.format(date)

            return text.lowercase(DUTCH_LOCALE)
        }
    }
}
