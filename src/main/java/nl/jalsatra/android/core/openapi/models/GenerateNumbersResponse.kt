/*
 * Wraps an optional array of generated integers, as read from JSON, and copies it to and from an
 * Android Parcel. The array is written as a presence flag, then its length and each element in
 * order. The Creator rebuilds a new array of that length by reading one int per slot.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Generate numbers response
 *
 * @param numbers Generated numbers.
 */

data class GenerateNumbersResponse (
    /* Generated numbers. */
    @Json(name = "numbers")
    val numbers: kotlin.Array<kotlin.Int>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // [3, 7] writes 1, 2, 3, 7. An empty array writes 1, 0 and reads back as an empty array,
        // not null.
        numbers?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { item ->
                out.writeInt(item)
            }
        } ?: out.writeInt(0)
    }

    class Creator : Parcelable.Creator<GenerateNumbersResponse> {
        override fun createFromParcel(parcel: Parcel): GenerateNumbersResponse {
            val numbers = when(parcel.readInt()) {
                0 -> null
                else -> Array<kotlin.Int>(parcel.readInt()) {
                    parcel.readInt()
                }
            }
            return GenerateNumbersResponse(
                    numbers
            )
        }

        override fun newArray(size: Int): Array<GenerateNumbersResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenerateNumbersResponse> = Creator()
    }
}
