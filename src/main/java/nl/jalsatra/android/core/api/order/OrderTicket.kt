/*
 * Holds one ticket's chosen numbers plus two flags and lets it travel in an Android Parcel; the
 * writer and the creator below must use the same field order: add-on flag, number array,
 * quick-pick flag.
 */
package nl.jalsatra.android.core.api.order

import android.os.Parcel
import android.os.Parcelable

data class OrderTicket(val addOn: Boolean, val numbers: IntArray, val quickPicked: Boolean) : Parcelable {

    // Compares the numbers by content rather than by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OrderTicket
        if (addOn != other.addOn) return false
        if (!numbers.contentEquals(other.numbers)) return false
        return quickPicked == other.quickPicked
    }

    override fun hashCode(): Int {
        var result = addOn.hashCode()
        // Uses the content hash so that tickets equal under equals, which compares the arrays by
        // content, also get equal hash codes.
        result = 31 * result + numbers.contentHashCode()
        result = 31 * result + quickPicked.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Booleans travel as ints, 1 for true and 0 for false; the creator maps any non-zero
            // int back to true.
            writeInt(if (addOn) 1 else 0)
            writeIntArray(numbers)
            writeInt(if (quickPicked) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderTicket> = OrderTicketCreator()
    }
}

private class OrderTicketCreator : Parcelable.Creator<OrderTicket> {
    override fun createFromParcel(parcel: Parcel): OrderTicket = OrderTicket(
        parcel.readInt() != 0,
        parcel.createIntArray()!!,
        parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<OrderTicket?> = arrayOfNulls(size)
}
