package nl.jalsatra.android

import android.app.Activity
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
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

/** The home tab and its gates, as a player reaches them from the home screen, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun homeTileShowsTheNextDrawsJackpotDateAndCountdown() {
        val home = startHome()
        val texts = texts(home.window.decorView)
        assertTrue(texts.toString(), texts.contains("€8.300.000"))
        assertTrue(texts.toString(), texts.any { it.startsWith("Next draw Saturday") && it.contains("sales close in") })
    }

    @Test
    fun actionCardAndQuickPickStartPlay() {
        val home = startHome()
        click(home.window.decorView, "Doe mee")
        val action = shadowOf(app).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, action.component!!.className)
        assertNotNull(action.getSerializableExtra("key_action") ?: action.getParcelableExtra("key_action"))

        click(home.window.decorView, "10 tickets")
        val quickPick = shadowOf(app).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, quickPick.component!!.className)
        assertEquals(10, quickPick.getIntExtra("key_number_of_tickets", 0))
    }

    private fun startHome(): Activity {
        app.getSharedPreferences("session_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("onboarding_seen", true).putBoolean("notication_rationale_seen", true).commit()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        idleUntil { texts(home.window.decorView).any { it.startsWith("Next draw") } && texts(home.window.decorView).contains("Doe mee") }
        return home
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(500) { if (!done()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View) = views(view).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    private fun click(root: View, text: String) {
        val view = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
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
