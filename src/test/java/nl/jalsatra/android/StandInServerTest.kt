package nl.jalsatra.android

import account.AccountApi
import account.AuthenticationApi2
import account.WalletRepository
import android.os.Looper
import app.draw.DrawRepository
import app.emergency.Screen
import app.session.AuthStore
import app.session.EndpointService
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import config.getCMSApiUrl
import config.getGatewayApiUrl
import errors.ApiError
import io.reactivex.Single
import nl.jalsatra.android.core.api.cms.CmsApi
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import nl.jalsatra.android.core.openapi.subscription.apis.DefaultApi
import nl.jalsatra.android.core.openapi.subscription.models.LottoTicketPreferencesCreateInput
import nl.jalsatra.android.core.openapi.subscription.models.ProductSubscriptionCreateRequestBody
import nl.jalsatra.android.core.openapi.subscription.models.ProductSubscriptionCreateRequestBodySubscriptionItems
import nl.jalsatra.android.core.openapi.subscription.models.SaleDetails
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.ServerSocket
import java.util.UUID

/** The app's repositories and clients against the stand-in server (stubs/server.py), reached through the stubs.port setting. */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class StandInServerTest {

    private val endpoints = EndpointService(AuthStore(RuntimeEnvironment.getApplication().getSharedPreferences("test", 0)))
    private val client = OkHttpClient()

    @Test
    fun playerLogsInThenReadsAccountAndWallet() {
        val login = await(AuthenticationApi2(endpoints, client).loginWithSecret(MobileLoginRequest("jan@example.org", "Lotto-2024"))).getOrThrow()
        val details = await(AccountApi(endpoints, client).getAccountDetails(login.accessToken)).getOrThrow()
        assertEquals("7d2c1a4e-5b6f-4c3d-8e9a-0b1c2d3e4f50", details.accountId)
        assertEquals("Vries", details.personalDetails!!.lastName)
        assertEquals(2500L, await(WalletRepository(endpoints, client).getBalance(login.accessToken)).getOrThrow().cashBalance)
    }

    @Test
    fun wrongPasswordReachesTheAppsApiError() {
        val error = await(AuthenticationApi2(endpoints, client).loginWithSecret(MobileLoginRequest("jan@example.org", "wrong"))).exceptionOrNull() as ApiError
        assertEquals(401, error.responseCode)
        assertEquals("Wrong username or password", error.errorBody)
    }

    @Test
    fun gameReadsJackpotAndDraws() {
        val draws = DrawRepository(endpoints, client)
        val jackpot = await(draws.getJackpotInformation()).getOrThrow()
        assertEquals(830000000L, jackpot.jackpotAmountGross)
        val page = await(draws.getDraws(null, null, 0, 2)).getOrThrow()
        assertEquals(4L, page.totalRecords)
        assertEquals(jackpot.drawId, page.draws!![1].drawId)
    }

    @Test
    fun subscriptionTakesPartInTheNextDraw() {
        val token = await(AuthenticationApi2(endpoints, client).loginWithSecret(MobileLoginRequest("jan@example.org", "Lotto-2024"))).getOrThrow().accessToken
        val api = DefaultApi(endpoints.current().getGatewayApiUrl() + "subscription-mgmt-experience", client)
        val item = ProductSubscriptionCreateRequestBodySubscriptionItems(LottoTicketPreferencesCreateInput(false, arrayOf(1, 2, 3, 4, 5, 6), false), emptyArray())
        val created = api.createProductSubscription(UUID.randomUUID(), ProductSubscriptionCreateRequestBody(SaleDetails("MOBILE", "IN", "app"), arrayOf(item)), token, null, null, null)
        assertEquals(300L, created.collectionInformation!![0].amountToBeCollected)
        val draw = api.getParticipatingAndPaid(arrayOf("a1b2c3d4-0003-4000-8000-000000000003"), token, null, null, null).participationAndPaymentStatusesByDraw!![0]
        assertEquals(true, draw.isParticipating)
    }

    @Test
    fun cmsServesItsDocuments() {
        val cms = Retrofit.Builder().baseUrl(endpoints.current().getCMSApiUrl()).client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(CmsApi::class.java)
        assertEquals(listOf(Screen.Home, Screen.Buy), cms.getEmergencyMessages().blockingGet().messages!![0].screens)
    }

    /** Runs the main looper (the repositories answer on Dispatchers.Main) until [single] ends, for at most about 10 s. */
    private fun <T : Any> await(single: Single<T>): Result<T> {
        var result: Result<T>? = null
        single.subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
        repeat(1000) { if (result == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        return result!!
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
