package nl.jalsatra.android.core.openapi.apis

import nl.jalsatra.android.core.openapi.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.models.GameInformation
import okhttp3.OkHttpClient

/** The game's rules: draws allowed ahead, sales window, prize categories (base path game-experience/lotto). */
class GameApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client) {

    /** GET /game-information */
    fun gameInformation(): GameInformation =
        request<GameInformation>("GET", "/game-information", GameInformation::class.java)!!
}
