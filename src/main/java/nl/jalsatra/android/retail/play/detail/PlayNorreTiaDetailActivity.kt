/*
 * Shows one product order as a QR code, with a ticket list that expands and collapses and the
 * order's counts and prices. onCreate reads the order from the "order" intent extra and fills the
 * view model's LiveData. It then gets the code string either from the prepare call on the server
 * or by building it on the device, depending on AppConstants.isPreparedBetEnabled. Setting
 * viewModel.norreTia starts createBitmap, and the bitmap it posts to codeBitmap is shown in the
 * image view; an error instead shows an alert and an error icon. When norreTiaSaved emits true,
 * the success screen opens, and this activity finishes once that screen returns.
 */
package nl.jalsatra.android.retail.play.detail

import spotlight.SpotlightInteractionType
import alert.PlainExclamationAlertModel
import alert.AlertManager
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PlayNorreTiaDetailBinding
import app.format.FormatUtils
import app.injection.AppConstants
import adapters.BindingAdapters
import app.lotto.extensions.setTrackedClickListener
import app.lotto.extensions.onKeyboardDone
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.retail.expand.NorreTiaExpandedQrActivity
import norretia.TicketAdapter
import app.session.AnalyticsService
import spotlight.SpotlightDialogFragment
import ui.base.BaseActivity

class PlayNorreTiaDetailActivity : BaseActivity<PlayNorreTiaDetailBinding>() {
    override val layoutId: Int = R.layout.activity_play_retail_code_detail
    var tutorialOverlay: SpotlightDialogFragment? = null

    val viewModel: PlayNorreTiaDetailViewModel by lazy {
        ViewModelProvider(
            this,
            appComponent.viewModelFactory()
        ).get(PlayNorreTiaDetailViewModel::class.java)
    }

    /**
     * Registered as a field so it is in place before the activity starts, as the result API
     * requires; any result from the success screen closes this screen.
     */
    val successLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.includedLayout.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.includedLayout.toolbar.setNavigationOnClickListener { finish() }

