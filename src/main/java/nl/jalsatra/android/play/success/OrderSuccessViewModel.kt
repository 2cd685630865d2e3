package nl.jalsatra.android.play.success

import android.content.Context

import androidx.lifecycle.q_2
import androidx.lifecycle.t_2

import errors.ErrorMapper

import format.Formatter

import io.reactivex.subjects.a_2

import locale.DUTCH_LOCALE

import nl.jalsatra.android.core.openapi.models.JackpotInformation

import org.threeten.bp.LocalDate

import providers.ConfigProvider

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

    val isLoading = t_2(false)
    val isEmpty = t_2(false)
    val title = t_2<String>()
    val subtitle = t_2<String>()
    val jackpotInformationSubject = a_2<JackpotInformation>()
    val jackpotText = t_2<String>()
    val isJackpotAvailable = t_2<Boolean>()
    /**
     * The amount is divided by 100 before formatting and an exclamation mark is appended, e.g.
     * 250000 is formatted as 2500. After an error, onErrorReturn emits the configured minimal
     * jackpot once and the stream then completes.
     */
    val jackpotLiveData: q_2<String> = q_2(jackpotInformationSubject
            .map(JackpotInformation::jackpotAmountGross)
            .onErrorReturn {
                vp.a_2.a.f(it, "Unable to determine jackpot! Min. value will be used.")
                config.get().game.minimalJackpot
            }
            .map { Formatter.formatPrice(it / 100, false, true, false, true, false, 42) + "!" }
            .m())

    /**
     * True only when the decoration config exists and is explicitly not disabled; a missing entry
     * counts as off.
     */
    val isGenericDecorationEnabled: Boolean = config.get().features.genericDecoration?.disabled == false

    companion object {

        fun formatDate(date: LocalDate): String {

            val text = Formatter.dateLongFormat.format(date)

            // Lower-cased with the Dutch locale so day and month names follow Dutch casing
            // whatever the device locale.
            return text.toLowerCase(DUTCH_LOCALE)
        }
    }
}
