/*
 * Holds one homepage subscription block decoded from CMS JSON by SubscriptionGroupJsonAdapter, and
 * chooses the light or dark image and its alt text for a given Context.
 */
package nl.jalsatra.android.core.api.cms.homepage

import android.content.Context
import app.lotto.extensions.BrowserUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionGroup(
    @Json(name = "RegularTicketsOption")
    val regularTicketsOption: String,
    @Json(name = "SubscriptionOption")
    val subscriptionOption: String,
    @Json(name = "Image")
    val image: Image?,
    @Json(name = "ImageDark")
    val imageDark: Image?,
    @Json(name = "ImageAlt")
    val imageAlt: String?,
    @Json(name = "ImageDarkAlt")
    val imageDarkAlt: String?,
    @Json(name = "Subheader")
    val subheader: String?,
    @Json(name = "Title")
    val title: String?,
    @Json(name = "Link")
    val link: SubscriptionGroupLink?
) {

    /**
     * When BrowserUtils.isNightMode is true, returns imageDark and falls back to image if
     * imageDark is null; otherwise returns image.
     */
    fun image(context: Context): Image? {
        return when (BrowserUtils.isNightMode(context)) {
            true -> imageDark ?: image
            else -> image
        }
    }

    /**
     * Tests imageDark rather than imageDarkAlt so the alt text follows the image that
     * image(context) picks: night mode without a dark image yields imageAlt.
     */
    fun imageAlt(context: Context): String? {
        return when (BrowserUtils.isNightMode(context) && imageDark != null) {
            true -> imageDarkAlt
            false -> imageAlt
        }
    }

}
