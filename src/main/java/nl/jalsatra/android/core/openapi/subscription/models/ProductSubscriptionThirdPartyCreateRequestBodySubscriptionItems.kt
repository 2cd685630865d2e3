/*
 * Pairs third-party ticket preferences with promotion UUIDs for one subscription item. It is
 * parcelled as the preferences, a promotion count, then each UUID as a Serializable. The reader
 * relies on that order.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

data class ProductSubscriptionThirdPartyCreateRequestBodySubscriptionItems(
    @Json(name = "ticketPreferences")
    val ticketPreferences: LottoTicketThirdPartyPreferencesCreateInput,
    @Json(name = "promotions")
    val promotions: Array<UUID>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSubscriptionThirdPartyCreateRequestBodySubscriptionItems> = Creator()
    }

    class Creator : Parcelable.Creator<ProductSubscriptionThirdPartyCreateRequestBodySubscriptionItems> {
        override fun createFromParcel(parcel: Parcel): ProductSubscriptionThirdPartyCreateRequestBodySubscriptionItems =
            ProductSubscriptionThirdPartyCreateRequestBodySubscriptionItems(
                ticketPreferences = LottoTicketThirdPartyPreferencesCreateInput.CREATOR.createFromParcel(parcel),
                promotions = Array(parcel.readInt()) {
                    // Each UUID is read back as a Serializable and cast, so reading out of step
                    // with the writer makes this cast fail at runtime.
                    parcel.readSerializable() as UUID
                }
            )

        override fun newArray(size: Int): Array<ProductSubscriptionThirdPartyCreateRequestBodySubscriptionItems?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        ticketPreferences.writeToParcel(out, flags)
        out.writeInt(promotions.size)
        promotions.forEach { out.writeSerializable(it) }
    }
}
