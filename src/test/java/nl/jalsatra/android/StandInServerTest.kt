package nl.jalsatra.android

import android.os.Looper
import app.injection.AppComponentImpl
import app.injection.AppEnvironment
import app.subscription.SubscriptionRepository
import nl.jalsatra.android.core.api.order.OrderTicket
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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

    @Test
    fun wrongPasswordReachesTheAppsErrorMapping() {
        val failure = await(session.login("jan@example.org", "wrong", null)).exceptionOrNull()!!
        val error = component.viewModelFactory().errorMapper.map(failure)
        assertEquals("Wrong username or password", error.errorMessage)
        assertFalse(session.isLoggedIn())
    }

    @Test
    fun gameReadsJackpotAndDraws() {
        val draws = component.drawRepository.get().api
        val jackpot = await(draws.getJackpotInformation()).getOrThrow()
        assertEquals(830000000L, jackpot.jackpotAmountGross)
        val page = await(draws.getDraws(null, null, 0, 2)).getOrThrow()
        assertEquals(4L, page.totalRecords)
        assertEquals(jackpot.drawId, page.draws!![1].drawId)
    }

    @Test
    fun subscriptionOrderIsPricedPerTicket() {
        await(session.login("jan@example.org", "Lotto-2024", null)).getOrThrow()
        val order = SubscriptionRepository.createOrder(listOf(OrderTicket(false, intArrayOf(1, 2, 3, 4, 5, 6), false)), false)
        val placed = await(component.subscriptionRepository.get().placeOrder(order)).getOrThrow()
        assertEquals(300L, placed.collectionInformation!![0].amountToBeCollected)
    }

    @Test
    fun cmsServesConfigAndAccountPage() {
        assertEquals(300, await(component.cmsConfig.get().getConfig()).getOrThrow().game.ticketPrice)
        assertEquals("Mijn gegevens", await(component.contentRepository.get().getAccountPage()).getOrThrow().items[0].name)
    }


    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandInServer.start()

        @AfterClass @JvmStatic
        fun stop() = StandInServer.stop()
    }
}
