/*
 * Drives the app's login screens end to end under Robolectric against StandInServer, which the
 * companion starts before all tests and stops after them. Each test opens FragmentWrapperActivity
 * through open, or builds another screen directly, then acts on views found by walking the view
 * tree and waits with until, which advances the main looper in small steps until a condition gives
 * a value. Tests use the session from the app's own component, so a login done through the screens
 * shows in session.isLoggedIn(), and a stored PIN decides whether the next open shows the PIN
 * fragment or the login form. Started activities are taken one at a time from Robolectric's queue
 * of started intents, and some are then built by hand to carry the flow on.
 */
package nl.jalsatra.android

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.provider.RedirectActivity
import java.io.File
import java.security.KeyStore
import java.security.cert.CertificateFactory
import nl.jalsatra.android.core.api.config.Auth0Flag
import okhttp3.OkHttpClient
import okhttp3.Request
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.widget.EditText
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsService
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.databinding.ActivityForgotPasswordBinding
import app.injection.AppComponentImpl
import changepassword.ui.ChangePasswordFragment
import nl.jalsatra.android.speak.SpeakFriendActivity
import nl.jalsatra.android.user.fingerprint.FingerprintFragment
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordActivity
import app.injection.AppEnvironment
import nl.delotto.lotto.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.widget.PinEntryView
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeRequest
import nl.jalsatra.android.user.login.LoginFragment
import nl.jalsatra.android.user.changedcredentials.ChangedCredentialsActivity
import nl.jalsatra.android.user.login.failed.LoginFailedActivity
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.user.passwordexpired.PasswordExpiredActivity
import nl.jalsatra.android.user.pin.PinEntryFragment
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

