/*
 * Drives a ticket-results screen for one draw. It exposes LiveData for the load state, the
 * displayed overview, the no-tickets flag and the draw date text. selectDraw, selectOverview and
 * loadWithDrawIds set drawId and selectedIndex, refresh the account, and then either fetch product
 * orders through loadMyDrawResults or apply a given overview. applyOverview is the common end
 * point: it publishes the overview, canRetry and hasNoTickets, then sets the state to Content. A
 * login change seen in init triggers refreshOverview, but only once drawId has been set.
 */
package nl.jalsatra.android.tickets.overview

import android.content.Context
import nl.jalsatra.android.product.ProductOrderOverviews
import androidx.lifecycle.MutableLiveData
import config.RemoteConfig
import app.injection.AppConstants
import app.lotto.extensions.combineLiveData
import app.lotto.extensions.singleSubscribeOnObserveOnMain
import app.lotto.extensions.subscribeOnObserveOnMain
import app.format.FormatUtils
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import livedata.SingleLiveEvent
import logging.Logger
import errors.ErrorMapper
import nl.delotto.lotto.R
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.product.ProductOrderOverview
import org.threeten.bp.OffsetDateTime
import provider.ConfigProvider
import app.subscription.CheckedDrawResultsStore
import app.subscription.ContentRepository
import app.subscription.DrawRepository
import app.subscription.ProductOrderRepository
import app.subscription.SubscriptionRepository
import app.result.Result
import app.session.AnalyticsService
import app.session.EndpointService
import app.session.ImageService
import app.session.SessionContext
import app.session.SessionService
import viewmodel.LoadState

