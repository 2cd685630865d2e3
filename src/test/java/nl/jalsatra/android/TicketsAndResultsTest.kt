package nl.jalsatra.android

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearSnapHelper
import org.junit.Assert.assertArrayEquals
import android.view.accessibility.AccessibilityManager
import app.tickets.ui.CarouselDateItemView
import java.time.Duration
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.tickets.overview.CarouselFrameView
import app.injection.AppComponentImpl
import app.injection.AppEnvironment
import com.google.android.exoplayer2.ui.PlayerView
import nl.jalsatra.android.video.VideoActivity
import nl.jalsatra.android.result.DrawResultActivity
import nl.jalsatra.android.core.widget.ViewStateAnimator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import io.reactivex.Single
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.RuntimeEnvironment
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.tickets.MyTicketsFragment
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity
import app.calendar.CalendarDayView
import androidx.lifecycle.ViewModelProvider
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.tickets.MyTicketsViewModel
import nl.jalsatra.android.core.widget.ErrorView
import com.google.android.material.bottomnavigation.BottomNavigationView
import nl.delotto.lotto.R
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity
import app.tickets.TicketsAdapter
import app.format.FormatUtils
import app.tickets.ui.TicketsResultOverviewAdapter
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import app.databinding.TicketsOverviewBinding
import java.net.ServerSocket

/**
 * My tickets, ticket results per draw, draw results, game info and video, as the app's screens join them, against
 * the stand-in server (stubs/server.py).
 */
@RunWith(RobolectricTestRunner::class)
@Suppress("UNCHECKED_CAST")
class TicketsAndResultsTest {

