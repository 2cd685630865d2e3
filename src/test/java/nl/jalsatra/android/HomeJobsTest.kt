/*
 * Runs the home screen and the screens it routes to under Robolectric, against the local server
 * that StandInServer starts for the class and that the app reaches through the stubs.port system
 * property. Some tests point that property at a port with nothing on it, or serve an edited copy
 * of the stubs on a free port, and restore the old value in finally. startHome marks onboarding
 * and the notification rationale as seen so home stays in front, then idleUntil polls until the
 * tile's texts appear. click and texts act only on shown views, and started activities are read
 * from the shadow application's queue.
 */
package nl.jalsatra.android

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.widget.Button
import app.emergency.Message
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.injection.AppComponentImpl
import app.injection.AppEnvironment
import com.google.android.gms.common.ConnectionResult
import config.RemoteConfig
import nl.delotto.lotto.R
import nl.jalsatra.android.compatible.NotCompatibleActivity
import nl.jalsatra.android.core.widget.ErrorView
import nl.jalsatra.android.home.NotificationMigrationRationaleActivity
import nl.jalsatra.android.home.RationaleActivity
import nl.jalsatra.android.onboarding.OnboardingActivity
import app.onboarding.OnboardingJackpotFragment
import androidx.viewpager2.widget.ViewPager2
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import nl.jalsatra.android.upgrade.UpgradeActivity
import org.junit.Assert.assertNotEquals
import start.PlayServicesShadow
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.play.PlayActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import app.databinding.ButtonItemBinding
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import org.json.JSONObject
import org.threeten.bp.OffsetDateTime

