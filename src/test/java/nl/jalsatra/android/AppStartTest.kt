/*
 * Tests the app's start under Robolectric. One test runs the splash screen until it starts home,
 * then checks home's selected tab and fragment. The other checks which source the config service
 * takes when the CMS can't be reached: first the assets, then a stored copy once one exists. Both
 * poll the main looper with short sleeps, because the work ends on other threads.
 */
package nl.jalsatra.android

import android.content.Intent
import android.os.Looper
import app.injection.AppComponentImpl
import app.injection.AppEnvironment
import config.RemoteConfig
import nl.jalsatra.android.core.data.service.ConfigService
import java.net.ServerSocket
import com.google.android.material.bottomnavigation.BottomNavigationView
import nl.delotto.lotto.R
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.home.HomeFragment
import nl.jalsatra.android.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start: NloApplication builds the component, the splash screen loads the config and opens home on its home tab. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun splashOpensHomeOnTheHomeTab() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next: Intent? = null
        // Polls up to 200 times 50 ms apart, about 10 seconds, and stops once the splash screen
        // has started an activity.
        repeat(200) {
            if (next == null) {
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(app).nextStartedActivity
                Thread.sleep(50)
            }
        }
        // The !! fails when nothing was started in that time.
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_home, home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment)
    }

    @Test
    fun withoutTheCmsTheConfigComesFromTheStoredCopyBeforeTheAssets() {
        val component = RuntimeEnvironment.getApplication().getSystemService(AppEnvironment::class.java.name) as AppComponentImpl
        // ServerSocket(0) takes a free port and use closes it again, so nothing listens there and
        // every config request fails. The property is cleared in finally.
        System.setProperty("stubs.port", ServerSocket(0).use { it.localPort }.toString())
        try {
            val configs = component.configService.get()
            // Without a stored copy, the price comes from the bundled assets: 300.
            assertEquals(300, loaded(configs).game.ticketPrice)
            val stored = loaded(configs).let { it.copy(game = it.game.copy(ticketPrice = 350)) }
            // After a copy with 350 is stored, a new load must prefer it over the assets.
            component.sessionPreferences.get().storeConfig(stored)
            assertEquals(350, loaded(configs).game.ticketPrice)
        } finally {
            System.clearProperty("stubs.port")
        }
    }

    private fun loaded(configs: ConfigService): RemoteConfig {
        var config: RemoteConfig? = null
        configs.observeConfig { config = this }
        // Up to 300 rounds of 10 ms. The !! fails if no config was delivered.
        repeat(300) { if (config == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        return config!!
    }
}
