/*
 * Runs the ticket purchase screen: it reads tickets, draw count, voucher code and optional action
 * content from the launching intent, then binds the draw, purchase, play and action view models to
 * one layout. Most behaviour is LiveData wiring in onCreate, where a change in one model is copied
 * into another, for example ticket quantity into the purchase count or draw count into ticket
 * quantity. Buying runs through loginRequired: a login, an age check or the order overview, which
 * is stacked as a fragment and popped by back. Generating a retail code hands the order to a
 * detail screen, and a successful result finishes this screen with RESULT_OK.
 */
package nl.jalsatra.android.play

import actions.ui.ActionsAdapter
import app.session.AnalyticsService
import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.SingleChoiceAdapter
import com.google.android.material.snackbar.Snackbar
import app.emergency.Screen
import app.lotto.extensions.setTrackedClickListener
import extensions.setupSnackbar
import nl.delotto.lotto.R
import nl.jalsatra.android.actions.ActionsViewModel
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.core.api.cms.ActionContent
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawType
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.gameinfo.detail.supersaturday.GameInfoSuperSaturdayDetailActivity
import nl.jalsatra.android.retail.play.detail.PlayNorreTiaDetailActivity
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity
import nl.jalsatra.android.play.overview.ProductOrderOverviewFragment
import app.play.overview.TicketFragment
import app.play.ActionViewModel
import app.play.PlayActivity2
import app.play.DateComparator
import app.play.TicketPlayAdapter
import config.PurchaseFrequency
import spotlight.SpotlightDialogFragment
import spotlight.SpotlightInteractionType
import content.DrawUpsellContent

class PlayActivity : PlayActivity2(), FragmentManager.OnBackStackChangedListener {

    /**
     * Built with the default ViewModelProvider factory, unlike the two models below, which use the
     * app component's factory.
     */
    private val productViewModel: ActionViewModel by lazy {
        ViewModelProvider(this)[ActionViewModel::class.java]
    }

