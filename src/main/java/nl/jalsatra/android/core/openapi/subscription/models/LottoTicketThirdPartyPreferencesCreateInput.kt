/*
 * Holds an add-on flag and an optional array of nullable ints as a JSON-mapped model, and writes
 * it to and reads it back from an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * use the same order: addOn as an int, then a presence int for numbers, then its size and
 * elements.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class LottoTicketThirdPartyPreferencesCreateInput (
    @Json(name = "addOn")
    val addOn: kotlin.Boolean,
    @Json(name = "numbers")
    val numbers: kotlin.Array<kotlin.Int?>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (addOn) 1 else 0)
        // A 0 marker means no array, while a 1 marker is followed by the length, so a null array
        // and an empty array round-trip as different values.
        if (numbers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numbers.size)
            numbers.forEach {
                // Each element is written with writeValue, so a null entry is kept as null.
                out.writeValue(it)
            }
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<LottoTicketThirdPartyPreferencesCreateInput> {
            override fun createFromParcel(source: Parcel) = LottoTicketThirdPartyPreferencesCreateInput(
                addOn = source.readInt() != 0,
                numbers =
                if (source.readInt() == 0) null
                else {
                    // Elements are read back with readValue, so a null entry stays null.
                    arrayOfNulls<Int>(source.readInt()).apply {
                        for (i in indices) {
                            this[i] = source.readValue(Int::class.java.classLoader) as Int?
                        }
                    }
                }
            )
            override fun newArray(size: Int): Array<LottoTicketThirdPartyPreferencesCreateInput?> = arrayOfNulls(size)
        }
    }
}
