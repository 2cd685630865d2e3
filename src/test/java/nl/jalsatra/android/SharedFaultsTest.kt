package nl.jalsatra.android

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.databinding.ButtonItemBinding
import app.injection.AppComponentImpl
import app.injection.AppEnvironment
import app.databinding.RationaleBinding
import app.databinding.VerifyAgeBinding3
import com.google.android.material.bottomnavigation.BottomNavigationView
import nl.delotto.lotto.R
import nl.jalsatra.android.compatible.NotCompatibleActivity
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.home.RationaleActivity
import nl.jalsatra.android.splash.SplashActivity
import nl.jalsatra.android.user.login.LoginFragment
import nl.jalsatra.android.user.login.failed.LoginFailedActivity
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity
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
import verifyage.SelectBankVerifyAgeFragment
import verifyage.VerifyAgeMessageFragment

/** What every screen meets: error texts, Unit events, tracked clicks, LiveData in activity bindings, links into the app. */
@RunWith(RobolectricTestRunner::class)
class SharedFaultsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun failedAnswersShowTheServersMessage() {
        val activity = Robolectric.buildActivity(FragmentWrapperActivity::class.java, FragmentWrapperActivity.newIntent(app, 1)).setup().get()
        idle()
        val login = activity.supportFragmentManager.findFragmentById(R.id.fragment_holder) as LoginFragment
        login.loginViewModel.username.value = "jan@example.org"
        login.loginViewModel.password.value = "wrong"
        login.submitLogin()
        repeat(500) { if (login.loginViewModel.error.value == null) { Thread.sleep(10); idle() } }
        assertEquals("Wrong username or password", login.loginViewModel.error.value!!.errorMessage)

        var failure: Throwable? = null
        val component = app.getSystemService(AppEnvironment::class.java.name) as AppComponentImpl
        component.drawRepository.get().api.getDrawDetailResults(listOf("none")).subscribe({}, { failure = it })
        repeat(500) { if (failure == null) { Thread.sleep(10); idle() } }
        assertEquals("No draw none", login.loginViewModel.errorMapper.map(failure!!).errorMessage)
    }

    @Test
    fun unitEventFiredWithNullFromAJavaBindingReachesItsObserver() {
        val activity = Robolectric.buildActivity(VerifyAgeActivity::class.java).setup().get()
        idle()
        val message = activity.supportFragmentManager.findFragmentById(R.id.container) as VerifyAgeMessageFragment
        (message.binding as VerifyAgeBinding3).verifyButton.performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is SelectBankVerifyAgeFragment)
    }

    @Test
    fun trackedClickBeforeAnyScreenWasTracked() {
        val activity = Robolectric.buildActivity(NotCompatibleActivity::class.java).setup().get()
        (activity.binding as ButtonItemBinding).button.performClick()
        idle()
        assertNotNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun activityBindingFollowsItsLiveDataValues() {
        val activity = Robolectric.buildActivity(RationaleActivity::class.java, RationaleActivity.createIntent(app, 2)).setup().get()
        idle()
        activity.viewModel.titleText.value = "Later"
        idle()
        assertEquals("Later", (activity.binding as RationaleBinding).titleView.text.toString())
    }

    @Test
    fun loginFailedActivityOpens() {
        val activity: FragmentActivity = Robolectric.buildActivity(LoginFailedActivity::class.java).setup().get()
        assertNotNull(activity.findViewById<TextView>(R.id.action_button))
    }

    @Test
    fun linkWithAPathOpensTheScreenTheCodePicks() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.main.example/my-tickets"))
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(HomeActivity::class.java.name, target)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        repeat(200) { if (shadowOf(app).peekNextStartedActivity() == null) { Thread.sleep(50); idle() } }
        val home = Robolectric.buildActivity(HomeActivity::class.java, link.setClassName(app, target)).setup().get()
        idle()
        assertEquals(R.id.navigation_my_tickets, home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId)
        assertEquals("4.29.1", app.packageManager.getPackageInfo(app.packageName, 0).versionName)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandInServer.start()

        @AfterClass @JvmStatic
        fun stop() = StandInServer.stop()
    }
}
