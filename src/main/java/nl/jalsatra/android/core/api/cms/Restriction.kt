/*
 * Describes one condition of an action as optional counts and an optional XL flag, all null by
 * default. ActionContent only looks at numberOfTickets and xlValue when it picks restrictions.
 * Each field is parcelled in a fixed order as an int flag, then the value only when the flag is 1.
 * The CREATOR must read the fields in that same order.
 */
package nl.jalsatra.android.core.api.cms

import android.os.Parcel
import android.os.Parcelable

data class Restriction(
        val numberOfDraws: Int? = null,
        val numberOfFreeDraws: Int? = null,
        val numberOfFreeTickets: Int? = null,
        val numberOfTickets: Int? = null,
        val xlValue: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is written as a presence flag (0 or 1) followed by the value itself.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (numberOfDraws == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numberOfDraws)
        }
        if (numberOfFreeDraws == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numberOfFreeDraws)
        }
        if (numberOfFreeTickets == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numberOfFreeTickets)
        }
        if (numberOfTickets == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numberOfTickets)
        }
        if (xlValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A Boolean has no direct int form here, so true is stored as 1 and false as 0 after
            // the presence flag.
            out.writeInt(if (xlValue) 1 else 0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Restriction> = object : Parcelable.Creator<Restriction> {

            override fun createFromParcel(parcel: Parcel): Restriction {
                // Kotlin evaluates arguments left to right, so each flag is read before its value.
                // Flag 1 followed by 3 gives 3; flag 0 gives null and reads no value.
                return Restriction(
                        numberOfDraws = if (parcel.readInt() == 0) null else parcel.readInt(),
                        numberOfFreeDraws = if (parcel.readInt() == 0) null else parcel.readInt(),
                        numberOfFreeTickets = if (parcel.readInt() == 0) null else parcel.readInt(),
                        numberOfTickets = if (parcel.readInt() == 0) null else parcel.readInt(),
                        xlValue = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Restriction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
