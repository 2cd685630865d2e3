/*
 * Shows the checked result of one ticket order: it animates the prize amount with ten rolling
 * digit views, then reveals the footer actions. onCreate reads the order from the launch intent
 * and records its ticket ids as checked for the draw in shared preferences. It then sets the order
 * on TicketDetailViewModel, whose observer resets the digits and queues scroll steps on the prize
 * view model. Each digit view calls execute() when its animation ends, which advances the prize
 * view model until its navigationEvent fires and runs the layout transitions. Footer events lead
 * on to the results overview, the play screen or the scanner, usually finishing this screen.
 */
package nl.jalsatra.android.scan.detail.ticketresult

import app.session.AnalyticsService
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import nl.jalsatra.android.product.ProductOrderOverviews
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.transition.AutoTransition
import ui.base.BaseActivity
import draws.checked.CheckedDrawResult
import draws.checked.CheckedDrawResults
import app.ui.common.Command
import app.ui.common.NavigationClickListener
import app.databinding.TicketDetailBinding
import nl.delotto.lotto.R
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.review.ReviewViewModel
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity
import app.lottery.ui.ConsumerDispatcher
import app.lottery.ui.FilterDispatcher
import app.lottery.ui.MappingPredicateDispatcher
import app.prize.ExtendedPrizeViewModel
import ticket.result.ApplyTransitionRunnable
import ticket.result.FadeInTransitionRunnable
import util.toArrayList

class TicketDetailActivity : BaseActivity<TicketDetailBinding>(), Command {

