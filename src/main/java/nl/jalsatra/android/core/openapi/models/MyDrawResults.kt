/*
 * Carries a player's draw results between screens as a hand-written Parcelable; createFromParcel
 * must read fields in exactly the order writeToParcel writes them.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/** The logged-in player's orders in one draw. */
data class MyDrawResults(
    @Json(name = "results")
    val results: Array<MyDrawResultDetails>? = null
) : Parcelable {
    override fun describeContents() = 0

    /** A 0/1 presence flag, then the count and each result. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag keeps null apart from empty: null writes 0, an empty array writes 1 then 0.
        if (results == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(results.size)
            results.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<MyDrawResults> {
        /**
         * The count is read before the initializer reads each element.
         */
        override fun createFromParcel(parcel: Parcel) = MyDrawResults(
            if (parcel.readInt() == 0) null else Array(parcel.readInt()) { MyDrawResultDetails.createFromParcel(parcel) }
        )

        override fun newArray(size: Int) = arrayOfNulls<MyDrawResults>(size)
    }
}
