package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/** One of the player's orders in a draw: the order with its tickets, and what those tickets won. */
data class MyDrawResultDetails(
    @Json(name = "productOrderDetails")
    val productOrderDetails: ProductOrderDetails? = null,
    @Json(name = "winningDetails")
    val winningDetails: Array<DetailedWinnings>? = null
) : Parcelable {
    override fun describeContents() = 0

    /** Each field is a 0/1 presence flag, then the order, or the winnings count and each winning. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (productOrderDetails == null) out.writeInt(0) else {
            out.writeInt(1)
            productOrderDetails.writeToParcel(out, flags)
        }
        if (winningDetails == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(winningDetails.size)
            winningDetails.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<MyDrawResultDetails> {
        override fun createFromParcel(parcel: Parcel) = MyDrawResultDetails(
            if (parcel.readInt() == 0) null else ProductOrderDetails.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Array(parcel.readInt()) { DetailedWinnings.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int) = arrayOfNulls<MyDrawResultDetails>(size)
    }
}
