/*
 * Drives the play screen, its checkout and the order success screen under Robolectric against
 * StandInServer, which the companion starts once before the class and stops after it. Each test
 * builds the activity it needs, then polls the main looper with idle until the app's asynchronous
 * work shows in view models, bindings or started intents. Buying tests log in through the session
 * service first. checkout and confirmLogin share the playScreen controller, so confirmLogin must
 * follow a checkout call in the same test. Started activities are read from Robolectric's queues,
 * not launched, except where a test builds the next screen itself.
 */
package nl.jalsatra.android

import android.content.Context
import android.content.Intent
import app.play.overview.TicketFragment
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.payment.DepositActivity
import android.hardware.Sensor
import android.hardware.SensorManager
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import spotlight.SpotlightDialogFragment
import telbenix.PlayNumberChooserFragment
import java.time.Duration
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.play.success.OrderSuccessActivity
import app.injection.AppComponentImpl
import app.injection.AppEnvironment
import io.reactivex.Single
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.play.overview.ProductOrderOverviewFragment
import android.view.View
import nl.delotto.lotto.R
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.home.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Play, checkout and order success as the app joins them, against the stand-in server (stubs/server.py). */
@RunWith(RobolectricTestRunner::class)
class PlayJobsTest {

    /**
     * All tests share the application and its component, so the session, HTTP clients and wallet
     * repository they read are the ones the screens use.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val component = app.getSystemService(AppEnvironment::class.java.name) as AppComponentImpl
    private val session = component.sessionService.get()

    @Test
    fun playScreenOpensWithTheRequestedTicketsAndTheNextDraw() {
        // The intent asks for three tickets; the list's adapter then holds four items, one more
        // than the tickets.
        val play = Robolectric.buildActivity(PlayActivity::class.java, PlayActivity.createIntent(app, 3)).setup().get()
        idle { play.drawViewModel.draws.value != null }
        val tickets = play.binding.itemList
        assertEquals(4, tickets.adapter!!.itemCount)
        // An exact width with an unspecified height lets the list lay out all its rows, so texts
        // can read every ticket's title and not only those fitting a fixed height.
        tickets.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        tickets.layout(0, 0, 1080, tickets.measuredHeight)
        // Only texts starting with "Ticket" count, which ties this check to the English form of
        // R.string.ticket_number; the three titles must appear in order 1, 2, 3.
        assertEquals(listOf(1, 2, 3).map { app.getString(R.string.ticket_number, it) }, texts(tickets).filter { it.startsWith("Ticket") })
        assertEquals(app.getString(R.string.play_title), play.binding.itemBinding.titleView.text.toString())
        // Either of the two radios may start checked; the test accepts both.
        assertTrue(play.binding.firstRadio.isChecked || play.binding.retryRadio.isChecked)
        assertEquals(View.VISIBLE, play.binding.timeText.visibility)
        assertTrue(play.binding.timeText.text.isNotEmpty())
    }

    @Test
    fun totalIsThePriceOfTheTicketsDrawsAndXlChosen() {
        // The intent asks for two tickets over two draws with the XL option preselected, which the
        // test expects to show as €16.
        val play = Robolectric.buildActivity(PlayActivity::class.java, PlayActivity.createIntent(app, 2, 2, preselectLottoXl = true)).setup().get()
        // Each choice made while the screen sets up asks the server for a price; only the last one's may show, also
        // once every answer is in
        val clients = listOf(component.httpClient.get(), component.secureHttpClient.get())
        // The wait ends only when the price shows and both OkHttp clients report no running calls,
        // so no answer is still on its way.
        idle { play.binding.priceText.text.toString() == "€16" && clients.all { it.dispatcher.runningCallsCount() == 0 } }
        // One more run of the looper delivers any answer posted after the last poll; the price
        // must still read €16 afterwards, so a late answer to an earlier choice must not replace
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("€16", play.binding.priceText.text.toString())
    }

    @Test
    fun buyingLoggedOutAsksToLogInToPlayTheGame() {
        val play = Robolectric.buildActivity(PlayActivity::class.java, PlayActivity.createIntent(app, 1)).setup().get()
        idle { play.drawViewModel.draws.value != null }
        play.binding.footerContainer.performClick()
        // Logged out, the buy press starts the login screen for a result instead of the checkout.
        val login = shadowOf(play).nextStartedActivityForResult.intent
        assertEquals(FragmentWrapperActivity::class.java.name, login.component!!.className)
        assertEquals(app.getString(R.string.login_header_text, "Lotto"), login.getStringExtra("key_message"))
        // The login's success resumes the purchase: the checkout opens
        await(session.login("jan@example.org", "Lotto-2024", null))
        // 42100 is the login's success code, as confirmLogin's comment says; delivering it brings
        // the checkout into the fragment holder.
        shadowOf(play).receiveResult(login, 42100, null)
        idle { play.supportFragmentManager.findFragmentById(R.id.fragment_holder) is ProductOrderOverviewFragment }
        assertTrue(play.supportFragmentManager.findFragmentById(R.id.fragment_holder) is ProductOrderOverviewFragment)
    }

    @Test
    fun ticketBoughtFromTheWalletOpensTheOrderSuccess() {
        await(session.login("jan@example.org", "Lotto-2024", null))
        // The balance is read before buying so the drop can be checked after.
        val before = balance()
        val (play, overview) = checkout(PlayActivity.createIntent(app, 1))
        // In the checkout overview the secondary button starts the purchase, which asks for the
        // login confirm first.
        overview.binding.secondaryButton.performClick()
        confirmLogin(play)
        val success = startedActivity()
        assertEquals(OrderSuccessActivity::class.java.name, success.component!!.className)
        // One requested ticket must give an order with one ticket.
        assertEquals(1, (success.getParcelableExtra("key_order_created", ProductOrderCreated::class.java))!!.tickets.size)
        // A one-ticket order takes 300 from the balance.
        assertEquals(before - 300, balance())
    }

    @Test
    fun insufficientBalanceSendsThePlayerToDepositWithTheOrder() {
        await(session.login("jan@example.org", "Lotto-2024", null))
        val (play, overview) = checkout(PlayActivity.createIntent(app, 9))
        // Nine tickets at 300 each come to 2700, more than the balance, which the test needs so
        // that the checkout reaches InsufficientBalance.
        assertTrue(balance() < 9 * 300)
        assertTrue(overview.viewModel.statusLiveData.value is OrderStatus.InsufficientBalance)
        overview.binding.secondaryButton.performClick()
        confirmLogin(play)
        assertEquals(app.getString(R.string.play_overview_checkout_balance_disclaimer), overview.viewModel.checkoutText.value)
        val deposit = startedActivity()
        assertEquals(DepositActivity::class.java.name, deposit.component!!.className)
        // The deposit screen receives the same order as the checkout, so the purchase can continue
        // after paying in.
        assertEquals(overview.viewModel.order, deposit.getParcelableExtra("PRODUCT_ORDER_KEY", ProductOrder::class.java))
    }

    @Test
    fun voucherCodeIsCheckedByTheServerAndTheDiscountedOrderIsBought() {
        await(session.login("jan@example.org", "Lotto-2024", null))
        val before = balance()
        val (play, overview) = checkout(PlayActivity.createIntent(app, 2, 2, preselectLottoXl = true))
        // The voucher code goes into amountInput, and the primary button sends it to the server.
        overview.binding.amountInput.setText("wrong1")
        overview.binding.primaryButton.performClick()
        idle { overview.viewModel.errorMessage.value != null }
        // The message shown is the server's text for a rejected code.
        assertEquals("Voucher code is invalid", overview.viewModel.errorMessage.value)
        overview.binding.amountInput.setText("lotto3")
        overview.binding.primaryButton.performClick()
        idle { overview.viewModel.discountAmount.value != null }
        // The accepted code gives a discount of 300 on this order.
        assertEquals(300, overview.viewModel.discountAmount.value)
        // The code stays with the order through the PIN confirm and the checkout's resume
        overview.binding.secondaryButton.performClick()
        confirmLogin(play)
        val order = startedActivity().getParcelableExtra("key_order_created", ProductOrderCreated::class.java)!!
        // The created order keeps the discount of 300 and a price of 1300, and the balance falls
        // by that same 1300.
        assertEquals(300 to 1300, order.discount to order.price)
        assertEquals(before - 1300, balance())
    }

    @Test
    fun subscriptionIsPlacedAndOpensTheOrderSuccess() {
        await(session.login("jan@example.org", "Lotto-2024", null))
        val play = Robolectric.buildActivity(PlayActivity::class.java, PlayActivity.createIntent(app, 1)).setup().get()
        idle { play.drawViewModel.draws.value != null }
        // The third radio leads to a TicketFragment instead of ProductOrderOverviewFragment, and
        // this purchase needs no login confirm.
        play.binding.thirdRadio.performClick()
        play.binding.footerContainer.performClick()
        idle { play.supportFragmentManager.findFragmentById(R.id.fragment_holder) != null }
        val overview = play.supportFragmentManager.findFragmentById(R.id.fragment_holder) as TicketFragment
        // The agree check and next button are used only once the fragment's loading state is
        // AllOk.
        idle { overview.viewModel.loadingState.value == OrderStatus.AllOk }
        overview.binding.agreeCheck.performClick()
        // Next is pressed only once the agree check has enabled it.
        idle { overview.binding.nextButton.isEnabled }
        overview.binding.nextButton.performClick()
        val success = startedActivity()
        assertEquals(OrderSuccessActivity::class.java.name, success.component!!.className)
        // A subscription reaches the success screen with a subscription extra, not the order extra
        // the other tests read.
        assertTrue(success.hasExtra("key_subscription_created"))
    }

    /**
     * Set by checkout and used by confirmLogin to move the play screen through its lifecycle;
     * calling confirmLogin without a prior checkout fails on the uninitialised property.
     */
    private lateinit var playScreen: ActivityController<PlayActivity>

