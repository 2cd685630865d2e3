package nl.jalsatra.android

import android.content.Context
import android.content.Intent
import android.os.Looper
import app.databinding.ButtonItemBinding
import app.injection.AppComponentImpl
import app.injection.AppEnvironment
import app.databinding.RationaleBinding
import app.databinding.VerifyAgeBinding3
import nl.delotto.lotto.R
import nl.jalsatra.android.compatible.NotCompatibleActivity
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.home.RationaleActivity
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

/** What every screen meets: error texts, Unit events, tracked clicks, LiveData in activity bindings. */
@RunWith(RobolectricTestRunner::class)
class SharedFaultsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun failedAnswersShowTheServersMessage() {
        val component = app.getSystemService(AppEnvironment::class.java.name) as AppComponentImpl
        val failure = await(component.drawRepository.get().api.getDrawDetailResults(listOf("none"))).exceptionOrNull()!!
        assertEquals("No draw none", component.viewModelFactory().errorMapper.map(failure).errorMessage)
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
    fun trackedClickBeforeAnyScreenWasTrackedOpensTheDownloadLink() {
        val activity = Robolectric.buildActivity(NotCompatibleActivity::class.java).setup().get()
        (activity.binding as ButtonItemBinding).button.performClick()
        idle()
        assertEquals("https://www.main.example/appDownloadHuaweiAppGallery", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun firstHomeAfterTheOnboardingAsksToSwitchOnNotifications() {
        app.getSharedPreferences("session_preferences", Context.MODE_PRIVATE).edit().putBoolean("onboarding_seen", true).commit()
        Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
        val next = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component!!.className == RationaleActivity::class.java.name }
        val binding = Robolectric.buildActivity(RationaleActivity::class.java, next).setup().get().binding as RationaleBinding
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
