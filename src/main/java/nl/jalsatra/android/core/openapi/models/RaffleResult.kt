/*
 * Carries a raffle prize code, its description and the raffle numbers, as mapped by Moshi from
 * JSON and passed through an Android Parcel. CREATOR reads the fields in the exact order
 * writeToParcel writes them, so adding or reordering a field means editing both methods.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RaffleResult(
    @Json(name = "prizeCode")
    val prizeCode: String? = null,
    @Json(name = "prizeDescription")
    val prizeDescription: String? = null,
    @Json(name = "raffleNumbers")
    val raffleNumbers: Array<String>? = null

) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<RaffleResult> {

            // Reads both strings and then the array, matching the write order; a null array
            // written earlier comes back as null.
            override fun createFromParcel(source: Parcel): RaffleResult = RaffleResult(
                source.readString(),
                source.readString(),
                source.createStringArray()
            )

            override fun newArray(size: Int): Array<RaffleResult?> = arrayOfNulls(size)

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.prizeCode)
        dest.writeString(this.prizeDescription)
        dest.writeStringArray(this.raffleNumbers)
    }

    /**
     * Prints the array contents through contentToString, because an array's own toString shows
     * only its identity; a null array prints as "null".
     */
    override fun toString(): String = "RaffleResult(prizeCode=$prizeCode, prizeDescription=$prizeDescription, raffleNumbers=${raffleNumbers.contentToString()})"

}