    /** Opens the play screen, buys its tickets and waits for the checkout overview to know the order's state. */
    private fun checkout(intent: Intent): Pair<PlayActivity, ProductOrderOverviewFragment> {
        playScreen = Robolectric.buildActivity(PlayActivity::class.java, intent).setup()
        val play = playScreen.get()
        // The buy press is made only after the draws have loaded.
        idle { play.drawViewModel.draws.value != null }
        play.binding.footerContainer.performClick()
        idle { play.supportFragmentManager.findFragmentById(R.id.fragment_holder) != null }
        val overview = play.supportFragmentManager.findFragmentById(R.id.fragment_holder) as ProductOrderOverviewFragment
        // Returns once the order's status has left Loading, whichever state it then holds.
        idle { overview.viewModel.statusLiveData.value != OrderStatus.Loading }
        return play to overview
    }

    /**
     * The first checkout press asks the login screen to confirm the player; it answers its success (42100), which
     * reaches the play screen, as on a device, after it was covered and before it resumes.
     */
    private fun confirmLogin(play: PlayActivity) {
        // The login is read from the play screen's own queue of activities started for a result.
        val login = shadowOf(play).nextStartedActivityForResult
        assertEquals(FragmentWrapperActivity::class.java.name, login.intent.component!!.className)
        // The controller stops and restarts the activity so the result is delivered to a covered
        // screen, as on a device.
        playScreen.pause().stop().restart()
        shadowOf(play).receiveResult(login.intent, 42100, null)
        playScreen.resume()
    }

