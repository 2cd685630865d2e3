/*
 * Holds the draw-selection step of a game purchase as LiveData. loadDraws fetches the latest
 * draws, upsell content and game information in parallel and fills draws and drawSlots. Most other
 * fields are MediatorLiveData that combine draws, drawSlots, the purchase option and the draw
 * count into flags the screen binds to. Each mediator keeps the last value seen from each source
 * in local variables captured by its update function, so any source change recomputes the result
 * from the latest of all of them. The option is picked from remote configuration while
 * selectedOption is still null, and the draw count is set through selectDrawCount.
 */
package app.play

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import provider.ConfigProvider
import app.injection.AppConstants
import content.DrawUpsellContent
import draws.countSameDayDraws
import errors.ErrorMapper
import app.lotto.extensions.mapLiveData
import app.lotto.extensions.singleSubscribeOnObserveOnMain
import develop.flags.DevelopFeatureFlag
import format.Formatter
import io.reactivex.rxkotlin.subscribeBy
import livedata.SingleLiveEvent
import config.PurchaseFrequency
import config.RemoteConfig
import nl.delotto.lotto.R
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawType
import nl.jalsatra.android.core.openapi.models.GameInformation
import org.threeten.bp.OffsetDateTime
import app.subscription.ContentRepository
import app.subscription.DrawRepository
import app.subscription.GameInfoRepository
import app.subscription.GameInfoFetcher
import io.reactivex.rxkotlin.Singles
import featureFlags.FeatureFlagRegistry.resolveFlag

