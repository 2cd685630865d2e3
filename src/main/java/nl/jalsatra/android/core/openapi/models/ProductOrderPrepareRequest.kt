/*
 * Carries the body for preparing a product order: a required draw count, a required ticket array
 * and an optional description. It is Parcelable as well as Moshi-mapped, and equals, hashCode and
 * toString treat the ticket array by its contents. writeToParcel and Creator.createFromParcel
 * share one field order that both sides must keep.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * numberOfDraws and tickets have no defaults and are non-null, so every caller must supply them.
 */
data class ProductOrderPrepareRequest (

    @Json(name = "numberOfDraws")
    val numberOfDraws: kotlin.Int,

    @Json(name = "tickets")
    val tickets: kotlin.Array<Ticket>,

    @Json(name = "description")
    val description: kotlin.String? = null
): Parcelable {
    @kotlin.Suppress("OVERRIDE_BY_INLINE")
    override fun describeContents() = 0

    @kotlin.Suppress("OVERRIDE_BY_INLINE")
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is ProductOrderPrepareRequest) return false

        if (numberOfDraws != other.numberOfDraws) return false
        // Tickets are compared element by element, so two requests with separate but equal arrays
        // are equal.
        if (!tickets.contentEquals(other.tickets)) return false
        if (description != other.description) return false

        return true
    }

    @kotlin.Suppress("OVERRIDE_BY_INLINE")
    override fun hashCode(): kotlin.Int {
        var result = numberOfDraws.hashCode()
        result = 31 * result + tickets.contentHashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    @kotlin.Suppress("OVERRIDE_BY_INLINE")
    override fun toString(): kotlin.String {
        val ticketsContent = tickets.contentToString()
        return "ProductOrderPrepareRequest(numberOfDraws=$numberOfDraws, tickets=$ticketsContent, description=$description)"
    }

    @kotlin.Suppress("OVERRIDE_BY_INLINE")
    override fun writeToParcel(out: Parcel, flags: kotlin.Int) {
        // For example, 3 draws with 2 tickets and no description writes 3, 2, both tickets, then a
        // null string; the size comes first so the reader knows how many tickets to read.
        out.writeInt(numberOfDraws)
        out.writeInt(tickets.size)
        tickets.forEach { it.writeToParcel(out, flags) }
        out.writeString(description)
    }

    class Creator : Parcelable.Creator<ProductOrderPrepareRequest> {
        @kotlin.Suppress("OVERRIDE_BY_INLINE")
        override fun newArray(size: kotlin.Int) = arrayOfNulls<ProductOrderPrepareRequest>(size)

        /**
         * Array runs its initializer once per index in order, so each call consumes the next
         * ticket from the parcel before description is read.
         */
        @kotlin.Suppress("OVERRIDE_BY_INLINE")
        override fun createFromParcel(parcel: Parcel) = ProductOrderPrepareRequest(
        numberOfDraws = parcel.readInt(),
        tickets = Array(parcel.readInt(), { kotlinx.parcelize.parcelableCreator<Ticket>().createFromParcel(parcel) }),
        description = parcel.readString()
        )
    }

    companion object {
        @kotlin.Suppress("OVERRIDE_BY_INLINE")
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<ProductOrderPrepareRequest> = Creator()
    }
}