    @Test
    fun myTicketsLoggedOutShowsTheLoginCard() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Setting selectedItemId switches the bottom navigation to the my-tickets tab as a tap on
        // it would.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_my_tickets
        // A lambda, so every poll re-reads the recycler view's current rows instead of a snapshot
        // taken before loading.
        val rows = { texts(home.findViewById(R.id.recycler_view)) }
        assertTrue(waitFor { rows().contains(home.getString(R.string.my_tickets_anonymous_message)) })
        // Its button opens the password login
        home.findViewById<RecyclerView>(R.id.recycler_view)!!.findViewById<View>(R.id.action_button)!!.performClick()
        // startedAfter takes the first queued intent that is not a rationale, which must be the
        // login's for the fields below to appear.
        val login = Robolectric.buildActivity(FragmentWrapperActivity::class.java, startedAfter(home)).setup().get()
        // The ?. calls make a field that is not there yet read as false, so the poll continues
        // until both fields exist and are shown.
        assertTrue(waitFor { login.findViewById<View>(R.id.email_field)?.isShown == true && login.findViewById<View>(R.id.password_field)?.isShown == true })
    }

    @Test
    fun myTicketsLoggedInListsThePlayersOrderForItsDraw() {
        val home = myTicketsWithAnOrder()
        // Once logged in, the anonymous message must be absent from the rows.
        assertFalse(texts(home.findViewById(R.id.recycler_view)).contains(home.getString(R.string.my_tickets_anonymous_message)))
        // Back on the tab, it is listed again, though the participations now come from the cache, off the main thread
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_home
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_my_tickets
        assertTrue(waitFor { texts(home.findViewById(R.id.recycler_view)).containsAll(listOf("3", "11", "19", "26", "38", "44")) })
    }

    @Test
    fun myTicketsDrawsFailingShowTheErrorViewWhoseRetryReloads() {
        // Saves the real port so that the finally block can give it back to the other tests.
        val port = System.getProperty("stubs.port")
        // Binding port 0 and closing the socket gives a free port that nothing listens on, so the
        // app's calls to it fail to connect.
        val closed = ServerSocket(0).use { it.localPort }
        System.setProperty("stubs.port", "$closed")
        val later = try {
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_my_tickets
            // Looks the tab up afresh on each call. single requires exactly one MyTicketsFragment
            // among the fragments.
            val tab = { home.supportFragmentManager.fragments.filterIsInstance<MyTicketsFragment>().single().view!! }
            // singleOrNull yields null while no error view is shown, and also when more than one
            // is, so the wait needs exactly one shown.
            val error = { all(tab()).filterIsInstance<ErrorView>().singleOrNull { it.isShown } }
            assertTrue(waitFor { error() != null })
            StandInServer.serve(closed).also {
                all(error()!!).filterIsInstance<Button>().single().performClick()
                // The reloaded logged-out list counts as success once it includes the login title
                // text.
                assertTrue(waitFor { texts(home.findViewById(R.id.recycler_view)).contains(home.getString(R.string.login_title)) })
            }
        } finally {
            // Restores the real port even when an assertion above fails.
            System.setProperty("stubs.port", port)
        }
        later.destroy()
    }

    @Test
    fun myTicketsCardOfADrawWithoutTicketsShowsItsDateAndItsBuyButtonOpensThePlayScreen() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_my_tickets
        val list = { home.findViewById<RecyclerView>(R.id.recycler_view)!! }
        // Searches bound view holders only. findViewHolderForAdapterPosition returns null for
        // positions that are not laid out, so an off-screen card is not found.
        val at = { (0 until (list().adapter?.itemCount ?: 0)).firstOrNull { list().findViewHolderForAdapterPosition(it) is TicketsAdapter.NoTicketsViewHolder } }
        assertTrue(waitFor { at() != null })
        // Reads the draw at the same adapter position from the current list, so its formatted date
        // can be compared with the card's text.
        val draw = ((list().adapter as TicketsAdapter).currentList[at()!!] as TicketsAdapter.NoTickets).order.draw
        val card = list().findViewHolderForAdapterPosition(at()!!) as TicketsAdapter.NoTicketsViewHolder
        assertTrue(texts(card.itemView).contains(home.getString(R.string.no_ticket_for_upcoming_draw)))
        // endsWith allows text before the date. formatDate must return non-null here, or the !!
        // fails.
        assertTrue(texts(card.itemView).any { it.endsWith(FormatUtils.formatDate(draw.drawDateTime)!!) })
        card.binding.actionButton.performClick()
        assertEquals(PlayActivity::class.java.name, startedAfter(home).component!!.className)
    }

    @Test
    fun myTicketsCardOfADrawThePlayersSubscriptionPlaysLinksToMySubscriptions() {
        // Logs in and polls until the login Single emits, so an access token exists for
        // postAsPlayer.
        await(component().sessionService.get().login("jan@example.org", "Lotto-2024", null))
        // The player's subscription, placed at the stand-in as the subscription checkout does
        postAsPlayer("subscription-mgmt-experience/product-subscriptions?transactionId=t1", """{"subscriptionItems": [{"ticketPreferences": {"addOn": false}}]}""")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_my_tickets
        // The expected text is the resource formatted with the subscriptions address, and it is
        // compared whole against each shown TextView.
        val message = home.getString(R.string.ticket_subscription_upcoming_draw, "https://www.main.example/mySubscriptions")
        val text = { all(home.findViewById(R.id.recycler_view)!!).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == message } }
        assertTrue(waitFor { text() != null })
        (text()!!.text as android.text.Spanned).let { it.getSpans(0, it.length, android.text.style.ClickableSpan::class.java).single() }.onClick(text()!!)
        var opened: Intent? = null
        // Drains started intents until one carries a data string, skipping those without one. The
        // assignment inside the lambda keeps that intent for the checks below.
        assertTrue(waitFor { opened = shadowOf(home).nextStartedActivity?.takeIf { it.dataString != null }; opened != null })
        // startsWith accepts any suffix after the expected address. The data string doubles as the
        // failure message.
        assertTrue(opened!!.dataString, opened!!.dataString!!.startsWith("https://www.main.example/mySubscriptions"))
    }

    /** Posts [body] to the stand-in's [path] as the logged-in player. */
    private fun postAsPlayer(path: String, body: String) {
        val call = URL("http://127.0.0.1:${System.getProperty("stubs.port")}/$path").openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        // The bearer token is the logged-in session's access token, so the post is made as that
        // player.
        call.setRequestProperty("Authorization", "Bearer ${component().sessionService.get().getAccessToken()}")
        call.outputStream.write(body.toByteArray())
        // Any status other than 200 fails the calling test at once.
        assertEquals(200, call.responseCode)
    }

    /** The my-tickets tab of a logged-in player who bought one ticket for the next draw at the stand-in. */
    private fun myTicketsWithAnOrder(): HomeActivity {
        await(component().sessionService.get().login("jan@example.org", "Lotto-2024", null))
        // The player's order, placed at the stand-in as the play screen does
        postAsPlayer("game-experience/lotto/product-orders", """{"numberOfDraws": 1, "tickets": [{"addOn": false, "numbers": [3, 11, 19, 26, 38, 44], "quickPicked": false}]}""")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_my_tickets
        // Returns only after all six ordered numbers are shown, so callers start from a loaded
        // list.
        assertTrue(waitFor { texts(home.findViewById(R.id.recycler_view)).containsAll(listOf("3", "11", "19", "26", "38", "44")) })
        return home
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun myTicketsOpensTheDrawsResultsForThePlayersTicket() {
        await(component().sessionService.get().login("jan@example.org", "Lotto-2024", null))
        // The player's shop tickets for the last drawn draw (one wins, one does not), added as the scanner does
        for (barcode in listOf("RT0000000001", "RT0000000002")) postAsPlayer("game-experience/lotto/retail-tickets", """{"barcode": "$barcode"}""")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_my_tickets
        shadowOf(Looper.getMainLooper()).idle()
        val tab = home.supportFragmentManager.fragments.filterIsInstance<MyTicketsFragment>().single()
        // Keying the provider on the tab fragment with the app's factory returns the view model
        // the tab already uses, so the test can wait on its loaded draws.
        val draws = ViewModelProvider(tab, component().viewModelFactory()).get(MyTicketsViewModel::class.java).productOrdersAndDraws
        // Before each lookup, forces a measure and layout at 1080 by 1920 so the recycler view
        // binds holders for its rows. Without this, findViewHolderForAdapterPosition can return
        // null.
        val list = { home.findViewById<RecyclerView>(R.id.recycler_view)!!.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) } }
        val row = { (0 until (list().adapter?.itemCount ?: 0)).firstNotNullOfOrNull { list().findViewHolderForAdapterPosition(it) as? TicketsAdapter.TicketsPublishedViewHolder } }
        // Waits until the pair's second element is non-empty and a published-tickets row is bound.
        assertTrue(waitFor { draws.value?.second?.isNotEmpty() == true && row() != null })
        // The row's ticket detail reveals the draw's result, which records it as checked
        row()!!.binding.rootLayout.performClick()
        // Only sets up the detail activity, without reading its screen. The overview checks below
        // depend on its effect.
        Robolectric.buildActivity(TicketDetailActivity::class.java, shadowOf(home).nextStartedActivity!!).setup()
        // The same row's carousel detail item then starts the results overview, whose intent is
        // taken next.
        row()!!.binding.carouselBinding.detailItem.performClick()
        val intent = shadowOf(home).nextStartedActivity!!
        val screen = Robolectric.buildActivity(TicketsResultOverviewActivity::class.java, intent).setup().get()
        val shown = { texts(screen.window.decorView) }
        assertTrue(waitFor { shown().containsAll(listOf("5", "8", "14", "20", "30", "41")) })
        // The draw result panel shows the draw's drawn numbers and reserve number
        assertTrue(waitFor { texts((screen.binding as TicketsOverviewBinding).emptyBinding.root).containsAll(listOf("5", "8", "14", "27", "33", "40", "21")) })
        // The footer shows the total winnings of the draw's tickets: RT0000000001 won €5,00
        assertTrue(waitFor { shown().contains(screen.getString(R.string.ticket_result_footer_top_won_prize, "€5")) })
        // The carousel holds the draws of the player's tickets tab: the last drawn one and the two open ones
        assertEquals(View.VISIBLE, screen.binding.drawNavigation.visibility)
        // itemCount counts adapter items, not laid-out views, so draws off screen count as well.
        assertEquals(3, screen.binding.drawNavigation.binding.carousel.adapter!!.itemCount)
        // A long press on the carousel opens the calendar, where a draw's day selects that draw
        screen.binding.drawNavigation.binding.divider.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Looked up by tag after idling the looper, so the queued fragment transaction has already
        // run.
        val calendar = screen.supportFragmentManager.findFragmentByTag("calendar") as DialogFragment
        // Taps the first calendar day view that carries a draw. The primary overlay must then be
        // visible.
        all(calendar.dialog!!.window!!.decorView).filterIsInstance<CalendarDayView>().first { it.draw != null }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, screen.binding.drawNavigation.binding.primaryOverlay.visibility)
        // Three matches won a prize: its disclaimer opens the claim prize dialog
        val results = screen.binding.rvProductOrders
        // firstNotNullOf throws if no bound holder is a disclaimer, so the holder must already be
        // laid out.
        val disclaimer = (0 until results.adapter!!.itemCount).firstNotNullOf { results.findViewHolderForAdapterPosition(it) as? TicketsResultOverviewAdapter.DisclaimerViewHolder }
        disclaimer.binding.disclaimerContainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.supportFragmentManager.findFragmentByTag("claim-prize-dialog") as DialogFragment
        assertTrue(texts(dialog.dialog!!.window!!.decorView).contains(screen.getString(R.string.draw_result_how_can_i_get_my_prize)))
        // The ticket that did not win can be played again
        val replay = (0 until results.adapter!!.itemCount).firstNotNullOf { results.findViewHolderForAdapterPosition(it) as? TicketsResultOverviewAdapter.ReplayTicketsViewHolder }
        replay.binding.replayTickets.performClick()
        assertEquals(PlayActivity::class.java.name, shadowOf(screen).nextStartedActivity!!.component!!.className)
    }

    @Test
    fun myTicketsLoggedOutChecksTheDrawResultOfAScannedTicket() {
        // A shop ticket for the last drawn draw, scanned without logging in
        val scan = URL("http://127.0.0.1:${System.getProperty("stubs.port")}/game-experience/lotto/retail-tickets?anonymousId=${component().sessionService.get().anonymousId}").openConnection() as HttpURLConnection
        scan.requestMethod = "POST"
        scan.doOutput = true
        scan.outputStream.write("""{"barcode": "RT0000000001"}""".toByteArray())
        assertEquals(200, scan.responseCode)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_my_tickets
        val list = { home.findViewById<RecyclerView>(R.id.recycler_view)!! }
        val row = { (0 until (list().adapter?.itemCount ?: 0)).firstNotNullOfOrNull { list().findViewHolderForAdapterPosition(it) as? TicketsAdapter.TicketsPublishedViewHolder } }
        assertTrue(waitFor { row() != null })
        row()!!.binding.carouselBinding.detailItem.performClick()
        // The row's detail item starts the results overview. Here a check-result row must appear
        // in place of revealed numbers.
        val screen = Robolectric.buildActivity(TicketsResultOverviewActivity::class.java, shadowOf(home).nextStartedActivity!!).setup().get()
        val results = screen.binding.rvProductOrders
        val check = { (0 until (results.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { results.findViewHolderForAdapterPosition(it) as? TicketsResultOverviewAdapter.CheckDrawResultViewHolder } }
        assertTrue(waitFor { check() != null })
        // Its result is not checked yet: the ticket's detail reveals it
        check()!!.binding.checkDrawResultView.performClick()
        assertEquals(TicketDetailActivity::class.java.name, shadowOf(screen).nextStartedActivity!!.component!!.className)
    }

    @Test
    fun gameInfoOverviewOpensEachDetail() {
        // A VIEW intent with the game-info address opens the home activity on the game-info tiles
        // that are clicked below.
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.lotto.example/game-info"))).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Maps each tile's id to a text that its detail screen must show. The Super Saturday text
        // is built from the resource with two arguments.
        val details = mapOf(
            R.id.lotto_tile to home.getString(R.string.game_info_lotto_detail_rules),
            R.id.xl_tile to home.getString(R.string.game_info_xl_detail_rules),
            // The CMS's prize of the next Super Saturday draw, on 26 December
            R.id.super_saturday_tile to home.getString(R.string.game_info_lotto_super_saturday_detail_extra_description, "Zaterdag 26 december", "Oudejaarstrekking"),
        )
        for ((tile, text) in details) {
            home.findViewById<View>(tile)!!.performClick()
            val started = startedAfter(home)
            // Loads the started class by name, since tiles open different activities. The
            // unchecked cast is what the class-level suppression covers.
            val detail = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
            // The expected text is also the failure message, which names the tile that failed.
            assertTrue(text, waitFor { texts(detail.window.decorView).contains(text) })
        }
    }

    @Test
    fun videoPlaysTheConfiguredUrlAndCloses() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.lotto.example/game-info"))).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<View>(R.id.video_tile)!!.performClick()
        val intent = startedAfter(home)
        // Turns accessibility on with a spoken-feedback service listed before the video activity
        // is built, so it is set up with that service reported as enabled.
        val accessibility = shadowOf(home.getSystemService(AccessibilityManager::class.java))
        accessibility.setEnabled(true)
        accessibility.setEnabledAccessibilityServiceList(listOf(AccessibilityServiceInfo().apply { feedbackType = AccessibilityServiceInfo.FEEDBACK_SPOKEN }))
        val video = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
        val player = video.findViewById<PlayerView>(R.id.player_view)!!.player!!
        // The player's current media item URI must equal the tutorial video link of the current
        // app config.
        assertEquals(component().appConfigHolder.get().current().links.gameTutorialVideo, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        video.findViewById<View>(R.id.exo_close)!!.performClick()
        // Tapping close must finish the video activity.
        assertTrue(video.isFinishing)
    }

    @Test
    fun drawResultsShowTheLatestNumbersAndATappedDateItsDraw() {
        val screen = Robolectric.buildActivity(DrawResultActivity::class.java).setup().get()
        val shown = { texts(screen.window.decorView) }
        assertTrue(waitFor { shown().containsAll(listOf("8", "14", "27", "33", "40")) })
        // The latest draw has no newer one, yet its calendar button shows
        val calendar = all(screen.window.decorView).single { it.contentDescription?.toString() == screen.getString(R.string.draw_result_previous) }
        assertEquals(View.VISIBLE, calendar.visibility)
        // A tap on the other date, 5 December, scrolls the carousel to it and selects its draw
        val carousel = screen.findViewById<CarouselFrameView>(R.id.date_carousel)!!.binding.carousel
        // single fails if no date item, or more than one, has a name with that prefix.
        all(carousel).filterIsInstance<CarouselDateItemView>().single { it.name?.startsWith("zaterdag 5 december") == true }.performClick()
        // Each poll also advances the looper clock by 100 ms, so the carousel's scroll progresses
        // between checks.
        assertTrue(waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); shown().containsAll(listOf("3", "11", "19", "24", "36", "42")) })
        // A slow drag, let go without a fling, settles with a date in the middle
        var time = SystemClock.uptimeMillis()
        // Every event gets the current time as both its down time and its event time, with y at
        // the carousel's middle.
        val touch = { action: Int, x: Float -> carousel.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, carousel.height / 2f, 0)) }
        touch(MotionEvent.ACTION_DOWN, carousel.width / 2f)
        // Six moves 100 ms apart, each 10 px further left, drag the carousel 60 px in all.
        for (step in 1..6) { time += 100; touch(MotionEvent.ACTION_MOVE, carousel.width / 2f - step * 10) }
        // A one-second gap separates the last move from the release at the same x.
        time += 1000
        touch(MotionEvent.ACTION_UP, carousel.width / 2f - 60)
        // Two seconds of looper time let any settling scroll run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val snap = LinearSnapHelper()
        // A fresh LinearSnapHelper measures the snap view's offset from the centre. Zero on both
        // axes means a date sits in the middle.
        assertArrayEquals(intArrayOf(0, 0), snap.calculateDistanceToFinalSnap(carousel.layoutManager!!, snap.findSnapView(carousel.layoutManager)!!))
    }

    @Test
    fun drawResultsCallFailingShowsTheErrorView() {
        val port = System.getProperty("stubs.port")
        val closed = ServerSocket(0).use { it.localPort }
        System.setProperty("stubs.port", "$closed")
        try {
            val screen = Robolectric.buildActivity(DrawResultActivity::class.java).setup().get()
            val animator = { screen.findViewById<ViewStateAnimator>(R.id.state_animator_draw_result) }
            // The error view tells which host the draws could not be loaded from, beside its retry button
            assertTrue(waitFor { animator()?.displayedChild == 2 && texts(animator()!!.getChildAt(2)).containsAll(listOf("Failed to connect to /127.0.0.1:$closed", screen.getString(R.string.error_retry))) })
        } finally {
            System.setProperty("stubs.port", port)
        }
    }

    /** The first activity [from] started that is not the notification rationale. */
    private fun startedAfter(from: Activity): Intent {
        // Loops until it finds a non-rationale intent. On an empty queue, nextStartedActivity is
        // null and the !! throws, which ends the loop.
        while (true) {
            val next = shadowOf(from).nextStartedActivity!!
            if (!next.component!!.className.endsWith("RationaleActivity")) return next
        }
    }

    /**
     * Gets the app component as a system service of the application, under the AppEnvironment
     * class name, and casts it to its implementation.
     */
    private fun component() = RuntimeEnvironment.getApplication().getSystemService(AppEnvironment::class.java.name) as AppComponentImpl

    /**
     * Subscribes and polls within waitFor's limit. A failed Single is ignored, and it leaves null
     * just as a timeout does, so callers get null instead of an exception.
     */
    private fun <T : Any> await(single: Single<T>): T? {
        var result: T? = null
        single.subscribe({ result = it }, { })
        waitFor { result != null }
        return result
    }

    /** Runs the main looper until [done] holds, for at most about 10 s. */
    private fun waitFor(done: () -> Boolean): Boolean {
        // Up to 500 rounds of idle, check and a 20 ms sleep, about 10 s. Returns true on the first
        // round where done holds and false after the last.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /**
     * Lists the view and all of its descendants depth-first, hidden ones included, unlike texts.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /** The texts shown under [view]. */
    private fun texts(view: View?): List<String> = when {
        // A view that is not VISIBLE drops its whole subtree, so texts under invisible or gone
        // parents are left out.
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandInServer.start()

        @AfterClass @JvmStatic
        fun stop() = StandInServer.stop()
    }
}
