/*
 * Covers retail QR codes and scanned paper tickets under Robolectric with native graphics, against
 * StandInServer, which the companion starts before the class and stops after it. Each test builds
 * one screen, reads the intent it starts through next, and builds the following screen from that
 * intent, so the flows run screen by screen. Retail code tests also read and write the database
 * through the component's drawDao. Scan tests log in first, grant the camera permission and set
 * CameraShadow's barcode, and the scan test with a changed locale restores that shared state in a
 * finally block. idle here moves the looper's clock along, so animations and delayed posts run
 * while the tests wait.
 */
package nl.jalsatra.android

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import nl.jalsatra.android.core.api.config.Feature
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.databinding.DataBindingUtil
import app.databinding.NorreTiaDeleteConfirmationBinding
import app.databinding.TicketQrBinding
import app.databinding.ItemTicketPublishedResultBinding
import nl.jalsatra.android.scan.overview.TicketsOverviewActivity
import app.retail.codes.RetailCodesOverviewFragment
import app.injection.AppComponentImpl
import app.injection.AppEnvironment
import kotlinx.coroutines.runBlocking
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.data.database.model.NorreTia
import org.threeten.bp.ZonedDateTime
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.retail.RetailCodesOverviewActivity
import nl.jalsatra.android.retail.detail.NorreTiaDetailActivity
import nl.jalsatra.android.retail.expand.NorreTiaExpandedQrActivity
import nl.jalsatra.android.retail.play.detail.PlayNorreTiaDetailActivity
import nl.jalsatra.android.retail.play.detail.PlayNorreTiaSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.junit.AfterClass
import org.junit.BeforeClass
import android.net.Uri
import android.Manifest
import start.CameraShadow
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.scan.ScanTicketLoginActivity
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.tickets.read.ReadBarcodeActivity
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity
import java.time.Duration
import java.util.Locale
import dialog.ClaimPrizeDialog
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity

