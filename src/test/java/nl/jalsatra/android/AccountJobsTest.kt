package nl.jalsatra.android

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.injection.AppComponentImpl
import app.injection.AppEnvironment
import io.reactivex.Single
import nl.jalsatra.android.home.HomeActivity
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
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
    fun walletRowShowsTheBalances() {
        val home = accountTab()
        click(home, "Mijn saldo")
        val texts = texts(home.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Wallet", "€25,00", "€0,00", "Top up balance", "Transactions")))
    }

    @Test
    fun settingsRowsAreLabelledAndTheTwoFactorRowStaysHiddenWithAuth0Off() {
        val home = accountTab()
        click(home, "Instellingen")
        val texts = texts(home.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Settings", "Notifications", "Change PIN code", "Dark mode", "Automatic")))
        assertFalse(texts.toString(), "Two-step verification" in texts)
    }

    @Test
    fun moreShowsItsRowsAndTheVersion() {
        val home = accountTab()
        click(home, "Meer")
        val texts = texts(home.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("More", "App version", "Take the tour", "Privacy statement")))
        assertTrue(texts.toString(), texts.any { it.startsWith("Version ") })
    }

    private fun accountTab(): HomeActivity {
        await(session.login("jan@example.org", "Lotto-2024", null)).getOrThrow()
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("SelectAccount", true)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        idle()
        return home
    }

    private fun click(home: HomeActivity, text: String) {
        views(home.window.decorView).first { it is TextView && it.text.toString() == text }.let { generateSequence(it) { v -> v.parent as? View }.first(View::hasOnClickListeners) }.performClick()
        idle()
    }

    /** Runs the main looper for about a second, applying each binding's pending values as a drawn screen does. */
    private fun idle() = repeat(100) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View) = views(v).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    private fun <T : Any> await(single: Single<T>): Result<T> {
        var result: Result<T>? = null
        single.subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
        repeat(1000) { if (result == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        return result!!
    }

    companion object {
        private lateinit var server: Process

        @BeforeClass @JvmStatic
        fun start() {
            val port = ServerSocket(0).use { it.localPort }
            server = ProcessBuilder("python3", "stubs/server.py", "$port").redirectError(ProcessBuilder.Redirect.DISCARD).start()
            server.inputStream.bufferedReader().readLine()
            System.setProperty("stubs.port", "$port")
        }

        @AfterClass @JvmStatic
        fun stop() {
            server.destroy()
            System.clearProperty("stubs.port")
        }
    }
}