/**
 * The login jobs as a player reaches them: the login screen (FragmentWrapperActivity) with the app's own component,
 * against the stand-in server (stubs/server.py).
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The session comes from the same component the screens get through getSystemService with the
     * class name as key, so it sees the logins the screens perform.
     */
    private val session = (app.getSystemService(AppEnvironment::class.java.name) as AppComponentImpl).sessionService.get()

    @Test
    fun passwordLoginAsksForTheUsernameThenShowsTheServersMessage() {
        val login = open(1)
        login.findViewById<TextView>(R.id.login_button)!!.performClick()
        // A click with both fields empty stops at the username check, before any request is sent.
        assertEquals("Enter your username", (fragment(login) as LoginFragment).binding.inputLayoutUsername.error)
        type(login, 0, "jan@example.org"); type(login, 1, "wrong")
        login.findViewById<TextView>(R.id.login_button)!!.performClick()
        // Waits until the server's answer appears as visible text; the session must stay logged
        // out.
        until(login) { texts(login).firstOrNull { it == "Wrong username or password" } }
        assertFalse(session.isLoggedIn())
    }

    @Test
    fun passwordLoginSetsUpAPinThatLogsInLater() {
        // Biometrics are reported unavailable, so the login is expected to finish right after the
        // PIN, without the FingerprintFragment that fingerprintAtTheNextStart waits for.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val login = passwordLoginChoosingPin("eva@example.org", "Geluk-77", "54321")
        until(login) { login.isFinishing.takeIf { it } }
        assertTrue(session.isLoggedIn())

        // Because a PIN is now stored, type 1 shows PinEntryFragment instead of the password form.
        val again = open(1)
        val pinLogin = until(again) { fragment(again) as? PinEntryFragment }
        enterPin(pinField(pinLogin), "54321")
        until(again) { again.isFinishing.takeIf { it } }
        // 42100 is the result code this screen is checked for after every successful login in
        // these tests.
        assertEquals(42100, shadowOf(again).resultCode)

        val wrong = open(1)
        enterPin(pinField(until(wrong) { fragment(wrong) as? PinEntryFragment }), "11111")
        // One wrong PIN gives the attempt counter as text; the PIN fragment stays, which the later
        // fragment(wrong)!! relies on.
        until(wrong) { texts(wrong).firstOrNull { it == "Wrong PIN (try 1 of 3)" } }

        // The password changed elsewhere: the PIN login answers 409, the session goes and the changed-credentials notice
        // shows with the PIN.
        var changed = false
        // The change goes straight through the session's api with its access token; changed is set
        // in the callback, and until polls it while the looper runs.
        session.api.changePassword(session.getAccessToken()!!, PasswordChangeRequest("Geluk-78", "Geluk-77")).subscribe { changed = true }
        until(wrong) { changed.takeIf { it } }
        // The age checks that the logins above opened for this minor are not what this step looks for.
        while (shadowOf(wrong).nextStartedActivity != null) Unit
        enterPin(pinField(fragment(wrong)!!), "54321")
        val notice = until(wrong) { shadowOf(wrong).nextStartedActivity }
        assertEquals(ChangedCredentialsActivity::class.java.name, notice.component!!.className)
        // The notice gets the PIN under "pin_code".
        assertEquals("54321", notice.getStringExtra("pin_code"))
        assertFalse(session.isLoggedIn())
    }

    @Test
    fun aPinPartlyEnteredComesBackFromTheStateTheSystemKeepsWhileTheAppIsKilled() {
        // Type 3 also shows PinEntryFragment, which is waited for before the field is read.
        val screen = open(3)
        val field = pinField(until(screen) { fragment(screen) as? PinEntryFragment })
        field.editText.setText("12")
        // The system keeps the view's state in a parcel and reads it back when it starts the app again
        val parcel = Parcel.obtain().apply { writeParcelable(field.onSaveInstanceState(), 0); setDataPosition(0) }
        // The test's class loader is passed so that the saved state's class can be found when it
        // is read back.
        val kept = parcel.readParcelable<Parcelable>(javaClass.classLoader)!!
        // Clearing the text first shows that the restored state, not the old text, puts "12" back.
        field.editText.setText("")
        field.onRestoreInstanceState(kept)
        assertEquals("12", field.editText.text.toString())
    }

    @Test
    fun auth0WebLoginSignsInThroughTheBrowserAndAClosedBrowserGivesTheError() {
        val configs = (app.getSystemService(AppEnvironment::class.java.name) as AppComponentImpl).configService.get()
        val shipped = configs.subject.value!!
        // A copy of the shipped configuration with auth0Login set to Auth0Flag(false) is published
        // through the config subject before the login screen opens.
        configs.subject.onNext(shipped.copy(features = shipped.features.copy(auth0Login = Auth0Flag(false))))
        // A resolving activity for http VIEW intents gives the Auth0 library a browser to start.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } })
        // Binding to the Custom Tabs service fails for this browser.
        shadowOf(app).declareActionUnbindable(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION) // a browser without Custom Tabs' service
        // The stand-in's certificate is the one the JVM trusts (the library's HTTP client and this test's browser read it).
        val trust = KeyStore.getInstance("PKCS12").apply {
            // load(null, null) creates an empty store; entries cannot be added before it.
            load(null, null)
            setCertificateEntry("stand-in", StandInServer.certificate.inputStream().use { CertificateFactory.getInstance("X.509").generateCertificate(it) })
        }
        val store = File.createTempFile("stand-in", ".p12").apply { outputStream().use { trust.store(it, "stand-in".toCharArray()) } }
        // JSSE reads these properties when the default SSL context is first built, so they must be
        // set before any TLS connection in this JVM.
        System.setProperty("javax.net.ssl.trustStore", store.path); System.setProperty("javax.net.ssl.trustStorePassword", "stand-in")
        try {
            val login = open(1)
            // The login screen starts AuthenticationActivity; the test builds it from that very
            // intent.
            val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, until(login) { shadowOf(login).nextStartedActivity }).setup()
            // The browser opens the sign-in page, which sends it back with a code; it hands that to the redirect activity.
            val page = until(login) { shadowOf(auth.get()).nextStartedActivity }.data.toString()
            // With redirects off, the sign-in page's redirect is not followed, and its Location
            // header is the callback URI the browser would open.
            val back = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(page).build()).execute().header("Location")!!
            // Pausing and stopping imitates the browser covering the activity.
            auth.pause().stop()
            Robolectric.buildActivity(RedirectActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(back))).setup()
            // The intent RedirectActivity started is delivered to the same AuthenticationActivity
            // as a new intent before it comes back to the front.
            auth.newIntent(until(login) { shadowOf(login).nextStartedActivity }).restart().resume()
            until(login) { login.isFinishing.takeIf { it } }
            assertEquals(42100, shadowOf(login).resultCode)
            assertTrue(session.isLoggedIn())

            // The player closes the browser instead: the login screen ends with the error.
            val closed = open(1)
            val again = Robolectric.buildActivity(AuthenticationActivity::class.java, until(closed) { shadowOf(closed).nextStartedActivity }).setup()
            until(closed) { shadowOf(again.get()).nextStartedActivity }
            // Resuming without any redirect is what a closed browser leaves behind.
            again.pause().resume()
            until(closed) { closed.isFinishing.takeIf { it } }
            // 42101 with an "error" extra is the result checked for this case.
            assertEquals(42101, shadowOf(closed).resultCode)
            assertTrue(shadowOf(closed).resultIntent.hasExtra("error"))
        } finally {
            // The properties are cleared and the file deleted even when an assertion above fails.
            System.clearProperty("javax.net.ssl.trustStore"); System.clearProperty("javax.net.ssl.trustStorePassword"); store.delete()
        }
    }

    @Test
    fun anExpiredPasswordOpensThePasswordExpiredScreenAfterThePinLogin() {
        keesLoggedInWithPin("13579")

        val again = open(1)
        enterPin(pinField(until(again) { fragment(again) as? PinEntryFragment }), "13579")
        // After the PIN login the next started intent is the password-expired screen, while the
        // session stays logged in.
        val expired = until(again) { shadowOf(again).nextStartedActivity }
        assertEquals(PasswordExpiredActivity::class.java.name, expired.component!!.className)
        assertTrue(session.isLoggedIn())
        val screen = Robolectric.buildActivity(PasswordExpiredActivity::class.java, expired).setup().get()
        assertEquals("Time for a new password", screen.findViewById<TextView>(R.id.text_title)!!.text.toString())
        assertTrue(texts(screen).containsAll(listOf("Time for a new password", "Change password", "Later")))
        // The button is found by its visible text through the view walk, not by id.
        views(screen.window.decorView).first { it is TextView && it.text.toString() == "Change password" }.performClick()
        val change = shadowOf(screen).nextStartedActivity
        assertEquals(FragmentWrapperActivity::class.java.name, change.component!!.className)
        // The change-password screen is opened with the PIN under "pin_code".
        assertEquals("13579", change.getStringExtra("pin_code"))
    }

    @Test
    fun aStartWithAnExpiredSessionOpensThePinRelogin() {
        keesLoggedInWithPin("24680")
        // The session's time runs out while the app is closed.
        app.getSharedPreferences("session_preferences", Context.MODE_PRIVATE).edit().putLong("expires_at", 1)
            .putBoolean("onboarding_seen", true).putBoolean("notication_rationale_seen", true).commit()
        assertFalse(session.isLoggedIn())

        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        // Starting HomeActivity with the expired session starts FragmentWrapperActivity, which the
        // test then builds from that intent.
        val relogin = until(home) { shadowOf(home).nextStartedActivity }
        assertEquals(FragmentWrapperActivity::class.java.name, relogin.component!!.className)
        val pin = Robolectric.buildActivity(FragmentWrapperActivity::class.java, relogin).setup().get()
        enterPin(pinField(until(pin) { fragment(pin) as? PinEntryFragment }), "24680")
        // Entering the kept PIN is enough to log in again.
        until(pin) { session.isLoggedIn().takeIf { it } }
    }

    @Test
    fun threeWrongPinsRemoveThePinAndTheNextStartAsksForThePassword() {
        keesLoggedInWithPin("97531")

        val again = open(1)
        val field = pinField(until(again) { fragment(again) as? PinEntryFragment })
        for (pin in listOf("11111", "22222", "33333")) {
            // Each attempt waits for the field to be enabled again before the next PIN is typed.
            until(again) { field.isEnabled.takeIf { it } }
            enterPin(field, pin)
        }
        // The latest dialog counts only while it is showing and is an AlertDialog.
        val removed = until(again) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as? AlertDialog }
        assertTrue(texts(removed.window!!.decorView).containsAll(listOf("PIN code removed", "OK")))
        // Confirming the dialog returns to the password form; a later open shows that form too,
        // since the PIN is gone.
        removed.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until(again) { fragment(again) as? LoginFragment }

        val next = open(1)
        until(next) { fragment(next) as? LoginFragment }
    }

    @Test
    fun fingerprintIsSwitchedOnAfterThePinThenLogsIn() {
        val again = fingerprintAtTheNextStart("eva@example.org", "Geluk-77", "24680")
        until(again) { again.isFinishing.takeIf { it } }
        assertEquals(42100, shadowOf(again).resultCode)
    }

    @Test
    fun aRefusedFingerprintLoginShowsLoginFailedThatOnlyItsButtonLeaves() {
        val again = fingerprintAtTheNextStart("bram@example.org", "Slot-2022", "86420")
        // For this account the fingerprint is accepted by the prompt, yet the next started screen
        // is LoginFailedActivity and the login form comes back.
        val failed = until(again) { shadowOf(again).nextStartedActivity }
        assertEquals(LoginFailedActivity::class.java.name, failed.component!!.className)
        until(again) { fragment(again) as? LoginFragment }
        val screen = Robolectric.buildActivity(LoginFailedActivity::class.java, failed).setup().get()
        assertTrue(texts(screen).containsAll(listOf("Login failed", "You have been logged out. Log in again with your email address and password.", "Log in again")))
        // Back leaves the screen open; only the action button finishes it.
        screen.onBackPressed()
        assertFalse(screen.isFinishing)
        screen.findViewById<TextView>(R.id.action_button)!!.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aFingerprintPromptDismissedWithBackKeepsTheFingerprintLogin() {
        // The player closes the prompt with back: no failure dialog, whose OK would remove the fingerprint's PIN
        val again = fingerprintAtTheNextStart("anna@example.org", "Zon-2001", "36925") {
            // This replaces the default successful answer, so the prompt ends with
            // ERROR_USER_CANCELED.
            ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.ERROR_USER_CANCELED, "Cancelled")
        }
        // 300 ms of looper time gives any failure dialog the chance to appear before the check.
        idle(300)
        val failed = again.getString(R.string.biometric_dialog_failed_title)
        // The title is read from the string resource and looked for among all shown dialogs.
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && texts(it.window!!.decorView).contains(failed) })
        // The biometric PIN is still stored after the cancel.
        assertTrue(session.hasBiometricPin())
    }

    @Test
    fun forgotPasswordSendsTheEmailAndAsksForOneFirst() {
        val screen = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        val binding = screen.binding as ActivityForgotPasswordBinding
        // An empty email is caught before a request is made.
        binding.btnSend.performClick()
        assertEquals("Enter a valid username", binding.emailInput.error)
        binding.emailEdit.setText("jan@example.org")
        binding.btnSend.performClick()
        // The title starts with the confirmation once the server has answered, and a send-again
        // button becomes visible.
        until(screen) { binding.titleText.text.toString().takeIf { it.startsWith("We sent an email to jan@example.org") } }
        assertTrue(binding.btnSendAgain.isShown)
    }

    @Test
    fun changePasswordAsksForBothFieldsThenChangesIt() {
        // Type 6 with a PIN opens ChangePasswordFragment; the login below is done through the
        // session, not the screen.
        val change = open(6, "54321")
        session.login("jan@example.org", "Lotto-2024", null).subscribe()
        until(change) { session.isLoggedIn().takeIf { it } }
        val binding = ChangePasswordFragment.bindingOf(until(change) { fragment(change) as? ChangePasswordFragment })
        binding.btnChangePassword.performClick()
        assertEquals("Enter your password", binding.inputLayoutCurrentPassword.error)
        binding.inputLayoutCurrentPassword.editText!!.setText("Lotto-2024")
        binding.inputLayoutNewPassword.editText!!.setText("Lotto-2025")
        // After 50 ms of looper time the button must still be disabled for this new password,
        // while the longer one below enables it.
        idle(50)
        assertFalse(binding.btnChangePassword.isEnabled)
        binding.inputLayoutNewPassword.editText!!.setText("Lotto-2025-Nieuw")
        until(change) { binding.btnChangePassword.isEnabled.takeIf { it } }
        binding.btnChangePassword.performClick()
        until(change) { change.isFinishing.takeIf { it } }
        var answer: Any? = null
        // Success and error both go into answer; a success comes as a Pair, so the type check
        // tells which one arrived.
        session.login("jan@example.org", "Lotto-2025-Nieuw", null).subscribe({ answer = it }, { answer = it })
        until(change) { answer }
        assertTrue(answer is Pair<*, *>)
    }

    @Test
    fun speakFriendLinkSetsAndClearsTheMaintenanceBypass() {
        val preferences = app.getSharedPreferences("feature_preferences", Context.MODE_PRIVATE)
        // Each word is paired with the bypass value it must leave in the preferences.
        for ((word, bypass) in listOf("mellon" to true, "orc" to false)) {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.main.example/speak-friend?elfish=$word"))
            // The link must resolve to SpeakFriendActivity through the manifest.
            assertEquals(SpeakFriendActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
            Robolectric.buildActivity(SpeakFriendActivity::class.java, link).setup()
            // The default is the opposite of the expected value, so a missing key fails the check.
            assertEquals(bypass, preferences.getBoolean("key_feature_ignore_maintenance", !bypass))
        }
    }

    private fun texts(activity: Activity) = texts(activity.window.decorView)

    /**
     * Only shown TextViews count, and EditText is a TextView, so typed text is included.
     */
    private fun texts(root: android.view.View) = views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /**
     * The first PinEntryView in the fragment's view tree.
     */
    private fun pinField(fragment: Fragment) = views(fragment.requireView()).filterIsInstance<PinEntryView>().first()

    /**
     * Depth first, each parent before its children, so type's index 0 is the first visible field
     * in layout order, the username on the login form.
     */
    private fun views(v: android.view.View): List<android.view.View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The login screen with a password login, after which the new PIN is chosen and repeated. */
    private fun passwordLoginChoosingPin(username: String, password: String, pin: String): FragmentWrapperActivity {
        val login = open(1)
        // Index 0 is the username field and index 1 the password field.
        type(login, 0, username); type(login, 1, password)
        login.findViewById<TextView>(R.id.login_button)!!.performClick()
        val field = pinField(until(login) { fragment(login) as? PinEntryFragment })
        enterPin(field, pin)
        // The same PIN is entered a second time as the repeat.
        enterPin(field, pin)
        return login
    }

    /** Kees, whose password expired, logs in with his password and chooses [pin]; the password-expired screen that follows is left. */
    private fun keesLoggedInWithPin(pin: String) {
        // Biometrics are off so the PIN ends this login.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val login = passwordLoginChoosingPin("kees@example.org", "Oud-2019", pin)
        // Takes the started password-expired intent from the queue without building that screen.
        until(login) { shadowOf(login).nextStartedActivity }
    }

    /** The password login of [username] with a new [pin], which switches the fingerprint on; then the login screen
     *  again, where the player gives the fingerprint. */
    private fun fingerprintAtTheNextStart(username: String, password: String, pin: String,
                                          answer: () -> Unit = ShadowBiometricPrompt::authenticateCurrentSessionSuccessfully): FragmentWrapperActivity {
        val login = passwordLoginChoosingPin(username, password, pin)
        // Taps activate on the fingerprint offer that follows the PIN, then the prompt is
        // answered.
        until(login) { fragment(login) as? FingerprintFragment }.binding.btnActivate.performClick()
        giveFingerprint(login)
        // The login must finish and a biometric PIN must be stored before the second start.
        until(login) { login.isFinishing.takeIf { it } }
        assertTrue(session.hasBiometricPin())
        // The new login screen shows the prompt, which is answered with answer.
        return open(1).also { giveFingerprint(it, answer) }
    }

    private fun giveFingerprint(activity: Activity, answer: () -> Unit = ShadowBiometricPrompt::authenticateCurrentSessionSuccessfully) {
        // Waits until a biometric prompt is shown before answering it.
        until(activity) { ShadowBiometricPrompt.getCurrentPrompt() }
        answer()
    }

    private fun enterPin(field: PinEntryView, pin: String) {
        // Setting the full PIN at once, then giving 300 ms of looper time for the view to act on
        // it.
        field.editText.setText(pin)
        idle(300)
    }

    private fun open(type: Int, pinCode: String? = null): FragmentWrapperActivity {
        val intent = FragmentWrapperActivity.newIntent(app, type, pinCode)
        // setup() runs create, start and resume, then 100 ms of looper time lets the first
        // fragment be placed.
        return Robolectric.buildActivity(FragmentWrapperActivity::class.java, intent).setup().get().also { idle(100) }
    }

    /**
     * Null until a fragment is in fragment_holder, which is why callers wait on it with as?.
     */
    private fun fragment(activity: FragmentActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.fragment_holder)

    private fun type(activity: Activity, index: Int, text: String) {
        // Counts only visible EditTexts, in the order views walks them.
        views(activity.window.decorView).filter { it is EditText && it.isShown }.map { it as EditText }[index].setText(text)
    }

    /** Runs the main looper until [value] gives non-null, for at most about 10 s. */
    private fun <T : Any> until(activity: Activity, value: () -> T?): T {
        // The return leaves until itself, since repeat is inline. Each round sleeps 10 ms and
        // advances the looper by 20 ms, so 500 rounds come to 10,000 ms of looper time.
        repeat(500) { value()?.let { return it }; idle(20) }
        // The failure lists the visible texts of the activity to show what the screen held
        // instead.
        error("nothing came on ${activity.javaClass.simpleName}: " + views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text })
    }

    private fun idle(millis: Long) {
        // The real sleep gives other threads wall-clock time, which idleFor alone does not, as it
        // only moves the looper's clock.
        Thread.sleep(millis / 2)
        // Runs every main-looper task that comes due within the given time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
    }

    /**
     * The server runs once for the whole class.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandInServer.start()

        @AfterClass @JvmStatic
        fun stop() = StandInServer.stop()
    }
}