    /**
     * The screen is set on first access, which happens in onCreate when the model is added as a
     * lifecycle observer.
     */
    private val emergencyMessageViewModel: EmergencyMessageViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory)[EmergencyMessageViewModel::class.java].apply {
            setScreen(Screen.Buy)
        }
    }

    val actionsViewModel: ActionsViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory)[ActionsViewModel::class.java]
    }
    /**
     * Read once in onCreate and passed to every createProductOrder call, both for the overview and
     * for the retail code order.
     */
    private var voucherCode: String? = null
    /**
     * The result is acted on only when this screen started the login. The flag is cleared on any
     * result, and the purchase resumes only on the login's success (42100).
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (awaitingLogin) {
                awaitingLogin = false
                if (result.resultCode == 42100) {
                    playViewModel.buyNow()
                }
            }
        }
    /**
     * Only RESULT_OK from the retail detail screen is passed on; any other result leaves this
     * screen open.
     */
    private val norreTiaLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    /**
     * Set when the login screen is launched from this screen, to remember that a login is in progress.
     */
    private var awaitingLogin = false
    /**
     * Draw count requested by the intent. In drawsAndFlag a value above 1 selects the Multiple
     * frequency, and a positive value also sets ticketQuantity.
     */
    private var numberOfDraws = 0
    /**
     * Parsed from the intent in onCreate; it is Other when the extra is absent.
     */
    private var productType = ProductType.Other
    /**
     * Kept so the submit button can record the tap on the overlay and dismiss it; it is cleared
     * after dismissal.
     */
    private var tutorialOverlay: SpotlightDialogFragment? = null

    override val layoutId = R.layout.activity_play

    public override fun onDestroy() {
        super.onDestroy()

        // Pairs with the addOnBackStackChangedListener call in onCreate.
        this.supportFragmentManager.removeOnBackStackChangedListener(this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        setSupportActionBar(binding.itemBinding.toolbar)

        // The screen title is not shown through the action bar; it is written to
        // itemBinding.title.
        supportActionBar?.hide()

        numberOfDraws = intent.getIntExtra(KEY_NUMBER_OF_DRAWS, 0)
        voucherCode = intent.getStringExtra(KEY_VOUCHER_CODE)
        // valueOf throws IllegalArgumentException if the extra does not match a ProductType name
        // exactly.
        productType = ProductType.valueOf(intent.getStringExtra(KEY_TYPE) ?: "Other")

        lifecycle.run {
            // Registered before messages is observed, so the model follows this activity's
            // lifecycle from the start.
            addObserver(this@PlayActivity.emergencyMessageViewModel)
        }
        emergencyMessageViewModel.messages.observe(this@PlayActivity) { list ->
            this@PlayActivity.emergencyMessageViewModel.showMessages(list, this@PlayActivity)
        }

        binding.run {
            // Draw loading starts as the model is bound, before any of the draw observers below
            // are attached.
            setOverviewModel(this@PlayActivity.drawViewModel.apply { loadDraws(0) })
            setSubscriptionModel(this@PlayActivity.purchaseViewModel)
            setActionsModel(this@PlayActivity.actionsViewModel)
        }

        lifecycle.run {
            addObserver(this@PlayActivity.actionsViewModel)
        }

        val actionsAdapter =
            ActionsAdapter(
                this,
                actionsViewModel,
            )

        val recyclerView = binding.toolbarBinding.actionItems
        recyclerView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = actionsAdapter

        actionsViewModel.actions.observe(this) { actions ->
            actionsAdapter.submitList(actions)
        }

        // A selected action goes through the same applyActionContent path as action content passed
        // in the intent, after being tracked.
        actionsViewModel.actionSelections.observe(this) { action ->
            actionsViewModel.trackAction("actie", action.title)
            applyActionContent(action)
        }

        binding.setTicketModel(productViewModel)
        productViewModel.namedTitleEvent.observe(this@PlayActivity) { (key, value) ->
            actionsViewModel.trackAction(key, value)
        }
        // While an action is active, the draw view model shows its checkbox.
        productViewModel.actionVisible.observe(this) { isActive ->
            drawViewModel.checkboxVisible.value = isActive
        }

        // From API 33 the typed overload is used; older versions cast the untyped result, which
        // gives null if the extra is absent or of another type.
        val actionContent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(KEY_ACTION, ActionContent::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(KEY_ACTION) as? ActionContent
        }

        // With action content, the tickets come from the action's restriction. Without it, they
        // come from the intent and the XL switch takes the preselect extra.
        if (actionContent != null) {
            applyActionContent(actionContent)
        } else {
            setupTicketsFromIntent()

            playViewModel.purchaseEnabled.value = intent.getBooleanExtra(KEY_PRESELECT_LOTTO_XL, false)
        }

        binding.run {
            playViewModel = this@PlayActivity.playViewModel.apply {
                // Only a positive intent value overrides ticketQuantity, so 0 keeps the model's
                // own value.
                if (this@PlayActivity.numberOfDraws > 0) {
                    ticketQuantity.value = this@PlayActivity.numberOfDraws
                }
            }
        }

        val ticketAdapter = TicketPlayAdapter(this@PlayActivity)

        binding.run {
            itemList.run {
                layoutManager = LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
                // Removing the item animator turns off RecyclerView change animations for ticket
                // updates.
                itemAnimator = null
                adapter = ticketAdapter
                setHasFixedSize(false)
            }
        }

        val showNumberChooser = intent.getBooleanExtra(KEY_SHOW_NUMBER_CHOOSER, false)
        var addOpened = false
        // toMutableList gives the adapter a new list instance on every emission, so the list diff
        // runs even when the model reuses the same list object.
        playViewModel.tickets.observe(this@PlayActivity) { tickets ->
            ticketAdapter.submitList(tickets.toMutableList())

            // Only tickets whose fillRandomRow is false are offered as upsell items.
            purchaseViewModel.upsellItems.value = tickets.filter {
                it.fillRandomRow.value == false
            }

            // addOpened keeps the chooser to one opening per activity instance: it opens on the
            // first non-empty ticket list and later emissions are ignored.
            if (showNumberChooser && !addOpened && tickets.isNotEmpty()) {
                addOpened = true
                tickets.first().openNumberChooser(this@PlayActivity)
            }
        }

        // Runs on every value, including the first: it logs the switch state, copies it to every
        // ticket's isXlSelected and refreshes the price.
        playViewModel.purchaseEnabled.observe(this) { isEnabled ->
            playViewModel.trackInteraction(AnalyticsService.Click(binding.autoRenewSwitch))
            val selectionValue = if (isEnabled) "Aangezet" else "Uitgezet"
            val bundle = Bundle()
            bundle.putString("selection_value", selectionValue)
            playViewModel.analyticsService.logEvent(9, "XL Switch", 6, bundle)

            playViewModel.tickets.value?.forEach { ticket -> ticket.isXlSelected.value = isEnabled }
            purchaseViewModel.refresh()
        }

        playViewModel.ticketQuantity.observe(this) { quantity -> purchaseViewModel.selectedCount.value = quantity }

        drawViewModel.isSubscription.observe(this@PlayActivity) { isSubscription ->
            purchaseViewModel.subscriptionEnabled.value = isSubscription
        }

        binding.footerContainer.setTrackedClickListener({
            playViewModel.buyNow()
        }, trackingViewModel)

        // Not logged in launches the login and marks awaitingLogin. Logged in with verify false
        // opens the overview, and with verify true starts age verification. A null verify while
        // logged in does nothing.
        playViewModel.loginRequired.observe(this) { verify ->
            if (!playViewModel.sessionService.isLoggedIn()) {
                awaitingLogin = true
                val intent = FragmentWrapperActivity.newIntent(
                    this,
                    4,
                    message = getString(R.string.login_header_text, playViewModel.gameName),
                )
                loginLauncher.launch(intent)
            } else if (playViewModel.sessionService.isLoggedIn() && verify == false) {
                openOverview()
            } else if (playViewModel.sessionService.isLoggedIn() && verify == true) {
                startActivity(VerifyAgeActivity.IntentFactory.newIntent(this@PlayActivity, true))
            }
        }

        // Preselect the purchase frequency and the number of draws for the received draws.
        drawViewModel.drawsAndFlag.observe(this) { (draws, isMultiDraw) ->
            var drawCount = numberOfDraws
            val noMultipleDraws = drawViewModel.noMultipleDraws
            val selectedOptionLive = drawViewModel.selectedOptionLive
            // The draw count becomes a selection index offset by two, which matches the
            // drawSelection mapping. For example, numberOfDraws 3 selects index 1, which
            // drawSelection shows as 3 draws.
            if (drawCount > 1 && !noMultipleDraws) {
                if (selectedOptionLive.value != PurchaseFrequency.Multiple) {
                    selectedOptionLive.value = PurchaseFrequency.Multiple
                }
                drawCount -= 2
                drawViewModel.selectDrawCount(drawCount)
            } else {
                // A null draws list also counts as not 1. An intent draw count of exactly 1 always
                // falls through to selectOnce.
                if (((draws?.size != 1 && !noMultipleDraws) || !drawViewModel.onceAvailable) && drawCount != 1) {
                    val preselection =
                        drawViewModel.selectedOption
                            ?: drawViewModel.preselectedOptionProvider.invoke()
                    // A Subscription preselection is replaced by a one-time selection when the
                    // flag from drawsAndFlag is set.
                    if (preselection == PurchaseFrequency.Subscription && isMultiDraw) {
                        drawViewModel.selectOnce()
                    } else {
                        selectedOptionLive.value = preselection
                    }
                } else {
                    drawViewModel.selectOnce()
                }
                // On this branch the count selection is cleared, so drawCountValue later receives
                // null.
                drawViewModel.selectDrawCount(null)
            }
        }

        drawViewModel.drawCountValue.observe(this) {
            // A -1 value leaves the ticket quantity unchanged, while null is passed through to
            // ticketQuantity.
            if (it == null || it != -1) {
                playViewModel.ticketQuantity.value = it
            }
        }
        drawViewModel.drawDateSelection.observe(this@PlayActivity) {
            // The triple carries the date, its upsell content if any, and whether the draw is
            // selected. The third value picks the selected or deselected wording.
            if (it != null) {
                // No upsell content for the given date; show a default upsell
                val upsellContent = it.second ?: DrawUpsellContent.createDefault(this@PlayActivity, it.first)
                drawViewModel.infoMessage.value = getString(
                    if (it.third) {
                        R.string.play_one_time_draw_suza_upsell_selected
                    } else {
                        R.string.play_one_time_draw_suza_upsell_deselected
                    },
                    upsellContent.displayDescription(this@PlayActivity),
                )
            }
        }
        binding.infoCard.run {
            // Animates size changes inside the info card as its contents change.
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        }

        // Removed again in onDestroy; onBackStackChanged resets the title once the overview
        // fragment is popped.
        this.supportFragmentManager.addOnBackStackChangedListener(this)

        binding.submitButton.setTrackedClickListener({
            // An open tutorial overlay is recorded as a button interaction and closed before the
            // order is built.
            tutorialOverlay?.run {
                trackInteraction(SpotlightInteractionType.Button)
                dismiss()
                tutorialOverlay = null
            }
            playViewModel.trackInteraction(AnalyticsService.Click(1, getString(R.string.generate_retail_code)))

            val context = binding.submitButton.context
            val content = productViewModel.actionContentSubject.value
            // The action name comes from the current action content, so it is null when no action
            // is applied.
            val order = playViewModel.createProductOrder(voucherCode, content?.name)
            val intent = Intent(context, PlayNorreTiaDetailActivity::class.java)
            intent.putExtra("order", order)
            norreTiaLauncher.launch(intent)
        }, trackingViewModel)

        drawViewModel.drawSelection.observe(this@PlayActivity) { data ->
            val (selectedIndex, draws, upsellContent) = data
            // -1 means no multi-draw selection, so the labels are left as they were.
            if (selectedIndex != -1 && draws != null) {
                // The selection index skips the first draw. For example, index 0 gives drawIndex 1
                // and count 2, so the label reads 2 draws and looks at the first two draws.
                val drawIndex = selectedIndex + 1
                val count = drawIndex + 1
                binding.dateText.text = drawViewModel.getDrawLabel(this@PlayActivity, count)
                binding.drawText.text = getString(
                    if (draws.getOrNull(drawIndex)?.type == DrawType.LOTTO_SZ) {
                        R.string.play_number_of_draws_with_suza
                    } else {
                        R.string.play_number_of_draws
                    },
                    count,
                )
                draws.getOrNull(drawIndex)?.let { lastDraw ->
                    val suzaDraws = draws.subList(0, count).count { it.type == DrawType.LOTTO_SZ }
                    // The draw dates are read only when draws has an entry at drawIndex, so the
                    // first and last of the selected range both exist.
                    val firstDrawDate = draws[0].drawDateTime
                    val lastDrawDate = lastDraw.drawDateTime
                    var relevantUpsells =
                        upsellContent
                            ?.filter {
                                it.isBetweenDates(firstDrawDate, lastDrawDate, lastDraw.type == DrawType.LOTTO_SZ)
                            }
                            ?.toMutableList()
                    // When fewer upsells matched than there are SUZA draws in range, default
                    // content is added for SUZA draws with no dated content. The non-null
                    // assertion throws if such a draw has no date.
                    if ((relevantUpsells?.size ?: 0) < suzaDraws) {
                        val upsells = relevantUpsells ?: mutableListOf()
                        // Store a default upsell instance for SUZA draws that don't have one
                        draws.subList(0, count)
                            .filter { draw ->
                                draw.type == DrawType.LOTTO_SZ &&
                                        upsellContent?.firstOrNull { it.isForDate(draw.drawDateTime) } == null
                            }
                            .forEach { draw ->
                                upsells.add(
                                    DrawUpsellContent.createDefault(
                                        this@PlayActivity, draw.drawDateTime!!,
                                    ),
                                )
                            }
                        relevantUpsells = upsells
                    }
                    // Sorted with DateComparator, so a single entry is the only description shown,
                    // and two or more show the generic multi-prize title.
                    val upsellList = relevantUpsells?.sortedWith(DateComparator())
                    val upsellCount = upsellList?.size ?: 0
                    drawViewModel.drawInfoText.value =
                        when {
                            upsellCount == 1 ->
                                getString(
                                    R.string.play_one_time_draw_suza_upsell_selected,
                                    upsellList!![0].displayDescription(this@PlayActivity),
                                )
                            upsellCount > 1 ->
                                getString(R.string.play_multiple_draws_suza_multiple_prizes_title)
                            else -> null
                        }
                }
            }
        }

        binding.drawText.setTrackedClickListener({
            // For one-time purchases the tap is forwarded to the date card; the dialog below still
            // opens whenever draws is loaded.
            if (drawViewModel.isOnce.value == true || drawViewModel.isOnceSuza.value == true) {
                binding.dateCard.callOnClick()
            }
            val multipleDraws = drawViewModel.draws.value
            if (multipleDraws != null) {
                val numbers = ArrayList<String>()
                for (i in multipleDraws.indices) {
                    // Index 0 is left out, so dialog entry k stands for draws[k + 1] and reads k +
                    // 2 draws. For example, 4 draws give the entries 2, 3 and 4.
                    if (i != 0) {
                        val countString =
                            when (multipleDraws[i].type) {
                                DrawType.LOTTO_SZ ->
                                    getString(R.string.play_number_of_draws_with_suza, i + 1)
                                else -> getString(R.string.play_number_of_draws, i + 1)
                            }
                        numbers.add(countString)
                    }
                }
                AlertDialog
                    .Builder(this@PlayActivity, R.style.NLOAppTheme_Dialog).apply {
                        val drawCount =
                            drawViewModel.selectedDrawCount.value
                                ?: -1
                        // The current selection index is preselected, and -1 when none is set.
                        val ad = SingleChoiceAdapter(context, numbers, drawCount)
                        // The tapped entry index goes straight to selectDrawCount, using the same
                        // offset-by-two mapping as drawSelection.
                        setAdapter(ad) { _, index ->
                            drawViewModel.selectDrawCount(index)
                        }
                    }
                    .create()
                    .apply {
                        setCancelable(true)
                        setCanceledOnTouchOutside(true)
                        show()
                    }
            }
        }, trackingViewModel)

        drawViewModel.navigationEvent.observe(this@PlayActivity) {
            startActivity(Intent(this@PlayActivity, GameInfoSuperSaturdayDetailActivity::class.java))
        }

        binding.run {
            // Checked once after the first layout pass and again on every scroll, so the tutorial
            // can appear later if it could not be shown at first.
            scrollView.post { showNorreTiaTutorial() }
            scrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> showNorreTiaTutorial() },
            )
        }
    }

    /**
     * Adds the order overview fragment on top of the purchase form. A subscription uses
     * createOrder, and any other frequency needs a loaded, non-empty draw list.
     */
    private fun openOverview() {
        val content = productViewModel.actionContentSubject.value
        val transactionId = playViewModel.sessionId
        binding.itemBinding.title = getString(R.string.control_page_navigation_title)

        if (drawViewModel.isSubscription.value == true) {
            val order = playViewModel.createOrder()
            val fragment = TicketFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("order", order)
                    putString("transaction_id", transactionId)
                }
            }

            supportFragmentManager.commit {
                add(R.id.fragment_holder, fragment)
                addToBackStack(FRAGMENT_TAG)
            }
        } else {
            val draws = ArrayList<Draw>()
            // If draws have not loaded, the method returns without any message.
            val multipleDraws =
                drawViewModel
                    .draws.value ?: return
            // An empty draw list shows a snackbar instead of the overview.
            if (multipleDraws.isEmpty()) {
                Snackbar
                    .make(
                        binding.ticketsContainer,
                        R.string.error_no_draw_selected,
                        Snackbar.LENGTH_LONG,
                    ).run {
                        setupSnackbar(this)
                        show()
                    }
                return
            }
            draws.addAll(multipleDraws)
            // Built like the retail code order, with the voucher code and the current action name.
            val order = playViewModel.createProductOrder(voucherCode, content?.name)
            val salesClosedTime = playViewModel.salesCloseTime.value
            val fragment = ProductOrderOverviewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("order", order)
                    if (content != null) {
                        putParcelable(KEY_ACTION, content)
                    }
                    putString("transaction_id", transactionId)
                    putParcelableArrayList("draws", draws)
                    putSerializable("sales_closed_date_string", salesClosedTime)
                    // The overview receives a fixed warning period of 300 seconds before sales
                    // close.
                    putLong("sales_closed_warning_seconds", 300L)
                }
            }

            supportFragmentManager.commit {
                add(R.id.fragment_holder, fragment)
                addToBackStack(FRAGMENT_TAG)
            }
        }
    }

    /**
     * Shows the retail code tutorial once, when generating retail codes is enabled.
     */
    private fun showNorreTiaTutorial() {
        val norreTiaFeature = playViewModel.norreTiaFeature.value
        if (norreTiaFeature != null && !norreTiaFeature.disabled) {
            if (playViewModel.hintService.shouldShow("generate_retail_code")) {
                tutorialOverlay = SpotlightDialogFragment(
                    binding.submitButton,
                    R.layout.overlay_tutorial_generate_retail_code,
                    R.id.spotlight_placeholder,
                    R.id.spotlight_close,
                )
                val fragmentManager = supportFragmentManager
                // Showing a dialog fragment after the state is saved would throw, so the overlay
                // is not shown and the hint is not marked; a later scroll tries again.
                if (!fragmentManager.isStateSaved) {
                    tutorialOverlay?.show(fragmentManager, "overlay")
                    playViewModel.hintService.markShown("generate_retail_code")
                }
            }
        }
    }

    /**
     * Turns the ticket list into the action's layout. Without a ticket restriction it falls back
     * to the intent's ticket setup.
     */
    private fun applyActionContent(content: ActionContent) {
        // The last ticket whose fillRandomRow is true is dropped before the list is resized.
        playViewModel.tickets.value?.findLast { it.fillRandomRow.value == true }?.let {
            playViewModel.tickets.value?.remove(it)
        }

        binding.scrollView.scrollTo(0, 0)
        productViewModel.setContent(content)
        productViewModel.restrictionValue.observe(this) { isActive ->
            playViewModel.purchaseEnabled.value = isActive
        }

        // The let block returns Unit even after changes, so setupTicketsFromIntent runs only when
        // ticketRestriction() is null.
        content.ticketRestriction()?.let { restriction ->
            playViewModel.run {
                this.restriction.value = restriction
                // Both restriction counts must be set; a null count throws NullPointerException.
                val totalTicketCount = restriction.numberOfTickets!!
                val freeTicketCount = restriction.numberOfFreeTickets!!
                val tickets = this.tickets
                val ticketsMutable = tickets.value
                val size = ticketsMutable?.size ?: 0
                // repeat with a negative count does nothing, so only one of the two loops runs.
                // For example, 5 tickets with a total of 3 removes the first two, and 1 ticket
                // with a total of 3 adds two.
                repeat(size - totalTicketCount) {
                    if (ticketsMutable != null) {
                        ticketsMutable.firstOrNull()?.let { ticketsMutable.remove(it) }
                    }
                }
                repeat(totalTicketCount - size) {
                    addTicketFromTickets(false, true)
                }

                // Each pass enables the hint on the last ticket that still has it off and has
                // fillRandomRow false, so up to freeTicketCount tickets are marked from the end.
                repeat(freeTicketCount) {
                    ticketsMutable?.findLast {
                        it.isHintEnabled.value == false && it.fillRandomRow.value == false
                    }?.isHintEnabled?.value = true
                }
                // After the counted tickets, one more ticket is added with false as the second
                // flag, the same pattern setupTicketsFromIntent uses.
                addTicketFromTickets(false, false)

                // Every ticket starts not ready before the list is posted back to observers.
                ticketsMutable?.forEach {
                    it.isTicketReady.value = false
                }
                tickets.value = ticketsMutable
            }
        } ?: setupTicketsFromIntent()
    }

    /**
     * Adds one ticket per intent ticket, or the requested count, and then always one more ticket
     * with false as the second flag.
     */
    private fun setupTicketsFromIntent() {
        // We can start a UI with different nr of tickets
        val ticketCount = intent.getIntExtra(KEY_NUMBER_OF_TICKETS, 0).let {
            // A missing or non-positive count uses the game's default. The +1 covers the extra
            // last ticket, so a requested 2 gives three calls: true, true, false.
            if (it <= 0) playViewModel.config.value.game.defaultTicketAmount else it
        } + 1
        val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra(KEY_TICKETS, Ticket::class.java)
        } else {
            intent.getParcelableArrayListExtra<Ticket>(KEY_TICKETS)
        }
        if (!list.isNullOrEmpty()) {
            list.forEachIndexed { index, ticket ->
                playViewModel.addTicketFromTickets(false, true)
                // Each ticket's numbers are sorted and written to the row at index + 1.
                playViewModel.updateTicketRow(
                    index + 1,
                    SelectedNumberRow(ticket.numbers.sorted().toMutableList()),
                    false,
                )
            }
            playViewModel.addTicketFromTickets(false, false)
        } else {
            for (i in 0 until ticketCount) {
                playViewModel.addTicketFromTickets(false, i != (ticketCount - 1))
            }
        }
    }

    /**
     * Popping the overview fragment restores the play title; with an empty back stack the normal
     * back handling runs.
     */
    override fun onBackPressed() {
        if (this@PlayActivity.supportFragmentManager.backStackEntryCount > 0) {
            binding.itemBinding.title = resources.getString(R.string.play_title)
            this@PlayActivity.supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            android.R.id.home -> true.also {
                onBackPressed()
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Runs on every back stack change and from onResume. The play screen is tracked only while no
     * overview fragment is stacked.
     */
    override fun onBackStackChanged() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            binding.itemBinding.title = resources.getString(R.string.play_title)
            playViewModel.trackScreen(AnalyticsService.Screen.Play)
        }
    }

    override fun onResume() {
        super.onResume()

        // Tracks the play screen on every resume, since no back stack change happens then.
        onBackStackChanged()
    }

    companion object IntentFactory {
        private const val FRAGMENT_TAG = "overview"
        private const val KEY_TYPE = "key_type"
        private const val KEY_ACTION = "key_action"

        const val KEY_NUMBER_OF_TICKETS = "key_number_of_tickets"
        const val KEY_NUMBER_OF_DRAWS = "key_number_of_draws"
        const val KEY_VOUCHER_CODE = "key_voucher_code"
        const val KEY_TICKETS = "key_tickets"
        const val KEY_SHOW_NUMBER_CHOOSER = "key_show_number_chooser"
        private const val KEY_PRESELECT_LOTTO_XL = "key_preselect_lotto_xl"

        /**
         * Only the non-null tickets and voucherCode are added. The show-number-chooser extra is
         * always written as false, and no type or action extra is set.
         */
        fun createIntent(
            context: Context,
            numberOfTickets: Int = 1,
            numberOfDraws: Int = 0,
            voucherCode: String? = null,
            preselectLottoXl: Boolean = false,
            tickets: ArrayList<Ticket>? = null,
        ): Intent {
            return Intent(context, PlayActivity::class.java).apply {
                putExtra(KEY_NUMBER_OF_TICKETS, numberOfTickets)
                putExtra(KEY_NUMBER_OF_DRAWS, numberOfDraws)
                putExtra(KEY_PRESELECT_LOTTO_XL, preselectLottoXl)
                tickets?.let {
                    putParcelableArrayListExtra(KEY_TICKETS, tickets)
                }
                voucherCode?.let {
                    putExtra(KEY_VOUCHER_CODE, it)
                }
                putExtra(KEY_SHOW_NUMBER_CHOOSER, false)
            }
        }
    }
}
