package nl.jalsatra.android.core.openapi.player.apis

import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.player.models.IdinAgeVerificationUpdateResponse
import nl.jalsatra.android.core.openapi.player.models.IdinIssuersResponse
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateRequest
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateResponse
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionResultRequest
import nl.jalsatra.android.core.openapi.player.models.LimitGroup
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails
import okhttp3.OkHttpClient

/** The player's account, gaming limits and iDIN age check (base path player-experience). */
class AccountsApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client) {

    /** Channel of [requestAccountDetails]. */
    enum class Channel_requestAccountDetails { WEB }

    /** GET /accounts/me?channel= with the player's token */
    fun requestAccountDetails(accessToken: String, channel: Channel_requestAccountDetails): PlayerAccountDetails =
        request<PlayerAccountDetails>(
            "GET", "/accounts/me", PlayerAccountDetails::class.java, mapOf("channel" to channel), auth(accessToken)
        )!!

    /** GET /accounts/me/limits with the player's token */
    fun getLimits(accessToken: String): Array<LimitGroup> =
        request<Array<LimitGroup>>("GET", "/accounts/me/limits", Array<LimitGroup>::class.java, headers = auth(accessToken))!!

    /** GET /idin/issuers */
    fun idinIssuers(): IdinIssuersResponse =
        request<IdinIssuersResponse>("GET", "/idin/issuers", IdinIssuersResponse::class.java)!!

    /** POST /idin/transactions */
    fun idinTransactionInitiate(idinTransactionInitiateRequest: IdinTransactionInitiateRequest): IdinTransactionInitiateResponse =
        request<IdinTransactionInitiateResponse>(
            "POST", "/idin/transactions", IdinTransactionInitiateResponse::class.java, body = idinTransactionInitiateRequest
        )!!

    /** POST /accounts/me/age-verification with the player's token */
    fun idinAgeVerificationUpdate(
        playerToken: String,
        idinTransactionResultRequest: IdinTransactionResultRequest,
    ): IdinAgeVerificationUpdateResponse = request<IdinAgeVerificationUpdateResponse>(
        "POST", "/accounts/me/age-verification", IdinAgeVerificationUpdateResponse::class.java,
        headers = auth(playerToken), body = idinTransactionResultRequest
    )!!
}
