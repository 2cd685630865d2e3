/*
 * Holds the sales-channel and partner identifiers of a third-party sale. Moshi maps each property
 * to the JSON field named in its annotation, and the class is also passed between Android
 * components as a Parcelable. writeToParcel writes all thirteen strings in constructor order, and
 * Creator reads them back in that same order, so the two must always change together. Only the
 * first two values are non-null, and the rest default to null.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ThirdPartySaleDetails(
    @Json(name = "salesChannelId") val salesChannelId: String,
    @Json(name = "registrationPartnerId") val registrationPartnerId: String,
    @Json(name = "responseChannelId") val responseChannelId: String? = null,
    @Json(name = "subSalesChannelId") val subSalesChannelId: String? = null,
    @Json(name = "subSalesChannelSource") val subSalesChannelSource: String? = null,
    @Json(name = "leadTypeId") val leadTypeId: String? = null,
    @Json(name = "leadTypeSource") val leadTypeSource: String? = null,
    @Json(name = "leadPartnerId") val leadPartnerId: String? = null,
    @Json(name = "targetGroup") val targetGroup: String? = null,
    @Json(name = "legacyCampaignSource") val legacyCampaignSource: String? = null,
    @Json(name = "externalSubscriptionId") val externalSubscriptionId: String? = null,
    @Json(name = "agentReference") val agentReference: String? = null,
    @Json(name = "locationReference") val locationReference: String? = null,
) : Parcelable {

    @Suppress("unused")
    class Creator : Parcelable.Creator<ThirdPartySaleDetails> {
        /**
         * Reads the strings by position, so their order must mirror writeToParcel. The !! on the
         * first two throws NullPointerException if the parcel holds null there, because those
         * properties are non-null.
         */
        override fun createFromParcel(parcel: Parcel) = ThirdPartySaleDetails(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        /**
         * Returns an array whose slots all start as null, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int) = arrayOfNulls<ThirdPartySaleDetails>(size)
    }

    /**
     * writeString can record null, so each optional value comes back as null. The flags argument
     * is not used.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.salesChannelId)
        out.writeString(this.registrationPartnerId)
        out.writeString(this.responseChannelId)
        out.writeString(this.subSalesChannelId)
        out.writeString(this.subSalesChannelSource)
        out.writeString(this.leadTypeId)
        out.writeString(this.leadTypeSource)
        out.writeString(this.leadPartnerId)
        out.writeString(this.targetGroup)
        out.writeString(this.legacyCampaignSource)
        out.writeString(this.externalSubscriptionId)
        out.writeString(this.agentReference)
        out.writeString(this.locationReference)
    }

    @Suppress("unused")
    override fun describeContents() = 0
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = Creator()
    }
}
