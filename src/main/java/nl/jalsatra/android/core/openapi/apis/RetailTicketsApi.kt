package nl.jalsatra.android.core.openapi.apis

import java.util.UUID
import nl.jalsatra.android.core.openapi.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.models.MyCombinedRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.models.MyRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.models.ProductOrderResults
import nl.jalsatra.android.core.openapi.models.RetailTicketAddRequest
import nl.jalsatra.android.core.openapi.models.RetailTicketAssociateRequest
import nl.jalsatra.android.core.openapi.models.RetailTicketDeleteRequest
import okhttp3.OkHttpClient

/**
 * Paper tickets bought in a shop, kept per player or per anonymous id, and the results of a draw for the
 * player's orders and tickets (base path game-experience/lotto).
 */
class RetailTicketsApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client) {

    /** GET /my-results/combined?drawId= with the player's token */
    fun myCombinedRetailDrawResults(playerToken: String, drawId: String): MyCombinedRetailDrawResultsResponse =
        request<MyCombinedRetailDrawResultsResponse>(
            "GET", "/my-results/combined", MyCombinedRetailDrawResultsResponse::class.java,
            mapOf("drawId" to drawId), auth(playerToken)
        )!!

    /** GET /my-results/retail?drawId=&anonymousId= (or the player's token) */
    fun myRetailDrawResults(drawId: String, playerToken: String?, anonymousId: UUID?): MyRetailDrawResultsResponse =
        request<MyRetailDrawResultsResponse>(
            "GET", "/my-results/retail", MyRetailDrawResultsResponse::class.java,
            mapOf("drawId" to drawId, "anonymousId" to anonymousId), auth(playerToken)
        )!!

    /** POST /retail-tickets?anonymousId= (or the player's token): keeps the ticket with [RetailTicketAddRequest.barcode]. */
    fun retailTicketAdd(retailTicketAddRequest: RetailTicketAddRequest, anonymousId: UUID?, playerToken: String?): ProductOrderResults =
        request<ProductOrderResults>(
            "POST", "/retail-tickets", ProductOrderResults::class.java,
            mapOf("anonymousId" to anonymousId), auth(playerToken), retailTicketAddRequest
        )!!

    /** POST /retail-tickets/associate with the player's token: moves the anonymous id's tickets to the player. */
    fun retailTicketAssociate(playerToken: String, retailTicketAssociateRequest: RetailTicketAssociateRequest) {
        request<Any>("POST", "/retail-tickets/associate", null, headers = auth(playerToken), body = retailTicketAssociateRequest)
    }

    /** DELETE /retail-tickets?anonymousId= (or the player's token), the ticket's id in the body. */
    fun retailTicketDelete(anonymousId: UUID?, playerToken: String, retailTicketDeleteRequest: RetailTicketDeleteRequest) {
        request<Any>(
            "DELETE", "/retail-tickets", null, mapOf("anonymousId" to anonymousId), auth(playerToken), retailTicketDeleteRequest
        )
    }
}
