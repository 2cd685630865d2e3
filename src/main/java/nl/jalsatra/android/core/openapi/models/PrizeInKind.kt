/*
 * Holds a prize code and its description, which Moshi maps from JSON, and parcels them as two
 * Strings in a fixed order.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PrizeInKind (

    @Json(name = "prizeCode")
    val prizeCode: kotlin.String? = null,
    @Json(name = "prizeDescription")
    val prizeDescription: kotlin.String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString records null itself, so either field may be null without a presence flag.
        // The creator below must read them back in this same order.
        dest.writeString(this.prizeCode)
        dest.writeString(this.prizeDescription)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrizeInKind> = object : Parcelable.Creator<PrizeInKind> {
            override fun createFromParcel(source: Parcel): PrizeInKind {
                return PrizeInKind(
                    prizeCode = source.readString(),
                    prizeDescription = source.readString()
                )
            }

            override fun newArray(size: Int): Array<PrizeInKind?> {
                return arrayOfNulls(size)
            }
        }
    }
}
