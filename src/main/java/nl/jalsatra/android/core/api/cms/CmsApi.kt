/*
 * Declares the Retrofit GET endpoints for CMS content, emergency banners and remote config. Each
 * returns an RxJava Single, which emits the parsed body once or fails with an error.
 */
package nl.jalsatra.android.core.api.cms

import content.DrawUpsellContent
import content.RafflePrizeContent
import config.RemoteConfig
import io.reactivex.Single
import app.emergency.Emergency
import nl.jalsatra.android.core.api.account.AccountPage
import nl.jalsatra.android.core.api.cms.homepage.HomePage
import retrofit2.http.GET
import retrofit2.http.Path

interface CmsApi {

    @GET("/apps-api/api/external/items/homepagelot_v2")
    fun getHomePageContent(): Single<HomePage>

    /**
     * Uses the same HomePage type as getHomePageContent but a separate item path.
     */
    @GET("/apps-api/api/external/items/playstorehomepagelot_v2")
    fun getHomePageContentPlaystore(): Single<HomePage>

    @GET("/apps-api/api/external/items/accountpagelot")
    fun getAccountPage(): Single<AccountPage>

    @GET("/apps-api/api/external/items/RafflePrizeContent")
    fun getRafflePrizesContent(): Single<List<RafflePrizeContent>>

    @GET("/apps-api/api/external/items/DrawUpsellContent")
    fun getDrawUpsellContent(): Single<List<DrawUpsellContent>>

    @GET("/apps-api/api/external/items/ActionContentLot")
    fun getActionContent(): Single<List<ActionContent>>

    @GET("/apps-api/api/lot/appemergencybanners")
    fun getEmergencyMessages(): Single<Emergency>

    /**
     * The version argument fills the {version} path segment; for example, "5.2" requests
     * /apps-api/api/lot/appconfig/android/5.2/.
     */
    @GET("/apps-api/api/lot/appconfig/android/{version}/")
    fun getConfig(@Path("version") version: String): Single<RemoteConfig>
}