class TicketsResultOverviewViewModel(
    analyticsService: AnalyticsService,
    tokenService: SessionContext,
    endpointService: EndpointService,
    val sessionService: SessionService,
    val config: ConfigProvider<RemoteConfig>,
    imageService: ImageService,
    val cmsRepository: ContentRepository,
    drawRepository: DrawRepository,
    private val resultCacheRepository: CheckedDrawResultsStore,
    private val subscriptionRepository: SubscriptionRepository,
    private val productOrderRepository: ProductOrderRepository,
    errorMapper: ErrorMapper
) : TokenizingViewModel(
    tokenService = tokenService,
    endpointService = endpointService,
    errorMapper = errorMapper,
    analyticsService = analyticsService,
    configSubject = config
) {

    /**
     * Recomputed in applyOverview: true when the overview has an add-on ticket or is eligible for
     * multi-draw.
     */
    val canRetry = MutableLiveData<Boolean?>().apply { value = false }
    /**
     * Starts as Loading. applyOverview moves it to Content, and failed fetches move it to Error.
     */
    val state = MutableLiveData<LoadState>().apply { value = LoadState.Loading }
    /**
     * Read by loadMyDrawResults and by the id checks in its callbacks. Reading it before any
     * setter has run throws, which is why init checks isInitialized.
     */
    lateinit var drawId: String
    /**
     * Passed as the order argument to fromMyDrawResults when a fetched result is turned into an
     * overview.
     */
    var selectedIndex: Int = 0
    val isRefreshing = MutableLiveData(false)
    val overview =
        MutableLiveData<ProductOrderOverview?>()
    val hasNoTickets = MutableLiveData<Boolean?>()
    val combinedOverviewAndFlag = overview.combineLiveData(hasNoTickets) { o, f -> o to f }

    val drawDateText = MutableLiveData<String>()
    val draw = MutableLiveData<Draw>()
    /**
     * Seeded from the session at construction. Both init and updateLoginState compare against it
     * to detect a change.
     */
    val isLoggedIn: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>().apply { value = sessionService.isLoggedIn() }
    val sessionChanged = SingleLiveEvent<Boolean?>()
    /**
     * Set from scanResult in loadWithDrawIds and copied back into scanResult by applyOverview.
     * When true, it skips the subscription lookup in loadMyDrawResults and keeps refreshOverview
     * from fetching again.
     */
    var fromOrder: Boolean = false
    /**
     * Only loadWithDrawIds sets this. While it is null or empty, applyOverview always reports no
     * tickets.
     */
    private var drawIds: ArrayList<String>? = null

    init {

        compositeDisposable += sessionService.accountDetailsChanges.subscribeOnObserveOnMain().subscribeBy(
            onNext = {
                val isLoggedInCurrent = sessionService.isLoggedIn()
                val updateValue = isLoggedIn.value != isLoggedInCurrent
                if (updateValue) {
                    isLoggedIn.value = isLoggedInCurrent
                    // refreshOverview can reach loadMyDrawResults, which reads drawId, so it is
                    // skipped until a draw is selected.
                    if (::drawId.isInitialized) this.refreshOverview()
                    sessionChanged.value = isLoggedInCurrent
                }
            },
        )
    }

    fun selectDraw(index: Int, id: String?) {
        // A null or blank id leaves the selection unchanged and starts no load.
        if (!id.isNullOrBlank()) {
            drawId = id
            selectedIndex = index
            // doAfterTerminate runs the load whether the account refresh succeeds or fails. The
            // empty onError only keeps a failure from going unhandled.
            compositeDisposable += sessionService.refreshAccount().doAfterTerminate {
                loadMyDrawResults()
            }.subscribeBy(onError = {})
        }
    }

    fun selectOverview(productOrderOverview: ProductOrderOverview) {
        // Throws if the overview's draw has no id.
        drawId = productOrderOverview.draw.drawId!!
        // Prefers actualDrawCount and falls back to drawCount when it is null.
        selectedIndex = productOrderOverview.actualDrawCount ?: productOrderOverview.drawCount
        // Clears the previous results so observers show nothing until the account refresh ends and
        // applyOverview runs.
        this.errors.value = null
        this.hasNoTickets.value = null
        this.overview.value = null

        compositeDisposable += sessionService.refreshAccount().doAfterTerminate {
            applyOverview(productOrderOverview)
        }.subscribeBy(onError = {})
    }

    /**
     * Same check as the init subscription, but it does not trigger a refresh.
     */
    fun updateLoginState() {
        val isLoggedInValue = isLoggedIn.value
        val isLoggedInTotally = sessionService.isLoggedIn()
        if (isLoggedInValue != isLoggedInTotally) {
            isLoggedIn.value = isLoggedInTotally
            sessionChanged.value = isLoggedInTotally
        }
    }

    fun loadOverviewAsync(overview: ProductOrderOverview?) {
        // A null overview changes nothing, not even the state.
        if (overview == null) return
        state.value = LoadState.Loading

        // Re-emits the given overview through subscribeOnObserveOnMain so that applyOverview runs
        // on the main thread after Loading has been shown.
        compositeDisposable += Observable.just(overview)
            .subscribeOnObserveOnMain()
            .subscribeBy(
                onNext = {
                    applyOverview(it)
                },
            )
    }

    fun loadMyDrawResults() {
        compositeDisposable += productOrderRepository.fetchMyProductOrders(drawId)
            .subscribeOnObserveOnMain()
            .subscribeBy(
                onNext = { result ->
                    this.state.value = when (result) {
                        is Result.Failure -> LoadState.Error
                        else -> LoadState.Loading
                    }

                    when (result) {
                        is Result.Loading -> {
                            // Clears stale results while the fetch is still in progress.
                            errors.value = null
                            hasNoTickets.value = null
                            this.overview.value = null
                        }
                        is Result.Success -> {

                            // draw.draw may be null, so every field copied into the Draw below may
                            // be null.
                            val draw = result.data

                            val id = drawId
                            val order = selectedIndex
                            val isLoggedIn = sessionService.isLoggedIn()
                            val fromOrder = this.fromOrder

                            // Logged-in users not coming from an order must wait for the
                            // subscription lookup to succeed before the overview is applied. All
                            // other users get it applied straight away.
                            if (isLoggedIn && !fromOrder) {
                                val myDraw = listOf(
                                    Draw(
                                        draw.draw?.drawId,
                                        draw.draw?.drawDateTime,
                                        draw.draw?.drawStatus,
                                        draw.draw?.drawType,
                                    ),
                                )

                                compositeDisposable += subscriptionRepository.getParticipatingSubscriptions(myDraw)
                                    .singleSubscribeOnObserveOnMain()
                                    .subscribeBy(onSuccess = {
                                        // Skip results for a draw that is no longer selected
                                        if (id == drawId) {
                                            this.applyOverview(
                                                ProductOrderOverview.ProductOrderFactory.fromMyDrawResults(
                                                    draw,
                                                    order,
                                                    productOrders = null,
                                                ),
                                            )
                                        }
                                    }, onError = {
                                        Logger.error(it, "Unable to 'getParticipatingSubscriptions'.")
                                        if (id == drawId) {
                                            // An error only marks the screen as failed if the user
                                            // has not switched to another draw in the meantime.
                                            this.state.value = LoadState.Error
                                        }
                                    })
                            } else {
                                this.applyOverview(
                                    ProductOrderOverview.ProductOrderFactory.fromMyDrawResults(
                                        draw,
                                        order,
                                        productOrders = null,
                                    ),
                                )
                            }
                        }
                        is Result.Failure -> errors.value = errorMapper.mapError(result.throwable)
                    }
                },
                onError = {
                    Logger.error(it, "Unable to 'getMyDrawResults'.")
                    this.state.value = LoadState.Error
                },
            )
    }

    /**
     * Copies every field shown from value, but scanResult comes from fromOrder rather than from
     * value.
     */
    fun applyOverview(value: ProductOrderOverview) {
        this.overview.value = ProductOrderOverview(
            productOrderId = value.productOrderId,
            scanResult = fromOrder,
            draw = value.draw,
            myDrawResults = value.myDrawResults,
            myDrawResultDetailsInfo = value.myDrawResultDetailsInfo,
            drawCount = value.drawCount,
            actualDrawCount = value.actualDrawCount,
            readBarcode = value.readBarcode,
            tickets = value.tickets,
            replayableTickets = value.replayableTickets,
        )

        canRetry.value = ProductOrderOverviews.hasAddOnTicket(value) || ProductOrderOverviews.isEligibleForMultiDraw(value)

        var displayNoTickets = false

        // Ends as false only when all three hold: nonPartialTickets is non-empty, drawIds contains
        // this draw id, and hasAllCheckedResults returns false. For example, with drawIds = null
        // and one ticket, the flag is true.
        if (value.nonPartialTickets.isEmpty()) {
            displayNoTickets = true
        } else if (drawIds?.isNotEmpty() == true && drawIds?.contains(value.draw.drawId) == true) {
            val hasNotAllChecked =
                transactionAllChecked(value.draw.drawId, value.getProductOrderIds())
            if (hasNotAllChecked) {
                displayNoTickets = true
            }
        } else {
            displayNoTickets = true
        }

        hasNoTickets.value = displayNoTickets

        // Set last, so it follows the overview and flag updates above.
        state.value = LoadState.Content
    }

    private fun transactionAllChecked(drawId: String?, orderId: List<String>): Boolean {
        // Returns hasAllCheckedResults for the draw and the overview's product order ids.
        // applyOverview treats true as a reason to show no tickets.
        return resultCacheRepository.hasAllCheckedResults(drawId, orderId)
    }

    fun loadWithDrawIds(
        productOrderOverview: ProductOrderOverview,
        refreshing: Boolean,
        drawIdsList: ArrayList<String>?,
        orderIds: List<DrawNavigationData>?,
    ) {
        this.selectedIndex = productOrderOverview.actualDrawCount ?: productOrderOverview.drawCount
        val txId = productOrderOverview.draw.drawId!!
        this.drawId = txId
        this.fromOrder = productOrderOverview.scanResult
        // This list gates the ticket check in applyOverview for every later apply.
        drawIds = drawIdsList

        // True only when refreshing is false and orderIds is non-null and non-empty. For example,
        // refreshing=false with one item gives true, while refreshing=false with null gives false.
        this.isRefreshing.value = refreshing.not() && !(orderIds?.isEmpty() ?: true)

        // As in selectOverview, the overview is applied after the account refresh ends, whether it
        // failed or not.
        compositeDisposable += sessionService.refreshAccount().doAfterTerminate {
            this.applyOverview(productOrderOverview)
        }.subscribeBy(onError = {})
    }

    fun refreshOverview(): Unit {
        val value = this.overview.value
        // A null overview counts as not empty here, so it takes the else branch.
        val isEmpty = value != null && value.tickets.isEmpty()

        if (isEmpty) {
            loadMyDrawResults()
        } else {
            val refreshedThroughOrder = fromOrder
            if (!refreshedThroughOrder) { // If was not refreshed through an order (so was refreshed through known results) request results again
                // Also runs when value is null and fromOrder is false.
                loadMyDrawResults()
            } else {
                // if was retrieved through an order, don't load again
                this.loadOverviewAsync(this.overview.value)
            }
        }
    }

    fun formatDrawDate(time: OffsetDateTime?, shortFormat: Boolean, context: Context?): Unit {
        // A null time leaves drawDateText unchanged.
        if (time == null) return

        val result = when (shortFormat) {
            true -> {
                // A null context or missing resources counts as not a small screen, so the full
                // date format is used.
                val isSmallScreen =
                    (context?.resources?.getBoolean(R.bool.is_small_screen)) ?: false
                if (isSmallScreen) {
                    FormatUtils.shortDateFormat.format(
                        time,
                    ).lowercase(AppConstants.DUTCH_LOCALE)
                } else {
                    FormatUtils.fullDateFormat.format(time).lowercase(AppConstants.DUTCH_LOCALE)
                }
            }
            else -> FormatUtils.monthYearLong.format(time).lowercase(AppConstants.DUTCH_LOCALE)
        }

        this.drawDateText.value = result
    }
}
