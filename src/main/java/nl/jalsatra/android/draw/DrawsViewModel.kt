/*
 * Turns the latest list of draws pushed into drawsSubject into a DrawsState exposed as LiveData.
 * The ViewModel also holds a loading flag and a countdown timer that the views set.
 */
package nl.jalsatra.android.draw

import android.os.CountDownTimer
import app.session.AnalyticsService
import androidx.lifecycle.toLiveData
import app.draws.isClosedForSalesNow
import app.draws.isOpenForSalesNow
import app.draws.isResultsPending
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.BehaviorSubject
import livedata.SingleLiveEvent
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.openapi.models.Draw
import org.threeten.bp.OffsetDateTime

class DrawsViewModel(analyticsService: AnalyticsService) : TrackingViewModel(
    analyticsService
) {

    /**
     * A BehaviorSubject replays the last list to each new subscriber, so an observer that attaches
     * later still gets a state.
     */
    val drawsSubject = BehaviorSubject.create<List<Draw>>()
    /**
     * Uses the first open draw and the first closed draw. With no open draw the state is Empty.
     * Once now is past the closed draw's time it is Results, or Pending while results are pending.
     * Otherwise it is Upcoming, which also covers the case of no closed draw.
     */
    val draws = drawsSubject
        .map { draws ->
            val openForSales = draws.firstOrNull { it.isOpenForSalesNow() }
            if (openForSales != null) {
                val closedForSales = draws.firstOrNull { it.isClosedForSalesNow() }
                val now = OffsetDateTime.now()

                // Results available
                if (closedForSales != null && now.isAfter(closedForSales.drawDateTime) && !closedForSales.isResultsPending()) {
                    DrawsState.Results(closedForSales, openForSales)
                } else if (closedForSales != null && now.isAfter(closedForSales.drawDateTime) && closedForSales.isResultsPending()) {
                    DrawsState.Pending(openForSales)
                } else {
                    DrawsState.Upcoming(openForSales)
                }
            } else {
                DrawsState.Empty()
            }
        }
        .toFlowable(BackpressureStrategy.LATEST)
        .toLiveData()

    val loadingState = SingleLiveEvent<Boolean>()

    /** The countdown running for the draws; the countdown actions cancel it when they end. */
    lateinit var countdownTimer: CountDownTimer
}
