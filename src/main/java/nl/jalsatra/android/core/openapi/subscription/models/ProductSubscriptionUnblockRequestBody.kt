/*
 * Holds a single subscription ID, sent as JSON under the key subscriptionId, and parcels it as one
 * serialized UUID.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

data class ProductSubscriptionUnblockRequestBody(
    @Json(name = "subscriptionId")
    val subscriptionId: UUID
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSubscriptionUnblockRequestBody> = Creator()
    }

    class Creator : Parcelable.Creator<ProductSubscriptionUnblockRequestBody> {
        override fun createFromParcel(parcel: Parcel): ProductSubscriptionUnblockRequestBody =
            ProductSubscriptionUnblockRequestBody(
                subscriptionId = parcel.readSerializable() as UUID
            )

        override fun newArray(size: Int): Array<ProductSubscriptionUnblockRequestBody?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(subscriptionId)
    }
}
