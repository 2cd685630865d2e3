package nl.jalsatra.android.core.openapi.apis

import java.util.UUID
import nl.jalsatra.android.core.openapi.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.models.ProductOrder
import nl.jalsatra.android.core.openapi.models.ProductOrderCreateResponse
import nl.jalsatra.android.core.openapi.models.ProductOrderPrepareRequest
import nl.jalsatra.android.core.openapi.models.ProductOrderPrepareResponse
import okhttp3.OkHttpClient

/** Product orders: prepared for a shop's terminal, priced (verified), and bought from the wallet (base path game-experience/lotto). */
class ProductOrderApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client) {

    /** Channel of [productOrderCreate]. */
    enum class Channel_productOrderCreate { MOBILE }

    /** Channel of [productOrderVerify]. */
    enum class Channel_productOrderVerify { MOBILE }

    /** Channel of [productOrderAnonymousVerify]. */
    enum class Channel_productOrderAnonymousVerify { MOBILE }

    /** POST /product-orders/prepare */
    fun productOrderPrepare(productOrderPrepareRequest: ProductOrderPrepareRequest): ProductOrderPrepareResponse =
        request<ProductOrderPrepareResponse>(
            "POST", "/product-orders/prepare", ProductOrderPrepareResponse::class.java, body = productOrderPrepareRequest
        )!!

    /** POST /product-orders?transactionId=&channel= with the player's token: buys [productOrder] from the wallet. */
    fun productOrderCreate(
        playerToken: String?,
        transactionId: UUID,
        productOrder: ProductOrder,
        channel: Channel_productOrderCreate,
    ): ProductOrderCreateResponse = request<ProductOrderCreateResponse>(
        "POST", "/product-orders", ProductOrderCreateResponse::class.java,
        mapOf("transactionId" to transactionId, "channel" to channel), auth(playerToken), productOrder
    )!!

    /** POST /product-orders/verify?channel= with the player's token: prices [productOrder] without buying it. */
    fun productOrderVerify(
        playerToken: String,
        productOrder: ProductOrder,
        channel: Channel_productOrderVerify,
    ): ProductOrderCreateResponse = request<ProductOrderCreateResponse>(
        "POST", "/product-orders/verify", ProductOrderCreateResponse::class.java,
        mapOf("channel" to channel), auth(playerToken), productOrder
    )!!

    /** POST /product-orders/verify-anonymous?channel=: prices [productOrder] for a player who is not logged in. */
    fun productOrderAnonymousVerify(productOrder: ProductOrder, channel: Channel_productOrderAnonymousVerify): ProductOrderCreateResponse =
        request<ProductOrderCreateResponse>(
            "POST", "/product-orders/verify-anonymous", ProductOrderCreateResponse::class.java,
            mapOf("channel" to channel), body = productOrder
        )!!
}
