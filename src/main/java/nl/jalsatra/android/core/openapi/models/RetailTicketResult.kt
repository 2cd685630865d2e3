/*
 * Pairs a retail ticket id with optional MyDrawResultDetails, as mapped by Moshi and passed
 * through an Android Parcel. The details are written inline into the same parcel after the id, so
 * this class's layout depends on the one MyDrawResultDetails uses for its own writing and reading.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RetailTicketResult(
    @Json(name = "retailTicketId")
    val retailTicketId: String? = null,
    @Json(name = "drawResultDetails")
    val drawResultDetails: MyDrawResultDetails? = null

) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<RetailTicketResult> {

            // Reads the id, then the flag; only a non-zero flag hands the same parcel to
            // MyDrawResultDetails.CREATOR, which must read exactly what its writeToParcel wrote.
            override fun createFromParcel(source: Parcel): RetailTicketResult = RetailTicketResult(
                source.readString(),
                if (source.readInt() == 0) null else MyDrawResultDetails.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<RetailTicketResult?> = arrayOfNulls(size)

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.retailTicketId)
        // A leading flag marks whether the details follow
        if (this.drawResultDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The outer flags are passed on, so the nested write gets the same context as this
            // one.
            this.drawResultDetails.writeToParcel(dest, flags)
        }
    }
}
