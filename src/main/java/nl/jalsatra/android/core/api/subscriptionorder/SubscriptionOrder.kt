/*
 * Holds an order's tickets, a direct-play flag and an optional voucher code, and flattens them
 * into an Android Parcel. The nested creator rebuilds the object by reading the fields back in
 * exactly the order writeToParcel wrote them, so both methods must change together.
 */
package nl.jalsatra.android.core.api.subscriptionorder

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.api.order.OrderTicket

data class SubscriptionOrder(
        val tickets: List<OrderTicket>,
        val directPlay: Boolean,
        var voucherCode: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // The count goes first so the reader knows how many ticket records follow, since each
            // ticket is written inline by its own writeToParcel.
            writeInt(tickets.size)
            tickets.forEach { it.writeToParcel(this, flags) }
            // The flag is stored as 1 or 0, and the reader treats any non-zero int as true.
            writeInt(if (directPlay) 1 else 0)
            // writeString accepts null, so a missing voucher code round-trips as null.
            writeString(voucherCode)
        }
    }

    class SubscriptionOrderParcelCreator : Parcelable.Creator<SubscriptionOrder> {
        override fun newArray(size: Int) = arrayOfNulls<SubscriptionOrder>(size)
        override fun createFromParcel(parcel: Parcel): SubscriptionOrder = parcel.run {
            val size = readInt()
            val tickets = ArrayList<OrderTicket>(size).apply {
                (0 until size).forEach { _ -> add(OrderTicket.CREATOR.createFromParcel(parcel)) }
            }
            // This reads back the directPlay flag, despite the local name.
            val active = readInt() != 0
            val voucherCode = readString()
            SubscriptionOrder(tickets, active, voucherCode)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionOrder> = SubscriptionOrderParcelCreator()
    }
}
