/*
 * Carries the result of creating a product order between Android components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order, and ProductOrderCreatedCreator rebuilds them
 * in that same order. The companion CREATOR delegates to that creator so Android can find it.
 * equals and hashCode are overridden so the raffle codes count by content.
 */
package nl.jalsatra.android.core.api.productorder

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.api.order.OrderTicket

data class ProductOrderCreated(
        val productOrderId: String?,
        val barcode: String?,
        val price: Int,
        val discount: Int,
        val numberOfDraws: Int,
        val tickets: List<OrderTicket>,
        val raffleCodes: Array<String>? = arrayOf(),
) : Parcelable {
    class ProductOrderCreatedCreator : Parcelable.Creator<ProductOrderCreated> {
        /**
         * Reads fields in exactly the order writeToParcel writes them, so a change on one side
         * must be mirrored on the other or every later read shifts. The ticket count comes first,
         * and MutableList then calls OrderTicket's creator that many times.
         */
        override fun createFromParcel(parcel: Parcel): ProductOrderCreated = ProductOrderCreated(
                productOrderId = parcel.readString(),
                barcode = parcel.readString(),
                price = parcel.readInt(),
                discount = parcel.readInt(),
                numberOfDraws = parcel.readInt(),
                tickets = MutableList(parcel.readInt()) { OrderTicket.CREATOR.createFromParcel(parcel) },
                raffleCodes = parcel.createStringArray(),
        )

        override fun newArray(size: Int): Array<ProductOrderCreated?> =
                arrayOfNulls(size)
    }

    // Raffle codes are compared by content, not by array reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ProductOrderCreated
        if (productOrderId != other.productOrderId) return false
        if (barcode != other.barcode) return false
        if (price != other.price) return false
        if (discount != other.discount) return false
        if (numberOfDraws != other.numberOfDraws) return false
        if (tickets != other.tickets) return false
        if (raffleCodes != null) {
            if (other.raffleCodes == null) return false
            if (!raffleCodes.contentEquals(other.raffleCodes)) return false
        } else if (other.raffleCodes != null) return false
        return true
    }

    override fun hashCode(): Int {
        var result = productOrderId?.hashCode() ?: 0
        result = 31 * result + (barcode?.hashCode() ?: 0)
        result = 31 * result + price
        result = 31 * result + discount
        result = 31 * result + numberOfDraws
        result = 31 * result + tickets.hashCode()
        // contentHashCode matches the content-based equals, so two separate arrays holding the
        // same codes give equal hashes.
        result = 31 * result + (raffleCodes?.contentHashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int =
            0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productOrderId)
        out.writeString(barcode)
        out.writeInt(price)
        out.writeInt(discount)
        out.writeInt(numberOfDraws)
        // The size goes ahead of the tickets so the reader knows how many to decode.
        out.writeInt(tickets.size)
        for (ticket in tickets) {
            ticket.writeToParcel(out, flags)
        }
        // A null array comes back as null from createStringArray, keeping null distinct from empty
        // for equals.
        out.writeStringArray(raffleCodes)
    }

    companion object CREATOR : Parcelable.Creator<ProductOrderCreated> by ProductOrderCreatedCreator()
}
