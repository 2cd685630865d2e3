/*
 * Wraps the required anonymousId for a retail-ticket request, which Moshi writes under the
 * "anonymousId" key and which can be passed through an Android Parcel as one string.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RetailTicketAssociateRequest(
    @Json(name = "anonymousId")
    val anonymousId: String

) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<RetailTicketAssociateRequest> {

            // The constructor needs a non-null anonymousId, so reading a null string from the
            // parcel throws NullPointerException instead of building the request.
            override fun createFromParcel(source: Parcel): RetailTicketAssociateRequest = RetailTicketAssociateRequest(
                source.readString()!!
            )

            override fun newArray(size: Int): Array<RetailTicketAssociateRequest?> = arrayOfNulls(size)

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.anonymousId)
    }
}
