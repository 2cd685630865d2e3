/*
 * Carries one winnings record, keyed by order, draw, ticket and category ids, as a Parcelable so
 * it can be passed through an Android Parcel. writeToParcel and CREATOR.createFromParcel must stay
 * mirror images. The four strings go first in declaration order. Then addOn and winnings each
 * follow behind an int presence flag. The nested DetailedWinningsWinnings writes its own fields
 * inline in the same parcel.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class DetailedWinnings (
        @Json(name = "productOrderId")
        val productOrderId : String? = null,
        @Json(name = "drawId")
        val drawId : String? = null,
        @Json(name = "ticketId")
        val ticketId : String? = null,
        @Json(name = "categoryId")
        val categoryId : String? = null,
        @Json(name = "addOn")
        val addOn : Boolean? = null,
        @Json(name = "winnings")
        val winnings : DetailedWinningsWinnings? = null
) : Parcelable {
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DetailedWinnings> = object : Parcelable.Creator<DetailedWinnings> {
                        // Reads the fields in exactly the order writeToParcel wrote them.
                        // Reordering either side shifts every later read onto the wrong bytes.
                        override fun createFromParcel(parcel: Parcel): DetailedWinnings =
                                DetailedWinnings (
                                        productOrderId = parcel.readString(),
                                        drawId = parcel.readString(),
                                        ticketId = parcel.readString(),
                                        categoryId = parcel.readString(),
                                        addOn = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                                        winnings = parcel.readInt().let { if (it != 0) DetailedWinningsWinnings.CREATOR.createFromParcel(parcel) else null }
                                )

                        override fun newArray(size: Int): Array<DetailedWinnings?> = arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(this.productOrderId)
                out.writeString(this.drawId)
                out.writeString(this.ticketId)
                out.writeString(this.categoryId)
                // A nullable Boolean takes up to two ints, a flag and then the value, so null,
                // false and true stay distinct. For example, false is written as 1, 0 and read
                // back as false, while null is written as a single 0.
                when (addOn) {
                        null -> out.writeInt(0)
                        else -> {
                                out.writeInt(1)
                                out.writeInt(if (addOn) 1 else 0)
                        }
                }
                // The nested object has no length prefix. Reading back depends on
                // DetailedWinningsWinnings consuming exactly what its own writeToParcel produced.
                when (winnings) {
                        null -> out.writeInt(0)
                        else -> {
                                out.writeInt(1)
                                winnings.writeToParcel(out, flags)
                        }
                }
        }
}
