package nl.jalsatra.android.core.api.cms.homepage

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The link of a CMS home page block or explanation: its button / text link texts, the url it
 * opens, or the explanation it shows instead.
 */
@Parcelize
data class Link(
    @Json(name = "PrimaryLinkText") val primaryLinkText: String?,
    @Json(name = "SecondaryLinkText") val secondaryLinkText: String?,
    @Json(name = "TextLinkText") val textLinkText: String?,
    @Json(name = "Url") val url: String?,
    @Json(name = "Explanation") val explanation: HomePageExplanation?,
) : Parcelable
