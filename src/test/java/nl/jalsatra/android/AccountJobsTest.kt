package nl.jalsatra.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.injection.AppComponentImpl
import app.injection.AppEnvironment
import androidx.recyclerview.widget.RecyclerView
import nl.delotto.lotto.R
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.payment.DepositActivity
import nl.jalsatra.android.payment.DepositSuccessActivity
import nl.jalsatra.android.core.data.OrderStatus
import com.google.android.material.textfield.TextInputLayout
import nl.jalsatra.android.user.auth0mfa.Auth0MfaActivity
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

    private val component = RuntimeEnvironment.getApplication().getSystemService(AppEnvironment::class.java.name) as AppComponentImpl
    private val session = component.sessionService.get()

    @Test
    fun accountTabShowsNameBalanceAndLabelledRows() {
        val home = accountTab()
        val texts = texts(home.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Jan de Vries", "€25,00", "Mijn gegevens", "Mijn saldo", "Instellingen", "Meer", "Log out")))
    }

    @Test
    fun logoutEndsTheSessionAndTheTabOffersTheLogin() {
        val home = accountTab()
        click(home, "Log out")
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
        assertFalse("Delete photo" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Choose from gallery")
        val gallery = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/photo/1")))
        idle()
        click(home, "Change photo")
        assertTrue("Delete photo" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun walletRowShowsTheBalances() {
        val texts = rowTexts("Mijn saldo")
        assertTrue(texts.toString(), texts.containsAll(listOf("Wallet", "€25,00", "€0,00", "Top up balance", "Transactions")))
    }

    @Test
    fun settingsRowsAreLabelledAndTheTwoFactorRowStaysHiddenWithAuth0Off() {
        val texts = rowTexts("Instellingen")
        assertTrue(texts.toString(), texts.containsAll(listOf("Settings", "Notifications", "Change PIN code", "Dark mode", "Automatic")))
        assertFalse(texts.toString(), "Two-step verification" in texts)
    }

    @Test
    fun moreShowsItsRowsAndTheVersion() {
        val texts = rowTexts("Meer")
        assertTrue(texts.toString(), texts.containsAll(listOf("More", "App version", "Take the tour", "Privacy statement", "Version 4.29.1 (42901)")))
    }

    @Test
    fun depositBelowTheMinimumShowsTheError() {
        await(session.login("jan@example.org", "Lotto-2024", null)).getOrThrow()
        val screen = Robolectric.buildActivity(DepositActivity::class.java).setup().get()
        idle()
        screen.findViewById<TextView>(R.id.depositCustomAmountInputField)!!.text = "2"
        idle()
        assertEquals("You must deposit at least €5,00.", screen.findViewById<TextInputLayout>(R.id.depositCustomAmountInputLayout)!!.error.toString())
    }

    @Test
    fun depositAtABankComesBackUnpaid() {
        val back = Robolectric.buildActivity(DepositActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(bankReturn()))).setup().get()
        idle()
        assertTrue(texts(back.window.decorView).toString(), "Payment failed" in texts(back.window.decorView))
    }

    @Test
    fun depositPaidAtTheBankShowsTheAddedAmount() {
        val link = bankReturn().replace("/error?", "/success?")
        Robolectric.buildActivity(DepositActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        idle()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DepositSuccessActivity::class.java.name, next.component?.className)
        assertEquals(1000, (next.getParcelableExtra<OrderStatus>("ORDER_STATUS_KEY") as OrderStatus.BalanceUpdated).cents)
    }

    /** Logs in, deposits €10 at the stand-in's Bank Zuid and follows its payment page; gives the return link it answers. */
    private fun bankReturn(): String {
        await(session.login("jan@example.org", "Lotto-2024", null)).getOrThrow()
        val screen = Robolectric.buildActivity(DepositActivity::class.java).setup().get()
        idle()
        screen.findViewById<TextView>(R.id.depositCustomAmountInputField)!!.text = "10"
        rows(screen)[0].performClick()
        idle()
        rows(screen).single { (it as ViewGroup).let(::texts).contains("Bank Zuid") }.performClick()
        idle()
        click(screen, "Deposit")
        val bank = URL(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString).openConnection() as HttpURLConnection
        bank.instanceFollowRedirects = false
        return bank.getHeaderField("Location")
    }

    /** The payment methods list laid out, as its rows show. */
    private fun rows(screen: Activity): List<View> = screen.findViewById<RecyclerView>(R.id.payment_options)!!.run {
        measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 320, measuredHeight)
        (0 until childCount).map(::getChildAt)
    }

    @Test
    fun switchingTwoFactorOnSendsItsRequest() {
        await(session.login("jan@example.org", "Lotto-2024", null)).getOrThrow()
        val intent = Intent(RuntimeEnvironment.getApplication(), Auth0MfaActivity::class.java).putExtra("is_switch_checked", true)
        val screen = Robolectric.buildActivity(Auth0MfaActivity::class.java, intent).setup().get()
        idle()
        click(screen, "Switch on")
        assertTrue(await(session.isMfaEnabled()).getOrThrow())
    }

    @Test
    fun ageCheckReturnsVerifiedForAnAdultOfTheBanksList() {
        assertEquals(VerifyAgeSuccessActivity::class.java.name, ageCheck("jan@example.org", "Lotto-2024"))
    }

    @Test
    fun ageCheckRefusesAMinor() {
        assertEquals(null, ageCheck("eva@example.org", "Geluk-77"))
    }

    /** Logs in, starts the age check at the stand-in's bank, follows the bank's page back into the app; gives the screen that follows. */
    private fun ageCheck(user: String, password: String): String? {
        await(session.login(user, password, null)).getOrThrow()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(VerifyAgeActivity::class.java).setup()
        idle()
        click(screen.get(), "Start")
        // The stand-in's one iDIN bank, as its row binds it.
        val banks = views(screen.get().window.decorView).filterIsInstance<RecyclerView>().single().let { it.adapter!! as RecyclerView.Adapter<RecyclerView.ViewHolder> to it }
        val row = banks.first.createViewHolder(banks.second, 0).also { banks.first.bindViewHolder(it, 0) }.itemView
        assertEquals("Bank Noord", row.findViewById<TextView>(R.id.text_bank_name)!!.text.toString())
        row.performClick()
        idle()
        val bank = URL(app.nextStartedActivity.dataString).openConnection() as HttpURLConnection
        bank.instanceFollowRedirects = false
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(bank.getHeaderField("Location")))
        screen.pause().newIntent(back).resume()
        idle()
        return app.nextStartedActivity?.component?.className
    }

    /** The texts of the screen that the account tab's row [label] opens. */
    private fun rowTexts(label: String): List<String> = accountTab().let { home -> click(home, label); texts(home.window.decorView) }

    private fun accountTab(): HomeActivity {
        await(session.login("jan@example.org", "Lotto-2024", null)).getOrThrow()
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("SelectAccount", true)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        idle()
        return home
    }

    private fun click(home: Activity, text: String) = click(home.window.decorView, text)

    private fun click(root: View, text: String) {
        views(root).first { it is TextView && it.text.toString() == text }.let { generateSequence(it) { v -> v.parent as? View }.first(View::hasOnClickListeners) }.performClick()
        idle()
    }

    /** Runs the main looper for about a second, applying each binding's pending values as a drawn screen does. */
    private fun idle() = repeat(100) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View) = views(v).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }


    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandInServer.start()

        @AfterClass @JvmStatic
        fun stop() = StandInServer.stop()
    }
}
