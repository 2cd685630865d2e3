/*
 * Builds the display state for a draw result screen from the published draws of the past year,
 * grouped by day and sorted with DrawDateComparator. An index pushed into selectedIndex picks one
 * day. That day's draws split into a regular result stream and a Super Saturday (LOTTO_SZ) stream,
 * each fetched by draw id. LiveData fields turn those streams into number rows, reserve numbers,
 * jackpot and winner titles and raffle codes. Load state and mapped errors come from the same
 * shared draws stream. Feature flags start from the config and follow its later emissions. No draw
 * result field emits until selectedIndex has received an index.
 */
package nl.jalsatra.android.result

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.result.Result
import drawresult.DrawDateComparator
import config.RemoteConfig
import app.injection.Constants
import app.draw.jackpotWon
import formatting.formatCurrency
import app.format.FormatUtils.formatGrouped
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import logging.Logger
import errors.ErrorMapper
import common.Task
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.DrawType
import nl.jalsatra.android.core.openapi.models.DrawsResponse
import nl.jalsatra.android.play.SelectedNumberRow
import optional.None
import optional.Optional
import optionalext.toOptional
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import provider.ConfigProvider
import app.lotto.extensions.mapLiveData as map
import app.subscription.DrawRepository
import app.session.AnalyticsService
import app.session.SessionService
import viewmodel.LoadState

/**
 * The config is read once at construction to pass the content max age to TrackingViewModel. Later
 * config emissions do not change that value.
 */
