/*
 * Loads two draw lists when created and exposes them, and their pair, as LiveData for a results
 * screen. One request keeps draws open for sales now, sorted by date and capped by the remote
 * config's maxDrawsPerOrder. The other fetches draws from the first day of the month one year back
 * until today and keeps the published or closed-for-sales ones. drawPairs merges both lists, so
 * observers see whichever list arrived last next to the other. Both subscriptions go into
 * disposables, and onDrawSelected sends a tapped draw's overview to the order event or the
 * previous event.
 */
package app.results

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.draws.isClosedForSalesNow
import app.draws.isOpenForSalesNow
import app.draws.isPublished
import app.lotto.extensions.singleSubscribeOnObserveOnMain
import app.lotto.extensions.subscribeOnObserveOnMain
import app.result.Result
import app.subscription.CheckedDrawResultsStore
import app.subscription.DrawRepository
import app.subscription.ProductOrderRepository
import provider.ConfigProvider
import config.RemoteConfig
import viewmodel.LoadState
import livedata.SingleLiveEvent
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawsResponse
import nl.jalsatra.android.product.ProductOrderOverview
import base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.threeten.bp.LocalDate
import logging.Logger

class DrawResultsViewModel(
    drawRepository: DrawRepository,
    private val resultCacheRepository: CheckedDrawResultsStore,
    private val productOrderRepository: ProductOrderRepository,
    private val config: ConfigProvider<RemoteConfig>
) : BaseViewModel() {

    val state = MutableLiveData<LoadState>().apply { value = LoadState.Loading }
    val orderDraws = MutableLiveData<List<Draw>>()
    val previousDraws = MutableLiveData<List<Draw>>()
    /**
     * first holds previous draws and second holds order draws. Each source replaces only its own
     * slot and copies the other slot from the current value, which is null until that list has
     * arrived.
     */
    val drawPairs = MediatorLiveData<Pair<List<Draw>?, List<Draw>?>>()
    val orderOverview = SingleLiveEvent<ProductOrderOverview>()
    val previousOverview = SingleLiveEvent<ProductOrderOverview>()

    init {
        drawPairs.addSource(previousDraws) { previous ->
            drawPairs.value = Pair<List<Draw>?, List<Draw>?>(
                previous,
                drawPairs.value?.second
            )
        }
        drawPairs.addSource(orderDraws) { order ->
            drawPairs.value = Pair<List<Draw>?, List<Draw>?>(
                drawPairs.value?.first,
                order
            )
        }

        // Errors are mapped to Result.Failure, so failures reach onSuccess and return early
        // without setting orderDraws, which leaves the empty onError handler unused for request
        // errors.
        drawRepository.getLatestDraws(0)
            .map<Result<List<Draw>>> { Result.Success(it) }
            .onErrorResumeNext { Single.just(Result.Failure(it)) }
            .singleSubscribeOnObserveOnMain()
            .subscribeBy(
                onError = { },
                onSuccess = { result ->
                    val draws = (result as? Result.Success<List<Draw>>)?.data ?: return@subscribeBy
                    val filteredForOpenForSales = draws
                        .filter { it.isOpenForSalesNow() }
                        .sortedWith(DrawDateOrderComparator)
                        .take(config.get().game.maxDrawsPerOrder)
                    orderDraws.value = filteredForOpenForSales
                }
            ).addTo(disposables)

        // Day 1 of the current month one year back, so the range covers twelve full months plus
        // the current month up to today.
        val startDate = LocalDate.now().minusYears(1).withDayOfMonth(1)
        val endDate = LocalDate.now()
        // Failures become stream errors and are only logged by onError, and a null draw list
        // becomes an empty list.
        drawRepository.getDrawsInRange(startDate, endDate)
            // A loading result emits nothing and completes
            .flatMap<DrawsResponse> { result ->
                when (result) {
                    is Result.Success -> Observable.just(result.data)
                    is Result.Failure -> Observable.error(result.throwable)
                    is Result.Loading -> Observable.empty()
                }
            }
            .map { apiResponse ->
                apiResponse.draws
                    ?.sortedWith(DrawDateComparator)
                    ?.filter { draw -> draw.isPublished() || draw.isClosedForSalesNow() }
                    .orEmpty()
            }
            .subscribeOnObserveOnMain()
            .subscribeBy(
                onError = { error -> Logger.error(error, "Fetching previous draw results has failed!") },
                onNext = { items ->
                    if (items.isNotEmpty()) {
                        // An empty list leaves previousDraws untouched, so drawPairs keeps its
                        // earlier first slot.
                        previousDraws.value = items
                    }
                }
            )
            .addTo(disposables)
    }

    /** A draw day picked in the calendar: the draw's overview, as an order while it is open for sales. */
    fun onDrawSelected(draw: Draw?) {
        // A null selection posts nothing.
        draw ?: return
        val overview = ProductOrderOverview.ProductOrderFactory.fromDraw(draw, null, 0, null, null)
        (if (draw.isOpenForSalesNow()) orderOverview else previousOverview).value = overview
    }
}
