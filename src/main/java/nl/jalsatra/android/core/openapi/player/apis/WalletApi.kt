package nl.jalsatra.android.core.openapi.player.apis

import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.player.models.IdealIssuersResponse
import nl.jalsatra.android.core.openapi.player.models.WalletBalances
import nl.jalsatra.android.core.openapi.player.models.WalletDeposit
import nl.jalsatra.android.core.openapi.player.models.WalletDepositRequest
import okhttp3.OkHttpClient

/** The player's wallet: balance, deposits and the banks to deposit from (base path player-experience). */
class WalletApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client) {

    /** GET /wallet/balance with the player's token */
    fun walletBalance(accessToken: String): WalletBalances =
        request<WalletBalances>("GET", "/wallet/balance", WalletBalances::class.java, headers = auth(accessToken))!!

    /** POST /wallet/deposits with the player's token */
    fun walletDeposit(accessToken: String, walletDepositRequest: WalletDepositRequest): WalletDeposit =
        request<WalletDeposit>(
            "POST", "/wallet/deposits", WalletDeposit::class.java, headers = auth(accessToken), body = walletDepositRequest
        )!!

    /** GET /wallet/ideal-issuers */
    fun idealIssuers(): IdealIssuersResponse =
        request<IdealIssuersResponse>("GET", "/wallet/ideal-issuers", IdealIssuersResponse::class.java)!!
}
