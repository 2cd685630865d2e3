package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

/** A subscription item to cancel, by its id. */
data class CancelItem(
    @Json(name = "subscriptionItemId")
    val subscriptionItemId: UUID
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(subscriptionItemId)
    }

    companion object CREATOR : Parcelable.Creator<CancelItem> {
        override fun createFromParcel(parcel: Parcel) = CancelItem(parcel.readSerializable() as UUID)

        override fun newArray(size: Int) = arrayOfNulls<CancelItem>(size)
    }
}
