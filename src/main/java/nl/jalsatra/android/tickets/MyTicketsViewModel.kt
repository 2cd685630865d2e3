/*
 * Builds the ticket overview shown on the tickets screen. It loads all draws, keeps the newest
 * drawn or closed ones and the open ones, and fetches the user's product orders for each. It also
 * fetches payment statuses when a session is logged in, then folds everything into one list of
 * ProductOrderOverview. onRefresh resets all state, loads the session, and only then subscribes to
 * overviewsObservable on the main thread, passing lists to TicketsListSetter and failures to
 * TicketsErrorHandler. Along the way the chain pushes the carousel draws into drawsSubject, which
 * init turns into navigation items. A failure for one draw is recorded in errorsByDate rather than
 * failing the whole chain.
 */
package nl.jalsatra.android.tickets

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.toLiveData
import app.format.FormatUtils
import provider.ConfigProvider
import common.Quadruple
import app.productorder.DrawWithResults
import drawutils.isClosed
import drawutils.isDrawn
import drawutils.isOpen
import drawutils.relatedDrawCount
import errors.ErrorMapper
import app.lotto.extensions.combineLiveData
import app.lotto.extensions.mapLiveData
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import java.util.ArrayList
import java.util.TreeMap
import logging.Logger
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.api.productorder.MyDrawResultDetailsInfo
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawsResponse
import nl.jalsatra.android.core.openapi.subscription.models.ParticipationAndPaymentStatusByDraw
import nl.jalsatra.android.core.openapi.subscription.models.PaymentStatus
import nl.jalsatra.android.product.ProductOrderOverview
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit
import config.RemoteConfig
import app.subscription.DrawRepository
import app.tickets.ClearDrawErrorsAction
import app.tickets.TicketsErrorHandler
import app.tickets.TicketsListSetter
import app.subscription.ProductOrderRepository
import app.subscription.CheckedDrawResultsStore
import app.subscription.SubscriptionRepository
import app.result.Result
import app.session.AnalyticsService
import app.session.EndpointService
import app.session.HintService
import app.session.SessionService
import app.session.SessionContext

