package nl.jalsatra.android.core.api.cms.homepage

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The explanation a CMS home page block opens in a bottom sheet: title, message and an optional
 * link, whose texts are empty when there is none.
 */
@Parcelize
data class HomePageExplanation(
    @Json(name = "Title") val title: String?,
    @Json(name = "Message") val message: String?,
    @Json(name = "Link") val link: Link?,
) : Parcelable {
    @IgnoredOnParcel
    val primaryLinkText: String = link?.primaryLinkText ?: ""

    @IgnoredOnParcel
    val secondaryLinkText: String = link?.secondaryLinkText ?: ""

    @IgnoredOnParcel
    val textLinkText: String = link?.textLinkText ?: ""

    @IgnoredOnParcel
    val hasLink: Boolean = primaryLinkText.isNotBlank() || secondaryLinkText.isNotBlank() || textLinkText.isNotBlank()
}