/** Retail QR codes (play in a shop) and scanned paper tickets, as a user reaches them. Native graphics: the prize
 * digits of a ticket result are sized from the font's metrics, which the legacy graphics report as zero. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RetailAndScanTest {

    /**
     * The application and its component are shared by all tests, so the database, session and
     * config service are the ones the screens use.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val component = app.getSystemService(AppEnvironment::class.java.name) as AppComponentImpl

    @Test
    fun retailCodeFromAPlayOrderIsSavedListedOpenedShownFullScreenAndDeleted() {
        val empty = Robolectric.buildActivity(RetailCodesOverviewActivity::class.java).setup().get()
        val emptyBinding = (empty.supportFragmentManager.fragments.single() as RetailCodesOverviewFragment).binding
        // With no saved codes the overview shows its empty message and hides the list.
        idle { emptyBinding.root.findViewById<View>(R.id.no_codes_message)!!.isShown }
        assertEquals(View.GONE, emptyBinding.codesList.visibility)
        emptyBinding.btnPlay.performClick()
        // The play button must start the play screen; building that screen from the intent checks
        // that it opens.
        Robolectric.buildActivity(PlayActivity::class.java, next(empty, PlayActivity::class.java)).setup()

        val order = ProductOrder(2, listOf(OrderTicket(false, intArrayOf(3, 8, 15, 21, 30, 41), false)))
        // The order reaches the retail code detail under the "order" extra.
        val play = Robolectric.buildActivity(PlayNorreTiaDetailActivity::class.java,
            Intent(app, PlayNorreTiaDetailActivity::class.java).putExtra("order", order)).setup().get()
        // The share press is made only after the code's bitmap is ready.
        idle { play.viewModel.codeBitmap.value != null }
        play.binding.shareButton.performClick()
        val success = next(play, PlayNorreTiaSuccessActivity::class.java)
        // Sharing saves one row under the default English title "My retail code".
        assertEquals("My retail code", runBlocking { component.databaseService.get().drawDao.getAll() }.single().title)
        val done = Robolectric.buildActivity(PlayNorreTiaSuccessActivity::class.java, success).setup().get()
        // The confirm button only acts once its listener is set, so the test waits for that before
        // pressing it.
        idle { done.binding.confirmButton.hasOnClickListeners() }
        done.binding.confirmButton.performClick()
        assertTrue(done.isFinishing)

        val overview = Robolectric.buildActivity(RetailCodesOverviewActivity::class.java).setup().get()
        val list = (overview.supportFragmentManager.fragments.single() as RetailCodesOverviewFragment).binding.codesList
        // One saved code gives two adapter items, one more than the codes, so position 1 below is
        // the code's row.
        idle { (list.adapter?.itemCount ?: 0) == 2 }
        assertTrue(list.isShown)
        assertTrue(!overview.findViewById<View>(R.id.no_codes_message)!!.isShown)
        // Laying out the list at a fixed size creates the view holders that
        // findViewHolderForAdapterPosition needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        DataBindingUtil.getBinding<TicketQrBinding>(list.findViewHolderForAdapterPosition(1)!!.itemView)!!.containerLayout.performClick()
        val detailIntent = next(overview, NorreTiaDetailActivity::class.java)
        val detail = Robolectric.buildActivity(NorreTiaDetailActivity::class.java, detailIntent).setup().get()
        idle { detail.viewModel.qrBitmap.value != null }
        detail.binding.ticketCountContainer.performClick()
        // The expanding list keeps its ValueAnimator in its tag; its final height is read only
        // after the animator stops.
        idle { !(detail.binding.ticketList.tag as ValueAnimator).isRunning }
        // With one ticket in the code, the open list is as tall as its single row.
        assertEquals(detail.binding.ticketList.getChildAt(0).height, detail.binding.ticketList.layoutParams.height)
        detail.binding.qrImage.performClick()
        val expanded = Robolectric.buildActivity(NorreTiaExpandedQrActivity::class.java, next(detail, NorreTiaExpandedQrActivity::class.java)).setup().get()
        idle { expanded.viewModel.qrBitmap.value != null }
        // The full-screen QR raises the window's brightness to 1, the maximum.
        assertEquals(1f, expanded.window.attributes.screenBrightness)

        detail.onOptionsItemSelected(RoboMenuItem(R.id.action_detail_retail_code))
        idle { detail.supportFragmentManager.findFragmentByTag("delete-retail-code")?.view != null }
        // Pressing the message text of the sheet, rather than its confirm button, dismisses the
        // sheet without deleting, as the row count after shows.
        DataBindingUtil.findBinding<NorreTiaDeleteConfirmationBinding>(detail.supportFragmentManager.findFragmentByTag("delete-retail-code")!!.requireView())!!.messageText.performClick()
        idle { detail.supportFragmentManager.findFragmentByTag("delete-retail-code") == null }
        assertEquals(1, runBlocking { component.databaseService.get().drawDao.getAll() }.size)
        detail.onOptionsItemSelected(RoboMenuItem(R.id.action_detail_retail_code))
        idle { detail.supportFragmentManager.findFragmentByTag("delete-retail-code")?.view != null }
        val sheet = detail.supportFragmentManager.findFragmentByTag("delete-retail-code")!!
        // Only the confirm button deletes; the detail then finishes because its code is gone.
        DataBindingUtil.findBinding<NorreTiaDeleteConfirmationBinding>(sheet.requireView())!!.confirmButton.performClick()
        idle { detail.isFinishing }
        assertTrue(runBlocking { component.databaseService.get().drawDao.getAll() }.isEmpty())
    }

    @Test
    fun inTheOverviewsEditModeTheSelectedCodeIsDeletedAfterTheSheetsConfirm() {
        val dao = component.databaseService.get().drawDao
        // Two codes inserted straight into the database before the overview opens.
        listOf("Shop A", "Shop B").forEach { title ->
            runBlocking { dao.insert(NorreTia(0L, title, ZonedDateTime.now(), 1, arrayListOf(OrderTicket(false, intArrayOf(1, 2, 3, 4, 5, 6), false)), null, true)) }
        }
        val overview = Robolectric.buildActivity(RetailCodesOverviewActivity::class.java).setup().get()
        val fragment = overview.supportFragmentManager.fragments.single() as RetailCodesOverviewFragment
        val list = fragment.binding.codesList
        // Two codes give three adapter items, one more than the codes.
        idle { (list.adapter?.itemCount ?: 0) == 3 && list.isShown }
        fragment.binding.header.toolbar.menu.performIdentifierAction(R.id.action_edit_retail_codes, 0)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Position 2 is the second code's row; its binding is kept so the deleted title can be
        // compared afterwards.
        val row = DataBindingUtil.getBinding<TicketQrBinding>(list.findViewHolderForAdapterPosition(2)!!.itemView)!!
        row.checkBox.performClick()
        // The delete action is looked up in the window's views, since edit mode shows it in the
        // toolbar.
        overview.window.decorView.findViewById<View>(R.id.action_delete_retail_codes)!!.performClick()
        idle { fragment.childFragmentManager.findFragmentByTag("delete-retail-codes")?.view != null }
        // The confirm sheet lives in the fragment's child fragment manager, not the activity's.
        DataBindingUtil.findBinding<NorreTiaDeleteConfirmationBinding>(fragment.childFragmentManager.findFragmentByTag("delete-retail-codes")!!.requireView())!!.confirmButton.performClick()
        idle { fragment.retailCodesViewModel.retailCodes.value?.size == 1 }
        val left = runBlocking { dao.getAll() }.single()
        // The row left is the code that was not selected.
        assertTrue(left.title != row.viewModel!!.norreTia.title)
    }

    @Test
    fun aKnownTicketCodeOpensItsResultAndAnUnknownOneShowsTheNotFoundMessage() {
        login()
        // The barcode arrives as a link intent, as it would from outside the app.
        val read = Robolectric.buildActivity(ReadBarcodeActivity::class.java, link("RT0000000001")).setup().get()
        // A known code opens its ticket detail first, carrying an overview whose draw id the
        // server returned.
        val result = next(read, TicketDetailActivity::class.java).getParcelableExtra("product_order_overview", ProductOrderOverview::class.java)!!
        assertEquals("a1b2c3d4-0002-4000-8000-000000000002", result.draw.drawId)
        // Then home is started and the reader finishes; next reads started intents in order, so
        // the detail must be taken before home.
        next(read, HomeActivity::class.java)
        assertTrue(read.isFinishing)

        val unknown = Robolectric.buildActivity(ReadBarcodeActivity::class.java, link("RT9999999999")).setup().get()
        idle { unknown.viewModel.error.value != null }
        // For an unknown code the reader stays open and shows the server's error message.
        assertEquals("Unknown barcode", unknown.viewModel.error.value!!.errorMessage)
    }

    @Test
    fun aTwoDrawTicketListsItsDrawsAndTheCheckButtonOpensAResult() {
        login()
        val read = Robolectric.buildActivity(ReadBarcodeActivity::class.java, link("RT0000000002")).setup().get()
        // A two-draw ticket opens an overview listing its draws instead of a single detail.
        val overview = Robolectric.buildActivity(TicketsOverviewActivity::class.java, next(read, TicketsOverviewActivity::class.java)).setup().get()
        val list = overview.binding.ticketList
        // The list has one item per draw, two here.
        idle { (list.adapter?.itemCount ?: 0) == 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The first draw's check button opens a result detail.
        DataBindingUtil.getBinding<ItemTicketPublishedResultBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.btnCheckResult.performClick()
        next(overview, TicketDetailActivity::class.java)
    }

    @Test
    fun aScannedTicketOpensItsResultShowingItsNumbersAndRevealingThePrize() {
        login()
        // The camera permission and the barcode in view let the scan activity read a code without
        // a device camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        CameraShadow.barcodeInView = "RT0000000001"
        // The default locale is saved so the finally block can restore it.
        val locale = Locale.getDefault()
        try {
            val scan = Robolectric.buildActivity(ScanTicketActivity::class.java).setup().get()
            val detailIntent = next(scan, TicketDetailActivity::class.java)
            assertEquals("a1b2c3d4-0002-4000-8000-000000000002", detailIntent.getParcelableExtra("product_order_overview", ProductOrderOverview::class.java)!!.draw.drawId)
            // The prize is revealed alike on a phone whose digits aren't ASCII
            Locale.setDefault(Locale.forLanguageTag("fa"))
            val detail = Robolectric.buildActivity(TicketDetailActivity::class.java, detailIntent).setup().get()
            // The content description still lists the ticket's numbers in ASCII digits.
            assertEquals("Numbers: 5 8 14 20 30 41", detail.binding.selectedNumbersBinding.root.contentDescription)
            val prize = detail.binding.prizeViewModel!!
            // The digits roll one step each time the screen is drawn, as a display would draw it frame by frame.
            val screen = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
            // Each poll draws the whole window into a 1080 by 1920 bitmap, which moves the digit
            // roll one step, until the prize's summary text is set.
            idle { detail.window.decorView.draw(screen); prize.summaryText.value != null }
            // A further second of looper time lets the roll settle before the texts are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals("You have won", detail.binding.prizeTitleText.text.toString())
            assertEquals("You have won, €5,00 ", detail.binding.prizeCheckerContainer.contentDescription)
            assertEquals("€5,00", detail.binding.prizeBinding.amountText.text.toString())
            // Of the ten digit views only the last three stay visible once the roll ends.
            assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE), prize.digitViews.map { it.visibility })
            // The results' prize row (its info image) tells how to get the prize
            detail.binding.showResultButton.performClick()
            val results = Robolectric.buildActivity(TicketsResultOverviewActivity::class.java, next(detail, TicketsResultOverviewActivity::class.java)).setup().get()
            idle { results.findViewById<View>(R.id.winnings_info_img)?.isShown == true }
            (results.findViewById<View>(R.id.winnings_info_img)!!.parent as View).performClick()
            idle { results.supportFragmentManager.findFragmentByTag("claim-prize-dialog") != null }
            val claim = (results.supportFragmentManager.findFragmentByTag("claim-prize-dialog") as ClaimPrizeDialog).dialog!!
            // The claim dialog's message states the same amount as the ticket result.
            assertEquals("Won €5,00", claim.findViewById<TextView>(android.R.id.message)!!.text.toString())
        } finally {
            // CameraShadow's barcode and the default locale are shared across tests, so both are
            // reset even when an assertion fails.
            CameraShadow.barcodeInView = null
            Locale.setDefault(locale)
        }
    }

    @Test
    fun loggedOutTheScanGoesThroughTheLoginGateAndBackToTheScan() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(ScanTicketActivity::class.java).setup().get()
        // Logged out, the scan first opens the login gate.
        val gate = Robolectric.buildActivity(ScanTicketLoginActivity::class.java, next(scan, ScanTicketLoginActivity::class.java)).setup().get()
        gate.binding.loginButton.performClick()
        val login = next(gate, FragmentWrapperActivity::class.java)
        // 42100 is the login result code the other tests also deliver as a success; the gate then
        // reopens the scan and finishes.
        shadowOf(gate).receiveResult(login, 42100, null)
        next(gate, ScanTicketActivity::class.java)
        assertTrue(gate.isFinishing)
    }

    @Test
    fun aSwitchedOffScanShowsTheMaintenanceNoticeWithTheConfigsButton() {
        val configs = component.configService.get()
        // The shipped config is copied with only the ticket scan feature replaced, and pushed
        // through the config service's subject so screens built after it see it.
        val shipped = configs.subject.value!!
        configs.subject.onNext(shipped.copy(features = shipped.features.copy(ticketScan = Feature(true, "Check the website", "https://www.main.example/scan-info"))))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(ScanTicketActivity::class.java).setup().get()
        // The scan shows the config's notice text and button instead of the camera.
        idle { scan.findViewById<View>(R.id.button)?.isShown == true }
        assertTrue(scan.findViewById<TextView>(R.id.label)!!.isShown)
        val button = scan.findViewById<TextView>(R.id.button)!!
        assertEquals("Check the website", button.text.toString())
        button.performClick()
        // The button opens the link given in the feature.
        assertEquals("https://www.main.example/scan-info", shadowOf(scan).nextStartedActivity.dataString)
    }

    /**
     * Wraps the barcode as the query parameter of a web link with ACTION_VIEW, the form a scanned
     * link takes.
     */
    private fun link(barcode: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.main.example/barcode?barcode=$barcode"))

    private fun login() {
        var done = false
        // A failed login is rethrown from the error callback; the wait only ends when login
        // succeeds.
        component.sessionService.get().login("jan@example.org", "Lotto-2024", null).subscribe({ done = true }, { throw it })
        idle { done }
    }

    /** The screen [from] started last, which must be a [type]. */
    private fun next(from: Activity, type: Class<out Activity>): Intent {
        var intent: Intent? = null
        // Once an intent is found it is kept for the later polls, since each read takes it off the
        // activity's queue.
        idle { intent = intent ?: shadowOf(from).nextStartedActivity; intent != null }
        assertEquals(type.name, intent!!.component!!.className)
        return intent!!
    }

    /** Runs the main looper, its clock going on, until [done], for at most about 10 s. */
    private fun idle(done: () -> Boolean) {
        // Each of the 500 rounds moves the looper's clock 20 ms, so the wait covers up to 10 s of
        // looper time as well as the real sleep.
        for (i in 1..500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
    }

    companion object {
        /**
         * One server serves the whole class, so the database and session state it changes can
         * carry between tests.
         */
        @BeforeClass @JvmStatic
        fun start() = StandInServer.start()

        @AfterClass @JvmStatic
        fun stop() = StandInServer.stop()
    }
}
