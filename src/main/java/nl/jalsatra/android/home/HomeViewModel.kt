package nl.jalsatra.android.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import app.countdown.Countdown
import app.draw.DrawDay
import app.lottery.ui.ApiResultToObservableMapper
import app.lottery.ui.CurrentDrawErrorHandler
import app.lottery.ui.CurrentDrawResultHandler
import app.lottery.ui.CountdownUpdater
import app.lottery.ui.HomeBatchErrorHandler
import app.lottery.ui.HomeCountdownStopAction
import app.lottery.ui.HomeDataCombiner
import app.lottery.ui.HomeDrawCountdownHandler
import app.lottery.ui.NextDrawErrorHandler
import app.lottery.ui.NextDrawResultHandler
import app.lottery.ui.NonNegativeValueFilter
import app.lottery.ui.NullableEpochSecondsMapper
import app.lottery.ui.PublishedCountdownErrorLogger
import app.lotto.extensions.singleSubscribeOnObserveOnMain
import app.lotto.extensions.subscribeOnObserveOnMain
import app.session.AnalyticsService
import app.session.EndpointService
import app.session.FeatureService
import app.session.SessionContext
import app.subscription.ContentRepository
import app.subscription.DrawRepository
import app.subscription.GameInfoRepository
import config.RemoteConfig
import drawstate.DrawSelection
import drawstate.DrawState
import errors.ErrorMapper
import formatting.formatCurrency
import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import livedata.SingleLiveEvent
import logging.Logger
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.DrawsResponse
import nl.jalsatra.android.core.openapi.models.GameInformation
import nl.jalsatra.android.core.openapi.models.JackpotInformation
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import provider.ConfigProvider
import viewmodel.LoadState
import java.util.concurrent.TimeUnit

/**
 * The home tab: jackpot, game info and the draws around today give the draw tile's state and its countdowns;
 * the CMS home page blocks are shown with the last and the next draw.
 */
