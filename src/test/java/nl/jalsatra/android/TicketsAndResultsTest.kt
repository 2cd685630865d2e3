package nl.jalsatra.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import nl.delotto.lotto.R
import nl.jalsatra.android.home.HomeActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

/**
 * My tickets, ticket results per draw, draw results, game info and video, as the app's screens join them, against
 * the stand-in server (stubs/server.py).
 */
@RunWith(RobolectricTestRunner::class)
class TicketsAndResultsTest {

    @Test
    fun myTicketsLoggedOutShowsTheLoginCard() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_my_tickets
        val rows = { texts(home.findViewById(R.id.recycler_view)) }
        assertTrue(waitFor { rows().contains(home.getString(R.string.my_tickets_anonymous_message)) })
        assertTrue(rows().contains(home.getString(R.string.login_title)))
    }

    /** Runs the main looper until [done] holds, for at most about 10 s. */
    private fun waitFor(done: () -> Boolean): Boolean {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The texts shown under [view]. */
    private fun texts(view: View?): List<String> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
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
