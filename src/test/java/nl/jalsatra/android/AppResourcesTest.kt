/*
 * Checks, through Robolectric's package manager, that the packed manifest makes the splash screen
 * the app's launcher entry.
 */
package nl.jalsatra.android

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The build: the manifest that aapt packs loads. */
@RunWith(RobolectricTestRunner::class)
class AppResourcesTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun manifestNamesTheSplashScreenAsLauncher() {
        // The !! fails when no activity carries the launcher filter.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals("nl.jalsatra.android.splash.SplashActivity", launch.component!!.className)
    }
}
