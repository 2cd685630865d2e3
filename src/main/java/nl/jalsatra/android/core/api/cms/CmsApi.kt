package nl.jalsatra.android.core.api.cms

import content.DrawUpsellContent
import content.RafflePrizeContent
import config.RemoteConfig
import io.reactivex.o_2
import app.emergency.Emergency
import nl.jalsatra.android.core.api.account.AccountPage
import nl.jalsatra.android.core.api.cms.homepage.HomePage
import up.f_2
import up.s_2

interface CmsApi {

    @f_2("/apps-api/api/external/items/homepagelot_v2")
    fun getHomePageContent(): o_2<HomePage>

    @f_2("/apps-api/api/external/items/playstorehomepagelot_v2")
    fun getHomePageContentPlaystore(): o_2<HomePage>

    @f_2("/apps-api/api/external/items/accountpagelot")
    fun getAccountPage(): o_2<AccountPage>

    @f_2("/apps-api/api/external/items/RafflePrizeContent")
    fun getRafflePrizesContent(): o_2<List<RafflePrizeContent>>

    @f_2("/apps-api/api/external/items/DrawUpsellContent")
    fun getDrawUpsellContent(): o_2<List<DrawUpsellContent>>

    @f_2("/apps-api/api/external/items/ActionContentLot")
    fun getActionContent(): o_2<List<ActionContent>>

    @f_2("/apps-api/api/lot/appemergencybanners")
    fun getEmergencyMessages(): o_2<Emergency>

    /**
     * version fills the {version} segment, so config is fetched per app version under the android
     * path.
     */
    @f_2("/apps-api/api/lot/appconfig/android/{version}/")
    fun getConfig(@s_2("version") version: String): o_2<RemoteConfig>
}
