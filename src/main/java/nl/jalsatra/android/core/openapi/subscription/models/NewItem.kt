/*
 * Pairs ticket preferences with an array of promotion UUIDs and parcels them in one fixed order:
 * first the preferences' own parcel data, then the UUID count, then each UUID as a Serializable.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

data class NewItem (
    @Json(name = "ticketPreferences")
    val ticketPreferences: LottoTicketPreferencesCreateInput,
    @Json(name = "promotions")
        val promotions: kotlin.Array<UUID>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        ticketPreferences.writeToParcel(out, flags)
        out.writeInt(promotions.size)
        promotions.forEach {
            out.writeSerializable(it)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<NewItem> {
            // The array size comes from the count written first, so an empty promotions array
            // round-trips as a zero count.
            override fun createFromParcel(source: Parcel) =
                NewItem(
                    ticketPreferences = kotlinx.parcelize.parcelableCreator<LottoTicketPreferencesCreateInput>().createFromParcel(source),
                    promotions = Array(source.readInt()) { source.readSerializable() as UUID }
                )
            override fun newArray(size: Int): Array<NewItem?> = arrayOfNulls(size)
        }
    }
}
