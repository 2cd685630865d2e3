package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/** A raffle prize in kind that was won ([PrizeInKind]) with how many of it ([RafflePrizeWonAllOf]). */
data class RafflePrizeWon(
    @Json(name = "prizeCode")
    val prizeCode: String? = null,
    @Json(name = "prizeDescription")
    val prizeDescription: String? = null,
    @Json(name = "quantity")
    val quantity: Int? = null
) : Parcelable {
    override fun describeContents() = 0

    /** Both strings, then a 0/1 presence flag and the quantity when present; createFromParcel reads the same order. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(prizeCode)
        out.writeString(prizeDescription)
        if (quantity == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(quantity)
        }
    }

    companion object CREATOR : Parcelable.Creator<RafflePrizeWon> {
        override fun createFromParcel(parcel: Parcel) = RafflePrizeWon(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<RafflePrizeWon>(size)
    }
}
