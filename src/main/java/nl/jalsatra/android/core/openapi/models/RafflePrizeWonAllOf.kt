/*
 * Holds an optional prize quantity that Moshi maps from the JSON key "quantity" and that can
 * travel through an Android Parcel. writeToParcel and CREATOR share one layout, an int presence
 * flag followed by the value only when present, so both must change together.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RafflePrizeWonAllOf(
    @Json(name = "quantity")
    val quantity: Int? = null

) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<RafflePrizeWonAllOf> {

            // The flag is read first: 0 gives null, anything else reads a second int, so quantity
            // 5 is sent as the ints 1, 5 and read back as 5.
            override fun createFromParcel(source: Parcel): RafflePrizeWonAllOf = RafflePrizeWonAllOf(
                if (source.readInt() == 0) null else source.readInt()
            )

            override fun newArray(size: Int): Array<RafflePrizeWonAllOf?> = arrayOfNulls(size)

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.quantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.quantity)
        }
    }
}
