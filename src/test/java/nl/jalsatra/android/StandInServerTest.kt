package nl.jalsatra.android

import app.injection.AppComponentImpl
import app.injection.AppEnvironment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's repositories and clients as its own component (NloApplication) wires them, against the stand-in server
 * (stubs/server.py), reached through the stubs.port setting.
 */
@RunWith(RobolectricTestRunner::class)
class StandInServerTest {

    private val component = RuntimeEnvironment.getApplication().getSystemService(AppEnvironment::class.java.name) as AppComponentImpl
    private val session = component.sessionService.get()

    @Test
    fun playerLogsInThenReadsAccountAndWallet() {
        await(session.login("jan@example.org", "Lotto-2024", null)).getOrThrow()
        assertTrue(session.isLoggedIn())
        val details = await(session.refreshAccount()).getOrThrow()
        assertEquals("7d2c1a4e-5b6f-4c3d-8e9a-0b1c2d3e4f50", details.accountId)
        assertEquals("Vries", details.personalDetails!!.lastName)
        assertEquals(2500L, await(component.walletRepository.get().getBalance(session.getAccessToken()!!)).getOrThrow().cashBalance)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandInServer.start()

        @AfterClass @JvmStatic
        fun stop() = StandInServer.stop()
    }
}
