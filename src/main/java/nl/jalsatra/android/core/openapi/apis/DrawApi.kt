package nl.jalsatra.android.core.openapi.apis

import nl.jalsatra.android.core.openapi.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawsResponse
import nl.jalsatra.android.core.openapi.models.JackpotInformation
import okhttp3.OkHttpClient
import org.threeten.bp.LocalDate

/** Draws, their results and the next jackpot (base path game-experience/lotto). */
class DrawApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client) {

    /** Order of [draws] by draw date. */
    enum class Sort_draws { ASC, DESC }

    /** GET /jackpot */
    fun getJackpotInformation(): JackpotInformation =
        request<JackpotInformation>("GET", "/jackpot", JackpotInformation::class.java)!!

    /** GET /draws/results?drawIds=a,b */
    fun drawResults(drawIds: Array<String>): Array<DrawResult> =
        request<Array<DrawResult>>("GET", "/draws/results", Array<DrawResult>::class.java, mapOf("drawIds" to drawIds))!!

    /** GET /draws?fromDrawDate=&toDrawDate=&page=&pageSize=&sort= (dates inclusive, pages from 0) */
    fun draws(fromDrawDate: LocalDate?, toDrawDate: LocalDate?, page: Int?, pageSize: Int?, sort: Sort_draws?): DrawsResponse =
        request<DrawsResponse>(
            "GET", "/draws", DrawsResponse::class.java,
            mapOf("fromDrawDate" to fromDrawDate, "toDrawDate" to toDrawDate, "page" to page, "pageSize" to pageSize, "sort" to sort)
        )!!
}
