/*
 * Fetches one page of draws for an optional date range and tags each response with the page number
 * it came from, so later steps can tell whether more pages follow.
 */
package app.subscription

import io.reactivex.Observable
import nl.jalsatra.android.core.openapi.models.DrawsResponse
import org.threeten.bp.LocalDate

class DrawsPageFetcher(
        private val repository: DrawRepository,
        private val startDate: LocalDate?,
        private val endDate: LocalDate?
) : (Int) -> Observable<Pair<DrawsResponse, Int>> {
    override fun invoke(page: Int): Observable<Pair<DrawsResponse, Int>> {
        // One day is added to endDate, and a null endDate stays null. Each page holds up to 100
        // draws.
        return repository.api.getDraws(startDate, endDate?.plusDays(1), page, 100)
                .toObservable()
                // Pair page number for later use
                .map { Pair(it, page) }
    }
}
