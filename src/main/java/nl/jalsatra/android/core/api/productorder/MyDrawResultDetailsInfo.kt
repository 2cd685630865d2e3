/*
 * Pairs an optional retail ticket id with draw result details so both can cross Android component
 * boundaries as one Parcelable, handing the details' encoding to the MyDrawResultDetails type's
 * own writer and CREATOR.
 */
package nl.jalsatra.android.core.api.productorder

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.openapi.models.MyDrawResultDetails

class MyDrawResultDetailsInfo(
    val retailTicketId: String? = null,
    details: MyDrawResultDetails
) : Parcelable {
    val myDrawResultDetails = details

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // writeString accepts null, so a missing ticket id survives the round trip and
            // readString returns null for it.
            writeString(retailTicketId)
            myDrawResultDetails.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyDrawResultDetailsInfo> = MyDrawResultDetailsInfoCreator()
    }
}

private class MyDrawResultDetailsInfoCreator : Parcelable.Creator<MyDrawResultDetailsInfo> {
    override fun createFromParcel(parcel: Parcel): MyDrawResultDetailsInfo =
        MyDrawResultDetailsInfo(parcel.readString(), MyDrawResultDetails.CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int): Array<MyDrawResultDetailsInfo?> = arrayOfNulls(size)
}
