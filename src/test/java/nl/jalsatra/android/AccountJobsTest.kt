/*
 * Drives the account tab and the screens its menu opens under Robolectric. Each test logs in
 * through the app's own session service against the local server that StandInServer starts before
 * the class and stops after it. Helpers find views by the text they show: views walks the
 * hierarchy, texts keeps the visible TextViews, click taps the nearest ancestor with a click
 * listener, and idle drains the main looper between steps so that results and bindings land before
 * the assertions. The deposit and age-check tests read the bank page's redirect Location and hand
 * it back as a browser VIEW intent.
 */
package nl.jalsatra.android

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.CompoundButton
import android.widget.TextView
import app.injection.AppComponentImpl
import app.injection.AppEnvironment
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import nl.delotto.lotto.R
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.payment.DepositActivity
import nl.jalsatra.android.payment.DepositSuccessActivity
import nl.jalsatra.android.core.data.OrderStatus
import com.google.android.material.textfield.TextInputLayout
import nl.jalsatra.android.core.api.config.Auth0Flag
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeSuccessActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The account tab and the screens its menu opens, logged in through the app's session against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * Same lookup as BaseFragment.appComponent, cast to the implementation to reach its services.
     */
    private val component = RuntimeEnvironment.getApplication().getSystemService(AppEnvironment::class.java.name) as AppComponentImpl
    /**
     * Tests log in and read the login state through this one session object.
     */
    private val session = component.sessionService.get()

    @Test
    fun accountTabShowsNameBalanceAndLabelledRows() {
        val home = accountTab()
        val texts = texts(home.window.decorView)
        // containsAll checks presence only, not order, and the message prints every shown text
        // when it fails.
        assertTrue(texts.toString(), texts.containsAll(listOf("Jan de Vries", "€25,00", "Mijn gegevens", "Mijn saldo", "Instellingen", "Meer", "Log out")))
    }

    @Test
    fun logoutEndsTheSessionAndTheTabOffersTheLogin() {
        val home = accountTab()
        click(home, "Log out")
        // Logging out must end the session, and the tab must then swap the account details for the
        // login offer.
        assertFalse(session.isLoggedIn())
        val texts = texts(home.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Log in", "Create account")) && "Jan de Vries" !in texts)
    }

    @Test
    fun profileShowsTheAccountDetails() {
        val home = accountTab()
        click(home, "Mijn gegevens")
        val texts = texts(home.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("My details", "First name", "Jan", "E-mail address", "jan@example.org", "Lindelaan", "1234 AB", "Utrecht", "Change password")))
    }

    @Test
    fun profilePhotoComesFromTheGallery() {
        val home = accountTab()
        click(home, "Mijn gegevens")
        click(home, "Change photo")
        // With no photo set yet, the dialog offers no delete option. After a gallery pick it does,
        // as the last assertion checks.
        assertFalse("Delete photo" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Choose from gallery")
        // The gallery was started for a result. receiveResult feeds back a picked content uri as
        // the gallery would.
        val gallery = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/photo/1")))
        idle()
        click(home, "Change photo")
        assertTrue("Delete photo" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun profilePhotoTakenWithTheCameraGoesToTheAppsFile() {
        // Registers an activity for ACTION_IMAGE_CAPTURE, so the package manager resolves the
        // camera intent.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.camera"; name = "Camera" } })
        val home = accountTab()
        click(home, "Mijn gegevens")
        click(home, "Change photo")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Take a photo")
        // The player allows the camera
        val asked = shadowOf(home).lastRequestedPermission
        // Robolectric records a permission request but does not answer it, so the test grants the
        // permission and calls the result callback itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        // Skips intents that were started for a result until the capture one. The sequence ends at
        // null, and first throws if no capture intent was started.
        val camera = generateSequence { shadowOf(home).nextStartedActivityForResult?.intent }.first { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
        // The camera must write into the app's FileProvider uri in the cache, not anywhere the
        // camera chooses.
        assertEquals(Uri.parse("content://nl.delotto.lotto.fileprovider/cache/profile_photo.jpg"), camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT))
    }

    @Test
    fun menuRowsOpenTheirScreensAndTheTwoFactorRowStaysHiddenWithAuth0Off() {
        // rowTexts opens a fresh home screen for each row. Each check also demands that the
        // two-step row is absent from that screen.
        mapOf(
            "Mijn saldo" to listOf("Wallet", "€25,00", "€0,00", "Top up balance", "Transactions"),
            "Instellingen" to listOf("Settings", "Notifications", "Change PIN code", "Dark mode", "Automatic"),
            "Meer" to listOf("More", "App version", "Take the tour", "Privacy statement", "Version 4.29.1 (42901)"),
        ).forEach { (row, shown) -> rowTexts(row).let { assertTrue(it.toString(), it.containsAll(shown) && "Two-step verification" !in it) } }
    }

    @Test
    fun darkModeStoresAppliesAndShowsTheTappedChoice() {
        val home = accountTab()
        click(home, "Instellingen")
        click(home, "Dark mode")
        choose("Off")
        // Choosing Off must set the global night mode at once, not only store it.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertTrue(texts(home.window.decorView).let { "Off" in it && "Automatic" !in it })
        click(home, "Dark mode")
        // On reopening, the dialog must show exactly one checked row, the stored choice. single
        // fails on zero checked rows or several.
        assertEquals("Off", dialogRows().single { (it as CheckedTextView).isChecked }.let { (it as TextView).text.toString() })
    }

    /** The rows of the list dialog on top, as it shows them. */
    private fun dialogRows() = rows(ShadowDialog.getLatestDialog().window!!.decorView, (ShadowDialog.getLatestDialog() as AlertDialog).listView)

    /** Taps the row [text] of the list dialog on top, as its list hands on a tap. */
    private fun choose(text: String) {
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Clicks through the list, so its item listener runs as on a tap. The row's index serves
        // as both position and id, and dialogRows has laid the rows out, so getChildAt finds them.
        dialogRows().indexOfFirst { (it as TextView).text.toString() == text }.let { list.performItemClick(list.getChildAt(it), it, it.toLong()) }
        idle()
    }

    @Test
    fun depositBelowTheMinimumShowsTheError() {
        // getOrThrow fails the test right away if the login fails.
        await(session.login("jan@example.org", "Lotto-2024", null)).getOrThrow()
        val screen = Robolectric.buildActivity(DepositActivity::class.java).setup().get()
        idle()
        // Setting the text fires the field's watchers. 2 is below the €5,00 minimum that the error
        // names.
        screen.findViewById<TextView>(R.id.depositCustomAmountInputField)!!.text = "2"
        idle()
        assertEquals("You must deposit at least €5,00.", screen.findViewById<TextInputLayout>(R.id.depositCustomAmountInputLayout)!!.error.toString())
    }

    @Test
    fun depositAtABankComesBackUnpaid() {
        // bankReturn gives the bank's return link, handedOn makes it explicit for the activity the
        // manifest picks, and open builds that screen.
        val back = open(handedOn(bankReturn()))
        assertTrue(texts(back.window.decorView).toString(), "Payment failed" in texts(back.window.decorView))
    }

    @Test
    fun depositPaidAtTheBankShowsTheAddedAmount() {
        // Swapping "/error?" for "/success?" turns the same return link into a paid one. The
        // screen then starts DepositSuccessActivity instead of showing the failure.
        open(handedOn(bankReturn().replace("/error?", "/success?")))
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DepositSuccessActivity::class.java.name, next.component?.className)
        // 1000 cents is the €10 typed in bankReturn.
        assertEquals(1000, (next.getParcelableExtra<OrderStatus>("ORDER_STATUS_KEY") as OrderStatus.BalanceUpdated).cents)
    }

    /** [link] as a browser hands it on: a VIEW intent to the screen that the manifest's intent-filters resolve it to. */
    private fun handedOn(link: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).let {
        // resolveActivity matches the manifest's intent filters, and the !! fails if no activity
        // claims the link. setClassName makes the intent explicit, so open can build that class.
        it.setClassName(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().packageManager.resolveActivity(it, 0)!!.activityInfo.name)
    }

    /**
     * Loads the class the intent names. asSubclass throws if it is not an Activity.
     */
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get().also { idle() }

    /** Logs in, deposits €10 at the stand-in's Bank Zuid and follows its payment page; gives the return link it answers. */
    private fun bankReturn(): String {
        await(session.login("jan@example.org", "Lotto-2024", null)).getOrThrow()
        val screen = Robolectric.buildActivity(DepositActivity::class.java).setup().get()
        idle()
        // Typing 10 makes the pay bar read "Deposit €10,00", which is the text clicked below.
        screen.findViewById<TextView>(R.id.depositCustomAmountInputField)!!.text = "10"
        idle()
        rows(screen, R.id.payment_options)[0].performClick()
        idle()
        // single fails if no row, or more than one row, shows that bank.
        rows(screen, R.id.payment_options).single { (it as ViewGroup).let(::texts).contains("Bank Zuid") }.performClick()
        idle()
        // The pay bar names the amount typed
        click(screen, "Deposit €10,00")
        // The pay button started a VIEW intent for the bank's page. The test fetches that URL
        // itself.
        val bank = URL(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString).openConnection() as HttpURLConnection
        // With redirects off, the Location header keeps the link back to the app instead of being
        // followed.
        bank.instanceFollowRedirects = false
        return bank.getHeaderField("Location")
    }

    /** The rows of [list] as the screen [root] shows them, laid out at the display's size. */
    private fun rows(root: View, list: ViewGroup): List<View> = root.resources.displayMetrics.let { size ->
        root.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY))
        // Measuring and laying out the whole screen makes list children such as RecyclerView rows
        // exist. Without it, childCount can be 0.
        root.layout(0, 0, size.widthPixels, size.heightPixels)
        (0 until list.childCount).map(list::getChildAt)
    }

    /**
     * The !! fails if the screen's layout has no view with that id.
     */
    private fun rows(screen: Activity, list: Int) = rows(screen.window.decorView, screen.findViewById(list)!!)

    @Test
    fun twoFactorRowShowsItsStateAndSwitchesItOffAndOn() {
        val configs = component.configService.get()
        // Pushes a copy of the current config with auth0Login off, because the two-factor row is
        // hidden while it is on. value!! needs a config that has already loaded.
        configs.subject.onNext(configs.subject.value!!.run { copy(features = features.copy(auth0Login = Auth0Flag(false))) })
        val home = accountTab("eva@example.org", "Geluk-77") // two-factor on
        click(home, "Instellingen")
        // The toggle is looked up inside the two-factor row, so a toggle of another row with the
        // same id can't match.
        val toggle = home.findViewById<View>(R.id.settings_mfa_row)!!.findViewById<CompoundButton>(R.id.toggle)!!
        assertTrue(toggle.isShown && toggle.isChecked)
        // First off, then on. Each toggle tap starts a confirm screen whose button is tapped, then
        // the state is read back through the session.
        for ((button, on) in listOf("Switch off" to false, "Switch on" to true)) {
            toggle.performClick()
            idle()
            click(open(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity), button)
            // getOrThrow fails the test if the state can't be read.
            assertEquals(on, await(session.isMfaEnabled()).getOrThrow())
        }
    }

    @Test
    fun ageCheckVerifiesAnAdultOfTheBanksList() {
        ageCheck("anna@example.org", "Zon-2001")
        // A verified check starts the success screen. open builds it from that intent.
        val success = open(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertTrue(texts(success.window.decorView).toString(), success is VerifyAgeSuccessActivity && "Your age has been verified" in texts(success.window.decorView))
        // After five seconds of main-looper time, the success screen must have finished itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(success.isFinishing)
    }

    @Test
    fun ageCheckRefusesAMinor() {
        // For this account the same check ends on the refusal shown by the age-check screen
        // itself.
        val screen = ageCheck("eva@example.org", "Geluk-77")
        assertTrue(texts(screen.window.decorView).toString(), "Age not verified" in texts(screen.window.decorView))
    }

    /**
     * Logs in, taps the stand-in's bank in the age check's list and follows the bank's page back: the manifest hands its
     * return link to the running age check (singleTask), which asks the bank's answer; gives that screen.
     */
    private fun ageCheck(user: String, password: String): VerifyAgeActivity {
        await(session.login(user, password, null)).getOrThrow()
        val screen = Robolectric.buildActivity(VerifyAgeActivity::class.java).setup()
        idle()
        click(screen.get(), "Start")
        rows(screen.get(), R.id.bank_options).single { "Bank Noord" in texts(it) }.performClick()
        idle()
        val bank = URL(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString).openConnection() as HttpURLConnection
        bank.instanceFollowRedirects = false
        val back = handedOn(bank.getHeaderField("Location"))
        // The manifest must route the return link to VerifyAgeActivity itself, not to a new
        // screen.
        assertEquals(VerifyAgeActivity::class.java.name, back.component?.className)
        // Pausing, delivering the intent and resuming is how a running singleTask activity
        // receives the link: as a new intent to the same instance.
        screen.pause().newIntent(back).resume()
        idle()
        return screen.get()
    }

    /** The texts of the screen that the account tab's row [label] opens. */
    private fun rowTexts(label: String): List<String> = accountTab().let { home -> click(home, label); texts(home.window.decorView) }

    private fun accountTab(user: String = "jan@example.org", password: String = "Lotto-2024"): HomeActivity {
        await(session.login(user, password, null)).getOrThrow()
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("SelectAccount", true)
        // The SelectAccount extra opens home on the account tab, which every caller expects.
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        idle()
        return home
    }

    private fun click(home: Activity, text: String) = click(home.window.decorView, text)

    private fun click(root: View, text: String) {
        // Matches the first TextView with exactly this text, shown or not, then climbs to the
        // first ancestor with a click listener. first throws if either is missing.
        views(root).first { it is TextView && it.text.toString() == text }.let { generateSequence(it) { v -> v.parent as? View }.first(View::hasOnClickListeners) }.performClick()
        idle()
    }

    /** Runs the main looper for about a second, applying each binding's pending values as a drawn screen does. */
    private fun idle() = repeat(100) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    /**
     * Depth-first, each parent before its children, so the first match is the outermost one in
     * layout order.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * isShown also drops views hidden by any ancestor, so texts of closed screens don't count.
     */
    private fun texts(v: View) = views(v).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }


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
