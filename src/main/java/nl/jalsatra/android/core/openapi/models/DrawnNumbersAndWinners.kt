/*
 * Holds the drawn numbers, a reserve number and a winner count for one draw, read from JSON by
 * Moshi and flattened to a Parcel as plain ints. Every field is guarded by a 0/1 presence int, and
 * createFromParcel must read the ints in exactly the order writeToParcel writes them.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class DrawnNumbersAndWinners(

    @Json(name = "numbers")
    val numbers: kotlin.Array<kotlin.Int>? = null,

    @Json(name = "reserveNumber")
    val reserveNumber: kotlin.Int? = null,

    @Json(name = "winners")
    val winners: kotlin.Int? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (numbers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For numbers [3, 17, 42] this writes 1, 3, 3, 17, 42; the reader takes the second 3
            // as the array size and then reads three ints.
            out.writeInt(numbers.size)
            numbers.forEach { out.writeInt(it) }
        }
        if (reserveNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(reserveNumber)
        }
        // A winner count of zero is written as 1 then 0, which keeps it distinct from a null count
        // written as a lone 0.
        if (winners == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(winners)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrawnNumbersAndWinners> = object : Parcelable.Creator<DrawnNumbersAndWinners> {
            override fun createFromParcel(parcel: Parcel): DrawnNumbersAndWinners {
                return DrawnNumbersAndWinners(
                    numbers = if (parcel.readInt() == 0) null else Array(parcel.readInt()) { parcel.readInt() },
                    reserveNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
                    winners = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): kotlin.Array<DrawnNumbersAndWinners?> = arrayOfNulls(size)
        }
    }
}
