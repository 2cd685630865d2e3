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

    /**
     * Write order is the addOn int, a presence flag (0 = null), then the size and each element.
     * createFromParcel must read in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (addOn) 1 else 0)
        if (numbers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numbers.size)
            numbers.forEach {
                // Every element must be non-null here, because !! throws on a null entry.
                out.writeInt(it!!)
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
                    // Elements read back are never null, since every slot is filled from the
                    // parcel.
                    arrayOfNulls<Int>(source.readInt()).apply {
                        for (i in indices) {
                            this[i] = source.readInt()
                        }
                    }
                }
            )
            override fun newArray(size: Int): Array<LottoTicketThirdPartyPreferencesCreateInput?> = arrayOfNulls(size)
        }
    }
}
