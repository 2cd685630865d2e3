/*
 * Shows one saved retail code: its QR image, title, tickets, draw count and prices, with a ticket
 * list that slides open and shut. onCreate reads the code's data from intent extras, writes it
 * into NorreTiaDetailViewModel, binds the layout and wires observers for the tickets, the QR
 * bitmap and the one-shot events. Deleting goes through a confirmation dialog whose result comes
 * back through a fragment result listener, and finishEvent then sets result 46000 and closes the
 * screen. The expand state lives in the view model, while the running animation is kept in the
 * ticket list's tag.
 */
package nl.jalsatra.android.retail.detail

import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.NorreTiaDetailBinding
import app.retail.delete.NorreTiaDeleteConfirmationDialogFragment
import app.session.AnalyticsService
import app.lotto.extensions.setTrackedClickListener
import app.lotto.extensions.onKeyboardDone
import app.lotto.extensions.setClickActionLabel
import app.format.FormatUtils
import norretia.TicketAdapter
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.retail.expand.NorreTiaExpandedQrActivity
import ui.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import norretia.NorreTiaExpandAnimator
import detail.RetailCodeSearchActionListener
import norretia.NorreTiaToggleAnimator
import norretia.loadQrCode
import listener.RetailCodeResultListener

class NorreTiaDetailActivity : BaseActivity<NorreTiaDetailBinding>() {

    /**
     * Created lazily from the app component's factory, so every use in this activity shares one
     * instance.
     */
    val viewModel by lazy { ViewModelProvider(this, appComponent.viewModelFactory())[NorreTiaDetailViewModel::class.java] }

    override val layoutId: Int
        get() = R.layout.activity_retail_code_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //setting title bar
        binding.toolbarLayout.toolbar.apply {
            setSupportActionBar(this)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            // The toolbar's navigation button closes the screen without setting a result.
            setNavigationOnClickListener {
                finish()
            }
        }

        val title = intent.getStringExtra("key_retail_code_title")
        val bundle = intent.run {
            when {
                // From Android 13 (TIRAMISU) the class-typed overload is used, and older versions
                // fall back to the untyped call; either may return null, which is handled below.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayListExtra("key_retail_code_tickets", OrderTicket::class.java)
                else -> getParcelableArrayListExtra<OrderTicket>("key_retail_code_tickets")
            }
        }
        // Missing extras give 0 draws and a code id of -1.
        val drawCount = intent.getIntExtra("key_retail_code_draw_count", 0)
        val codeId = intent.getLongExtra("key_retail_code_id", -1L)

        viewModel.apply {
            this.title.value = title ?: ""
            // A missing ticket list becomes empty, so ticketCount and totalEntries are both 0.
            val tickets = bundle ?: arrayListOf()
            this.tickets.value = tickets
            val ticketCount = tickets.size
            this.ticketCount.value = ticketCount
            this.drawCount.value = drawCount

            // One entry per ticket per draw: 3 draws with 2 tickets give 6 entries.
            val totalEntries = drawCount * ticketCount
            this.totalEntries.value = totalEntries

            // The XL price applies to every ticket when the first ticket has addOn set; an empty
            // list counts as no add-on.
            val isAdOn = tickets.firstOrNull()?.addOn ?: false
            val game = config.current().game
            val ticketPrice = if (isAdOn) game.ticketPriceXL else game.ticketPrice
            // Price of all tickets for a single draw, with the stored price divided by 100: a
            // price of 250 with 2 tickets formats 5.0.
            this.ticketCountText.value = FormatUtils.formatPrice(ticketPrice / 100.0 * ticketCount)
            // Price over every entry: 6 entries at 250 give 1500, which divided by 100 gives 15.0;
            // the product is formed before the division.
            this.totalPriceText.value = (FormatUtils.formatPrice(totalEntries * ticketPrice / 100.0))

            CoroutineScope(Dispatchers.IO).launch {
                // Posted from an IO coroutine, so the id reaches codeIdLiveData and qrCodeSource
                // on the main thread, after onCreate has returned.
                codeIdLiveData.postValue(codeId)
            }
        }
        binding.setViewModel(viewModel)
        // Receives the nullable extras list, not the empty-list fallback used above.
        viewModel.loadQrCode(codeId, bundle, drawCount)

