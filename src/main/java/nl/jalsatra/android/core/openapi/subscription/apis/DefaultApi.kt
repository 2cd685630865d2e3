/*
 * Calls three subscription endpoints, each through the inherited request with a method, a path,
 * the expected answer class, optional query values, headers and an optional body. Every call
 * builds its headers with the private helper, so the token and the three tracing and language
 * headers travel together. getParticipatingAndPaid passes the drawIds array as a query value, and
 * createProductSubscription passes its transactionId UUID the same way. A null answer from request
 * ends in a NullPointerException from the `!!`, and a failed status becomes the ClientException or
 * ServerException that the subscription ApiClient's failure builds: ClientException for codes 400
 * to 499, ServerException for any other code.
 */
package nl.jalsatra.android.core.openapi.subscription.apis

import java.util.UUID
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.subscription.models.LottoSubscriptionChangeResponse
import nl.jalsatra.android.core.openapi.subscription.models.ProductSubscriptionCreateRequestBody
import nl.jalsatra.android.core.openapi.subscription.models.SubscriptionParticipationAndPaymentStatusResponse
import okhttp3.OkHttpClient

/**
 * The player's lotto subscriptions: their participation per draw, and new ones verified and created (base path
 * subscription-mgmt-experience). Each call takes the optional headers X-Correlation-Id, X-Request-Id and
 * Accept-Language.
 */
class DefaultApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client) {

    /** GET /participations?drawIds=a,b with the player's token */
    fun getParticipatingAndPaid(
        drawIds: Array<String>,
        accessToken: String?,
        xCorrelationId: String?,
        xRequestId: String?,
        acceptLanguage: String?,
    ): SubscriptionParticipationAndPaymentStatusResponse = request<SubscriptionParticipationAndPaymentStatusResponse>(
        "GET", "/participations", SubscriptionParticipationAndPaymentStatusResponse::class.java,
        mapOf("drawIds" to drawIds), headers(accessToken, xCorrelationId, xRequestId, acceptLanguage)
    )!!

    /** POST /product-subscriptions/verify with the player's token: prices the subscription without creating it. */
    fun verifyProductSubscription(
        productSubscriptionCreateRequestBody: ProductSubscriptionCreateRequestBody,
        accessToken: String?,
        xCorrelationId: String?,
        xRequestId: String?,
        acceptLanguage: String?,
    ): LottoSubscriptionChangeResponse = request<LottoSubscriptionChangeResponse>(
        "POST", "/product-subscriptions/verify", LottoSubscriptionChangeResponse::class.java,
        headers = headers(accessToken, xCorrelationId, xRequestId, acceptLanguage), body = productSubscriptionCreateRequestBody
    )!!

    /** POST /product-subscriptions?transactionId= with the player's token: creates the subscription. */
    fun createProductSubscription(
        transactionId: UUID,
        productSubscriptionCreateRequestBody: ProductSubscriptionCreateRequestBody,
        accessToken: String?,
        xCorrelationId: String?,
        xRequestId: String?,
        acceptLanguage: String?,
    ): LottoSubscriptionChangeResponse = request<LottoSubscriptionChangeResponse>(
        "POST", "/product-subscriptions", LottoSubscriptionChangeResponse::class.java,
        mapOf("transactionId" to transactionId), headers(accessToken, xCorrelationId, xRequestId, acceptLanguage),
        productSubscriptionCreateRequestBody
    )!!

    /**
     * Joins the map from auth(accessToken) with the three named headers through Map `+`, which
     * returns a new map in which a right-hand key replaces an equal left-hand key. Null arguments
     * stay in the map as null values, and request decides what to do with them.
     */
    private fun headers(accessToken: String?, xCorrelationId: String?, xRequestId: String?, acceptLanguage: String?) =
        auth(accessToken) + mapOf("X-Correlation-Id" to xCorrelationId, "X-Request-Id" to xRequestId, "Accept-Language" to acceptLanguage)
}
