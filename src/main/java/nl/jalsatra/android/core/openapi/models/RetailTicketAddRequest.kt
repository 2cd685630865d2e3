/*
 * Wraps a required barcode for a retail-ticket request body, which Moshi writes under the
 * "barcode" key and which can be passed through an Android Parcel.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RetailTicketAddRequest(
    @Json(name = "barcode")
    val barcode: String

) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<RetailTicketAddRequest> {

            // The constructor needs a non-null barcode, so a parcel holding a null string throws
            // NullPointerException here instead of building the request.
            override fun createFromParcel(source: Parcel): RetailTicketAddRequest = RetailTicketAddRequest(
                source.readString()!!
            )

            override fun newArray(size: Int): Array<RetailTicketAddRequest?> = arrayOfNulls(size)

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.barcode)
    }
}
