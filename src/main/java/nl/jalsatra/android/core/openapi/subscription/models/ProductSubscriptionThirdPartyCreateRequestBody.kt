/*
 * Holds a create request body built from ThirdPartySaleDetails and an array of third-party
 * subscription items, mapped to JSON by Moshi and packed into a Parcel. writeToParcel puts the
 * sale details first, then the item count, then each item, and createFromParcel consumes them in
 * that order.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ProductSubscriptionThirdPartyCreateRequestBody(
    @Json(name = "saleDetails")
    val saleDetails: ThirdPartySaleDetails,
    @Json(name = "subscriptionItems")
    val subscriptionItems: Array<ProductSubscriptionThirdPartyCreateRequestBodySubscriptionItems>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSubscriptionThirdPartyCreateRequestBody> = Creator()
    }

    class Creator : Parcelable.Creator<ProductSubscriptionThirdPartyCreateRequestBody> {
        override fun createFromParcel(parcel: Parcel): ProductSubscriptionThirdPartyCreateRequestBody =
            ProductSubscriptionThirdPartyCreateRequestBody(
                saleDetails = ThirdPartySaleDetails.CREATOR.createFromParcel(parcel),
                subscriptionItems = Array(parcel.readInt()) {
                    ProductSubscriptionThirdPartyCreateRequestBodySubscriptionItems.CREATOR.createFromParcel(parcel)
                }
            )

        override fun newArray(size: Int): Array<ProductSubscriptionThirdPartyCreateRequestBody?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        saleDetails.writeToParcel(out, flags)
        out.writeInt(subscriptionItems.size)
        subscriptionItems.forEach { it.writeToParcel(out, flags) }
    }
}
