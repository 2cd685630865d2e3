package nl.jalsatra.android.core.data.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.jalsatra.android.product.ProductOrderOverview

/**
 * The draws a calendar or ticket-result screen moves between, with the scanned orders per draw when there are any.
 */
@Parcelize
class DrawDateRange(val scheduledDraws: List<DrawNavigationData>, val resultDraws: List<ProductOrderOverview>? = null) : Parcelable
