/*
 * Holds the optional link of a subscription block, carried through JSON and Android Parcels; its
 * type defaults to Other when JSON omits it.
 */
package nl.jalsatra.android.core.api.cms.homepage

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import types.SubscriptionGroupLinkType

@JsonClass(generateAdapter = true)
data class SubscriptionGroupLink(
    @Json(name = "Text")
    val text: String?,
    @Json(name = "Url")
    val url: String?,
    @Json(name = "Type")
    val type: SubscriptionGroupLinkType = SubscriptionGroupLinkType.Other
) : Parcelable {

    /**
     * At most one of these is non-empty: type Primary with text "Buy" gives primaryLinkText "Buy"
     * and secondaryLinkText "", and a null text gives "".
     */
    val primaryLinkText = if (type == SubscriptionGroupLinkType.Primary) { text ?: "" } else { "" }
    val secondaryLinkText = if (type == SubscriptionGroupLinkType.Secondary) { text ?: "" } else { "" }

    override fun describeContents() = 0

    /**
     * The field order must match the reads in SubscriptionGroupLinkCreator; the derived link texts
     * are recomputed from text and type.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(url)
        out.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionGroupLink> = SubscriptionGroupLinkCreator()
    }
}
