/*
 * Consumes the combined jackpot, game and draw-day data. It splits the draws around the current
 * time and pushes past draws, future draws, game info and jackpot into the view model's subjects,
 * then picks a countdown mode. With mock data enabled it sets a fixed-offset countdown. Otherwise,
 * when the feature is disabled or sales are still open for a draw within seven days in the same
 * year, it sets both countdown states and starts a one-second interval that keeps updating them.
 * Finally it subscribes one of two draw-state streams on the main thread, chosen by
 * featureDisabled.
 */
package app.lottery.ui

import featureFlags.GlobalFeatureFlag
import featureFlags.FeatureFlagRegistry
import app.countdown.Countdown
import app.draw.DrawDay
import app.lotto.extensions.subscribeOnObserveOnMain
import app.lotto.extensions.utcTimeInSeconds
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.openapi.models.GameInformation
import nl.jalsatra.android.core.openapi.models.JackpotInformation
import nl.jalsatra.android.home.HomeStateUpdater
import nl.jalsatra.android.home.HomeAltStateUpdater
import nl.jalsatra.android.home.HomeViewModel
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime
import java.util.concurrent.TimeUnit

class HomeDrawCountdownHandler(private val viewModel: HomeViewModel, private val forceRefresh: Boolean) :
    (Triple<JackpotInformation, GameInformation, DrawDay>) -> Unit {
    override fun invoke(allData: Triple<JackpotInformation, GameInformation, DrawDay>) {
        val now = OffsetDateTime.now()

        val jackpotInfo = allData.first
        val gameInfo = allData.second
        val drawDayData = allData.third

        // The isBefore and isAfter comparisons are strict, so a draw whose time equals now lands
        // in neither list, and draws with a null drawDateTime are dropped from both.
        val pastDrawDay = DrawDay(drawDayData.drawDetails.filter {
            it.drawDateTime?.isBefore(now) == true
        })

        val futureDrawDay = DrawDay(drawDayData.drawDetails.filter {
            it.drawDateTime?.isAfter(now) == true
        })

        viewModel.drawDaySubject.onNext(pastDrawDay)
        viewModel.refreshSubject.onNext(futureDrawDay)
        viewModel.gameInfoSubject.onNext(gameInfo)
        viewModel.jackpotSubject.onNext(jackpotInfo)

        // Throws NullPointerException if the jackpot has no draw time; the later salesCloseWindow
        // lookups do the same when those fields are missing.
        val drawDate = jackpotInfo.drawDateTime!!
        val nowTime = OffsetDateTime.now()

        // The branches are tried in order and at most one runs; if neither matches, no countdown
        // is set and no interval starts.
        when {
            FeatureFlagRegistry.resolveFlag(GlobalFeatureFlag.USE_MOCK_DATA) -> {
                viewModel.countdownState.value = Countdown(
                    (
                        ZonedDateTime.now()
                            .plusDays(1)
                            .plusHours(2)
                            .plusMinutes(13)
                            .plusSeconds(46)
                            .toEpochSecond()
                    ).utcTimeInSeconds(),
                )
            }
            // Example: a draw on day 100 of the year, with now on day 95 and before the
            // sales-close moment, gives 100 - 95 = 5, which is within the 7-day limit; a draw in
            // the next calendar year fails the year check even if it is only days away.
            viewModel.featureDisabled || (nowTime.isBefore(drawDate.minusSeconds(gameInfo.salesCloseWindow!!.secondsBeforeDraw!!.toLong())) &&
                drawDate.dayOfYear - nowTime.dayOfYear <= 7 &&
                nowTime.year == drawDate.year) -> {
                val drawEpochSecond = drawDate.toEpochSecond()
                val countdownSeconds =
                    drawEpochSecond.utcTimeInSeconds() -
                    gameInfo.salesCloseWindow!!.secondsBeforeDraw!!
                // Displayed countdown is capped at 99:59:59
                viewModel.drawCountdownState.value =
                    Countdown(minOf(countdownSeconds, 359999L))
                viewModel.countdownState.value = Countdown(countdownSeconds)

                // Each tick is mapped to a seconds value, negative values are dropped, and every
                // remaining value goes to CountdownUpdater; completion of the stream triggers
                // onRefresh(false).
                viewModel.salesCountdownDisposable.set(
                    Observable.interval(1, TimeUnit.SECONDS)
                        .map(SecondsUntilSalesCloseMapper(drawEpochSecond, gameInfo))
                        .filter(NonNegativeSecondsFilter)
                        .subscribeOnObserveOnMain()
                        .subscribeBy(
                            onError = CountdownErrorLogger,
                            onComplete = HomeRefreshStopAction(viewModel),
                            onNext = CountdownUpdater(viewModel),
                        ),
                )
            }
        }

        // When featureDisabled is set, drawStateCombined is paired with HomeStateUpdater;
        // otherwise drawStateZip is paired with HomeAltStateUpdater. Both updaters receive the
        // same forceRefresh flag.
        if (viewModel.featureDisabled) {
            viewModel.drawStateDisposable.set(
                viewModel.drawStateCombined
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onNext = HomeStateUpdater(viewModel, forceRefresh),
                    ),
            )
        } else {
            viewModel.drawStateDisposable.set(
                viewModel.drawStateZip
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onNext = HomeAltStateUpdater(viewModel, forceRefresh),
                    ),
            )
        }
    }
}