@Suppress("TooManyFunctions", "LargeClass", "LongParameterList")
class MyTicketsViewModel(
    context: Context,
    tokenService: SessionContext,
    analyticsService: AnalyticsService,
    endpointService: EndpointService,
    hintService: HintService,
    config: ConfigProvider<RemoteConfig>,
    drawRepository: DrawRepository,
    sessionService: SessionService,
    productOrderRepository: ProductOrderRepository,
    resultCacheRepository: CheckedDrawResultsStore,
    subscriptionRepository: SubscriptionRepository,
    errorMapper: ErrorMapper,
) : TokenizingViewModel(tokenService, endpointService, errorMapper, analyticsService, config) {
    /**
     * Public so helpers can read it; fetchDrawResult uses it to resolve the alert strings.
     */
    val context: Context = context
    private val hintService = hintService
    private val config = config
    private val sessionService = sessionService
    private val productOrderRepository = productOrderRepository
    private val resultCacheRepository = resultCacheRepository
    private val subscriptionRepository = subscriptionRepository

    /**
     * Read once at construction; the config update subscription in init only refreshes the
     * features, so these two values keep their first config.
     */
    val disclaimerText: String = "${config.current().game.disclaimer} ${config.current().game.gamblingTax}"
    val disclaimerUrl: String = config.current().links.disclaimer

    val isLoading = MutableLiveData<Boolean>(false)
    /**
     * Posted from the overviews chain with the ids of the drawn draws that fall on the newest draw
     * day.
     */
    val previousDrawIds = MutableLiveData<ArrayList<String>>()

    val isUpdating = MutableLiveData(false)
    private val drawNavigationItems = MutableLiveData<List<DrawNavigationData>>(emptyList())

    /**
     * True as soon as the carousel has at least one draw.
     */
    val navigationItems = drawNavigationItems.mapLiveData { drawNavigation ->
        drawNavigation.isNotEmpty()
    }

    val productOrders = MutableLiveData<List<ProductOrderOverview>>()

    val productOrdersAndDraws = productOrders.combineLiveData(drawNavigationItems) { orders, navItems ->
        Pair(orders, navItems)
    }

    val errorState = MutableLiveData<Error>()
    /**
     * Keyed by draw date, so iteration is in date order. Filled by fetchDrawResult and cleared at
     * the start of each refresh.
     */
    val errorsByDate = TreeMap<OffsetDateTime, Error>()
    /**
     * Both features start from the current config and are replaced on each config update in init.
     */
    val myTicketsFeature = MutableLiveData<Feature>().apply {
        value = config.current().features.myTickets
    }
    val ticketScanFeature = MutableLiveData<Feature>().apply {
        value = config.current().features.ticketScanFeature
    }

    /**
     * A BehaviorSubject keeps the latest draw list, so a later subscriber still gets the carousel
     * contents.
     */
    private val drawsSubject = BehaviorSubject.create<List<Draw>>()
    private val drawsLiveData = drawsSubject.toFlowable(BackpressureStrategy.LATEST).toLiveData()

    /**
     * Null orders make find return null, so the value is false until a list with a fully checked
     * draw arrives.
     */
    val hasPreviousResults = productOrders.mapLiveData { orders ->
        orders?.find {
            resultCacheRepository.hasAllCheckedResults(it.draw.drawId, it.getProductOrderIds())
        } != null
    }

    /**
     * Built once here; each refresh subscribes to this same chain again.
     */
    private val overviewsObservable: Observable<List<ProductOrderOverview>> =
        drawRepository.fetchDraws(null, null)
            .flatMap<DrawsResponse> {
                // Loading emits nothing, so only a Success moves on, while a Failure ends the
                // chain with its error.
                when (it) {
                    is Result.Success -> Observable.just(it.data)
                    is Result.Failure -> Observable.error(it.throwable)
                    is Result.Loading -> Observable.empty()
                }
            }
            .map { apiResponse ->
                val indexedDraws = apiResponse.draws?.sortedBy { it.drawDateTime } ?: emptyList()
                // Draws are sorted ascending, so these are at most the two latest drawn or closed
                // draws, oldest first.
                val newestDraws = indexedDraws.filter { it.isDrawn() || it.isClosed() }.takeLast(2)
                val openDraws =
                    indexedDraws.filter { it.isOpen() }.take(config.current().game.maxDrawsPerOrder)

                // Throwing inside map turns into onError, which reaches TicketsErrorHandler. Past
                // these checks both lists are non-empty, so the last() and firstOrNull() calls
                // below find a draw.
                if (newestDraws.isEmpty()) throw DrawsNotFoundException("No previous draws")
                if (openDraws.isEmpty()) throw DrawsNotFoundException("No open draws")

                // ids of the draws on the first day after sorting the last two drawn draws by day
                val drawsAtNewestDate =
                    indexedDraws.filter { it.isDrawn() }.takeLast(2).groupBy { draw ->
                        draw.drawDateTime?.truncatedTo(ChronoUnit.DAYS)
                    }.toSortedMap(compareByDescending<OffsetDateTime?> { it })
                        .entries.firstOrNull()
                // postValue is used because this map runs before the observeOn in onRefresh, on
                // whatever thread the repository emits. For example, drawn draws on Monday and
                // Tuesday group into two days; descending order puts Tuesday first, so only
                // Tuesday's id is posted. Two drawn draws on the same day yield both ids.
                previousDrawIds.postValue(
                    drawsAtNewestDate?.value?.let { draws -> ArrayList(draws.map { it.drawId!! }) },
                )

                // When relatedDrawCount reports at most one related draw for the newest one, only
                // that newest draw is kept; otherwise both stay.
                val finalNewestDraws = if (relatedDrawCount(newestDraws, newestDraws.lastOrNull()) <= 1) {
                    listOf(newestDraws.last())
                } else {
                    newestDraws
                }
                Pair(finalNewestDraws, openDraws)
            }.flatMap { myDraws ->
                val (previousDraws, upcomingDraws) = myDraws
                // Each fetch turns failures into empty results, so one failing draw does not fail
                // the zip. A Result.Empty completes without a value, however, and then the zip
                // emits nothing.
                val previousResults = Observable.zip(previousDraws.map { fetchDrawResult(it) }) { results: Array<Any> ->
                    results.map { it as DrawWithResults }
                }
                // Closed but not yet drawn previous draws. The count is subtracted from
                // drawsRemaining, together with the one draw buildDrawResults already takes off,
                // when results are projected onto upcoming draws.
                val notDrawnCount = previousDraws.count { !it.isDrawn() }
                // Only the first open draw is fetched; buildDrawResults then derives the results
                // for the later open draws from it.
                val upcomingResults = fetchDrawResult(upcomingDraws.firstOrNull()).map {
                    buildDrawResults(it, upcomingDraws, notDrawnCount)
                }
                // Statuses are requested only for a logged-in session and cover both previous and
                // upcoming draws; otherwise an empty list lets the zip proceed.
                val paymentStatuses: Observable<List<ParticipationAndPaymentStatusByDraw>> =
                    if (sessionService.isLoggedIn()) {
                        val allDraws = ArrayList<Draw>()
                        allDraws.addAll(previousDraws)
                        allDraws.addAll(upcomingDraws)
                        if (allDraws.isNotEmpty()) {
                            subscriptionRepository.getParticipatingSubscriptions(allDraws).toObservable()
                        } else {
                            Observable.just(emptyList())
                        }
                    } else {
                        Observable.just(emptyList())
                    }
                // The zip waits for one value from each source and bundles them, with the draw
                // pair, into a Quadruple.
                Observables.zip(previousResults, upcomingResults, paymentStatuses) { previous, upcoming, statuses ->
                    Quadruple(myDraws, previous, upcoming, statuses)
                }
            }
            .map {
                val myDraws = it.first
                val previousResults = it.second
                val upcomingResults = it.third
                val paymentStatuses = it.fourth
                val (previousDraws, upcomingDraws) = myDraws
                // Size mismatches are only logged; processing goes on by index, and getOrNull
                // skips surplus results.
                if (previousResults.size > previousDraws.size) {
                    Logger.warn(
                        "We have more previous draw results (${previousResults.size}) than we have previous draws (" +
                            "${previousDraws.size}), and is a bit weird",
                    )
                }
                if (upcomingResults.size > upcomingDraws.size) {
                    Logger.warn(
                        "We have more upcoming draw results (${upcomingResults.size}) than we have upcoming draws (" +
                            "${upcomingDraws.size}), and is a bit weird",
                    )
                }
                // the last previous draw followed by all upcoming draws
                drawsSubject.onNext(listOf(previousDraws.last(), *upcomingDraws.toTypedArray()))
                // Built in display order: previous draw overviews first, then upcoming ones.
                val resultList =
                    ArrayList<ProductOrderOverview>()

                // Previous draws only attach a NOT_PAID status, whereas upcoming draws below
                // attach any status for the draw. The clear runs after each add, so when the next
                // draw is today the list is empty once this loop ends.
                previousResults.forEachIndexed { index, result ->
                    if (result.isNotEmpty) {
                        val draw = previousDraws.getOrNull(index)
                        if (draw != null) {
                            val drawCount = relatedDrawCount(previousDraws, draw)
                            val paymentStatus = paymentStatuses.firstOrNull { status ->
                                status.drawId == draw.drawId && status.paymentStatus == PaymentStatus.NOT_PAID
                            }
                            resultList.add(ProductOrderOverview.ProductOrderFactory.fromDraw(draw, result, drawCount, null, paymentStatus))
                        }
                        val nextDraw = upcomingDraws.firstOrNull()
                        if (nextDraw != null) {
                            // results of earlier draws are not shown on the day of the next draw
                            if (nextDraw.drawDateTime?.toLocalDate()?.isEqual(LocalDate.now()) == true) {
                                resultList.clear()
                            }
                        }
                    }
                }

                // Index 0 is always added. Index 1 and later decide, from the overview before
                // them, whether the draw gets its own entry or the earlier entry's count is
                // changed.
                upcomingResults.forEachIndexed { index, result ->
                    val draw = upcomingDraws.getOrNull(index)
                    if (draw != null) {
                        // A var because the index 2 and later branches decrement it before handing
                        // it to the earlier overview.
                        var drawCount = relatedDrawCount(upcomingDraws, draw)
                        val paymentStatus = paymentStatuses.firstOrNull { status -> status.drawId == draw.drawId }
                        when (index) {
                            0 -> {
                                resultList.add(ProductOrderOverview.ProductOrderFactory.fromDraw(draw, result, drawCount, null, paymentStatus))
                            }
                            // An empty result after an overview without tickets zeroes that
                            // overview's count. Otherwise a new overview is added only if it has
                            // non-partial tickets, else the earlier one is zeroed. With drawCount
                            // 3 both counts are 3; with drawCount 1 they are 0 and 1.
                            1 -> {
                                val previousOverview = resultList.last()
                                if (previousOverview.tickets.isEmpty() && !result.isNotEmpty) {
                                    setOverviewCount(previousOverview, 0)
                                } else {
                                    val overview = if (drawCount > 1) {
                                        ProductOrderOverview.ProductOrderFactory.fromDraw(draw, result, drawCount, drawCount, paymentStatus)
                                    } else {
                                        ProductOrderOverview.ProductOrderFactory.fromDraw(draw, result, 0, drawCount, paymentStatus)
                                    }
                                    if (overview.nonPartialTickets.isNotEmpty()) {
                                        resultList.add(overview)
                                    } else {
                                        setOverviewCount(previousOverview, 0)
                                    }
                                }
                            }
                            else -> {
                                // For example, with drawCount 3 and a non-empty result, a new
                                // overview is added with 3 and the earlier one is set to 2, its
                                // old count moving to actualDrawCount.
                                val previousOverview = resultList.last()
                                if (result.isNotEmpty) {
                                    if (drawCount > 1) {
                                        resultList.add(
                                            ProductOrderOverview.ProductOrderFactory.fromDraw(draw, result, drawCount, drawCount, paymentStatus),
                                        )
                                        drawCount--
                                        setOverviewCount(previousOverview, drawCount)
                                    } else {
                                        resultList.add(
                                            ProductOrderOverview.ProductOrderFactory.fromDraw(draw, result, 0, drawCount, paymentStatus),
                                        )
                                    }
                                } else if (drawCount > 2) {
                                    setOverviewCount(previousOverview, 0)
                                } else if (resultList.size > 0 && previousOverview.tickets.isNotEmpty()) {
                                    // An overview is built from an empty result only when a
                                    // payment status exists for the draw.
                                    val overview = if (paymentStatus != null) {
                                        if (drawCount > 1) {
                                            ProductOrderOverview.ProductOrderFactory.fromDraw(draw, result, drawCount, drawCount, paymentStatus)
                                                .also { created ->
                                                    resultList.add(created)
                                                    drawCount--
                                                    setOverviewCount(previousOverview, drawCount)
                                                }
                                        } else {
                                            ProductOrderOverview.ProductOrderFactory.fromDraw(draw, result, 0, drawCount, paymentStatus)
                                                .also { created -> resultList.add(created) }
                                        }
                                    } else {
                                        null
                                    }
                                    // A missing overview, or one without non-partial tickets,
                                    // returns from the whole map lambda at once, so later upcoming
                                    // draws are not processed.
                                    if (overview?.nonPartialTickets.isNullOrEmpty() || overview == null) {
                                        return@map resultList
                                    }
                                }
                            }
                        }
                    }
                }
                resultList
            }

    init {
        // The carousel's draws: the last previous draw and the upcoming ones the overviews were built for.
        disposables += drawsSubject.subscribeBy { draws -> drawNavigationItems.postValue(draws.map { DrawNavigationData(it, null) }) }
        disposables += config.configUpdates().subscribeBy(
            onError = {
                Logger.error(it, "Unable to update 'myTickets' and 'ticketScan' features based on config update.")
            },
            onNext = { config ->
                myTicketsFeature.value = config.features.myTickets
                ticketScanFeature.value = config.features.ticketScanFeature
                this.isUpdating.value = myTicketsFeature.value?.let {
                    // Marks the app as updating only when the feature is disabled and carries both
                    // a button title and a URL.
                    it.disabled && it.buttonTitle != null && it.buttonURL != null
                } ?: false
            },
        )
    }

    /**
     * Clears every output first, so the screen shows loading with no stale orders or errors while
     * the session loads.
     */
    override fun onRefresh(isManualRefresh: Boolean) {
        productOrders.value = null
        isLoading.value = true
        errors.value = null
        errorsByDate.clear()
        isUpdating.value = false
        // The overviews are subscribed only after the session loads, so
        // sessionService.isLoggedIn() in the chain sees the new session. Both subscriptions are
        // added to disposables.
        disposables += sessionService.loadSession()
            .doOnSuccess {
                // The setters write LiveData values, so the results, which arrive on the network threads, are
                // handed on to the main thread.
                disposables += overviewsObservable.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                    onError = { isLoading.postValue(false); TicketsErrorHandler(this)(it) },
                    onComplete = ClearDrawErrorsAction(this),
                    onNext = TicketsListSetter(this),
                )
            }
            .subscribeBy(onError = { isLoading.postValue(false); TicketsErrorHandler(this)(it) })
    }

    /**
     * A null draw yields one empty DrawWithResults right away. For a real draw, any failure
     * becomes an empty result so the caller's zip still gets a value.
     */
    fun fetchDrawResult(draw: Draw?): Observable<DrawWithResults> =
        draw?.let {
            val drawId = it.drawId!!
            productOrderRepository.fetchMyProductOrders(drawId)
                .flatMap<DrawWithResults> { resource ->
                    when (resource) {
                        is Result.Success -> Observable.just(resource.data)
                        is Result.Failure -> Observable.error(resource.throwable)
                        is Result.Loading -> Observable.empty()
                    }
                }
                .onErrorReturn { throwable ->
                    if (errors.value == null) {
                        val feature = myTicketsFeature.value
                        if (feature != null && !feature.disabled) {
                            val drawDateTime = it.drawDateTime!!
                            val description = context.getString(R.string.draw_alert_error_description)
                            val title = context.getString(
                                R.string.draw_alert_error_title,
                                FormatUtils.formatDate(it.drawDateTime),
                            )
                            errorsByDate[drawDateTime] = Error(throwable, description, title)
                        }
                    }
                    DrawWithResults(null, emptyList())
                }
        } ?: Observable.just(
            DrawWithResults(
                null,
                listOf(),
            ),
        )

    /**
     * Keeps the previous drawCount in actualDrawCount before overwriting it. For example, a count
     * of 3 set to 0 leaves actualDrawCount 3 and drawCount 0.
     */
    private fun setOverviewCount(
        overview: ProductOrderOverview,
        count: Int,
    ) {
        overview.actualDrawCount = overview.drawCount
        overview.drawCount = count
    }

    /**
     * Extends Throwable directly, not Exception, and reaches TicketsErrorHandler through onError.
     */
    class DrawsNotFoundException(message: String) : Throwable(message)

    companion object {
        /**
         * Returns the given result followed by one projected result for each later draw in the
         * list, built recursively. Each step finds the first draw after the current result's draw
         * and copies the tickets with drawsRemaining reduced by 1 plus userWinnings, dropping any
         * that reach zero. Later steps pass 0. A result without a draw yields just itself.
         */
        fun buildDrawResults(
            result: DrawWithResults,
            draws: List<Draw>,
            userWinnings: Int,
        ): List<DrawWithResults> {
            // Relies on draws being in ascending date order, so this is the next draw after the
            // result's draw.
            val nextDraw =
                draws.firstOrNull {
                    result.draw?.drawDateTime?.isBefore(
                        it.drawDateTime,
                    ) ?: false
                }

            val nextDrawResults = nextDraw?.let { draw ->
                DrawWithResults(
                    DrawResult(
                        drawId = draw.drawId,
                        drawType = draw.type,
                        drawDateTime = draw.drawDateTime,
                        drawStatus = draw.status,
                    ),
                    result.results
                        .map {
                            val myDrawResultDetails = it.myDrawResultDetails
                            // drawsRemaining must be set, or the non-null assertion throws.
                            val productOrderDetails = myDrawResultDetails.productOrderDetails?.let { details ->
                                details.copy(drawsRemaining = details.drawsRemaining!! - 1 - userWinnings)
                            }
                            MyDrawResultDetailsInfo(
                                it.retailTicketId,
                                myDrawResultDetails.copy(productOrderDetails = productOrderDetails),
                            )
                        }.filter {
                            (it.myDrawResultDetails.productOrderDetails?.drawsRemaining ?: 0) > 0
                        },
                )
            }

            // For example, draws A, B and C, with a ticket on A that has 3 draws remaining and
            // userWinnings 0, give A, then B with 2, then C with 1. With userWinnings 1, B gets 1
            // and C still appears, but with no tickets. The recursion ends because each step only
            // moves to a later draw.
            return if (nextDrawResults != null) {
                mutableListOf(result).apply { addAll(buildDrawResults(nextDrawResults, draws, 0)) }
            } else {
                listOf(result)
            }
        }
    }
}
