/*
 * Holds only the raffle numbers, mapped by Moshi from the "raffleNumbers" key and passed through
 * an Android Parcel. The single array is both written and read with the Parcel's string-array
 * methods, so null survives the round trip.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RaffleResultAllOf(
    @Json(name = "raffleNumbers")
    val raffleNumbers: Array<String>? = null

) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<RaffleResultAllOf> {

            override fun createFromParcel(source: Parcel): RaffleResultAllOf = RaffleResultAllOf(
                source.createStringArray()
            )

            override fun newArray(size: Int): Array<RaffleResultAllOf?> = arrayOfNulls(size)

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringArray(this.raffleNumbers)
    }

    /**
     * contentToString turns ["12", "34"] into "[12, 34]", where the array's own toString would
     * show only its identity.
     */
    override fun toString(): String = "RaffleResultAllOf(raffleNumbers=${raffleNumbers.contentToString()})"

}
