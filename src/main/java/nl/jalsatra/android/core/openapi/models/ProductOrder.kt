/*
 * Describes an order with a required draw count and ticket array plus three optional codes, which
 * Moshi reads from JSON and the app passes around as a Parcel. writeToParcel and CREATOR mirror
 * each other field for field. The optional Strings come last, in the same order as
 * ProductOrderAllOf's properties.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ProductOrder (

    @Json(name = "numberOfDraws")
    val numberOfDraws: kotlin.Int,
    @Json(name = "tickets")
    val tickets: kotlin.Array<nl.jalsatra.android.core.openapi.models.Ticket>,
    @Json(name = "voucherCode")
    val voucherCode: kotlin.String? = null,
    @Json(name = "promotionCode")
    val promotionCode: kotlin.String? = null,
    @Json(name = "subscriptionId")
    val subscriptionId: kotlin.String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.numberOfDraws)
        // tickets is non-null, so only its size is written, with no presence flag; an empty array
        // writes 0 and reads back as an empty array.
        dest.writeInt(tickets.size)
        this.tickets.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(this.voucherCode)
        dest.writeString(this.promotionCode)
        dest.writeString(this.subscriptionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOrder> = object : Parcelable.Creator<ProductOrder> {
            override fun createFromParcel(source: Parcel): ProductOrder {
                return ProductOrder(
                    numberOfDraws = source.readInt(),
                    tickets = Array(source.readInt()) { kotlinx.parcelize.parcelableCreator<Ticket>().createFromParcel(source) },
                    voucherCode = source.readString(),
                    promotionCode = source.readString(),
                    subscriptionId = source.readString()
                )
            }

            override fun newArray(size: Int): Array<ProductOrder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
