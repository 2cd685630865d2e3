/*
 * Describes an order of tickets over a number of draws with optional voucher, promotion,
 * subscription and source codes, and packs it into a Parcel: first the draw count, then the ticket
 * count followed by each ticket, then the five strings in declaration order, which the creator
 * reads back in that same order.
 */
package nl.jalsatra.android.core.api.productorder

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.api.order.OrderTicket

data class ProductOrder(
    val numberOfDraws: Int,
    val tickets: List<OrderTicket>,
    var voucherCode: String? = null,
    val promotionCode: String? = null,
    val registrationSource: String? = "20010",
    val subscriptionId: String? = null,
    val promotionName: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(numberOfDraws)
            writeInt(tickets.size)
            tickets.forEach { ticket ->
                ticket.writeToParcel(out, flags)
            }
            writeString(voucherCode)
            writeString(promotionCode)
            writeString(registrationSource)
            writeString(subscriptionId)
            writeString(promotionName)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOrder> = ProductOrderCreator()
    }
}

private class ProductOrderCreator : Parcelable.Creator<ProductOrder> {
    override fun createFromParcel(parcel: Parcel): ProductOrder =
        with(parcel) {
            ProductOrder(
                readInt(),
                (1..readInt()).map { OrderTicket.CREATOR.createFromParcel(parcel) },
                readString(),
                readString(),
                readString(),
                readString(),
                readString()
            )
        }

    override fun newArray(size: Int): Array<ProductOrder?> = arrayOfNulls(size)
}
