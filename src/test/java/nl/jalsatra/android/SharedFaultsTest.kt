package nl.jalsatra.android

import android.content.Context
import android.content.Intent
import android.os.Looper
import app.databinding.RationaleBinding
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.home.RationaleActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What every screen meets: LiveData in activity bindings (the notification rationale's texts). */
@RunWith(RobolectricTestRunner::class)
class SharedFaultsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun firstHomeAfterTheOnboardingAsksToSwitchOnNotifications() {
        // commit writes synchronously, so the flag is stored before the home activity is built on
        // the next line.
        app.getSharedPreferences("session_preferences", Context.MODE_PRIVATE).edit().putBoolean("onboarding_seen", true).commit()
        Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
        // Other started intents are skipped. The sequence ends when nextStartedActivity returns
        // null, and first then throws NoSuchElementException if no intent for the rationale was
        // queued.
        val next = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component!!.className == RationaleActivity::class.java.name }
        val binding = Robolectric.buildActivity(RationaleActivity::class.java, next).setup().get().binding as RationaleBinding
        // Idles the main looper before reading, so bound values queued on it have reached the
        // title and subtitle views.
        idle()
        assertEquals("Get a message when the results of your tickets are in.", binding.titleView.text.toString())
        assertEquals("Switch on notifications", binding.subtitleView.text.toString())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandInServer.start()

        @AfterClass @JvmStatic
        fun stop() = StandInServer.stop()
    }
}
