/*
 * Holds the body of a subscription create request, with Moshi mapping each property to its JSON
 * key, and lets the whole object travel in an Android Parcel. writeToParcel writes the sale
 * details, an item count, each item, then the optional directPlay flag. Creator.createFromParcel
 * reads them back in exactly that order, so the two methods must change together.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ProductSubscriptionCreateRequestBody(
    @Json(name = "saleDetails")
    val saleDetails: SaleDetails,
    @Json(name = "subscriptionItems")
    val subscriptionItems: Array<ProductSubscriptionCreateRequestBodySubscriptionItems>,
    @Json(name = "directPlay")
    val directPlay: Boolean? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSubscriptionCreateRequestBody> = Creator()
    }

    class Creator : Parcelable.Creator<ProductSubscriptionCreateRequestBody> {
        override fun createFromParcel(parcel: Parcel): ProductSubscriptionCreateRequestBody =
            ProductSubscriptionCreateRequestBody(
                saleDetails = SaleDetails.CREATOR.createFromParcel(parcel),
                subscriptionItems = Array(parcel.readInt()) {
                    ProductSubscriptionCreateRequestBodySubscriptionItems.CREATOR.createFromParcel(parcel)
                },
                directPlay = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                }
            )

        override fun newArray(size: Int): Array<ProductSubscriptionCreateRequestBody?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        saleDetails.writeToParcel(out, flags)
        // The count comes before the items so the reader can size the array before it reads any
        // item.
        out.writeInt(subscriptionItems.size)
        subscriptionItems.forEach { it.writeToParcel(out, flags) }
        when (directPlay) {
            null -> out.writeInt(0)
            else -> Unit.let {
                out.writeInt(1)
                out.writeInt(if (directPlay) 1 else 0)
            }
        }
    }
}