class DrawSelectionViewModel(
    private val drawRepository: DrawRepository,
    private val gameRepository: GameInfoRepository,
    private val cmsRepository: ContentRepository,
    val errorMapper: ErrorMapper,
    internal val config: ConfigProvider<RemoteConfig>
) : GameBaseViewModel() {

    val draws = MutableLiveData<List<Draw>>()
    val drawSlots = MutableLiveData<List<DrawUpsellContent>>()
    /**
     * Both flags are computed once at construction, so a later configuration change does not alter
     * them or the fallback in preselectedOptionProvider.
     */
    val noMultipleDraws = !config.current.game.draws.playMultipleDraws
    private val noSubscriptionDraws = !config.current.game.draws.playSubscriptionDraws

    /**
     * Null when the configuration has no rollover entry.
     */
    internal val rolloverTime: OffsetDateTime? = config.current.game.draws.rollover?.getRolloverDateTime()?.toOffsetDateTime()
    val showRollover = MutableLiveData<Boolean>().apply {
        value = false
    }
    val rolloverExplanation = MutableLiveData<String>().apply {
        value = config.current.game.draws.rollover?.explanation ?: ""
    }

    val drawInfoText = MutableLiveData<String?>()


    /**
     * canChooseDraws and drawsAndFlag read this as a checked flag, and canChooseDraws stays false
     * while it is true.
     */
    val checkboxVisible = MutableLiveData(false)

    // True when one of the first two draws is a LOTTO_SZ draw.
    val hasSzDraw = draws.mapLiveData { list ->
        list?.take(2)?.firstOrNull { it.type == DrawType.LOTTO_SZ } != null
    }
    val hasInfoText = drawInfoText.mapLiveData { !it.isNullOrBlank() }

    // Falls back to Once when the configured option is not playable.
    val preselectedOptionProvider: () -> PurchaseFrequency = {
        var preselectedDrawOption = config.current.game.draws.preselectedDrawOption ?: AppConstants.DEFAULT_POLICY
        if (preselectedDrawOption == PurchaseFrequency.Multiple && noMultipleDraws) {
            preselectedDrawOption = PurchaseFrequency.Once
        } else if (preselectedDrawOption == PurchaseFrequency.Subscription && noSubscriptionDraws) {
            preselectedDrawOption = PurchaseFrequency.Once
        }
        preselectedDrawOption
    }

    var selectedOption: PurchaseFrequency? = null


    /**
     * Sets the initial option only while selectedOption is null, so later hasSzDraw emissions
     * leave it alone. A resolved Once becomes OnceSuza when hasSzDraw is true: a configured Once
     * with a LOTTO_SZ draw among the first two gives OnceSuza. Multiple and Subscription pass
     * through unless the provider already fell back to Once.
     */
    val selectedOptionLive = MediatorLiveData<PurchaseFrequency>().apply {
        addSource(hasSzDraw) { suza ->
            if (selectedOption == null) {
                val option = if (preselectedOptionProvider() == PurchaseFrequency.Once)
                    if (suza) PurchaseFrequency.OnceSuza else preselectedOptionProvider()
                else
                    preselectedOptionProvider()

                selectedOption = option
                value = option
            }
        }
    }

    val isOnce = selectedOptionLive.mapLiveData { it == PurchaseFrequency.Once }
    val isOnceSuza = selectedOptionLive.mapLiveData { it == PurchaseFrequency.OnceSuza }
    val isSubscription: LiveData<Boolean> = selectedOptionLive.mapLiveData { it == PurchaseFrequency.Subscription }
    val isMultiple = selectedOptionLive.mapLiveData { it == PurchaseFrequency.Multiple }

    /**
     * -1 means no count has been chosen yet; other values are counted from two draws upward.
     */
    val selectedDrawCount = MutableLiveData<Int>().apply {
        value = -1
    }
    /**
     * Defaults to two draws when unset; selectDrawCount subtracts two, so this default becomes a
     * stored count of 0.
     */
    private val preselectedDrawCount: Int = config.current.game.draws.preselectedDraws ?: 2

    /**
     * The count selector needs at least two loaded draws and multiple-draw play enabled in the
     * configuration.
     */
    val showCountSelector = draws.mapLiveData { (it?.size ?: 0) > 1 && !noMultipleDraws }
    /**
     * True only when at least one draw is loaded, subscription draws are allowed and
     * checkboxVisible is false.
     */
    val canChooseDraws = MediatorLiveData<Boolean>().apply {
        var drawList: List<Draw>? = null
        var checked = false

        fun update() {
            value = (drawList?.size ?: 0) > 0 && !noSubscriptionDraws && !checked
        }

        addSource(draws) {
            drawList = it
            update()
        }
        addSource(checkboxVisible) {
            checked = it
            update()
        }
    }

    val drawDateText = draws.mapLiveData { list ->
        list?.getOrNull(0)?.drawDateTime?.toFormattedLongString()
    }

    /**
     * True when the first draw's id is in the fixed list, or when the CHRISTMAS_TIME develop flag
     * resolves to true even without any draws.
     */
    val isChristmas: LiveData<Boolean> = draws.mapLiveData { list ->
        val draw = list?.getOrNull(0)
        (draw != null && draw.drawId in listOf(
            "20211225LSZ", "20211225LTT", "20221217LTT", "20221224LTT",
            "20221231LTT", "20221231LSZ"
        )) || resolveFlag(DevelopFeatureFlag.CHRISTMAS_TIME)
    }

    val infoMessage = MutableLiveData<String>()

    /**
     * A null date gives an empty string; otherwise the formatted text is lowercased with the Dutch
     * locale.
     */
    fun OffsetDateTime?.toFormattedLongString(): String {
        return if (this != null) {
            Formatter.DATE_FORMATTER_WITH_DAY_NAME.format(this).lowercase(AppConstants.DUTCH_LOCALE)
        } else {
            ""
        }
    }

    val navigationEvent = SingleLiveEvent<Boolean>()

    // The selected draw count is stored relative to the minimum of two draws.
    val drawCountValue = MediatorLiveData<Int>().apply {
        var count = -1
        var option = PurchaseFrequency.Unknown

        fun updateVal() {
            value = when {
                option == PurchaseFrequency.Unknown -> -1
                option == PurchaseFrequency.Once -> 1
                option == PurchaseFrequency.OnceSuza -> 2
                option == PurchaseFrequency.Subscription -> 1
                count != -1 -> count + 2
                else -> -1
            }
        }

        addSource(selectedDrawCount) {
            count = it
            updateVal()
        }
        addSource(selectedOptionLive) {
            option = it
            updateVal()
        }
    }

    /**
     * Until selectedOptionLive emits, option stays Unknown, so this and showOnceInfo stay false
     * whatever hasSzDraw says.
     */
    val showSuzaOnly = MediatorLiveData<Boolean>().apply {
        var hasSz = false
        var option = PurchaseFrequency.Unknown
        addSource(hasSzDraw) {
            hasSz = it
            value = option == PurchaseFrequency.OnceSuza && hasSz
        }
        addSource(selectedOptionLive) {
            option = it
            value = it == PurchaseFrequency.OnceSuza && hasSz
        }
    }
    val showOnceInfo = MediatorLiveData<Boolean>().apply {
        var hasSz = false
        var option = PurchaseFrequency.Unknown
        addSource(hasSzDraw) {
            hasSz = it
            value = option == PurchaseFrequency.Once && hasSz
        }
        addSource(selectedOptionLive) {
            option = it
            value = it == PurchaseFrequency.Once && hasSz
        }
    }
    /**
     * Uses the first LOTTO_SZ draw among the first two draws. If there is none, the value becomes
     * null. Otherwise the triple holds that draw's date, the first upsell slot whose isForDate
     * matches that date (or null), and whether OnceSuza is selected.
     */
    val drawDateSelection = MediatorLiveData<Triple<OffsetDateTime, DrawUpsellContent?, Boolean>>().apply {
        var drawList: List<Draw>? = null
        var slotList: List<DrawUpsellContent>? = null
        var isSuza = false

        fun update() {
            val drawDateTime = drawList?.take(2)?.firstOrNull { it.type == DrawType.LOTTO_SZ }?.drawDateTime
            value = drawDateTime?.let { date ->
                Triple(date, slotList?.firstOrNull { it.isForDate(date) }, isSuza)
            }
        }

        addSource(draws) {
            drawList = it
            update()
        }
        addSource(drawSlots) {
            slotList = it
            update()
        }
        addSource(selectedOptionLive) {
            isSuza = it == PurchaseFrequency.OnceSuza
            update()
        }
    }

    /**
     * True only with the Multiple option and a non-blank drawInfoText.
     */
    val showMultipleInfo = MediatorLiveData<Boolean>().apply {
        var hasInfo = false
        var option = PurchaseFrequency.Unknown
        addSource(hasInfoText) {
            hasInfo = it
            value = option == PurchaseFrequency.Multiple && hasInfo
        }
        addSource(selectedOptionLive) {
            option = it
            value = it == PurchaseFrequency.Multiple && hasInfo
        }
    }

    /**
     * Needs showRollover true, the Multiple option or a hidden count selector, and either a single
     * draw or the count at its maximum. lastIndex equal to count + 1 means count equals size minus
     * two, the same cap selectDrawCount applies, so five draws need count 3. drawList starts as an
     * empty list, so the maximum-count check fails until draws emits.
     */
    val canContinue = MediatorLiveData<Boolean>().apply {
        var drawList: List<Draw>? = emptyList()
        var count = -1
        var rolloverShown = false
        var countSelectorShown = false
        var option = PurchaseFrequency.Unknown

        fun update() {
            value = rolloverShown &&
                (drawList?.lastIndex == count + 1 || drawList?.size == 1) &&
                (option == PurchaseFrequency.Multiple || !countSelectorShown)
        }

        addSource(draws) {
            drawList = it
            update()
        }
        addSource(selectedDrawCount) {
            count = it
            update()
        }
        addSource(showRollover) {
            rolloverShown = it
            update()
        }
        addSource(selectedOptionLive) {
            option = it
            update()
        }
        addSource(showCountSelector) {
            countSelectorShown = it
            update()
        }
    }

    /**
     * Re-emits the latest draws paired with the checkbox flag whenever either changes; the draws
     * part may be null before loading.
     */
    val drawsAndFlag = MediatorLiveData<Pair<List<Draw>?, Boolean>>().apply {
        var drawList: List<Draw>? = null
        var checked = false
        addSource(draws) {
            drawList = it
            value = Pair(it, checked)
        }
        addSource(checkboxVisible) {
            checked = it
            value = Pair(drawList, it)
        }
    }

    /**
     * Emits on every change of any source, so its consumers must accept a count of -1 and null
     * lists until everything has loaded.
     */
    val drawSelection = MediatorLiveData<Triple<Int, List<Draw>?, List<DrawUpsellContent>?>>().apply {
        var drawList: List<Draw>? = null
        var count = -1
        var slotList: List<DrawUpsellContent>? = null

        fun update() {
            value = Triple(count, drawList, slotList)
        }

        addSource(draws) {
            drawList = it
            update()
        }
        addSource(selectedDrawCount) {
            count = it
            update()
        }
        addSource(drawSlots) {
            slotList = it
            update()
        }
    }

    /**
     * A repeated non-null count returns early, so observers get no duplicate emission. A null
     * count restores the configured default minus two. The result is capped at the draw list size
     * minus two, with a size of two assumed when draws are not loaded. Example: a default of 4
     * with six draws stores 2, and a default of 4 with no draws stores 0.
     */
    fun selectDrawCount(count: Int?) {
        if (count != null && selectedDrawCount.value == count) {
            return
        }
        val newCount = count ?: (preselectedDrawCount - 2)
        val maxCount = (draws.value?.size ?: 2) - 2
        selectedDrawCount.value = if (newCount <= maxCount) newCount else maxCount
    }

    /**
     * Writes only when the option changes, to avoid redundant emissions to the mapped flags and
     * mediators; selectedOption itself is not updated here.
     */
    fun selectOnce() {
        if (selectedOptionLive.value != PurchaseFrequency.Once) {
            selectedOptionLive.value = PurchaseFrequency.Once
        }
    }

    /**
     * Clears draws and error first, so observers see a reset state while the requests run.
     * drawSlots is assigned before draws, so mediators reacting to the new draws already hold the
     * new slots. A failed content request only leaves drawSlots null. The game information result
     * is resolved through GameInfoFetcher, but its value is ignored, so its failure sets no error.
     */
    fun loadDraws(gameId: Int) {
        draws.value = null
        error.value = null
        // Each source is wrapped in a Result so one failing request still lets the zip succeed; a
        // failed draws request leaves draws null and sets error.
        val drawsSingle = drawRepository.getLatestDraws(gameId)
            .map { Result.success(it) }
            .onErrorReturn { Result.failure(it) }
        val contentSingle = cmsRepository.drawUpsell()
            .map { Result.success(it) }
            .onErrorReturn { Result.failure(it) }
        val gameInformationResolver = GameInfoFetcher(gameRepository)
        val gameInformationSingle = gameRepository.fetch<GameInformation>("default_game_info", GameInformation::class.java)
            .singleSubscribeOnObserveOnMain()
            .flatMap { gameInformationResolver.apply(it) }
            .map { Result.success(it) }
            .onErrorReturn { Result.failure(it) }
        disposables.add(
            Singles.zip(drawsSingle, contentSingle, gameInformationSingle).singleSubscribeOnObserveOnMain().subscribeBy(
                onError = { error.value = errorMapper.map(it) },
                onSuccess = { (drawsResult, contentResult, _) ->
                    drawSlots.value = contentResult.getOrNull()
                    draws.value = drawsResult.getOrNull()
                    drawsResult.exceptionOrNull()?.let { error.value = errorMapper.map(it) }
                }
            )
        )
    }

    /**
     * position is one-based, so position 1 labels the first draw, and an out-of-range position
     * returns an empty string. When countSameDayDraws reports a non-zero count, the label combines
     * a count word and a short date. Counts 1 to 5 get their own strings, and any other count uses
     * the _0 string. Otherwise the numbered label with the long date is used. position also
     * selects the plural quantity in both branches.
     */
    fun getDrawLabel(context: Context, position: Int): String {
        val draw = draws.value?.getOrNull(position - 1) ?: return ""
        val sameDayDrawCount = draws.value?.let { countSameDayDraws(it, draw) }
        if (sameDayDrawCount != 0) {
            val drawCountText = when (sameDayDrawCount) {
                1 -> context.getString(R.string.draw_count_1_long)
                2 -> context.getString(R.string.draw_count_2_long)
                3 -> context.getString(R.string.draw_count_3_long)
                4 -> context.getString(R.string.draw_count_4_long)
                5 -> context.getString(R.string.draw_count_5_long)
                else -> context.getString(R.string.draw_count_0_long)
            }
            val resources = context.resources
            val shortDate = draw.drawDateTime?.let {
                Formatter.DATE_FORMATTER_WITHOUT_DAY_NAME.format(it).lowercase(AppConstants.DUTCH_LOCALE)
            } ?: ""
            return resources.getQuantityString(
                R.plurals.CheckOut_NextSuzaDrawOther_COPY,
                position,
                drawCountText,
                shortDate
            )
        }
        return context.resources.getQuantityString(
            R.plurals.CheckOut_DrawNumber_COPY,
            position,
            draw.drawDateTime.toFormattedLongString()
        )
    }

    /** Plain Once can be chosen only while no Super Saturday draw is among the first two draws. */
    val onceAvailable: Boolean
        get() = hasSzDraw.value != true
}