class HomeViewModel(
    context: Context,
    analyticsService: AnalyticsService,
    featureService: FeatureService,
    endpointService: EndpointService,
    sessionContext: SessionContext,
    private val drawRepository: DrawRepository,
    private val contentRepository: ContentRepository,
    private val gameInfoRepository: GameInfoRepository,
    errorMapper: ErrorMapper,
    config: ConfigProvider<RemoteConfig>,
) : TokenizingViewModel(sessionContext, endpointService, errorMapper, analyticsService, config) {

    sealed class UiAction {
        class SetDrawState(val drawSelection: DrawSelection, val isReloaded: Boolean) : UiAction()
        class SetDrawLiteState(val drawState: DrawState, val isReloaded: Boolean) : UiAction()
        object Idle : UiAction()
    }

    val uiAction = MutableLiveData<UiAction>()
    val drawLoadState = MutableLiveData<LoadState>()
    val openUrlEvent = SingleLiveEvent<String?>()
    val openTokenizedUrlEvent = SingleLiveEvent<String?>()
    val startPlayEvent = SingleLiveEvent<Int>()

    val drawCountdownState = MutableLiveData<Countdown>()
    val countdownState = MutableLiveData<Countdown>()

    @JvmField val countdownDays = drawCountdownState.map { "%02d".format(it.seconds / 86400) }
    @JvmField val countdownHours = drawCountdownState.map { "%02d".format(it.seconds % 86400 / 3600) }
    @JvmField val countdownMinutes = drawCountdownState.map { "%02d".format(it.seconds % 3600 / 60) }
    @JvmField val countdownSeconds = drawCountdownState.map { "%02d".format(it.seconds % 60) }

    /** The draws of the last draw day before now and the next one after it. */
    val previousDrawDay = MutableLiveData<DrawDay?>()
    val nextDrawDay = MutableLiveData<DrawDay?>()

    val drawDaySubject = BehaviorSubject.create<DrawDay>()
    val refreshSubject = BehaviorSubject.create<DrawDay>()
    val gameInfoSubject = BehaviorSubject.create<GameInformation>()
    val jackpotSubject = BehaviorSubject.create<JackpotInformation>()

    /** Without the draw result page the tile shows the draw's own state. */
    val featureDisabled get() = configSubject.get().features.drawResultPage.disabled

    /** The last draw before now: not yet published while drawn, published, cancelled, or none. */
    val drawStateCombined: Observable<DrawState> = drawDaySubject.map { day ->
        val draw = day.drawDetails.maxByOrNull { it.drawDateTime!! }
        val id = draw?.drawId?.toLongOrNull() ?: 0L
        when (draw?.drawStatus) {
            DrawStatusType.CLOSED_FOR_SALES -> DrawState.AvailableDrawState(id, draw)
            DrawStatusType.PUBLISHED -> DrawState.PendingDrawState(id)
            DrawStatusType.OTHER -> DrawState.CancelledDrawState(id)
            else -> DrawState.NoDrawState(id)
        }
    }

    /** The next draw is selected when there is one; otherwise the last one, deselected. */
    val drawStateZip: Observable<DrawSelection> = Observables.zip(drawDaySubject, refreshSubject) { past, next ->
        next.drawDetails.minByOrNull { it.drawDateTime!! }?.let { DrawSelection.SelectedDraw(it.drawId?.toLongOrNull() ?: 0L) }
            ?: DrawSelection.DeselectedDraw(past.drawDetails.maxByOrNull { it.drawDateTime!! }?.drawId?.toLongOrNull() ?: 0L)
    }

    private val homePageContent = MutableLiveData<List<HomePageBlock>>()

    val homePageBlocks: LiveData<Triple<List<HomePageBlock>, DrawDay?, DrawDay?>> = MediatorLiveData<Triple<List<HomePageBlock>, DrawDay?, DrawDay?>>().apply {
        val update = Observer<Any?> { homePageContent.value?.let { value = Triple(it, previousDrawDay.value, nextDrawDay.value) } }
        addSource(homePageContent, update)
        addSource(previousDrawDay, update)
        addSource(nextDrawDay, update)
    }

    override fun onRefresh(initial: Boolean) = loadHomeData(!initial)

    /** Loads jackpot, game info and the draws of the week around today, and the CMS home page blocks. */
    fun loadHomeData(forceRefresh: Boolean) {
        drawLoadState.value = LoadState.Loading
        val today = LocalDate.now()
        val draws = drawRepository.getDrawsInRange(today.minusDays(7), today.plusDays(7)).flatMap(::data).map { response: DrawsResponse ->
            val now = OffsetDateTime.now()
            val dated = response.draws.orEmpty().filter { it.drawDateTime != null }
            listOfNotNull(dated.filter { it.drawDateTime!!.isBefore(now) }.maxByOrNull { it.drawDateTime!! },
                dated.filter { it.drawDateTime!!.isAfter(now) }.minByOrNull { it.drawDateTime!! })
        }.cache()
        disposables += draws.flatMap { drawDay(it.take(1).filter { it.drawDateTime!!.isBefore(OffsetDateTime.now()) }) }.subscribeOnObserveOnMain()
            .subscribeBy(CurrentDrawErrorHandler(this), onNext = CurrentDrawResultHandler(this))
        disposables += draws.flatMap { drawDay(it.takeLast(1).filter { it.drawDateTime!!.isAfter(OffsetDateTime.now()) }) }.subscribeOnObserveOnMain()
            .subscribeBy(NextDrawErrorHandler(this), onNext = NextDrawResultHandler(this))
        disposables += Observables.zip(
            drawRepository.api.getJackpotInformation().toObservable(),
            gameInfoRepository.gameInfoApi.fetchGameInfo().toObservable(),
            draws.flatMap { drawDay(it) }.flatMap(::data),
            HomeDataCombiner,
        ).subscribeOnObserveOnMain().subscribeBy(HomeBatchErrorHandler(this), onNext = HomeDrawCountdownHandler(this, forceRefresh))
        disposables += contentRepository.cmsApi.getHomePageContent().singleSubscribeOnObserveOnMain()
            .subscribeBy({ Logger.error(it, "Home page content not loaded") }) {
                homePageContent.value = it.blocks.orEmpty(); buyButtonText.value = it.buyButtonText; popularChoiceText.value = it.popularChoiceText
                subscriptionGroup.value = it.subscriptionGroup
                subscriptionOptions.value = it.subscriptionGroup?.run { listOf(picker.PickerOption(1, regularTicketsOption), picker.PickerOption(2, subscriptionOption)) }.orEmpty()
            }
    }

    private fun drawDay(draws: List<Draw>) = drawRepository.getDrawDetails(ArrayList(draws.mapNotNull { it.drawId }))

    @Suppress("UNCHECKED_CAST")
    private fun <T> data(result: app.result.Result<T>) = ApiResultToObservableMapper(result) as Observable<T>

    private val countdownDisposable = SerialDisposable().also { disposables += it }

    /** The sales-close countdown and the draw state subscription of the latest load; a reload replaces them. */
    val salesCountdownDisposable = SerialDisposable().also { disposables += it }
    val drawStateDisposable = SerialDisposable().also { disposables += it }

    /** Counts down to the expected publication of the given draw's results. */
    fun startCountdown(drawResult: DrawResult?) {
        countdownDisposable.set(Observable.interval(1, TimeUnit.SECONDS)
            .map(NullableEpochSecondsMapper(drawResult?.drawDateTime?.toEpochSecond()))
            .filter(NonNegativeValueFilter)
            .subscribeOnObserveOnMain()
            .subscribeBy(PublishedCountdownErrorLogger, HomeCountdownStopAction(this), CountdownUpdater(this)))
    }

    fun trackPickerOptionClicked(option: String) = trackLink("picker", option)

    /** The names the home screen's binding reads: the load state of the draws, its error, and a retry. */
    @JvmField val viewState = drawLoadState
    @JvmField val error = errors

    fun reload(forceRefresh: Boolean) = loadHomeData(forceRefresh)

    /** The responsible gaming tile: the game's disclaimer and its gambling tax line from the remote config. */
    @JvmField val responsibleGamingTitle = MutableLiveData(config.get().game.disclaimer)
    @JvmField val responsibleGamingText = MutableLiveData(config.get().game.gamblingTax)

    private val rolloverTime = config.get().game.draws.rollover?.getRolloverDateTime()?.toOffsetDateTime()

    /** The notice of the rollover the remote config announces, shown while it lies ahead and the next draw falls after it. */
    @JvmField val noticeEnabled = rolloverTime != null
    @JvmField val noticeText = MutableLiveData<CharSequence>(config.get().game.draws.rollover?.explanation)
    @JvmField val showNotice = nextDrawDay.map { day ->
        rolloverTime != null && rolloverTime.isAfter(OffsetDateTime.now()) && day?.drawDetails.orEmpty().any { it.drawDateTime?.isAfter(rolloverTime) == true }
    }

    /** The jackpot of the coming draw; the draw info tile v2 names it while a draw is on. */
    @JvmField val showsJackpotAmount = MutableLiveData<String>()
    @JvmField val drawInfoV2Available = showsJackpotAmount.map { it != null }

    /** A draw is on: the last draw is closed for sales and its results are not yet published. */
    @JvmField val showDrawInfoV2 = previousDrawDay.map { day -> day?.drawDetails.orEmpty().any { it.drawStatus == DrawStatusType.CLOSED_FOR_SALES } }

    init {
        disposables += jackpotSubject.subscribeBy(onNext = { jackpot ->
            showsJackpotAmount.value = jackpot.jackpotAmountGross?.let { formatCurrency(it / 100, withoutDecimals = true) }
        })
    }

    /**
     * The quick buy tile: the remote config's three home entries (ticket count and total price in cents; the tile's
     * third, popular card shows entry 2), each described by its count and price; the CMS home page's buy button and
     * popular choice texts; the draw day row while a next draw is known. A chosen count starts play with it.
     */
    private val homeEntries = config.get().game.run { listOf(homeEntry1, homeEntry2, homeEntry3) }
    private val homeEntryPrices = homeEntries.map { formatCurrency(it.totalPrice / 100.0, false) }
    private val homeEntryLabels = homeEntries.mapIndexed { i, entry ->
        context.resources.getQuantityString(nl.delotto.lotto.R.plurals.CheckOut_Tickets_COPY, entry.ticketAmount, entry.ticketAmount) + ", " + homeEntryPrices[i]
    }
    @JvmField val ticketAmount1 = homeEntries[0].ticketAmount
    @JvmField val ticketAmount2 = homeEntries[1].ticketAmount
    @JvmField val ticketAmount3 = homeEntries[2].ticketAmount
    @JvmField val ticketPrice1 = homeEntryPrices[0]
    @JvmField val ticketPrice2 = homeEntryPrices[1]
    @JvmField val ticketPrice3 = homeEntryPrices[2]
    @JvmField val regularTicketLabel = homeEntryLabels[0]
    @JvmField val rightTicketLabel = homeEntryLabels[2]
    @JvmField val popularChoiceLabel = MutableLiveData(homeEntryLabels[1])
    @JvmField val buyButtonText = MutableLiveData<String?>()
    @JvmField val popularChoiceText = MutableLiveData<String?>()
    @JvmField val drawDayLiveData = nextDrawDay.map { it != null }
    /** 1 once the tile's buy button is pressed; the home screen then starts play with the tile's selected (third) card. */
    @JvmField val quickBuyState = SingleLiveEvent<Int>()

    fun onTicketCountChanged(count: Int) {
        startPlayEvent.value = count
    }
    /** What a tile's header button asks of the home screen. */
    sealed class Event {
        object HeaderAction : Event()
    }

    @JvmField val navigationEvent = SingleLiveEvent<Event>()

    /**
     * The draw tile: the next draw's jackpot, its date and the countdown to its sales close; the title names the
     * jackpot until the countdown runs, then the label counts down.
     */
    @JvmField val jackpotText: LiveData<String> = showsJackpotAmount
    @JvmField val jackpotTitleLive: LiveData<String> = showsJackpotAmount
    @JvmField val jackpotTitle = showsJackpotAmount.map { context.getString(nl.delotto.lotto.R.string.tile_current_draw_jackpot_title, it) }
    @JvmField val hasGenericDecoration = true
    @JvmField val countdownVisible = true
    @JvmField val isCountdownVisible = drawCountdownState.map { it.seconds > 0 }
    private val countdownClock = drawCountdownState.map { "%02d:%02d:%02d".format(it.seconds / 3600, it.seconds % 3600 / 60, it.seconds % 60) }
    @JvmField val countdownLabel = countdownClock.map { context.getString(nl.delotto.lotto.R.string.home_countdown_label, it) }
    private val nextDrawTime = nextDrawDay.map { day -> day?.drawDetails.orEmpty().mapNotNull { it.drawDateTime }.minOrNull() }
    @JvmField val isDrawDay = nextDrawTime.map { it?.toLocalDate() == LocalDate.now() }
    @JvmField val sideImagesVisible = drawDayLiveData
    @JvmField val drawDayText = MediatorLiveData<String>().apply {
        val update = Observer<Any?> { value = context.getString(nl.delotto.lotto.R.string.home_draw_today, countdownClock.value.orEmpty()) }
        addSource(countdownClock, update)
        addSource(nextDrawTime, update)
    }
    @JvmField val defaultUpdateText = MediatorLiveData<String>().apply {
        val update = Observer<Any?> {
            value = nextDrawTime.value?.let { time ->
                context.getString(nl.delotto.lotto.R.string.home_next_draw, time.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("EEEE d MMMM, HH:mm")), countdownClock.value.orEmpty())
            } ?: context.getString(nl.delotto.lotto.R.string.home_no_next_draw)
        }
        addSource(countdownClock, update)
        addSource(nextDrawTime, update)
    }

    /**
     * The home page's subscription group: the picker chooses between single tickets (1) and a subscription (2);
     * with the subscription chosen, the tile shows the group's title, image and links instead of the quick pick.
     */
    @JvmField val subscriptionGroup = MutableLiveData<nl.jalsatra.android.core.api.cms.homepage.SubscriptionGroup?>()
    @JvmField val subscriptionEnabled = subscriptionGroup.map { it != null }
    @JvmField val subscriptionOptions: MutableLiveData<List<picker.PickerOption>> = DistinctLiveData(emptyList())
    @JvmField val ticketCount: MutableLiveData<Int> = DistinctLiveData(1)

    /** The picker writes its options and choice back on each bind; an equal value is not a change, so binding stops there. */
    private class DistinctLiveData<T>(value: T) : MediatorLiveData<T>() {
        init {
            setValue(value)
        }

        override fun setValue(value: T) {
            if (value != this.value) super.setValue(value)
        }
    }
    @JvmField val subscriptionMode = ticketCount.map { it == 2 }

    fun onButtonClick(view: android.view.View, url: String?) {
        if (view is android.widget.Button) trackInteraction(AnalyticsService.ButtonClickInteraction(view))
        openTokenizedUrlEvent.value = url
    }
}
