/*
 * Exposes draw data from the api as Rx streams. Each Observable method emits Result.Loading first,
 * then Success values mapped from the api answer; an error becomes a Failure value instead of
 * ending the stream with it. In the Test environment, getDrawsInRange loads pages in order and
 * merges them; elsewhere it delegates to fetchDraws. getLatestDraws returns a plain Single of
 * draws from today, sorted ascending.
 */
package app.subscription

import app.draw.DrawRepository
import app.draw.DrawDay
import app.result.Result
import app.session.EndpointService
import config.Environment
import featureFlags.FeatureFlagRegistry
import featureFlags.GlobalFeatureFlag
import develop.flags.DevelopFeatureFlag
import io.reactivex.Observable
import io.reactivex.Single
import nl.jalsatra.android.core.openapi.apis.DrawApi
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawsResponse
import org.threeten.bp.LocalDate
import rx.RxUtils
import java.util.ArrayList

class DrawRepository(
    val api: DrawRepository,
    private val environment: EndpointService,
) {
    fun getDrawsInRange(from: LocalDate, to: LocalDate?): Observable<Result<DrawsResponse>> {
        return if (environment.currentEnvironment() == Environment.Test) {
            val initialValue = Observable.just<Result<DrawsResponse>>(Result.Loading(isLoading = true))
            // Overflow check of the page index range
            if (0L + 9 > Int.MAX_VALUE) {
                throw IllegalArgumentException("Integer overflow")
            }
            // Page indexes 0 through 9, so at most ten pages are requested.
            val pageIndexes: Observable<Int> = Observable.range(0, 10)
            val pageLoader = DrawsPageFetcher(this, from, to)
            // With concurrency 1, concatMapEager subscribes to one page at a time and emits pages
            // in index order.
            val pages = pageIndexes.concatMapEager({ pageLoader(it) }, 1, Observable.bufferSize())
            // Emits the first page for which HasMorePagesPredicate returns false, then stops, so
            // that last page is still merged.
            val mappedPages = pages.takeUntil { !HasMorePagesPredicate(it) }
            // Seed for the fold: an empty draws array with both numeric fields set to 0.
            val emptyResponse = DrawsResponse(emptyArray<Draw>(), 0L, 0L)
            // reduce emits only once, after the last page, so subscribers see only Loading until
            // every page arrives; an error in any page becomes the single Failure.
            val mergedResponse = mappedPages.reduce(emptyResponse) { merged, page ->
                DrawsMerger(merged, page)
            }
            val resultResponse = mergedResponse.map { DrawsResponseWrapper(it) }
            val remoteFlow = resultResponse.onErrorReturn { Result.Failure(it) }
            initialValue.concatWith(remoteFlow)
        } else {
            fetchDraws(from, to)
        }
    }

    fun getDrawDetails(drawIds: ArrayList<String>): Observable<Result<DrawDay>> {
        val initialValue = Observable.just<Result<DrawDay>>(Result.Loading(isLoading = true))
        val drawDetailResults = api.getDrawDetailResults(drawIds)
        val mappedResults = drawDetailResults.map<Result<DrawDay>> { DrawDetailsMapper(it) }
        val remoteFlow = mappedResults.onErrorReturn { Result.Failure(it) }
        return initialValue.concatWith(remoteFlow)
    }

    fun getDrawDetail(drawId: String): Observable<Result<List<DrawResult>>> {
        val initialValue = Observable.just<Result<List<DrawResult>>>(Result.Loading(isLoading = true))
        val drawDetailResults = api.getDrawDetailResults(listOf(drawId))
        val mappedResults = drawDetailResults.map<Result<List<DrawResult>>> { ListCopyMapper(it) }
        val remoteFlow = mappedResults.onErrorReturn { Result.Failure(it) }
        return initialValue.concatWith(remoteFlow)
    }

    fun getDrawResult(drawId: String): Observable<Result<DrawResult>> {
        val initialValue = Observable.just<Result<DrawResult>>(Result.Loading(isLoading = true))
        // The result of the one requested draw; an empty answer fails the stream.
        val mappedResults = api.getDrawDetailResults(listOf(drawId)).map<Result<DrawResult>> { Result.Success(it.first()) }
        val remoteFlow = mappedResults.onErrorReturn { Result.Failure(it) }
        return initialValue.concatWith(remoteFlow)
    }

    fun fetchDraws(from: LocalDate?, to: LocalDate?): Observable<Result<DrawsResponse>> {
        val initialValue = Observable.just<Result<DrawsResponse>>(Result.Loading(isLoading = true))
        // to is moved one day forward before the call; a null to stays null.
        val draws = api.getDraws(from, to?.plusDays(1), 0, 100)
        val mappedDraws = draws.map<Result<DrawsResponse>> { DrawsResponseMapper(it) }
        val remoteFlow = mappedDraws.onErrorReturn { Result.Failure(it) }
        return initialValue.concatWith(remoteFlow)
    }

    fun getLatestDraws(drawsAmount: Int): Single<List<Draw>> {
        // A limit is passed only when the mock data flag, the temporarily closed mock data flag
        // and a nonzero drawsAmount all hold; otherwise it is null and drawsAmount is not used.
        val drawsLimit = if (FeatureFlagRegistry.resolveFlag(GlobalFeatureFlag.USE_MOCK_DATA)
            && FeatureFlagRegistry.resolveFlag(DevelopFeatureFlag.ENABLE_TEMPORARILY_CLOSED_MOCK_DATA)
            && drawsAmount != 0) drawsAmount else null
        val draws = api.getDraws(
            LocalDate.now(),
            null,
            drawsLimit,
            null,
            DrawApi.Sort_draws.ASC
        )
        return RxUtils.wrapSingle(draws.map { DrawsToListMapper(it) })
    }
}
