/*
 * Wraps the required retailTicketId that names the ticket a delete request targets, which Moshi
 * writes under the "retailTicketId" key and which can be passed through an Android Parcel.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RetailTicketDeleteRequest(
    @Json(name = "retailTicketId")
    val retailTicketId: String

) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<RetailTicketDeleteRequest> {

            // The constructor needs a non-null retailTicketId, so reading a null string from the
            // parcel throws NullPointerException instead of building the request.
            override fun createFromParcel(source: Parcel): RetailTicketDeleteRequest = RetailTicketDeleteRequest(
                source.readString()!!
            )

            override fun newArray(size: Int): Array<RetailTicketDeleteRequest?> = arrayOfNulls(size)

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.retailTicketId)
    }
}
