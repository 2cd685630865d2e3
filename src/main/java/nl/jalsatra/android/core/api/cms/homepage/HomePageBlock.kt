/*
 * Holds one homepage block as read from JSON and derives display helpers from it. The link texts
 * fall back to empty strings, so the has-flags need only blank checks, and image and imageAlt use
 * the context's night mode to choose between the light and dark fields.
 */
package nl.jalsatra.android.core.api.cms.homepage

import android.content.Context
import cms.HomePageBlockDisplayCondition
import cms.HomePageBlockDisplayStyle
import cms.HomePageBlockSize
import cms.HomePageBlockType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.lotto.extensions.BrowserUtils

@JsonClass(generateAdapter = true)
data class HomePageBlock(
    @Json(name = "DisplayCondition") val displayCondition: HomePageBlockDisplayCondition = HomePageBlockDisplayCondition.Other,
    @Json(name = "BlockType") val blockType: HomePageBlockType = HomePageBlockType.Other,
    @Json(name = "Title") val title: String?,
    @Json(name = "Size") val size: HomePageBlockSize,
    @Json(name = "Image") val image: Image?,
    @Json(name = "ImageAlt") val imageAlt: String?,
    @Json(name = "ImageDark") val imageDark: Image?,
    @Json(name = "ImageDarkAlt") val imageDarkAlt: String?,
    @Json(name = "DisplayStyle") val displayStyle: HomePageBlockDisplayStyle,
    @Json(name = "Message") val message: String?,
    @Json(name = "Link") val link: Link?,
) {

    val primaryLinkText: String = link?.primaryLinkText ?: ""

    val secondaryLinkText: String = link?.secondaryLinkText ?: ""

    val textLinkText: String = link?.textLinkText ?: ""

    /**
     * True when any of the three texts holds more than whitespace; a link whose texts are all
     * blank counts as no link.
     */
    val hasLink: Boolean = primaryLinkText.isBlank().not() ||
        secondaryLinkText.isBlank().not() ||
        textLinkText.isBlank().not()

    val hasTitle: Boolean = title.isNullOrBlank().not()

    val hasMessage: Boolean = message.isNullOrBlank().not()

    // Half-size blocks are half as tall as full-size ones
    val aspectRatio: String = if (size == HomePageBlockSize.Half) "335:172" else "335:344"

    // In dark mode the dark variant is used when one is present
    fun image(context: Context): Image? =
        if (BrowserUtils.isNightMode(context) && imageDark != null) imageDark else image

    /**
     * Switches on imageDark, not imageDarkAlt, so the alt text always matches the image returned;
     * a dark image without its own alt text gives null even when imageAlt is set.
     */
    fun imageAlt(context: Context): String? =
        if (BrowserUtils.isNightMode(context) && imageDark != null) imageDarkAlt else imageAlt
}