        //Retail code expand logic
        binding.ticketCountContainer.setTrackedClickListener({
            // Flipped first, so the accessibility label names the action the next tap will
            // perform: once expanded, the label offers hiding.
            val isExpanded = viewModel.isExpanded.not()
            binding.ticketCountContainer.setClickActionLabel(
                when {
                    isExpanded -> getString(R.string.content_description_retail_code_tickets_overview_action_hide)
                    else -> getString(R.string.content_description_retail_code_tickets_overview_action_show)
                }
            )

            viewModel.isExpanded = isExpanded

            (binding.ticketList.tag as? ValueAnimator)?.cancel()
            // Measures at the container's exact width with unbounded height to get the list's full
            // content height, which is the end point when opening and the start point when
            // closing.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(binding.container.width, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            binding.ticketList.measure(widthSpec, heightSpec)
            val fullHeight = binding.ticketList.measuredHeight
            val params = binding.ticketList.layoutParams

            if (isExpanded) {
                // Grows from 1 pixel to the full height over 300 ms; NorreTiaExpandAnimator
                // receives the list's layout params and this activity.
                val expandAnimator = ValueAnimator.ofInt(1, fullHeight).apply {
                    addUpdateListener(NorreTiaExpandAnimator(params, this@NorreTiaDetailActivity))
                    duration = 300
                    start()
                }

                binding.ticketList.visibility = View.VISIBLE
                binding.ticketList.tag = expandAnimator
            } else {
                // Made visible before shrinking, so the collapse is seen even if the list was
                // hidden.
                binding.ticketList.visibility = View.VISIBLE
                val collapseAnimator = ValueAnimator.ofInt(fullHeight, 1).apply {
                    addUpdateListener(NorreTiaToggleAnimator(params, this@NorreTiaDetailActivity, 0))
                    duration = 300
                    start()
                }

                binding.ticketList.tag = collapseAnimator
            }
        }, trackingViewModel)

        //ticket configuration logic
        val ticketAdapter = TicketAdapter(viewModel.config)
        binding.ticketList.apply {
            layoutManager = LinearLayoutManager(this@NorreTiaDetailActivity)
            adapter = ticketAdapter
            setHasFixedSize(true)
            // No item animator, so submitted lists replace the rows without change animations.
            itemAnimator = null
        }

        viewModel.tickets.observe(this) { tickets ->
            ticketAdapter.submitList(tickets)
        }

        viewModel.qrBitmap.observe(this) { bitmap ->
            bitmap?.apply {
                binding.qrImage.setImageBitmap(this)
            }
        }

        // Sets the result but keeps the screen open; finishEvent below sets the same result and
        // also closes it.
        viewModel.closeEvent.observe(this) { complete ->
            when (complete == true) {
                true -> {
                    setResult(46000)
                }
                false -> {}
            }
        }
        // The delete dialog answers under this request key; RetailCodeResultListener gets this
        // activity and the id of the code shown.
        supportFragmentManager.setFragmentResultListener(NorreTiaDeleteConfirmationDialogFragment.REQUEST_KEY_DELETE_CONFIRMED, this, RetailCodeResultListener(this, codeId))

        viewModel.finishEvent.observe(this) { success ->
            when (success == true) {
                true -> {
                    setResult(46000)
                    finish()
                }
                false -> {}
            }
        }

        viewModel.trackScreen(AnalyticsService.Screen.VideoBmgInitiated)

        with(binding.codeInput) {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            onKeyboardDone {}
        }

        binding.codeInput.setOnEditorActionListener(RetailCodeSearchActionListener(this, codeId))

        viewModel.openQrEvent.observe(this) { qr ->
            val (code, orderId) = qr
            startActivity(NorreTiaExpandedQrActivity.createIntent(this@NorreTiaDetailActivity, qrId = orderId, title = code))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_retail_code_detail_delete, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_detail_retail_code -> {
                val label = getString(R.string.retail_code_detail_menu_delete)
                // Tracks the tap with the delete label and a count of 1 before the dialog appears.
                viewModel.trackInteraction(AnalyticsService.LoginButtonClicked(1, label))
                val deleteDialog = NorreTiaDeleteConfirmationDialogFragment()
                // Tells the dialog that exactly one item is being deleted.
                val arguments = Bundle().apply { putInt("key_items_selected", 1) }
                deleteDialog.arguments = arguments
                // A confirmed delete comes back through the fragment result listener registered in
                // onCreate.
                deleteDialog.show(supportFragmentManager, "delete-retail-code")
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
