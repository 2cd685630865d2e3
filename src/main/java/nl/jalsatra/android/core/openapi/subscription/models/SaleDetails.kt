package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/** Where a subscription was sold: the sales channel, the direction of the sale and the point of sale. */
data class SaleDetails(
    @Json(name = "salesChannel")
    val salesChannel: String,
    @Json(name = "direction")
    val direction: String,
    @Json(name = "salesPoint")
    val salesPoint: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(salesChannel)
        out.writeString(direction)
        out.writeString(salesPoint)
    }

    companion object CREATOR : Parcelable.Creator<SaleDetails> {
        override fun createFromParcel(parcel: Parcel) =
            SaleDetails(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<SaleDetails>(size)
    }
}
