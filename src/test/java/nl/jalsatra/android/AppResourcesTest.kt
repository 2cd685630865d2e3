package nl.jalsatra.android

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.google.android.material.button.MaterialButton
import nl.delotto.lotto.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The build: the manifest and the resources that aapt packs load, the app's and the libraries' alike. */
@RunWith(RobolectricTestRunner::class)
class AppResourcesTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun manifestNamesTheSplashScreenAsLauncher() {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals("nl.jalsatra.android.splash.SplashActivity", launch.component!!.className)
    }

    @Test
    fun libraryWidgetsInflateInTheAppTheme() {
        val themed = ContextThemeWrapper(context, R.style.AppTheme)
        val button = MaterialButton(themed)
        button.text = context.getString(R.string.app_name)
        val parent = FrameLayout(themed).apply { addView(button) }
        assertEquals("Lotto", (parent.getChildAt(0) as MaterialButton).text.toString())
        LayoutInflater.from(themed).inflate(com.google.android.material.R.layout.design_bottom_sheet_dialog, parent, false)
    }
}
