/*
 * Groups the free product orders and vouchers attached to an order creation response and makes
 * them Parcelable. Both arrays use the same encoding: an int flag, then, when the array is
 * present, its size and each element's own parcel data. createFromParcel must read
 * freeProductOrders before vouchers, mirroring writeToParcel.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ProductOrderCreateResponsePromotionDetails(
    @Json(name = "freeProductOrders")
    val freeProductOrders: Array<FreeProductOrderPromotion>? = null,

    @Json(name = "vouchers")
    val vouchers: Array<VoucherPromotion>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * An empty array writes 1 and then 0 and reads back as an empty array rather than null, so the
     * two states survive a round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        freeProductOrders?.let {
            out.writeInt(1); out.writeInt(freeProductOrders.size)
            freeProductOrders.forEach { order -> order.writeToParcel(out, flags) }
        } ?: out.writeInt(0)
        vouchers?.let {
            out.writeInt(1); out.writeInt(vouchers.size)
            vouchers.forEach { voucher -> voucher.writeToParcel(out, flags) }
        } ?: out.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<ProductOrderCreateResponsePromotionDetails> {
        override fun createFromParcel(parcel: Parcel) =
            ProductOrderCreateResponsePromotionDetails(
                freeProductOrders = if (parcel.readInt() == 0) null else Array(parcel.readInt()) {
                    FreeProductOrderPromotion.CREATOR.createFromParcel(parcel)
                },
                vouchers = if (parcel.readInt() == 0) null else Array(parcel.readInt()) {
                    VoucherPromotion.CREATOR.createFromParcel(parcel)
                },
            )

        override fun newArray(size: Int): Array<ProductOrderCreateResponsePromotionDetails?> =
            arrayOfNulls(size)
    }
}