    /**
     * Created on first access through the app's view-model factory and scoped to this activity, so
     * the same instance survives configuration changes.
     */
    private val ticketViewModel: Lazy<TicketDetailViewModel> = lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(TicketDetailViewModel::class.java)
    }

    val reviewViewModel: Lazy<ReviewViewModel> = lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(ReviewViewModel::class.java)
    }

    companion object Launcher {
        /**
         * Only the order is required; the draw range and the check-result list are added only when
         * present, so the receiver falls back to null for them. drawChecked decides later whether
         * the overview screen is opened on exit, and consumed switches the screen to modal
         * behaviour.
         */
        fun launch(context: Context, order: ProductOrderOverview, reobtained: DrawDateRange?, appContext: ArrayList<String?>?, drawChecked: Boolean = true, consumed: Boolean = false) = context.startActivity(
            (Intent(context, TicketDetailActivity::class.java)).apply {
                putExtra("product_order_overview", order)
                putExtra("key_handle_result", drawChecked)
                putExtra("key_is_modal", consumed)

                reobtained?.let {
                    putExtra("key_draw_date_range", it)
                }

                if (!appContext.isNullOrEmpty()) {
                    putExtra("key_check_results", appContext)
                }
            }
        )
    }

    override val layoutId = R.layout.activity_ticket_detail

    /**
     * Called by every digit view registered in onCreate once its animation finishes. The binding's
     * prizeViewModel is null until setPrizeCheckerViewModel runs, and the safe call then does
     * nothing.
     */
    override fun execute() {
        binding.prizeViewModel?.onDigitAnimationEnd()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val drawChecked = intent.getBooleanExtra("key_handle_result", true)

        setSupportActionBar(binding.toolbarBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        ConstraintSet().clone(binding.footerContainer)

        // API 33 and later use the typed getParcelableExtra; older versions use the untyped form
        // with a cast. The !! makes a launch without an order fail here.
        val orderDetail = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("product_order_overview", ProductOrderOverview::class.java) as Parcelable?
        } else {
            intent.getParcelableExtra<Parcelable>("product_order_overview") as? ProductOrderOverview
        })!! as ProductOrderOverview
        val consumed = intent.getBooleanExtra("key_is_modal", false)
        val drawRange = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("key_draw_date_range", DrawDateRange::class.java) as Parcelable?
        } else {
            intent.getParcelableExtra<Parcelable>("key_draw_date_range") as? DrawDateRange
        }) as DrawDateRange?
        val appContext = intent.getStringArrayListExtra("key_check_results")

        binding.setDisclaimerViewModel(TicketResultDisclaimerViewModel(ticketViewModel.value.config.get(), false, consumed, ticketViewModel.value.analytics))
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(NavigationClickListener(this, 3))

        // Ten digit views, and formatPrize's output is indexed by their positions, so the
        // formatted prize must have at least ten characters.
        val number = (listOf(
            binding.prizeBinding.digit1,
            binding.prizeBinding.digit2,
            binding.prizeBinding.digit3,
            binding.prizeBinding.digit4,
            binding.prizeBinding.digit5,
            binding.prizeBinding.digit6,
            binding.prizeBinding.digit7,
            binding.prizeBinding.digit8,
            binding.prizeBinding.digit9,
            binding.prizeBinding.digit10
        )).toTypedArray().also {
            // Registers this activity as each digit's end-of-animation callback, which routes to
            // execute().
            it.forEach { it.animators.add(this) }
        }

        val prizeViewModel = ExtendedPrizeViewModel(this, number)
        val footerViewModel = TicketDetailFooterViewModel(
            ticketViewModel.value.isFeatureEnabled,
            orderDetail,
            ticketViewModel.value.analytics
        )

        // Fires after the digit animation has finished and switches the footer from its waiting
        // state to the final buttons.
        prizeViewModel.navigationEvent.observe(this, Observer {
            // In modal mode only sharing is offered. Otherwise a winning order with replayable
            // tickets sets isLoading and hides copy, and any other order shows copy.
            if (consumed) {
                footerViewModel.isCopyVisible.value = false
                footerViewModel.isLoading.value = false
                footerViewModel.isShareVisible.value = true
            } else {
                (footerViewModel.isWinner && footerViewModel.order.replayableTickets.isNotEmpty()).let {
                    footerViewModel.isLoading.value = it
                    footerViewModel.isCopyVisible.value = !it
                    footerViewModel.isShareVisible.value = false
                }
            }

            footerViewModel.isReady.value = false

            // Flushes the visibility changes into the views before the constraint snapshots below
            // are cloned.
            binding.executePendingBindings()

            val prizeContainer = binding.prizeContainer
            val prizeCheckerContainer = binding.prizeCheckerContainer
            val prizeCheckerAdditionalPrize = binding.prizeInfoText
            val prizeResult = binding.prizeTitleText
            val additionalPrizeResult = binding.detailText

            ConstraintSet().let { constraintSet ->
                constraintSet.clone(prizeContainer)
                constraintSet.setAlpha(prizeResult.id, 1.0f)
                // Side constants 3 and 4 are ConstraintSet's TOP and BOTTOM, and 0 used as a
                // target is PARENT_ID, so the title's bottom moves to sit on top of the checker
                // container.
                constraintSet.clear(prizeResult.id, 4)
                constraintSet.connect(prizeResult.id, 4, prizeCheckerContainer.id, 3)
                constraintSet.setAlpha(additionalPrizeResult.id, 1.0f)

                AutoTransition().let { auto ->
                    auto.setInterpolator(OvershootInterpolator())
                    auto.setDuration(450)

                    // Applied after a 400 ms delay with an overshooting 450 ms transition, so the
                    // title settles before the footer starts moving.
                    prizeContainer.postDelayed(FadeInTransitionRunnable(prizeContainer, auto, constraintSet, prizeCheckerAdditionalPrize), 400)
                }
            }

            val footerContainer = binding.footerContainer
            val btnSkip = binding.skipPrizeContainer
            val disclaimerContainer = binding.disclaimerContainer
            val btnToReplayContainer = binding.sameNumbersContainer
            val btnToOverview = binding.showResultButton
            val btnScanContainer = binding.drawDateContainer

            ConstraintSet().let { constraintSet ->
                constraintSet.clone(footerContainer)
                // The skip button fades out and moves its top to the parent's bottom, while the
                // disclaimer is pinned to the parent's top; the footer transition starts 550 ms
                // after this event, 150 ms after the prize transition.
                constraintSet.setAlpha(btnSkip.id, 0.0f)
                constraintSet.connect(btnSkip.id, 3, 0, 4)
                constraintSet.setAlpha(disclaimerContainer.id, 1.0f)
                constraintSet.connect(disclaimerContainer.id, 3, 0, 3)
                constraintSet.setAlpha(btnToReplayContainer.id, 1.0f)
                constraintSet.setAlpha(btnToOverview.id, 1.0f)
                constraintSet.setAlpha(btnScanContainer.id, 1.0f)
                AutoTransition().let { auto ->
                    auto.setInterpolator(DecelerateInterpolator())
                    auto.setDuration(450)
                    footerContainer.postDelayed(ApplyTransitionRunnable(footerContainer, auto, constraintSet), 550)
                }
            }

        })

        prizeViewModel.summaryText.observe(this, Observer {
            // The final prize summary is read aloud by accessibility services when it is produced.
            binding.prizeCheckerContainer.announceForAccessibility(it)
        })

        reviewViewModel.value.reviewRequested.observe(this, MappingPredicateDispatcher(15) {
            if (it == true) {
                reviewViewModel.value.requestReview(this)
            }
        })

        // Opens the overview only when the screen was launched for draw checking; the screen
        // finishes either way.
        footerViewModel.orderEvent.observe(this, FilterDispatcher(17) { overview ->
            if (drawChecked) {
                TicketsResultOverviewActivity.Launcher.start(this, overview as ProductOrderOverview, drawRange, appContext, consumed)
            }

            finish()
        })

        // Skips the rolling animation: pending scroll steps are dropped and every digit is drawn
        // at its final value at once.
        footerViewModel.closeEvent.observe(this, Observer {
            prizeViewModel.pendingValues.clear()
            val digitViews = prizeViewModel.digitViews
            // Jump every digit straight to its final value
            for (index in 0..digitViews.size - 1) {
                val view = digitViews[index]
                // getNumericValue turns the character at this position of the formatted prize into
                // the digit to show.
                val numericValue = Character.getNumericValue(prizeViewModel.formatPrize(prizeViewModel.prizeAmount)[index])
                view.animated = false
                view.fadingZero = false
                val digits = StringBuilder()
                for (digit in 0 until 8) {
                    digits.append(digit % 10)
                    digits.append(",")
                }
                // Builds "0,1,…,7," plus the final digit, then reverses the whole string. For a
                // final value of 5, "0,1,2,3,4,5,6,7,5" becomes "5,7,6,5,4,3,2,1,0", so the final
                // value comes first in the strip.
                view.digitBitmap = view.renderDigit(digits.append(numericValue).reverse().toString())
                view.yOffset = 0.0f
                view.invalidate()
            }

            // Marks the last digit as current so the following onDigitAnimationEnd completes the
            // sequence, as if every digit had finished.
            prizeViewModel.digitIndex = digitViews.size - 1
            prizeViewModel.onDigitAnimationEnd()

        })

        binding.setPrizeCheckerViewModel(prizeViewModel)
        binding.setFooterViewModel(footerViewModel)

        with(ticketViewModel.value) {
            order.value = orderDetail

            // Remember which tickets of this draw have been checked
            val drawId = orderDetail.draw.drawId
            val ticketIds = orderDetail.getProductOrderIds()
            // The checked-results table is a single JSON value in shared preferences; a missing or
            // unreadable value is replaced by an empty table, overwriting the bad data on the next
            // write.
            val repository = resultCache.storage
            // Without a draw id nothing is recorded.
            if (drawId != null) {
                val preferences = repository.preferences
                val json = preferences.getString("checked_draw_results_table", null)
                val adapter = repository.moshi.adapter(CheckedDrawResults::class.java)
                val results = (if (json != null) {
                    try {
                        adapter.fromJson(json)
                    } catch (e: Exception) {
                        null
                    }
                } else null) ?: CheckedDrawResults(ArrayList())
                // Reuses the entry for this draw or appends a new one, so the table holds at most
                // one entry per draw id written here.
                val result = results.draws.firstOrNull { it.drawId == drawId }
                    ?: CheckedDrawResult(drawId, ArrayList()).also { results.draws.add(it) }
                // Adds only ids not yet stored, and each only once, so checking the same order
                // again leaves the list unchanged.
                val newIds = ticketIds.distinct().filter { !result.productOrderIdentifiers.contains(it) }
                for (id in newIds) {
                    result.productOrderIdentifiers.add(id)
                }
                val editor = preferences.edit()
                editor.putString("checked_draw_results_table", adapter.toJson(results))
                // apply writes in the background; the table is read and rewritten whole, so the
                // last writer wins.
                editor.apply()
            }

            binding.setViewModel(this)

            // Recomputes the whole result display whenever the order changes, restarting the digit
            // animation from zeros.
            order.observe(this@TicketDetailActivity, Observer { overview ->
                var totalWinnings = 0L
                overview.tickets.forEach { details ->
                    totalWinnings += details.totalWinnings
                }

                val raffleOrder = ProductOrderOverviews.takeIfMultiDraw(overview)
                // Raffle codes are collected only when takeIfMultiDraw returns an order; otherwise
                // raffle prizes count as absent.
                val raffleIds = if (raffleOrder != null) ProductOrderOverviews.commonRaffleCodes(raffleOrder) else null

                var freeTickets = 0L
                overview.tickets.forEach { details ->
                    freeTickets += details.totalNumberOfFreeTickets
                }

                val winnings = totalWinnings.toDouble()
                val hasWinnings = winnings > 0.0
                val hasFreeTickets = freeTickets > 0L
                val hasRafflePrizes = raffleIds != null && raffleIds.isNotEmpty()

                val context = prizeViewModel.appContext
                prizeViewModel.subtitleText.value = (
                    if (!hasWinnings && !hasFreeTickets && !hasRafflePrizes) {
                        context.getString(R.string.ticket_result_detail_no_winnings)
                    } else context.getString(R.string.ticket_result_detail_won)
                )

                // Extra prizes go to detailText when no money was won, and to footerText, prefixed
                // with the localised "and" and a space, when they accompany money. With no raffle
                // prize and no free ticket, additionalText is null.
                val additionalText: String? = if (!hasRafflePrizes && !hasFreeTickets) {
                    null
                } else if (!hasWinnings) {
                    val detailText = prizeViewModel.detailText
                    detailText.value = (if (hasRafflePrizes && hasFreeTickets) {
                        // Raffle prize descriptions are joined with commas; the free-ticket count
                        // also selects the plural form, after conversion to Int.
                        context.getString(R.string.ticket_result_detail_won_raffle_prize_and_free_tickets, ProductOrderOverviews.filterRaffleResults(overview, raffleIds)?.map { details ->
                            details.prizeDescription
                        }?.joinToString(), context.resources.getQuantityString(R.plurals.Result_FreeTickets_COPY, freeTickets.toInt(), freeTickets))
                    } else if (hasRafflePrizes) {
                        ProductOrderOverviews.filterRaffleResults(overview, raffleIds)?.map { details ->
                            details.prizeDescription
                        }?.joinToString()
                    } else {
                        context.resources.getQuantityString(R.plurals.Result_FreeTickets_COPY, freeTickets.toInt(), freeTickets)
                    })
                    detailText.value
                } else {
                    val and = context.getString(R.string.standalone_and)
                    val footerText = prizeViewModel.footerText
                    footerText.value = ("$and " + if (hasRafflePrizes && hasFreeTickets) {
                        context.getString(R.string.ticket_result_detail_won_raffle_prize_plus_free_tickets, ProductOrderOverviews.filterRaffleResults(overview, raffleIds)?.map { details ->
                            details.prizeDescription
                        }?.joinToString(), context.resources.getQuantityString(R.plurals.Result_FreeTickets_COPY, freeTickets.toInt(), freeTickets))
                    } else if (hasRafflePrizes) {
                        ProductOrderOverviews.filterRaffleResults(overview, raffleIds)?.map { details ->
                            details.prizeDescription
                        }?.joinToString()
                    } else {
                        context.resources.getQuantityString(R.plurals.Result_FreeTickets_COPY, freeTickets.toInt(), freeTickets)
                    })
                    footerText.value
                }

                // The summed winnings are divided by 100 for display; a total of 1250 becomes
                // 12.5.
                val prizeAmount = winnings / 100.0
                prizeViewModel.digitIndex = 0
                val pendingValues = prizeViewModel.pendingValues
                pendingValues.clear()
                val digitViews = prizeViewModel.digitViews
                // Resets every digit to a static, fully visible "0" before the new animation is
                // set up.
                for (view in digitViews) {
                    view.animated = false
                    view.fadingZero = false
                    view.digitBitmap = view.renderDigit("0")
                    view.yOffset = 0.0f
                    view.alpha = 1.0f
                    view.visibility = View.VISIBLE
                    view.invalidate()
                }

                prizeViewModel.firstSectionVisible.value = true
                prizeViewModel.secondSectionVisible.value = true
                prizeViewModel.isAnimating.value = true
                prizeViewModel.isRevealed.value = false
                prizeViewModel.prizeAmount = prizeAmount
                prizeViewModel.additionalText = additionalText

                // Place each digit so that its strip scrolls down to the final value
                for (index in 0..digitViews.size - 1) {
                    val view = digitViews[index]
                    val numericValue = Character.getNumericValue(prizeViewModel.formatPrize(prizeViewModel.prizeAmount)[index])
                    val digits = StringBuilder()
                    for (digit in 0 until 8) {
                        digits.append(digit % 10)
                        digits.append(",")
                    }
                    val layout = view.renderDigit(digits.append(numericValue).reverse().toString())
                    view.digitBitmap = layout
                    // Shifts the strip up by its rendered height less one digit height. The steps
                    // below move each digit a total of 8 × 14 × digitHeight / 14, eight digit
                    // heights, matching the eight lead entries of the strip.
                    view.yOffset = (-layout.height + view.digitHeight).toFloat()
                }

                val length = digitViews.size
                // With no digit views the height and step are 0.
                val digitHeight = (if (digitViews.isNotEmpty()) digitViews.getOrNull(0) else null)?.digitHeight ?: 0
                // Each scroll step is one fourteenth of a digit height, so a digit moves one entry
                // every 14 steps.
                val step = digitHeight.toFloat() / 14

                // One row of per-digit scroll steps per frame, each digit starting 14 frames after the previous one
                val rowCount = (8 + length - 1) * 14
                var rows = Array(rowCount) { FloatArray(length) }
                for (column in 0 until length) {
                    for (row in column * 14 until column * 14 + 8 * 14) {
                        // Column c gets its step in rows c × 14 to c × 14 + 111; every other cell
                        // stays 0, which holds that digit still in that row.
                        rows[row][column] = step
                    }
                }
                // Reversing the rows makes the last digit move first; with ten digits it moves in
                // rows 0 to 111 and the first digit in rows 126 to 237.
                rows.reverse()

                val skipped = (digitViews.size - length) * 14
                if (skipped != 0) {
                    rows = rows.toMutableList().apply {
                        removeAt(skipped)
                    }.toTypedArray()
                }

                rows.forEach {
                    // Queues the rows in order for the prize view model to consume.
                    pendingValues.offer(it)
                }

                // Starts consuming the queue; later rows are driven through the digit animations
                // and execute().
                prizeViewModel.animateNextPendingValues()
            })

            dismissEvent.observe(this@TicketDetailActivity, ConsumerDispatcher(22) {
                // Uses the order currently held by the view model; with none set, the dismiss
                // event does nothing.
                order.value?.let { overview ->
                    if (drawChecked) {
                        TicketsResultOverviewActivity.Launcher.start(this@TicketDetailActivity, overview, drawRange, appContext, consumed)
                    }
                    finish()
                }
            })

            footerViewModel.shareEvent.observe(this@TicketDetailActivity, ConsumerDispatcher(21) {
                order.value?.let { overview ->
                    val replayableTickets = overview.replayableTickets

                    startActivity(
                        PlayActivity.IntentFactory.createIntent(this@TicketDetailActivity,
                            preselectLottoXl = replayableTickets.all { ticketDetail2 ->
                                ticketDetail2.addOn
                            },
                            tickets = replayableTickets.toArrayList()
                        )
                    )
                }
            })

            // Opens the scanner and closes this screen so going back does not return to this
            // result.
            footerViewModel.scanEvent.observe(this@TicketDetailActivity, Observer {
                startActivity(ScanTicketActivity.IntentFactory.createIntent(this@TicketDetailActivity))
                finish()
            })
        }

        // A modal result counts as one review-prompt event; this runs after the reviewRequested
        // observer is registered, so a request produced by updateReviewState reaches it.
        if (consumed) {
            reviewViewModel.value.incrementEventCount()
            reviewViewModel.value.updateReviewState()
        }

    }

    override fun onResume() {
        super.onResume()
        // The order is read again as nullable, so no screen is tracked without an order; a missing
        // draw date-time fails at the !! below.
        val overview = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("product_order_overview", ProductOrderOverview::class.java) as Parcelable?
        } else {
            intent.getParcelableExtra<Parcelable>("product_order_overview") as? ProductOrderOverview
        }) as ProductOrderOverview?
        overview?.let { orderDetail ->
            val viewModel = ticketViewModel.value
            val drawDateTime = (orderDetail.draw.drawDateTime!!).toZonedDateTime()
            (AnalyticsService.Screen.DrawTimeScreen(drawDateTime)).let {
                viewModel.trackScreen(it)
            }
        }
    }

}
