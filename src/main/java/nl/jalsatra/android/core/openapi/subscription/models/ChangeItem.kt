package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

/** A subscription item to change, by its id, with its new ticket preferences. */
data class ChangeItem(
    @Json(name = "subscriptionItemId")
    val subscriptionItemId: UUID,
    @Json(name = "ticketPreferences")
    val ticketPreferences: LottoTicketPreferencesUpdateInput
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(subscriptionItemId)
        ticketPreferences.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<ChangeItem> {
        override fun createFromParcel(parcel: Parcel) = ChangeItem(
            parcel.readSerializable() as UUID,
            kotlinx.parcelize.parcelableCreator<LottoTicketPreferencesUpdateInput>().createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<ChangeItem>(size)
    }
}
