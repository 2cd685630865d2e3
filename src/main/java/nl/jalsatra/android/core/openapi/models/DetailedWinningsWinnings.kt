/*
 * Holds the amounts of one winning and flattens them into a Parcel: gross amount, free-ticket
 * count and amount, and any prizes in kind. Each nullable Long is written as an int flag, followed
 * by the value when present. The prize array is written as a flag, a size and then each
 * RafflePrizeWon in turn. createFromParcel reads that same sequence back. Because this is a data
 * class with an Array field, equals and hashCode compare prizesInKind by array identity, not by
 * its elements.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class DetailedWinningsWinnings (
        @Json(name = "amountGross")
        val amountGross : Long? = null,
        @Json(name = "numberOfFreeTickets")
        val numberOfFreeTickets : Long? = null,
        @Json(name = "freeTicketAmount")
        val freeTicketAmount : Long? = null,
        @Json(name = "prizesInKind")
        val prizesInKind : Array<RafflePrizeWon>? = null
) : Parcelable {
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DetailedWinningsWinnings> = object : Parcelable.Creator<DetailedWinningsWinnings> {
                        override fun createFromParcel(parcel: Parcel): DetailedWinningsWinnings {
                                // A flag of 0 means the field was null and no Long follows. Any
                                // other flag means one Long is read next.
                                val amountGross = if (parcel.readInt() == 0) null else parcel.readLong()
                                val numberOfFreeTickets = if (parcel.readInt() == 0) null else parcel.readLong()
                                val freeTicketAmount = if (parcel.readInt() == 0) null else parcel.readLong()
                                var prizesInKind: Array<RafflePrizeWon>? = null
                                if (parcel.readInt() != 0) {
                                        val prizesInKindSize = parcel.readInt()
                                        // Array's initializer runs once per index in ascending
                                        // order. This reads the elements from the parcel in the
                                        // same sequence they were written.
                                        prizesInKind = Array(prizesInKindSize) { RafflePrizeWon.CREATOR.createFromParcel(parcel) }
                                }
                                return DetailedWinningsWinnings(amountGross, numberOfFreeTickets, freeTicketAmount, prizesInKind)
                        }

                        override fun newArray(size: Int): Array<DetailedWinningsWinnings?> = arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
                if (amountGross == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeLong(amountGross)
                }
                if (numberOfFreeTickets == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeLong(numberOfFreeTickets)
                }
                if (freeTicketAmount == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeLong(freeTicketAmount)
                }
                // An empty array writes 1, then size 0 and no elements, so it reads back as an
                // empty array rather than null. An array of two prizes writes 1, then 2, then both
                // element payloads.
                when (prizesInKind) {
                        null -> out.writeInt(0)
                        else -> {
                                out.writeInt(1)
                                val prizesInKindSize = prizesInKind.size
                                out.writeInt(prizesInKindSize)
                                for (i in 0..prizesInKindSize.minus(1)) {
                                        prizesInKind[i].writeToParcel(out, flags)
                                }
                        }
                }
        }
}