    /** The next activity the app starts other than for a result, waiting for it. */
    private fun startedActivity(): Intent {
        var started: Intent? = null
        // Each poll takes one intent off the application's queue and drops it if it is a login
        // screen, so a FragmentWrapperActivity started before the wanted screen is skipped and
        // used up.
        idle { started = shadowOf(app).nextStartedActivity?.takeUnless { it.component?.className == FragmentWrapperActivity::class.java.name }; started != null }
        return started!!
    }

    /**
     * Needs a logged-in session, since the access token is force-unwrapped, and blocks through
     * await until the wallet answers.
     */
    private fun balance() = await(component.walletRepository.get().getBalance(session.getAccessToken()!!)).cashBalance!!

    @Test
    fun orderSuccessListsTheOrderedTicketsAndOpensMyTickets() {
        // Two tickets of six numbers each, 1 to 6 and 7 to 12, so the expanded list's texts can be
        // checked as 1 to 12 in order.
        val tickets = listOf(OrderTicket(false, intArrayOf(1, 2, 3, 4, 5, 6), true), OrderTicket(true, intArrayOf(7, 8, 9, 10, 11, 12), false))
        val created = ProductOrderCreated("order-1", "AB12", 1200, 0, 2, tickets)
        val intent = Intent(app, OrderSuccessActivity::class.java).putExtra("key_order_created", created)
        val success = Robolectric.buildActivity(OrderSuccessActivity::class.java, intent).setup().get()
        val list = success.findViewById<RecyclerView>(R.id.ticket_list)!!
        // The list fills asynchronously, so the test waits for both tickets to appear.
        idle { list.adapter?.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(texts(success.window.decorView).contains(app.getString(R.string.play_confirmation_order_success_title)))
        // The subscription's section stays hidden, so only the order's own "Show 2 tickets" toggle is shown
        val showTickets = app.resources.getQuantityString(R.plurals.SubscriptionCheckoutSuccess_Success_ShowTickets_COPY, 2, 2)
        assertEquals(1, texts(success.window.decorView).count { it == showTickets })
        // Its "show tickets" toggle opens the list to the height of its rows
        success.findViewById<View>(R.id.ticket_container)!!.performClick()
        // 400 ms of looper time lets the expanding animation finish before the height and texts
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(list.layoutParams.height > 1)
        // Only visible TextViews count, so all twelve numbers showing in order means both tickets'
        // rows were laid out and shown.
        assertEquals((1..12).map { "$it" }, texts(list))
        // "To my tickets" opens home on its my-tickets tab
        ArrayList<View>().also { success.window.decorView.findViewsWithText(it, app.getString(R.string.order_success_to_my_tickets), View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        // The intent that button started is used to build the home screen, so the chosen tab comes
        // from that intent.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(R.id.navigation_my_tickets, home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId)
    }

    @Test
    fun shakingTheNumberChooserQuickPicksTheTicket() {
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The accelerometer is added before the play screen is built, so the chooser finds a
        // default sensor to listen to.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val play = Robolectric.buildActivity(PlayActivity::class.java, PlayActivity.createIntent(app, 1)).setup().get()
        idle { play.drawViewModel.draws.value != null }
        val ticket = play.playViewModel.tickets.value!!.last()
        // The row is kept by reference so the check at the end can tell a replaced row from the
        // same one.
        val before = ticket.selectedRowLive.value
        ticket.openNumberChooser(play)
        // 400 ms of looper time lets the sheet open before it is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val chooser = play.supportFragmentManager.findFragmentByTag("number-chooser") as PlayNumberChooserFragment
        val sheet = chooser.dialog!!
        // The chooser grid offers 45 numbers.
        assertEquals(45, sheet.findViewById<RecyclerView>(R.id.selectable_numbers)!!.adapter!!.itemCount)
        // Erasing first clears the row, after which the sheet shows its shake hint.
        sheet.findViewById<View>(R.id.erase_container)!!.performClick()
        val hint = app.getString(R.string.play_bonus_hint_title)
        assertTrue(texts(sheet.window!!.decorView).contains(hint))
        // The event has an x acceleration of 40 against 9.8 on z, a single reading the chooser
        // takes as a shake.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), floatArrayOf(40f, 0f, 9.8f)).build())
        // The shake hint goes once the player shook
        assertTrue(hint !in texts(sheet.window!!.decorView))
        sheet.findViewById<View>(R.id.btn_done_container)!!.performClick()
        idle { play.supportFragmentManager.findFragmentByTag("number-chooser") == null }
        // The quick pick replaces the row object, and its six numbers must all differ.
        assertTrue(ticket.selectedRowLive.value !== before)
        assertEquals(6, ticket.selectedRowLive.value!!.currentNumbers.distinct().size)
    }

    @Test
    fun numberChooserTakesNumbersByHandAndDoneWithTooFewDimsAndKeepsTheTicketsNumbers() {
        val play = Robolectric.buildActivity(PlayActivity::class.java, PlayActivity.createIntent(app, 1)).setup().get()
        idle { play.drawViewModel.draws.value != null }
        val ticket = play.playViewModel.tickets.value!!.first()
        // The numbers are copied to a list before the chooser opens, so later changes to the row
        // cannot alter this reference.
        val before = ticket.selectedRowLive.value!!.currentNumbers.toList()
        ticket.openNumberChooser(play)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val sheet = (play.supportFragmentManager.findFragmentByTag("number-chooser") as PlayNumberChooserFragment).dialog!!
        sheet.findViewById<View>(R.id.erase_container)!!.performClick()
        // Three numbers chosen by hand in the grid
        val grid = sheet.findViewById<RecyclerView>(R.id.selectable_numbers)!!
        // Taps the grid's first three positions, choosing numbers 1, 2 and 3.
        repeat(3) { i ->
            // Each choice shows in the chooser's row before the next is tapped
            idle { texts(sheet.window!!.decorView).take(2 * i) == (1..i).flatMap { listOf("$it", "$it") } }
            // The sheet is measured and laid out at a fixed size each round so the grid has bound
            // view holders for findViewHolderForAdapterPosition to return.
            sheet.window!!.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
            grid.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // After three numbers the bonus hint follows the six texts of the chosen numbers.
        assertEquals(listOf("1", "1", "2", "2", "3", "3", app.getString(R.string.play_bonus_hint_title)), texts(sheet.window!!.decorView).take(7))
        val done = sheet.findViewById<ViewGroup>(R.id.btn_done_container)!!.getChildAt(1) as TextView
        // With three of six numbers chosen, Done keeps its label but is dimmed to an alpha of
        // 0.35.
        assertEquals(app.getString(R.string.play_number_chooser_done) to 0.35f, done.text.toString() to done.alpha)
        sheet.findViewById<View>(R.id.btn_done_container)!!.performClick()
        idle { play.supportFragmentManager.findFragmentByTag("number-chooser") == null }
        // Done with too few numbers closes the sheet and leaves the ticket's earlier numbers in
        // place.
        assertEquals(before, ticket.selectedRowLive.value!!.currentNumbers)
    }

    @Test
    fun retailCodeSpotlightShowsItsMessageAndClosesOnItsButton() {
        val play = Robolectric.buildActivity(PlayActivity::class.java, PlayActivity.createIntent(app, 1)).setup().get()
        // The play screen shows its spotlight on its own; the test only waits for the fragment
        // tagged "overlay".
        idle { play.supportFragmentManager.findFragmentByTag("overlay") != null }
        val spotlight = play.supportFragmentManager.findFragmentByTag("overlay") as SpotlightDialogFragment
        assertTrue(texts(spotlight.dialog!!.window!!.decorView).contains(app.getString(R.string.tutorial_generate_retail_code_message)))
        spotlight.dialog!!.findViewById<View>(R.id.spotlight_close)!!.performClick()
        // After the close press the spotlight's dialog is either gone or no longer showing; both
        // are accepted.
        assertTrue(spotlight.dialog == null || !spotlight.dialog!!.isShowing)
    }

    /**
     * Walks the view tree depth first in child order and keeps the text of each visible TextView;
     * a view that is not VISIBLE drops its whole subtree, and views that are neither groups nor
     * TextViews add nothing.
     */
    private fun texts(view: View): List<String> =
        if (view.visibility != View.VISIBLE) emptyList()
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /** Runs the main looper until [done], for at most about 10 s. */
    private fun idle(done: () -> Boolean) {
        // 1000 rounds with a 10 ms sleep each bound the wait; if done never holds the function
        // just returns, and the assertion after it reports the failure.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /** Runs the main looper (the repositories answer on the main thread) until [single] ends. */
    private fun <T : Any> await(single: Single<T>): T {
        var result: Result<T>? = null
        // Success and failure are both stored, so the wait ends either way and getOrThrow rethrows
        // a failure in the test.
        single.subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
        idle { result != null }
        return result!!.getOrThrow()
    }

    companion object {
        /**
         * One server serves every test in the class, so state it keeps, such as the wallet
         * balance, can carry from one test to the next.
         */
        @BeforeClass @JvmStatic
        fun start() = StandInServer.start()

        @AfterClass @JvmStatic
        fun stop() = StandInServer.stop()
    }
}
