/*
 * Computes a draw result's display state once, in init: the expected publication time as text and
 * closed-for-sales, open-for-sales and published flags, each in its own LiveData. The flags
 * reflect the clock at construction. With USE_MOCK_DATA on, both sales flags are false.
 */
package app.tickets

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.draw.expectedPublishedDateTime
import app.draw.isClosedForSales
import app.draw.isPublished
import app.format.FormatUtils
import featureFlags.FeatureFlagRegistry
import featureFlags.GlobalFeatureFlag
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * This class is in charge of the DrawResult item
 */
class DrawResultViewModel2(drawResult: DrawResult) : ViewModel() {
    val publishedTime: MutableLiveData<String>
    val closedForSales: MutableLiveData<Boolean>
    val openForSales: MutableLiveData<Boolean>
    val published: MutableLiveData<Boolean>

    init {
        // Throws NullPointerException when no expected publication time can be derived;
        // drawDateTime is asserted non-null the same way below.
        val expectedPublishedDateTime = drawResult.expectedPublishedDateTime()!!
        val localLiveDrawDateTime = MutableLiveData<String>()
        localLiveDrawDateTime.value = FormatUtils.formatDate(drawResult.drawDateTime!!)
        val localPublishwTime = MutableLiveData<String>()
        // LocalTime.toString drops zero seconds, e.g. 20:00:00 gives "20:00" but 20:00:15 gives
        // "20:00:15".
        val localTimeString = expectedPublishedDateTime.toLocalTime().toString()
        localPublishwTime.value = localTimeString
        publishedTime = localPublishwTime
        val localIsClosedForSales = MutableLiveData<Boolean>()
        val draw = FeatureFlagRegistry.registeredStores
        val useMockData = FeatureFlagRegistry.resolveFlag(GlobalFeatureFlag.USE_MOCK_DATA)
        // Closed when the draw date equals today's device date, or the draw reports itself closed
        // for sales.
        val localLiveClosedForSales = if (!useMockData) {
            drawResult.drawDateTime!!.toLocalDate().isEqual(LocalDate.now()) || drawResult.isClosedForSales()
        } else false
        localIsClosedForSales.value = localLiveClosedForSales
        closedForSales = localIsClosedForSales
        val localIsOpenForSales = MutableLiveData<Boolean>()

        // Open when now is past the expected publication time and either the status is
        // CLOSED_FOR_SALES, or the draw time has passed while the status is still OPEN_FOR_SALES;
        // e.g. publication 21:00, now 21:05, draw 20:00 and OPEN_FOR_SALES gives true.
        val localIsOpenNow =
            (OffsetDateTime.now()
                .isAfter(expectedPublishedDateTime) && (drawResult.drawStatus == DrawStatusType.CLOSED_FOR_SALES || (OffsetDateTime.now()
                .isAfter(drawResult.drawDateTime) && drawResult.drawStatus == DrawStatusType.OPEN_FOR_SALES)))
        val openforSalesFlag =
            if (!FeatureFlagRegistry.resolveFlag(GlobalFeatureFlag.USE_MOCK_DATA)) localIsOpenNow else false
        localIsOpenForSales.value = openforSalesFlag

        openForSales = localIsOpenForSales
        val localIsPublished = MutableLiveData<Boolean>()
        localIsPublished.value = drawResult.isPublished()
        published = localIsPublished
    }
}
