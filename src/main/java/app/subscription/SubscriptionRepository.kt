package app.subscription

import app.draws.isPublished
import logging.Logger
import app.session.DatabaseService
import app.session.EndpointService
import app.session.SessionService
import config.getGatewayApiUrl
import develop.flags.DevelopFeatureFlag
import featureFlags.FeatureFlagRegistry
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrder
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.subscription.apis.DefaultApi
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.subscription.models.LottoSubscriptionChangeResponse
import nl.jalsatra.android.core.openapi.subscription.models.ParticipationAndPaymentStatusByDraw
import nl.jalsatra.android.core.openapi.subscription.models.PaymentStatus
import nl.jalsatra.android.core.openapi.subscription.models.SubscriptionParticipationAndPaymentStatusResponse
import okhttp3.OkHttpClient

/**
 * Repository for managing and interacting with subscriptions.
 *
 * @param subscriptionStore The database service for caching subscription data.
 * @param environment The environment service for different settings and configurations.
 * @param preferences The session service for managing user session data.
 * @param httpClient The OkHttpClient for making HTTP requests.
 */
class SubscriptionRepository(
    private val subscriptionStore: DatabaseService,
    val environment: EndpointService,
    val preferences: SessionService,
    val httpClient: OkHttpClient
) {
    /**
     * Get the participating subscriptions for the user.
     *
     * @return The list of subscriptions that the user is participating in.
     */
    fun getParticipatingSubscriptions(drawList: List<Draw>): Single<List<ParticipationAndPaymentStatusByDraw>> {
        // The token is read once, when this method is called, and is not re-read when the returned
        // Single is subscribed.
        val accessToken = preferences.accessToken

        // Determine the cache lifetime: short while any of the draws is not published yet.
        val cacheAliveInSeconds: Long =
            if (drawList.any { !it.isPublished() }) {
                // Unpublished draws get a 20-second lifetime so participation is refreshed
                // quickly; once all are published it is 600 seconds.
                20
            } else {
                // 10 minutes.
                60 * 10
            }

        // When this flag is on, the cache and the API are skipped and every draw is reported as
        // participating and NOT_PAID.
        return if (FeatureFlagRegistry.resolveFlag(DevelopFeatureFlag.FORCE_SUBSCRIPTION_PAYMENT_FAILED)) {
            Single.just(
                drawList.map {
                    ParticipationAndPaymentStatusByDraw(
                        drawId = it.drawId,
                        isParticipating = true,
                        paymentStatus = PaymentStatus.NOT_PAID,
                    )
                },
            )
        } else {
            // Single.create runs the source again for each subscriber, so each subscription can
            // trigger its own cache lookup or request.
            Single.create(
                ParticipatingSubscriptionsSource(
                    this,
                    drawList,
                    cacheAliveInSeconds,
                    accessToken,
                ),
            )
        }
    }

    /**
     * Fetch subscriptions where the user is participating.
     *
     * @param draws The list of draws to check for participation.
     * @param emitter The emitter to send the result to.
     * @param cacheAliveInSeconds The cache lifetime in seconds.
     * @param accessToken The access token to use for the API request.
     */
    internal suspend fun fetchParticipatingSubscriptions(
        draws: List<Draw>,
        emitter: SingleEmitter<List<ParticipationAndPaymentStatusByDraw>>,
        cacheAliveInSeconds: Long,
        accessToken: String?,
    ) {
        // Get the cached response from the database.
        val (cachedResponse, cacheTimestamp) = subscriptionStore.getCachedParticipatingSubscriptions(draws)

        // Get the first draw from the list of draws.
        val draw = draws.firstOrNull()

        // If the cached response is not null and the cache is not expired,
        // return the cached response.
        if (cachedResponse != null && !CacheStore.UtcExpiryPolicy().isExpired(cacheTimestamp)) {
            Logger.tag("caching")
            Logger.debug("Using cached subscription result for ${draw?.drawId}, is not outdated yet.")

            // Return the cached response.
            emitter.onSuccess(
                cachedResponse.participationAndPaymentStatusesByDraw?.filter {
                    // A null isParticipating counts as not participating and is dropped.
                    it.isParticipating == true
                } ?: emptyList(),
            )
        } else {
            Logger.tag("caching")
            Logger.debug("Using new subscription result for ${draw?.drawId}, is not saved yet or outdated. Timer: $cacheAliveInSeconds")

            // Make API call to fetch the user's participation status.
            val response =
                try {
                    // Get the endpoint for the API.
                    val endpoint = environment.current().getGatewayApiUrl()

                    // Create the API for the subscription service.
                    val api =
                        DefaultApi(
                            "${endpoint}subscription-mgmt-experience",
                            httpClient,
                        )

                    // Draws without an id are left out of the request. If no draw has an id, an
                    // empty array is sent.
                    val drawIds = draws.mapNotNull { it.drawId }.toTypedArray()
                    api.getParticipatingAndPaid(drawIds, accessToken, null, null, null)
                } catch (e: ClientException) {
                    Logger.error(e)

                    // Errors never reach the emitter as onError. Every failure completes with an
                    // empty list instead.
                    CoroutineScope(Dispatchers.Main).launch {
                        // If the error status code is 404, cache the result as an empty response.
                        if (e.statusCode == 404) {
                            // A 404 is stored as an empty response, so later calls use the cache
                            // instead of the API until the entry expires.
                            subscriptionStore.cacheParticipatingSubscriptions(
                                draws,
                                SubscriptionParticipationAndPaymentStatusResponse(),
                                cacheAliveInSeconds,
                            )
                        }

                        // Send an empty response.
                        emitter.onSuccess(emptyList())
                    }
                    // Returning null skips the success path below, so the emitter gets exactly one
                    // onSuccess, from this block.
                    null
                } catch (e: ServerException) {
                    // Server errors are not cached, so the next call retries the API.
                    Logger.error(e)

                    CoroutineScope(Dispatchers.Main).launch {
                        // Send an empty response.
                        emitter.onSuccess(emptyList())
                    }
                    null
                } catch (e: Exception) {
                    // This must stay after the two specific catches, or it would swallow them and
                    // the 404 caching would be lost.
                    Logger.error(e)

                    CoroutineScope(Dispatchers.Main).launch {
                        // Send an empty response.
                        emitter.onSuccess(emptyList())
                    }
                    null
                }

            // If the response is not null, cache the response and send the result.
            response?.let {
                // The response is cached before the emit, so a new call made right after the
                // result arrives sees the stored entry.
                CoroutineScope(Dispatchers.Main).launch {
                    subscriptionStore.cacheParticipatingSubscriptions(
                        draws,
                        it,
                        cacheAliveInSeconds,
                    )

                    // filter the response to only include the participating subscriptions.
                    val result = it.participationAndPaymentStatusesByDraw?.filter {
                        it.isParticipating == true
                    } ?: emptyList()

                    // Send the response to the emitter.
                    emitter.onSuccess(
                        result,
                    )
                }
            }
        }
    }

    /**
     * Place an order for a subscription.
     *
     * @param order The order to place.
     */
    fun placeOrder(order: SubscriptionOrder): Single<LottoSubscriptionChangeResponse> {
        // Get the stored access token
        val accessToken = if (preferences.isLoggedIn) preferences.accessToken else null
        // A null token is passed when the user is not logged in.
        return Single.create(PlaceOrderSource(this, order, accessToken))
    }

    /** Creates the subscription of [order] under [transactionId] for the logged-in player. */
    fun createSubscription(transactionId: String, order: SubscriptionOrder): Single<LottoSubscriptionChangeResponse> =
        Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                ProductSubscriptionCreator(this@SubscriptionRepository, transactionId, order, emitter).createProductSubscription()
            }
        }

    companion object {
        /**
         * Create a subscription order.
         *
         * @param tickets The tickets to order.
         * @param autoRenew The auto renew setting.
         */
        fun createOrder(
            tickets: List<OrderTicket>,
            autoRenew: Boolean,
        ): SubscriptionOrder {
            return SubscriptionOrder(tickets, autoRenew)
        }
    }
}