        // API 33 added the typed getParcelableExtra, and older versions use the deprecated untyped
        // call with a safe cast, so a missing or wrongly typed extra gives null.
        val order =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("order", ProductOrder::class.java)
            } else {
                @Suppress("DEPRECATION")
                (intent.getParcelableExtra<Parcelable>("order") as? ProductOrder)
            }

        with(viewModel) {
            title.value = getString(R.string.retail_code_my_title)

            // A null order means zero tickets and zero draws, so every count and cost shows zero.
            val tickets = order?.tickets ?: emptyList()
            ticketList.value = ArrayList(tickets)
            numberOfLotsPerDraw.value = tickets.size
            val draws = order?.numberOfDraws ?: 0
            numberOfDraws.value = draws
            // Total lots is draws times tickets per draw, e.g. 4 draws of 3 tickets give 12.
            val lots = draws * tickets.size
            numberOfLots.value = lots

            // Only the first ticket's addOn flag decides which price is used for all tickets.
            val hasAddOnPrice = tickets.firstOrNull()?.addOn == true
            val price = with(config) {
                if (hasAddOnPrice) {
                    current().game.ticketPriceXL
                } else {
                    current().game.ticketPrice
                }
            }
            // The configured price is divided by 100.0 before formatting; e.g. a price of 150 with
            // 2 tickets gives 3.0 per draw, and 10 lots give 15.0 in total.
            costPerDraw.value = FormatUtils.formatPrice(price / 100.0 * tickets.size)
            costTotal.value = FormatUtils.formatPrice(lots * price / 100.0)
        }

        order?.let { productOrder ->
            if (AppConstants.isPreparedBetEnabled) {
                with(viewModel) {
                    // Adding the subscription to disposables lets it be disposed with the view
                    // model; a server success becomes the code string and a failure becomes the
                    // mapped error.
                    disposables += productOrderRepository.apiService.productOrderPrepare(productOrder)
                        .subscribeBy(
                            onError = { error.value = errorMapper.map(it) },
                            onSuccess = { norreTia.value = it }
                        )
                }
            } else {
                // Offline code: header, checksum over all digits, then the ticket numbers and draw count
                productOrder.apply {
                    val numberOfDraws = numberOfDraws
                    // The header goes in a separate builder from ticketsContent, so the checksum
                    // counts only the ticket part.
                    val sb = StringBuilder("PB0A7800")
                    val ticketsContent =
                        StringBuilder().apply {
                            // Each ticket adds its two-digit index, then each of its numbers minus
                            // one in two digits; e.g. ticket 0 with numbers 1 and 12 adds
                            // "000011".
                            tickets.forEachIndexed { index, ticket ->
                                append("%02d".format(index))

                                ticket.numbers.forEach { number ->
                                    append("%02d".format(number - 1))
                                }
                            }
                            // A fixed pair comes next, then the draw count minus one in two
                            // digits, e.g. 5 draws append "04".
                            append("10")
                            append("%02d".format(numberOfDraws - 1))
                            // This extra pair is added only when the first ticket has addOn set.
                            if (tickets.firstOrNull()?.addOn == true) {
                                append("11")
                                append("01")
                            }
                        }

                    // The checksum is the sum of every digit in ticketsContent, padded to four
                    // digits; e.g. content "000011" sums to 2 and gives "0002".
                    val checkSum = "%04d".format(ticketsContent.map(Char::digitToInt).sum())
                    sb.append("$checkSum")
                    sb.append("$ticketsContent")

                    // Setting this starts the observer below that renders the QR bitmap.
                    viewModel.norreTia.value = "$sb"
                }
            }
        }

        binding.setViewModel(viewModel)

        binding.container.setTrackedClickListener({
            // The new state is the stored flag flipped; the accessibility label is set to the
            // action that the next click will perform.
            val isExpanding = !viewModel.isExpanding
            BindingAdapters.setClickActionLabel(
                binding.container,
                if (isExpanding) {
                    getString(R.string.content_description_retail_code_tickets_overview_action_hide)
                } else {
                    getString(R.string.content_description_retail_code_tickets_overview_action_show)
                }
            )
            viewModel.isExpanding = isExpanding

            (binding.codeList.tag as? ValueAnimator)?.cancel()

            // Measuring at the container's width with unbounded height gives the list's full
            // content height. That height is the target when expanding and the start when
            // collapsing.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(binding.contentContainer.width, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            binding.codeList.measure(widthSpec, heightSpec)
            val measuredHeight = binding.codeList.measuredHeight
            val layoutParams = binding.codeList.layoutParams

            if (isExpanding) {
                // Grows the height from 1 to the measured height over 300 ms, writing layoutParams
                // on each frame; the animator goes into the tag so a later click can cancel it.
                val valueAnimator = ValueAnimator.ofInt(1, measuredHeight)
                valueAnimator.addUpdateListener {
                    layoutParams.height = it.animatedValue as Int
                    binding.codeList.layoutParams = layoutParams
                }
                valueAnimator.duration = 300
                valueAnimator.start()
                binding.codeList.visibility = View.VISIBLE
                binding.codeList.tag = valueAnimator
            } else {
                binding.codeList.visibility = View.VISIBLE
                // Collapsing runs the same animation in reverse, down to 1 pixel, and the list
                // stays visible.
                val valueAnimator = ValueAnimator.ofInt(measuredHeight, 1)
                valueAnimator.addUpdateListener {
                    layoutParams.height = it.animatedValue as Int
                    binding.codeList.layoutParams = layoutParams
                }
                valueAnimator.duration = 300
                valueAnimator.start()
                binding.codeList.tag = valueAnimator
            }
        }, trackingViewModel)

        val adapter = TicketAdapter(viewModel.config)
        binding.codeList.apply {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            this.adapter = adapter
            setHasFixedSize(true)
            itemAnimator = null
        }

        viewModel.ticketList.observe(this) { adapter.submitList(it) }
        viewModel.error.observe(this) { error ->
            if (error == null) {
                if (AlertManager.hasAlertView()) {
                    AlertManager.animateOutAlerts()
                }
                return@observe
            }
            AlertManager.showAlert(
                this@PlayNorreTiaDetailActivity,
                PlainExclamationAlertModel(error.errorTitle, error.errorMessage),
                false
            )
            // After an error, the QR image shows the error icon in place of any earlier code.
            binding.qrCodeImage.setImageResource(R.drawable.ic_qr_code_error_icon)
        }
        viewModel.norreTia.observe(this) {
            it?.let {
                // The bitmap size is the screen width in pixels, so the square code is as wide as
                // the display.
                viewModel.createBitmap(it, resources.displayMetrics.widthPixels)
            }
        }
        // The pair's first value is used as the title and its second as the formatted code shown
        // on the expanded screen.
        viewModel.openExpandedQr.observe(this) { (code, formattedCode) ->
            startActivity(NorreTiaExpandedQrActivity.createIntent(this, formattedCode, title = code))
        }
        viewModel.codeBitmap.observe(this) { bitmap ->
            bitmap?.let {
                binding.qrCodeImage.setImageBitmap(it)
            }
        }

        binding.codeInput.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            onKeyboardDone {}
        }
        // Returning false after clearing focus leaves the action to the default handling.
        binding.codeInput.setOnEditorActionListener { view, _, _ ->
            view.clearFocus()
            false
        }

        // Records a Hidden interaction, dismisses the overlay and drops the reference, so a later
        // event does nothing.
        viewModel.hideTutorial.observe(this) {
            tutorialOverlay?.let {
                it.trackInteraction(SpotlightInteractionType.Hidden)
                it.dismiss()
                tutorialOverlay = null
            }
        }

        // Only a true value opens the success screen, and its result closes this activity.
        viewModel.norreTiaSaved.observe(this) {
            if (it == true) {
                with(successLauncher) {
                    launch(Intent(this@PlayNorreTiaDetailActivity, PlayNorreTiaSuccessActivity::class.java))
                }
            }
        }

        // Deferred with post so the spotlight is created after onCreate finishes and the share
        // button has been laid out.
        binding.scrollView.post {
            showSaveTutorial()
        }
        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView?, _, _, _, _ ->
        }

        viewModel.trackScreen(AnalyticsService.Screen.PlayNorreTiaDetail)
    }

    /**
     * Shows the save tutorial while hintService allows the key. The key is marked shown only when
     * the dialog is actually shown, and that step is skipped once state is saved because showing a
     * fragment then throws.
     */
    fun showSaveTutorial() {
        viewModel.run {
            if (hintService.shouldShow("save_retail_code")) {
                tutorialOverlay = SpotlightDialogFragment(
                    binding.shareButton,
                    R.layout.overlay_tutorial_save_retail_code,
                    R.id.spotlight_placeholder,
                    R.id.spotlight_close
                )
                with(supportFragmentManager) {
                    if (!isStateSaved) {
                        tutorialOverlay?.show(this, "overlay")
                        hintService.markShown("save_retail_code")
                    }
                }
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
