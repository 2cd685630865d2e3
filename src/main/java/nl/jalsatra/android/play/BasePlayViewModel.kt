/*
 * Derives the sales state of a play screen from two inputs that callers fill in: the draws list
 * and the game information. A chain of MediatorLiveData objects carries the data. The resultDraw
 * mediator picks the current draw, and salesOpen, salesCloseTime and claimTime are worked out from
 * that draw together with the game information. playEnabled then combines salesOpen with draws.
 * Each mediator keeps the latest value of every source in local variables and recomputes whenever
 * any source emits. The clock is read only during a recompute, so nothing updates as time passes
 * unless a source emits again.
 */
package nl.jalsatra.android.play

import provider.ConfigProvider
import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import errors.ErrorMapper
import config.RemoteConfig
import app.format.FormatUtils
import nl.delotto.lotto.R
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.GameInformation
import livedata.SingleLiveEvent
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime
import app.session.AnalyticsService
import app.session.AppService
import app.session.EndpointService
import app.session.HintService
import app.session.SessionContext
import app.session.SessionService

open class BasePlayViewModel(
    val config: ConfigProvider<RemoteConfig>,
    val sessionService: SessionService,
    val hintService: HintService,
    analyticsService: AnalyticsService,
    tokenService: SessionContext,
    endpointService: EndpointService,
    appService: AppService,
    errorMapper: ErrorMapper
) : TokenizingViewModel(tokenService, endpointService, errorMapper, analyticsService, config) {

    open val gameName = "Lotto"
    val draws = MutableLiveData<List<Draw>>()
    val gameInformation = MutableLiveData<GameInformation>()

    /**
     * True only while the current draw is OPEN_FOR_SALES and now is before its draw time minus
     * secondsBeforeDraw.
     */
    val salesOpen: MediatorLiveData<Boolean>

    val salesCloseTime: MediatorLiveData<ZonedDateTime>

    val claimTime: MediatorLiveData<ZonedDateTime>

    init {
        // First draw whose after-draw window has not passed yet
        val resultDraw = MediatorLiveData<Draw>().apply {
            fun updateReactive(draws: List<Draw>?, gameInformation: GameInformation?) {
                // A null or empty list leaves the previous value in place, so the last selected
                // draw stays current.
                if (draws != null && draws.isNotEmpty()) {
                    gameInformation?.let {
                        // A missing window or field counts as 0, so a draw stays current until its
                        // draw time. With secondsAfterDraw 600, a 20:00 draw stays selected until
                        // 20:10.
                        val afterDrawSeconds = it.salesCloseWindow?.secondsAfterDraw ?: 0
                        // The match depends on list order. If no draw's window is still ahead,
                        // the value becomes null; each draw needs a non-null drawDateTime.
                        value = draws.firstOrNull {
                            it.drawDateTime!!.plusSeconds(afterDrawSeconds.toLong()) > OffsetDateTime.now()
                        }
                    }
                }
            }

            // These locals cache the last emission of each source, so an update from either source
            // is combined with the other's latest value.
            var draws: List<Draw>? = null
            var gameInformation: GameInformation? = null
            addSource(this@BasePlayViewModel.draws) {
                draws = it
                updateReactive(draws, gameInformation)
            }
            addSource(this@BasePlayViewModel.gameInformation) {
                gameInformation = it
                updateReactive(draws, gameInformation)
            }
        }

        salesOpen = MediatorLiveData<Boolean>().apply {
            fun updateReactive(draw: Draw?, gameInformation: GameInformation?) {
                if (draw != null && gameInformation != null) {
                    value = if (draw.status == DrawStatusType.OPEN_FOR_SALES) {
                        // With a 20:00 draw and secondsBeforeDraw 3600, this stays true until
                        // 19:00. salesCloseWindow and secondsBeforeDraw must be non-null, or !!
                        // throws NullPointerException.
                        draw.drawDateTime!!.minusSeconds(gameInformation.salesCloseWindow!!.secondsBeforeDraw!!.toLong()) > OffsetDateTime.now()
                    } else {
                        // Any other status means closed, whatever the time.
                        false
                    }
                }
            }

            var draw: Draw? = null
            var gameInformation: GameInformation? = null
            addSource(resultDraw) {
                draw = it
                updateReactive(draw, gameInformation)
            }
            addSource(this@BasePlayViewModel.gameInformation) {
                gameInformation = it
                updateReactive(draw, gameInformation)
            }
        }

        // True during the five minutes before sales close; not exposed
        MediatorLiveData<Boolean>().apply {
            fun updateReactive(draw: Draw?, gameInformation: GameInformation?) {
                if (draw != null && gameInformation != null) {
                    value = if (draw.status == DrawStatusType.OPEN_FOR_SALES) {
                        // With a 20:00 draw and secondsBeforeDraw 3600, the window runs from 18:55
                        // to 19:00, and both ends are excluded.
                        val start = draw.drawDateTime?.minusSeconds(5 * 60 + gameInformation.salesCloseWindow!!.secondsBeforeDraw!!.toLong())
                        val end = draw.drawDateTime?.minusSeconds(gameInformation.salesCloseWindow!!.secondsBeforeDraw!!.toLong())
                        val now = OffsetDateTime.now()
                        now.isAfter(start) && now.isBefore(end)
                    } else {
                        false
                    }
                }
            }

            var draw: Draw? = null
            var gameInformation: GameInformation? = null
            addSource(resultDraw) {
                draw = it
                updateReactive(draw, gameInformation)
            }
            addSource(this@BasePlayViewModel.gameInformation) {
                gameInformation = it
                updateReactive(draw, gameInformation)
            }
        }

        salesCloseTime = MediatorLiveData<ZonedDateTime>().apply {
            fun updateReactive(draw: Draw?, gameInformation: GameInformation?) {
                if (draw != null && gameInformation != null) {
                    // Gives the same instant as the salesOpen cutoff. toZonedDateTime keeps the
                    // offset as the zone, so a 20:00 draw with secondsBeforeDraw 3600 yields 19:00
                    // at that offset.
                    value = draw.drawDateTime!!.minusSeconds(gameInformation.salesCloseWindow!!.secondsBeforeDraw!!.toLong()).toZonedDateTime()
                }
            }

            var draw: Draw? = null
            var gameInformation: GameInformation? = null
            addSource(resultDraw) {
                draw = it
                updateReactive(draw, gameInformation)
            }
            addSource(this@BasePlayViewModel.gameInformation) {
                gameInformation = it
                updateReactive(draw, gameInformation)
            }
        }

        claimTime = MediatorLiveData<ZonedDateTime>().apply {
            fun updateReactive(salesOpen: Boolean?, resultDraw: Draw?, gameInformation: GameInformation?) {
                // Updates only when salesOpen is explicitly false. Null (not yet computed) or true
                // keeps the earlier value.
                if (salesOpen == false) {
                    if (resultDraw != null && gameInformation != null) {
                        // Unlike resultDraw, there is no 0 default here: secondsAfterDraw must be
                        // present. With a 20:00 draw and secondsAfterDraw 600, this yields 20:10.
                        value = resultDraw.drawDateTime!!.plusSeconds(gameInformation.salesCloseWindow!!.secondsAfterDraw!!.toLong()).toZonedDateTime()
                    }
                }
            }

            var isSalesOpen: Boolean? = null
            var draw: Draw? = null
            var gameInformation: GameInformation? = null
            addSource(salesOpen) {
                isSalesOpen = it
                updateReactive(isSalesOpen, draw, gameInformation)
            }
            addSource(resultDraw) {
                draw = it
                updateReactive(isSalesOpen, draw, gameInformation)
            }
            addSource(this@BasePlayViewModel.gameInformation) {
                gameInformation = it
                updateReactive(isSalesOpen, draw, gameInformation)
            }
        }
    }

    val ageVerificationEvent = SingleLiveEvent<Boolean>()

    /**
     * This runs after the init block because initializers run in textual order, so salesOpen is
     * already assigned here.
     */
    val playEnabled = MediatorLiveData<Boolean>().apply {
        // A salesOpen change enables play only if a draws list has already been set.
        addSource(salesOpen) { playUpdateValue -> value = playUpdateValue && draws.value != null }
        // Until salesOpen has a value it counts as true, so any non-null draws list enables play
        // right away.
        addSource(draws) { playUpdateValue -> value = (salesOpen.value ?: true) && playUpdateValue != null }
    }

    fun isAgeVerificationRequired(): Boolean {
        // Verification is required only if the feature is not disabled, the session reports an
        // unverified age, and the mandatory flag is true. A missing ageVerification config counts
        // as not mandatory.
        return !config.current().features.ageVerificationFeature.disabled && sessionService.isAgeUnverified() && (config.current().features.ageVerification?.mandatory ?: false)
    }

    companion object {
        @JvmStatic
        fun salesWillCloseMessage(context: Context, millis: Long): String =
            context.getString(
                R.string.buy_warnings_sales_will_close,
                FormatUtils.formatDuration(millis)
            )

        /**
         * Built the same way as salesWillCloseMessage, but uses the sales-closed string resource.
         */
        @JvmStatic
        fun salesClosedMessage(context: Context, millis: Long): String =
            context.getString(
                R.string.buy_warnings_sales_closed,
                FormatUtils.formatDuration(millis)
            )
    }
}
