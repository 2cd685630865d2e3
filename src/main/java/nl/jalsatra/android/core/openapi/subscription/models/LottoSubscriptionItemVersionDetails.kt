package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.OffsetDateTime

/** One version of a subscription item in the item's details: its id, from when it plays and its price per draw in euro cents. */
data class LottoSubscriptionItemVersionDetails(
    @Json(name = "subscriptionItemVersionId")
    val subscriptionItemVersionId: UUID? = null,
    @Json(name = "startDateTime")
    val startDateTime: OffsetDateTime? = null,
    @Json(name = "pricePerDraw")
    val pricePerDraw: Long? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(subscriptionItemVersionId)
        out.writeSerializable(startDateTime)
        out.writeValue(pricePerDraw)
    }

    companion object CREATOR : Parcelable.Creator<LottoSubscriptionItemVersionDetails> {
        override fun createFromParcel(parcel: Parcel) = LottoSubscriptionItemVersionDetails(
            parcel.readSerializable() as UUID?,
            parcel.readSerializable() as OffsetDateTime?,
            parcel.readValue(Long::class.java.classLoader) as Long?
        )

        override fun newArray(size: Int) = arrayOfNulls<LottoSubscriptionItemVersionDetails>(size)
    }
}
