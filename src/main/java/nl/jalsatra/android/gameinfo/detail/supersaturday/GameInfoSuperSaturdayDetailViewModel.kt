/*
 * Builds the Super Saturday prize line for the game-info screen. prizeText starts as a default
 * string, and a combined fetch of recent draws and upsell prize content, started in init and held
 * in the inherited compositeDisposable, replaces it when there is an upcoming matching draw and
 * prize text. Failures are only logged, as are a missing draw, a missing prize or a prize without
 * text, and the default then stays.
 */
package nl.jalsatra.android.gameinfo.detail.supersaturday

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import provider.ConfigProvider
import io.reactivex.rxkotlin.subscribeBy
import app.injection.Constants
import logging.Logger
import nl.delotto.lotto.R
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.openapi.models.DrawType
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import config.RemoteConfig
import app.subscription.ContentRepository
import app.subscription.DrawRepository
import rx.zipToPair
import app.session.AnalyticsService
import java.util.Locale

class GameInfoSuperSaturdayDetailViewModel(
    val resources: Resources,
    val config: ConfigProvider<RemoteConfig>,
    analyticsService: AnalyticsService,
    drawRepository: DrawRepository,
    cmsRepository: ContentRepository,
) : TrackingViewModel(analyticsService) {
    companion object {
        /**
         * Gives the full weekday, day number and full month name in Dutch, e.g. "zaterdag 6
         * januari"; the weekday comes out lower case, which is why the code below capitalises it.
         */
        private val DATE_FORMATTER_WITH_DAY = DateTimeFormatter.ofPattern("EEEE d MMMM", Locale("nl"))
    }

    val tutorialVideoUrl = config.current().links.gameTutorialSUZAVideo
    val prizeText = MutableLiveData<String>()

    init {
        // Set before the fetch starts so the screen has text even when the fetch fails or finds
        // nothing.
        prizeText.value = resources.getString(R.string.game_info_lotto_super_saturday_detail_default)

        // The two sources are fetched together; the first lambda receives any error and the second
        // the destructured pair of draws and prize entries.
        compositeDisposable.add(
            zipToPair(
                drawRepository.getLatestDraws(0),
                cmsRepository.drawUpsell(),
            ).subscribeBy(
                { Logger.logError(it, "Could not fetch upcoming draws and/or upsell content.") },
                { (draws, prizes) ->
                    val day = OffsetDateTime.now()

                    // Picks the first LOTTO_SZ draw in list order whose time lies after now; a
                    // draw with no time counts as not upcoming, so list order decides between
                    // several future draws.
                    val nextDraw =
                        draws.firstOrNull {
                            it.type == DrawType.LOTTO_SZ && it.drawDateTime?.isAfter(day) ?: false
                        }

                    if (nextDraw != null) {
                        // The first prize entry whose isForDate accepts the draw time is used.
                        val nextPrize = prizes.firstOrNull { it.isForDate(nextDraw.drawDateTime) }

                        if (nextPrize == null) {
                            Logger.logMessage("No prize found for next draw at ${nextDraw.drawDateTime}")
                        } else if (nextPrize.text == null) {
                            Logger.logMessage("Prize had no text.")
                        } else {
                            var dateStr = DATE_FORMATTER_WITH_DAY.format(nextDraw.drawDateTime)
                            // Capitalize the leading day name
                            if (dateStr.isNotEmpty()) {
                                // Only a lower-case first character is title-cased, using the app
                                // locale rather than the formatter's Dutch locale, so "zaterdag 6
                                // januari" becomes "Zaterdag 6 januari".
                                dateStr =
                                    dateStr.replaceFirstChar {
                                        if (it.isLowerCase()) {
                                            it.titlecase(Constants.APP_LOCALE)
                                        } else {
                                            it.toString()
                                        }
                                    }
                            }

                            // The resource takes the capitalised date and the prize text as its
                            // two format arguments.
                            prizeText.value = resources.getString(R.string.game_info_lotto_super_saturday_detail_extra_description, dateStr, nextPrize.text)
                        }
                    } else {
                        Logger.logMessage("No next draw with super saturday found")
                    }
                },
            ),
        )
    }
}
