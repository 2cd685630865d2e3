/*
 * Request body that pairs sale details with the UUIDs of the promotions to apply. Moshi serialises
 * it to JSON, and it is also written to parcels by hand. The sale details are written and read
 * first through their own writeToParcel and CREATOR. Then come a count and one serialised UUID for
 * each promotion.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ThirdPartySubscriptionUpsellRequestBody(
    @Json(name = "saleDetails") val saleDetails: ThirdPartySaleDetails,
    @Json(name = "promotions") val promotions: Array<java.util.UUID>,
) : Parcelable {

    @Suppress("unused")
    class Creator : Parcelable.Creator<ThirdPartySubscriptionUpsellRequestBody> {
        override fun createFromParcel(parcel: Parcel) = ThirdPartySubscriptionUpsellRequestBody(
            ThirdPartySaleDetails.CREATOR.createFromParcel(parcel),
            Array<java.util.UUID>(parcel.readInt()) { parcel.readSerializable() as java.util.UUID },
        )

        override fun newArray(size: Int) = arrayOfNulls<ThirdPartySubscriptionUpsellRequestBody>(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        this.saleDetails.writeToParcel(out, flags)
        out.writeInt(this.promotions.size)
        this.promotions.forEach {
            out.writeSerializable(it)
        }
    }

    @Suppress("unused")
    override fun describeContents() = 0
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = Creator()
    }
}