class DrawResultViewModel(
    applicationContext: Context,
    analyticsService: AnalyticsService,
    val sessionService: SessionService,
    drawRepository: DrawRepository,
    val config: ConfigProvider<RemoteConfig>,
    val errorMapper: ErrorMapper,
) : TrackingViewModel(analyticsService, config.get().api.contentMaxAge) {

    @JvmField var retryTask: Task? = null

    /**
     * Whether Ticket scan is enabled (the feature is not disabled in the config).
     */
    val ticketScanEnabled: MutableLiveData<Boolean>
    /**
     * Seeded from the config in init and overwritten on every config emission.
     */
    val drawResultPageFeature: MutableLiveData<Feature>
    /**
     * Seeded from the config in init and overwritten on every config emission, like
     * drawResultPageFeature.
     */
    val appFeature: MutableLiveData<Feature>

    /**
     * Formats the date of a draw.
     */
    val dateFormatter: DateTimeFormatter

    // region Navigation

    /**
     * Navigation data per draw date, in reversed order.
     */
    val drawNavigationList: LiveData<List<DrawNavigationData>>

    /**
     * Data for updating the navigation elements.
     */
    val drawNavigation: MutableLiveData<DrawNavigationData>

    var currentPosition: Int

    /**
     * The index in the list of draw dates that is selected.
     */
    val selectedIndex: BehaviorSubject<Int>

    // endregion

    // region Draw result fields

    /**
     * The result of the selected draw that is not a Super Saturday draw.
     */
    val drawResult: LiveData<Optional<DrawResult>>
    /**
     * Written as a side effect of the winningNumbers mapping, so it only changes when that mapping
     * runs for a present regular result. It stays false otherwise.
     */
    val hasJackpotWinners: MutableLiveData<Boolean>
    /**
     * The gross jackpot divided by 100 with integer division, so 250000099 becomes 2500000. It is
     * null when the result has no gross amount.
     */
    val jackpotAmount: MutableLiveData<Long?>

    // endregion

    //region Data

    /** All selectable dates to use in a spinner. */
    val drawDates: LiveData<List<String>>

    /**
     * Follows every repository emission: Loading, Content for a success and Error for a failure.
     */
    val loadState: LiveData<LoadState>
    /**
     * Emits the ErrorMapper output for each failed draws load and nothing for other states.
     */
    val error: LiveData<*>
    /**
     * Shows either a jackpot title or a winner count covering both the regular and Super Saturday
     * draws of the selected day.
     */
    val winnersTitle: LiveData<String>
    val winningNumbers: MediatorLiveData<SelectedNumberRow?>
    val reserveNumber: MediatorLiveData<Int?>
    val addOnNumbers: MediatorLiveData<SelectedNumberRow?>
    val addOnReserveNumber: MediatorLiveData<Int?>
    val jackpotTitle: MediatorLiveData<String?>
    val superSaturdayJackpotTitle: MediatorLiveData<String?>
    val superSaturdayNumbers: MediatorLiveData<SelectedNumberRow?>
    val superSaturdayReserveNumber: MediatorLiveData<Int?>
    val superSaturdayAddOnNumbers: MediatorLiveData<SelectedNumberRow?>
    val superSaturdayAddOnReserveNumber: MediatorLiveData<Int?>
    /**
     * True only while a Super Saturday result has loaded successfully for the selected day.
     */
    val hasSuperSaturdayResult: MediatorLiveData<Boolean>
    val raffleNumbers: MediatorLiveData<List<String>?>
    /**
     * Derived from raffleNumbers, so its count always matches the shown codes.
     */
    val raffleTitle: MediatorLiveData<String>

    // endregion

    val showDisclaimer: MutableLiveData<Boolean>

    // region Disclaimer Texts

    val disclaimerText: String

    /**
     * Read once at construction. Later config emissions do not update it or disclaimerText.
     */
    val disclaimerLink: String

    // endregion

    init {
        // Initial values come from config.get() so observers have a value before the config stream
        // emits.
        ticketScanEnabled = MutableLiveData<Boolean>().apply {
            value = !config.get().features.ticketScanFeature.disabled
        }
        drawResultPageFeature = MutableLiveData<Feature>().apply {
            value = config.get().features.drawResultPage
        }
        appFeature = MutableLiveData<Feature>().apply {
            value = config.get().features.appFeature
        }

        // Keep the feature flags in sync with config updates.
        disposables += config.asObservable().subscribeBy(
            onError = {
                Logger.error(it, "Unable to update 'ticketScan' feature based on config update.")
            },
            onNext = {
                ticketScanEnabled.value = !it.features.ticketScanFeature.disabled
                appFeature.value = it.features.appFeature
                drawResultPageFeature.value = it.features.drawResultPage
            }
        )

        // The R.bool.is_small_screen resource picks the pattern. Both patterns use
        // Constants.APP_LOCALE for day and month names.
        dateFormatter = when (applicationContext.resources.getBoolean(R.bool.is_small_screen)) {
            // Compact date without the year on small screens.
            true -> DateTimeFormatter.ofPattern("EEEE d MMM", Constants.APP_LOCALE)
            false -> DateTimeFormatter.ofPattern("EEEE d MMM yyyy", Constants.APP_LOCALE)
        }

        /**
         * All draws of the past year.
         */
        val drawsInARecentYear = drawRepository.getDrawsInRange(LocalDate.now().minusYears(1), LocalDate.now())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables.add(it) }
            .share()

        /**
         * Published draws grouped by the day they are drawn on.
         */
        val pastDraws = drawsInARecentYear
            .filter { it is Result.Success<*> }
            .map { (it as Result.Success<*>).data as DrawsResponse }
            .map { drawApiResponse ->
                (drawApiResponse.draws?.toList() ?: emptyList())
                    .filter { it.status == DrawStatusType.PUBLISHED }
                    .groupBy { it.drawDateTime?.truncatedTo(ChronoUnit.DAYS) }
                    .toSortedMap(DrawDateComparator())
            }

        // Reversed relative to the sorted order that drawDates and selectedIndex use. A position
        // in this list therefore maps to the spinner index counted from the other end.
        drawNavigationList = (
            pastDraws
                .map { pastDrawsByDate ->
                    pastDrawsByDate.map { (_, drawList) ->
                        if (drawList.first() != drawList.last()) {
                            // For a day with two draws this pairs the first and last, for example
                            // [A, B] gives (A, B). With three or more draws only the first and
                            // last are kept.
                            DrawNavigationData(drawList.first(), drawList.last())
                        } else {
                            // A day with a single draw gives (A, null).
                            DrawNavigationData(drawList.first(), null)
                        }
                    }.asReversed()
                }
                .toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()
        // Starts empty and is not set anywhere in this class.
        drawNavigation = MutableLiveData()
        currentPosition = -1
        // Holds the selected index in the sorted order of drawDates. It replays the latest index
        // to late subscribers. Its first value elsewhere comes from nextAvailable, declared after
        // this init block. Moving that declaration above init would make it read this field before
        // assignment. An index outside the range of day keys makes elementAt throw inside
        // selectedDraws.
        selectedIndex = BehaviorSubject.create()

        /**
         * The draws of the selected date.
         */
        val selectedDraws = Observables.combineLatest(selectedIndex, pastDraws) { index, pastDraws ->
            pastDraws[pastDraws.keys.elementAt(index)]!!
        }.share()

        MutableLiveData<ZonedDateTime>().map { time ->
            if (time != null) {
                applicationContext.getString(R.string.content_description_draw_result_draws, DATE_FORMATTER.format(time))
            } else {
                applicationContext.getString(R.string.content_description_draw_result_draws_empty)
            }
        }

        // Takes the first non-LOTTO_SZ draw of the day. switchMap drops the fetch for a previously
        // selected day. share lets drawResult and winnerCountDrawData use one fetch instead of
        // two.
        val drawResultUpdates: Observable<Optional<Result<DrawResult>>> = selectedDraws.switchMap { draws ->
            val drawId = draws.firstOrNull { it.type != DrawType.LOTTO_SZ }?.drawId
            // A day with only a Super Saturday draw has no regular id, so the stream emits None
            // and the regular fields clear.
            if (drawId != null) {
                drawRepository.getDrawResult(drawId).map { it.toOptional() }
            } else {
                Observable.just(None)
            }
        }.share()
        // Loading, failure and None all become an empty Optional, so regular fields clear while a
        // new result loads.
        drawResult = (
            drawResultUpdates
                .map { ((it.toNullable() as? Result.Success<*>)?.data as DrawResult?).toOptional() }
                .toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()

        // Mirrors drawResultUpdates but picks the first LOTTO_SZ draw of the day.
        val superSaturdayUpdates: Observable<Optional<Result<DrawResult>>> = selectedDraws.switchMap { resultList ->
            val drawId = resultList.firstOrNull { it.type == DrawType.LOTTO_SZ }?.drawId
            if (drawId != null) {
                drawRepository.getDrawResult(drawId).map { it.toOptional() }
            } else {
                Observable.just(None)
            }
        }.share()
        // Only a successful result gives data; any other state maps to None.
        val superSaturdayResult = (
            superSaturdayUpdates
                .map { ((it.toNullable() as? Result.Success<*>)?.data as DrawResult?)?.toOptional() ?: None }
                .toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()

        // Starts false so the jackpot indicator is hidden until a result with jackpot winners
        // arrives.
        hasJackpotWinners = MutableLiveData<Boolean>().apply {
            value = false
        }
        jackpotAmount = MutableLiveData()

        // Dates that contain a Super Saturday draw are prefixed with "Super".
        drawDates = (
            pastDraws
                .map { pastDrawsByDate ->
                    pastDrawsByDate.map { (date, draws) ->
                        if (draws.any { it.type == DrawType.LOTTO_SZ }) {
                            "Super " + dateFormatter.format(date)
                        } else {
                            dateFormatter.format(date)
                        }
                    }
                }
                .toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()

        // No filtering here, so every repository state, including repeated Loading, reaches the
        // screen.
        loadState = (
            drawsInARecentYear
                .map { item ->
                    when (item) {
                        is Result.Loading -> LoadState.Loading
                        is Result.Success<*> -> LoadState.Content
                        is Result.Failure -> LoadState.Error
                    }
                }
                .toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()

        // The filter keeps the cast below from failing on Loading or Success items.
        error = (
            drawsInARecentYear
                .filter { apiResult -> apiResult is Result.Failure }
                .map { apiResult -> errorMapper.map((apiResult as Result.Failure).throwable) }
                .toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()

        // Pairs the latest regular update with the latest Super Saturday update. A pair is used
        // only when each side is a success or None, so loading and failed updates produce no title.
        val winnerCountDrawData = Observables.combineLatest(
            drawResultUpdates,
            superSaturdayUpdates
        ).filter { (regular, superSaturday) ->
            (regular.toNullable() is Result.Success<*> || regular is None) &&
                (superSaturday.toNullable() is Result.Success<*> || superSaturday is None)
        }
        // A jackpot title when a jackpot was won, otherwise a title with the total number of winners.
        winnersTitle = (
            winnerCountDrawData
                .map { winnerCountDrawDataTriple ->
                    val regularData = winnerCountDrawDataTriple.first
                    val superSaturdayData = winnerCountDrawDataTriple.second
                    // The filter above lets only Success or None through, so a null here means the
                    // regular side had no draw.
                    val regularResult = (regularData.toNullable() as? Result.Success<*>)?.data as DrawResult?
                    val regularWinners = if (regularResult != null) {
                        (regularResult.result?.winners ?: 0) + (regularResult.addOnResult?.winners ?: 0)
                    } else {
                        0
                    }
                    // An Optional built from the success data, or None when the side had no draw.
                    val superSaturdayOptional =
                        ((superSaturdayData.toNullable() as? Result.Success<*>)?.data as DrawResult?)?.toOptional() ?: None
                    val superSaturdayDrawResult = superSaturdayOptional.toNullable()
                    val superSaturdayWinners = if (superSaturdayDrawResult != null) {
                        (superSaturdayDrawResult.result?.winners ?: 0) + (superSaturdayDrawResult.addOnResult?.winners ?: 0)
                    } else {
                        0
                    }
                    // Sums main and add-on winners of both draws. For example, regular 3 + 2 and
                    // Super Saturday 1 + 0 gives 6.
                    val totalWinners = regularWinners + superSaturdayWinners
                    // A gross amount counts only when jackpotWon() holds. A missing amount counts
                    // as 0, so that draw is treated as having no jackpot.
                    val regularJackpot = regularResult?.takeIf { it.jackpotWon() }?.jackpotAmountGross ?: 0L
                    val superSaturdayJackpot =
                        superSaturdayDrawResult?.takeIf { it.jackpotWon() }?.jackpotAmountGross ?: 0L
                    when {
                        // Two won jackpots get a shared title with no amount. A single won jackpot
                        // is shown with its amount.
                        regularJackpot > 0L && superSaturdayJackpot > 0L ->
                            applicationContext.getString(R.string.tile_current_draw_jackpot_title_double)
                        // The amount is divided by 100 with integer division before formatting
                        // without decimals, so 123456789 is shown as 1234567.
                        regularJackpot > 0L ->
                            applicationContext.getString(
                                R.string.tile_current_draw_jackpot_title,
                                formatCurrency(regularJackpot / 100, withoutDecimals = true)
                            )
                        superSaturdayJackpot > 0L ->
                            applicationContext.getString(
                                R.string.tile_current_draw_jackpot_title,
                                formatCurrency(superSaturdayJackpot / 100, withoutDecimals = true)
                            )
                        else -> {
                            // The Super Saturday name wins whenever a Super Saturday result
                            // exists, even if a regular result is present too.
                            val drawName = if (superSaturdayOptional.toNullable() != null) {
                                applicationContext.getString(R.string.home_check_results_result_suza_draw)
                            } else {
                                applicationContext.getString(R.string.home_check_results_result_general_draw)
                            }
                            // The zero-winner string is formatted with the draw name.
                            val title = if (totalWinners == 0) {
                                applicationContext.getString(R.string.game_result_title_draw_zero).format(drawName)
                            } else {
                                // The plural form is chosen by totalWinners and formatted with the
                                // draw name and the grouped count.
                                applicationContext.resources.getQuantityString(
                                    R.plurals.DrawResults_Result_Winners_COPY,
                                    totalWinners,
                                    drawName,
                                    formatGrouped(totalWinners)
                                )
                            }
                            // The finished title is formatted once more with the grouped count.
                            // String.format ignores arguments that the string has no specifier
                            // for.
                            title.format(formatGrouped(totalWinners))
                        }
                    }
                }
                .toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()

        // Also updates the jackpot winner state and amount of the selected draw.
        winningNumbers = drawResult.map { optional ->
            optional?.toNullable()?.let { result ->
                hasJackpotWinners.value = (result.jackpotWinners ?: 0) > 0
                jackpotAmount.value = result.jackpotAmountGross?.let { it / 100 }
            }
            optional?.toNullable()?.result?.let {
                // Numbers are sorted ascending. The `!!` throws when a regular result has no
                // numbers, whereas the add-on and Super Saturday rows just become null.
                SelectedNumberRow(it.numbers!!.sortedArray().toMutableList(), 6)
            }
        }

        /**
         * The date at the selected index.
         */
        val resultTitle = MediatorLiveData<String>()
        // Cached latest values let either source rebuild the title alone. getOrNull yields null
        // until the dates arrive or when the index is out of range.
        var dates: List<String> = emptyList()
        var index = 0
        val selectedIndexLiveData = (
            selectedIndex.toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()
        resultTitle.addSource(selectedIndexLiveData) {
            index = it
            resultTitle.value = dates.getOrNull(it)
        }
        resultTitle.addSource(drawDates) {
            dates = it
            resultTitle.value = dates.getOrNull(index)
        }

        // Null when there is no regular result or it has no main result.
        reserveNumber = drawResult.map { optional ->
            optional?.toNullable()?.result?.reserveNumber
        }
        // Sorted ascending. Null when the add-on result or its numbers are absent.
        addOnNumbers = drawResult.map { optional ->
            optional?.toNullable()?.addOnResult?.numbers?.let {
                SelectedNumberRow(it.sortedArray().toMutableList())
            }
        }
        addOnReserveNumber = drawResult.map { optional ->
            optional?.toNullable()?.addOnResult?.reserveNumber
        }
        // An empty string means a result with no won jackpot or no gross amount. Null means there
        // is no regular result at all.
        jackpotTitle = drawResult.map { optional ->
            optional?.toNullable()?.let { result ->
                if (result.jackpotWon() && result.jackpotAmountGross != null) {
                    applicationContext.getString(
                        R.string.tile_draw_result_jackpot_title,
                        formatCurrency(result.jackpotAmountGross!! / 100, withoutDecimals = true)
                    )
                } else {
                    ""
                }
            }
        }
        // Same rule as jackpotTitle, applied to the Super Saturday result.
        superSaturdayJackpotTitle = superSaturdayResult.map { optional ->
            optional?.toNullable()?.let { result ->
                if (result.jackpotWon() && result.jackpotAmountGross != null) {
                    applicationContext.getString(
                        R.string.tile_draw_result_jackpot_title,
                        formatCurrency(result.jackpotAmountGross!! / 100, withoutDecimals = true)
                    )
                } else {
                    ""
                }
            }
        }
        // Unlike winningNumbers, a missing number list gives null instead of throwing.
        superSaturdayNumbers = superSaturdayResult.map { optional ->
            optional?.toNullable()?.result?.numbers?.let {
                SelectedNumberRow(it.sortedArray().toMutableList())
            }
        }
        superSaturdayReserveNumber = superSaturdayResult.map { optional ->
            optional?.toNullable()?.result?.reserveNumber
        }
        superSaturdayAddOnNumbers = superSaturdayResult.map { optional ->
            optional?.toNullable()?.addOnResult?.numbers?.let {
                SelectedNumberRow(it.sortedArray().toMutableList())
            }
        }
        superSaturdayAddOnReserveNumber = superSaturdayResult.map { optional ->
            optional?.toNullable()?.addOnResult?.reserveNumber
        }
        // Drives the Super Saturday section's visibility.
        hasSuperSaturdayResult = superSaturdayResult.map { optional ->
            optional?.toNullable() != null
        }
        // Joins the codes of all raffle results and skips results without numbers, so [[a, b],
        // null, [c]] becomes [a, b, c].
        raffleNumbers = superSaturdayResult.map { optional ->
            optional?.toNullable()?.raffleResults?.let { raffleResults ->
                raffleResults.map { it.raffleNumbers?.toList() }.filterNotNull().flatten()
            }
        }
        // A null list counts as size 0.
        raffleTitle = raffleNumbers.map { numbers ->
            val size = numbers?.size ?: 0
            // Zero codes, including a missing raffle, get a separate string.
            if (size == 0) {
                applicationContext.getString(R.string.game_result_super_saturday_title_zero)
            } else {
                // The plural form is chosen by the code count. No format arguments are passed.
                applicationContext.resources.getQuantityString(R.plurals.DrawResults_Result_SuZaCodes_COPY, size)
            }
        }

        // Starts true. Nothing in this class hides it.
        showDisclaimer = MutableLiveData<Boolean>().apply {
            value = true
        }
        // The disclaimer and gambling tax texts are joined with one space, read once from the
        // config at construction.
        disclaimerText = config.get().game.disclaimer + " " + config.get().game.gamblingTax
        disclaimerLink = config.get().links.disclaimer
    }

    /**
     * DATE_FORMATTER always includes the year, unlike dateFormatter, which drops it on small
     * screens.
     */
    companion object {

        /* Format day of week, date, month and year, e.g. "woensdag 1 jan 2020". */
        @JvmField
        val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE d MMM yyyy",
            Constants.APP_LOCALE)

    }

    /** Whether a newer draw date than the selected one exists (dates run newest first). */
    val nextAvailable: LiveData<Boolean> =
        selectedIndex.map { it > 0 }.toFlowable(BackpressureStrategy.LATEST).toLiveData()
}
