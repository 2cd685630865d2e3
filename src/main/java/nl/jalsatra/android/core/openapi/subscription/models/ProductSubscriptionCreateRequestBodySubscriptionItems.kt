/*
 * Holds one item of a subscription create request: its ticket preferences plus the UUIDs of the
 * promotions applied. It is parcelled as the preferences, then a count, then that many serialized
 * UUIDs. createFromParcel reads in the same order, so both sides must stay aligned.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

data class ProductSubscriptionCreateRequestBodySubscriptionItems(
    @Json(name = "ticketPreferences")
    val ticketPreferences: LottoTicketPreferencesCreateInput,
    @Json(name = "promotions")
    val promotions: Array<UUID>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSubscriptionCreateRequestBodySubscriptionItems> = Creator()
    }

    class Creator : Parcelable.Creator<ProductSubscriptionCreateRequestBodySubscriptionItems> {
        override fun createFromParcel(parcel: Parcel): ProductSubscriptionCreateRequestBodySubscriptionItems =
            ProductSubscriptionCreateRequestBodySubscriptionItems(
                ticketPreferences = kotlinx.parcelize.parcelableCreator<LottoTicketPreferencesCreateInput>().createFromParcel(parcel),
                promotions = Array(parcel.readInt()) {
                    parcel.readSerializable() as UUID
                }
            )

        override fun newArray(size: Int): Array<ProductSubscriptionCreateRequestBodySubscriptionItems?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        ticketPreferences.writeToParcel(out, flags)
        // An empty promotions array writes a count of 0 and reads back as an empty array.
        out.writeInt(promotions.size)
        promotions.forEach { out.writeSerializable(it) }
    }
}