/** The home tab and its gates, as a player reaches them from the home screen, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun homeTileShowsTheNextDrawsJackpotDateAndCountdown() {
        val home = startHome()
        val texts = texts(home.window.decorView)
        // The jackpot as the tile formats the amount served.
        assertTrue(texts.toString(), texts.contains("€8.300.000"))
        // Checked by prefix and fragment, because the day and the countdown change with the clock.
        assertTrue(texts.toString(), texts.any { it.startsWith("Next draw Saturday") && it.contains("sales close in") })
    }

    @Test
    fun withoutTheResultPageTheTileShowsTheDrawOnThenItsPublishedResult() {
        // Edits go to a temporary copy, so the shared stubs served to the other tests stay
        // untouched.
        val stubs = Files.createTempDirectory("stubs").toFile().also { File("stubs").copyRecursively(it) }
        val config = File(stubs, "data/cms/appconfig.json")
        // Turns the draw-result page feature off in the copied config.
        config.writeText(JSONObject(config.readText()).apply { getJSONObject("features").put("drawResultPage", JSONObject().put("disabled", true)) }.toString())
        val state = File(stubs, "data/state.json")
        val published = state.readText()
        state.writeText(JSONObject(published).apply {
            // Takes the latest draw that is already past, marks it closed for sales and drops its
            // numbers, so the server serves a draw still in progress. maxByOrNull!! fails when no
            // draw is past.
            val draws = getJSONArray("draws").let { all -> (0 until all.length()).map { all.getJSONObject(it) } }
            draws.filter { OffsetDateTime.parse(it.getString("drawDateTime")).isBefore(OffsetDateTime.now()) }
                .maxByOrNull { it.getString("drawDateTime") }!!.put("status", "CLOSED_FOR_SALES").remove("numbers")
        }.toString())
        val port = System.getProperty("stubs.port")
        // A free port for the edited server, so the class's own server keeps running.
        val free = ServerSocket(0).use { it.localPort }
        System.setProperty("stubs.port", "$free")
        try {
            // The edited copy is served while the draw is on. during is the server process.
            StandInServer.serve(free, "$stubs/server.py").let { during ->
                val component = app.getSystemService(AppEnvironment::class.java.name) as AppComponentImpl
                var served: RemoteConfig? = null
                // Fetches the config straight from the CMS and pushes it into the config service,
                // so home runs with the feature off.
                component.cmsConfig.get().getConfig().subscribe { config -> served = config }
                idleUntil { served != null }
                component.configService.get().subject.onNext(served!!)
                val home = startHome("The draw is on now, with a jackpot of €8.300.000.")
                assertTrue(texts(home.window.decorView).toString(), texts(home.window.decorView).contains("The draw is on now, with a jackpot of €8.300.000."))
                // Stops the server and waits for it to end, so the port is free when the next
                // server binds it.
                during.destroy(); during.waitFor()
            }
            // Restores the published state, where that draw has its result. The next server on the
            // same port serves it.
            state.writeText(published)
            StandInServer.serve(free, "$stubs/server.py").let { after ->
                val home = startHome("Check your tickets")
                assertTrue(texts(home.window.decorView).toString(), texts(home.window.decorView).containsAll(listOf("The results of the last draw are in", "Check your tickets")))
                after.destroy()
            }
        } finally {
            // Puts the class server's port back and removes the copy, even when an assertion
            // fails.
            System.setProperty("stubs.port", port)
            stubs.deleteRecursively()
        }
    }

    @Test
    fun actionCardQuickPickAndBuyButtonStartPlay() {
        val home = startHome()
        click(home.window.decorView, "Doe mee")
        val action = shadowOf(app).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, action.component!!.className)
        // The action may travel as a Serializable or a Parcelable extra, and either one passes.
        assertNotNull(action.getSerializableExtra("key_action") ?: action.getParcelableExtra("key_action"))

        click(home.window.decorView, "10 tickets")
        val quickPick = shadowOf(app).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, quickPick.component!!.className)
        // The quick-pick card hands its ticket count, 10, to the play screen.
        assertEquals(10, quickPick.getIntExtra("key_number_of_tickets", 0))

        // The tile's buy button plays its selected (popular) card
        click(home.window.decorView, "Koop loten")
        // The tile's buy button hands on the count of its selected card, 5.
        assertEquals(5, shadowOf(app).nextStartedActivity.getIntExtra("key_number_of_tickets", 0))
    }

    @Test
    fun homeBlockLinkOpensPlayThroughTheBuyTicketsLink() {
        val home = startHome()
        click(home.window.decorView, "Speel nu")
        val link = shadowOf(app).nextStartedActivity
        // The block's link resolves, through the manifest, back to HomeActivity and not to the
        // play screen.
        assertEquals(HomeActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        Robolectric.buildActivity(HomeActivity::class.java, link).setup()
        // Drains the started activities. The last one must be the play screen that home opens for
        // the link, and last throws if none was started.
        val play = generateSequence { shadowOf(app).nextStartedActivity }.last()
        assertEquals(PlayActivity::class.java.name, play.component!!.className)
        // The link asks for 1 ticket.
        assertEquals(1, play.getIntExtra("key_number_of_tickets", 0))
    }

    @Test
    fun visualHomeBlocksShowTheirTextsAndButtonsWhichOpenTheirLinks() {
        val home = startHome()
        // A block of each style with a picture: gradient at full size (the last draw's winners filled in), in the
        // background, in the foreground and gradient at half size.
        val shown = listOf("Winnaars vorige trekking: 1", "Bekijk de uitslag", "Speel met je vaste getallen", "Kies je getallen",
            "Scan je lot uit de winkel", "Scan je lot", "Al je loten op een rij", "Naar mijn loten")
        // Comparing the filtered list with shown checks the order of the blocks as well as their
        // presence.
        assertEquals(shown, texts(home.window.decorView).filter { it in shown })
        click(home.window.decorView, "Naar mijn loten")
        assertEquals("https://www.main.example/my-tickets", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun linksOpenTheirTabs() {
        // Seen flags keep the onboarding and rationale gates from starting over the tab.
        app.getSharedPreferences("session_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("onboarding_seen", true).putBoolean("notication_rationale_seen", true).commit()
        mapOf("/my-tickets" to "navigation_my_tickets/MyTicketsFragment", "/account" to "navigation_account/",
            "/wallet" to "navigation_account/WalletFragment", "/game-info" to "navigation_home/GameInfoOverviewFragment").forEach { (path, shown) ->
            val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://www.main.example$path"))
            assertEquals(HomeActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
            val home = Robolectric.buildActivity(HomeActivity::class.java, link.setClass(app, HomeActivity::class.java)).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val tab = app.resources.getResourceEntryName(home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId)
            val fragment = home.supportFragmentManager.findFragmentById(R.id.container)!!.javaClass.simpleName
            // A prefix check, so "navigation_account/" accepts any fragment on the account tab.
            assertTrue("$path: $tab $fragment", "$tab/$fragment".startsWith(shown))
        }
    }

    @Test
    fun emergencyBannerShowsItsButtonWhichOpensTheLink() {
        val home = startHome() as androidx.fragment.app.FragmentActivity
        val component = app.getSystemService(AppEnvironment::class.java.name) as AppComponentImpl
        val fragment = home.supportFragmentManager.findFragmentById(R.id.container)!!
        // The view model scoped to the fragment in the container shows one message with a button.
        // The test then taps that button by its text.
        androidx.lifecycle.ViewModelProvider(fragment, component.viewModelFactory()).get(EmergencyMessageViewModel::class.java)
            .showMessages(listOf(Message("Meer info", "https://www.main.example/storing", true, "Door een storing kun je nu niet spelen.", null, "Storing")), home)
        shadowOf(Looper.getMainLooper()).idle()
        click(home.window.decorView, "Meer info")
        assertEquals("https://www.main.example/storing", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun drawsFailingShowTheErrorViewWhoseRetryLoadsTheTile() {
        val port = System.getProperty("stubs.port")
        // A free port that is then closed: nothing answers, so loading the draws fails and the
        // ErrorView shows.
        val closed = ServerSocket(0).use { it.localPort }
        System.setProperty("stubs.port", "$closed")
        val later = try {
            val home = startHome()
            // single fails unless exactly one ErrorView is shown and it holds exactly one Button.
            val retry = views(home.window.decorView).filterIsInstance<ErrorView>().single { it.isShown }
                .let { error -> views(error).filterIsInstance<Button>().single() }
            // The server starts on that port only now, so the retry is what loads the tile.
            StandInServer.serve(closed).also {
                retry.performClick()
                idleUntil { texts(home.window.decorView).contains("€8.300.000") }
                assertTrue(texts(home.window.decorView).toString(), texts(home.window.decorView).contains("€8.300.000"))
            }
        } finally {
            System.setProperty("stubs.port", port)
        }
        // The server is stopped only after the old port is back in place.
        later.destroy()
    }

    @Test
    fun upgradeGateOpensAboveTheMinimumVersion() {
        val component = app.getSystemService(AppEnvironment::class.java.name) as AppComponentImpl
        var served: RemoteConfig? = null
        component.cmsConfig.get().getConfig().subscribe { config -> served = config }
        idleUntil { served != null }
        // A minimum above the installed version must send home to the upgrade screen.
        component.configService.get().subject.onNext(served!!.run { copy(app = app.copy(minAppVersion = "4.30.0")) })
        Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
        val upgrade = shadowOf(app).nextStartedActivity
        assertEquals(UpgradeActivity::class.java.name, upgrade.component!!.className)
        val screen = Robolectric.buildActivity(UpgradeActivity::class.java, upgrade).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Exact equality: these three texts in this order, and nothing else shown.
        assertEquals(listOf("Nieuwe versie nodig", "Werk de app bij om verder te spelen.", "Naar de Play Store"), texts(screen.window.decorView))
    }

    @Test
    fun withoutPlayServicesTheNotCompatibleScreenShows() {
        // The shadow reports Play services as invalid while home starts, and is reset in finally
        // so later tests see success.
        PlayServicesShadow.result = ConnectionResult.SERVICE_INVALID
        try {
            Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
        } finally {
            PlayServicesShadow.result = ConnectionResult.SUCCESS
        }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(NotCompatibleActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(NotCompatibleActivity::class.java, next).setup().get()
        assertTrue(texts(screen.window.decorView).contains(screen.getString(R.string.not_compatible_button)))
        // Its button, the app's first tracked click, opens the download link
        (screen.binding as ButtonItemBinding).button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://www.main.example/appDownloadHuaweiAppGallery", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun cameraRationaleGrantedOpensTheScanScreen() {
        val intent = Intent(app, RationaleActivity::class.java).putExtra("PERMISSION_TYPE_EXTRA", 1)
        val rationale = Robolectric.buildActivity(RationaleActivity::class.java, intent).setup().get()
        click(rationale.window.decorView, "Allow")
        assertEquals(Manifest.permission.CAMERA, shadowOf(rationale).lastRequestedPermission.requestedPermissions.single())
        // Robolectric does not answer the request, so the grant is delivered by hand.
        rationale.onRequestPermissionsResult(2, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(ScanTicketActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun onboardingShowsTheJackpotPageStoresItsFlagAndTheNextStartSkipsIt() {
        Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, next).create().start().resume().visible()
        // The onboarding page shows the jackpot without separators.
        idleUntil { texts(onboarding.get().window.decorView).contains("€8300000!") }
        assertTrue(texts(onboarding.get().window.decorView).toString(), texts(onboarding.get().window.decorView).containsAll(listOf("€8300000!", app.getString(R.string.onboarding_step_1_title))))
        // Built again (turned, say), the shown page still follows a swipe: the jackpot shrinks as it moves out
        onboarding.recreate()
        // A fake drag of -100 px moves the pager as a swipe would.
        val pager = onboarding.get().findViewById<ViewPager2>(R.id.pager)!!
        pager.beginFakeDrag()
        pager.fakeDragBy(-100f)
        val jackpot = onboarding.get().supportFragmentManager.fragments.filterIsInstance<OnboardingJackpotFragment>().single()
        // A scale below 1 shows that the page transform still runs on the recreated activity's
        // pager.
        assertTrue(jackpot.binding.includedHeader.root.scaleX < 1f)
        pager.endFakeDrag()
        onboarding.get().findViewById<View>(R.id.skip_button)!!.performClick()
        onboarding.pause()
        // Skipping must have stored the seen flag by the time the activity pauses.
        assertTrue(app.getSharedPreferences("session_preferences", Context.MODE_PRIVATE).getBoolean("onboarding_seen", false))
        // Drains the started-activity queue, so the next check sees only what the new start opens.
        while (shadowOf(app).nextStartedActivity != null) Unit
        Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
        // The sequence ends at the first null, so every activity started is checked.
        generateSequence { shadowOf(app).nextStartedActivity }.forEach { assertNotEquals(OnboardingActivity::class.java.name, it.component!!.className) }
    }

    @Test
    fun onboardingWithoutTheJackpotShowsNoZeroJackpot() {
        val port = System.getProperty("stubs.port")
        // A port with nothing on it, so the jackpot request fails.
        System.setProperty("stubs.port", "${ServerSocket(0).use { it.localPort }}")
        try {
            Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
            val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(app).nextStartedActivity).create().start().resume().visible().get()
            val shown = { texts(onboarding.window.decorView) }
            // The jackpot request fails: the page shows no jackpot rather than one of €0
            idleUntil { shown().contains("€0!") }
            assertTrue(shown().toString(), shown().contains(app.getString(R.string.onboarding_step_1_title)) && !shown().contains("€0!"))
        } finally {
            System.setProperty("stubs.port", port)
        }
    }

    @Test
    fun migrationRationaleOnlyForThePlayerOfTheOldPushSetUp() {
        startHome()
        // With no old push flag, home must not start the migration rationale.
        generateSequence { shadowOf(app).nextStartedActivity }.forEach { assertNotEquals(NotificationMigrationRationaleActivity::class.java.name, it.component!!.className) }
        // Marks the player as one of the old push set-up, so the next start must show the
        // rationale.
        app.getSharedPreferences("session_preferences", Context.MODE_PRIVATE).edit().putBoolean("notificare_previously_enabled", true).commit()
        startHome()
        assertEquals(NotificationMigrationRationaleActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    private fun startHome(shown: String? = null): Activity {
        app.getSharedPreferences("session_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("onboarding_seen", true).putBoolean("notication_rationale_seen", true).commit()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        // With shown given, waits for that exact text. Otherwise it waits for a "Next draw" line
        // and the "Doe mee" button.
        idleUntil { texts(home.window.decorView).run { shown?.let(::contains) ?: (any { it.startsWith("Next draw") } && contains("Doe mee")) } }
        return home
    }

    private fun idleUntil(done: () -> Boolean) {
        // Up to 500 rounds of 10 ms sleep and a looper drain, about 5 seconds. It returns quietly
        // when done never holds, so the assertions after it decide.
        repeat(500) { if (!done()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View) = views(view).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    private fun click(root: View, text: String) {
        // Unlike the account tests' click, this one matches only shown views, so texts of hidden
        // screens can't be tapped.
        val view = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Drains the looper once. Callers that wait for the network use idleUntil instead.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The server runs once for the whole class, started before its first test and stopped after
     * its last.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandInServer.start()

        @AfterClass @JvmStatic
        fun stop() = StandInServer.stop()
    }
}
