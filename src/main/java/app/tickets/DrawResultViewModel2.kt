package app.tickets

import androidx.lifecycle.h0_2
import androidx.lifecycle.t_2
import app.draw.expectedPublishedDateTime
import app.draw.isClosedForSales
import app.draw.isPublished
import com.auth0.android.request.internal.j_2
import featureFlags.FeatureFlagRegistry
import featureFlags.GlobalFeatureFlag
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * This class is in charge of the DrawResult item
 */
class DrawResultViewModel2(drawResult: DrawResult) : h0_2() {
    val publishedTime: t_2<String>
    val closedForSales: t_2<Boolean>
    val openForSales: t_2<Boolean>
    val published: t_2<Boolean>

    init {
        // Both expectedPublishedDateTime and drawDateTime must be non-null, or construction throws
        // NullPointerException.
        val expectedPublishedDateTime = expectedPublishedDateTime(drawResult)!!
        val localLiveDrawDateTime = t_2<String>()
        localLiveDrawDateTime.k(j_2.Z(drawResult.drawDateTime!!))
        val localPublishwTime = t_2<String>()
        // Only the time of day is kept, e.g. an expected publish at 21:30:00 gives "21:30".
        val localTimeString = expectedPublishedDateTime.toLocalTime().toString()
        localPublishwTime.k(localTimeString)
        publishedTime = localPublishwTime
        val localIsClosedForSales = t_2<Boolean>()
        val draw = FeatureFlagRegistry.registeredStores
        val useMockData = FeatureFlagRegistry.resolveFlag(GlobalFeatureFlag.USE_MOCK_DATA)
        // Closed on the draw's calendar day, taken in the draw's own offset and compared with
        // today's system-zone date, or when isClosedForSales holds. Mock data forces false.
        val localLiveClosedForSales = if (!useMockData) {
            drawResult.drawDateTime!!.toLocalDate().isEqual(LocalDate.now()) || isClosedForSales(
                drawResult
            )
        } else false
        localIsClosedForSales.k(localLiveClosedForSales)
        closedForSales = localIsClosedForSales
        val localIsOpenForSales = t_2<Boolean>()

        // Open needs the expected publish time to have passed, and the draw to be either closed
        // for sales or past its draw time while still open for sales.
        val localIsOpenNow =
            (OffsetDateTime.now()
                .isAfter(expectedPublishedDateTime) && (drawResult.drawStatus == DrawStatusType.CLOSED_FOR_SALES || (OffsetDateTime.now()
                .isAfter(drawResult.drawDateTime) && drawResult.drawStatus == DrawStatusType.OPEN_FOR_SALES)))
        // With mock data enabled this is always false.
        val openforSalesFlag =
            if (!FeatureFlagRegistry.resolveFlag(GlobalFeatureFlag.USE_MOCK_DATA)) localIsOpenNow else false
        localIsOpenForSales.k(openforSalesFlag)

        openForSales = localIsOpenForSales
        val localIsPublished = t_2<Boolean>()
        localIsPublished.k(isPublished(drawResult))
        published = localIsPublished
    }
}
