/*
 * Holds six optional win figures as Long values, read from JSON by Moshi. Each figure is parcelled
 * as an int presence flag, followed by the long only when the figure is present. Creator reads the
 * values back in the same order, so writeToParcel and createFromParcel must keep exactly the same
 * sequence.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Winnings(
    @Json(name = "amountWonGross")
    val amountWonGross: Long? = null,
    @Json(name = "addOnAmountWonGross")
    val addOnAmountWonGross: Long? = null,
    @Json(name = "amountWonNet")
    val amountWonNet: Long? = null,
    @Json(name = "addOnAmountWonNet")
    val addOnAmountWonNet: Long? = null,
    @Json(name = "freeTicketAmountWon")
    val freeTicketAmountWon: Long? = null,
    @Json(name = "numberOfFreeTicketsWon")
    val numberOfFreeTicketsWon: Long? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is written with a leading 0/1 presence flag
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Fields are written in constructor order, and createFromParcel reads them in this same
        // order. A new field has to go in at the same position on both sides.
        if (amountWonGross == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(amountWonGross)
        }
        if (addOnAmountWonGross == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(addOnAmountWonGross)
        }
        if (amountWonNet == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(amountWonNet)
        }
        if (addOnAmountWonNet == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(addOnAmountWonNet)
        }
        if (freeTicketAmountWon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(freeTicketAmountWon)
        }
        if (numberOfFreeTicketsWon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(numberOfFreeTicketsWon)
        }
    }

    class Creator : Parcelable.Creator<Winnings> {
        /**
         * Each argument reads a flag and reads the long only when that flag is non-zero. For
         * example, the stream 0, 1, 500 gives amountWonGross = null and addOnAmountWonGross = 500.
         * Because arguments run top to bottom, their order must match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): Winnings = Winnings(
            amountWonGross = parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
            addOnAmountWonGross = parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
            amountWonNet = parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
            addOnAmountWonNet = parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
            freeTicketAmountWon = parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
            numberOfFreeTicketsWon = parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }
        )

        /**
         * The array starts filled with nulls, for the caller to populate.
         */
        override fun newArray(size: Int): Array<Winnings?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Winnings> = Creator()
    }
}
