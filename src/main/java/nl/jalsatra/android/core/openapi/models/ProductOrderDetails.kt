/*
 * Holds one product order's details as a Moshi-mapped data class that can also travel through an
 * Android Parcel. equals, hashCode and toString are overridden so the two array fields are
 * compared, hashed and printed by their elements rather than by array identity. writeToParcel and
 * Creator.createFromParcel must stay in lockstep: the reader takes values in exactly the order and
 * shape the writer produced them, including the 0/1 int flag written before each nullable number,
 * enum and the ticket array.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields.
 */
data class ProductOrderDetails (

    @Json(name = "productOrderId")
    val productOrderId: kotlin.String? = null,

    @Json(name = "barcode")
    val barcode: kotlin.String? = null,

    @Json(name = "firstDrawDate")
    val firstDrawDate: LocalDate? = null,

    @Json(name = "lastDrawDate")
    val lastDrawDate: LocalDate? = null,

    @Json(name = "numberOfDraws")
    val numberOfDraws: kotlin.Int? = null,

    @Json(name = "raffleCodes")
    val raffleCodes: kotlin.Array<kotlin.String>? = null,

    @Json(name = "channel")
    val channel: ChannelType? = null,

    @Json(name = "purchaseDateTime")
    val purchaseDateTime: OffsetDateTime? = null,

    @Json(name = "cost")
    val cost: kotlin.Long? = null,

    @Json(name = "discount")
    val discount: kotlin.Long? = null,

    @Json(name = "drawsRemaining")
    val drawsRemaining: kotlin.Int? = null,

    @Json(name = "productOrderStatus")
    val productOrderStatus: ProductOrderStatus? = null,

    @Json(name = "ticketsWithId")
    val ticketsWithId: kotlin.Array<TicketWithId>? = null
): Parcelable {
    /**
     * Returns 0 because the parcel carries only plain values and no special objects such as file
     * descriptors.
     */
    @kotlin.Suppress("OVERRIDE_BY_INLINE")
    override fun describeContents() = 0

    @kotlin.Suppress("OVERRIDE_BY_INLINE")
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is ProductOrderDetails) return false

        if (productOrderId != other.productOrderId) return false
        if (barcode != other.barcode) return false
        if (firstDrawDate != other.firstDrawDate) return false
        if (lastDrawDate != other.lastDrawDate) return false
        if (numberOfDraws != other.numberOfDraws) return false
        // The infix contentEquals compares elements and treats two null arrays as equal, but a
        // null array and an empty array as different.
        if (!(raffleCodes contentEquals other.raffleCodes)) return false
        if (channel != other.channel) return false
        if (purchaseDateTime != other.purchaseDateTime) return false
        if (cost != other.cost) return false
        if (discount != other.discount) return false
        if (drawsRemaining != other.drawsRemaining) return false
        if (productOrderStatus != other.productOrderStatus) return false
        if (!(ticketsWithId contentEquals other.ticketsWithId)) return false

        return true
    }

    @kotlin.Suppress("OVERRIDE_BY_INLINE")
    override fun hashCode(): kotlin.Int {
        // Fields are combined in the same order as equals with the multiplier 31, and a null field
        // adds 0; the arrays use contentHashCode so that objects equal by content get equal
        // hashes.
        var result = productOrderId?.hashCode() ?: 0
        result = 31 * result + (barcode?.hashCode() ?: 0)
        result = 31 * result + (firstDrawDate?.hashCode() ?: 0)
        result = 31 * result + (lastDrawDate?.hashCode() ?: 0)
        result = 31 * result + (numberOfDraws?.hashCode() ?: 0)
        result = 31 * result + (raffleCodes?.contentHashCode() ?: 0)
        result = 31 * result + (channel?.hashCode() ?: 0)
        result = 31 * result + (purchaseDateTime?.hashCode() ?: 0)
        result = 31 * result + (cost?.hashCode() ?: 0)
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + (drawsRemaining?.hashCode() ?: 0)
        result = 31 * result + (productOrderStatus?.hashCode() ?: 0)
        result = 31 * result + (ticketsWithId?.contentHashCode() ?: 0)
        return result
    }

    @kotlin.Suppress("OVERRIDE_BY_INLINE")
    override fun toString(): kotlin.String {
        // contentToString on a null array yields "null", so printing never fails on a missing
        // array.
        val raffleCodesContent = raffleCodes.contentToString()
        val ticketsWithIdContent = ticketsWithId.contentToString()
        return "ProductOrderDetails(productOrderId=$productOrderId, barcode=$barcode, firstDrawDate=$firstDrawDate, lastDrawDate=$lastDrawDate, numberOfDraws=$numberOfDraws, raffleCodes=$raffleCodesContent, channel=$channel, purchaseDateTime=$purchaseDateTime, cost=$cost, discount=$discount, drawsRemaining=$drawsRemaining, productOrderStatus=$productOrderStatus, ticketsWithId=$ticketsWithIdContent)"
    }

    @kotlin.Suppress("OVERRIDE_BY_INLINE")
    override fun writeToParcel(out: Parcel, flags: kotlin.Int) {
        // The order of writes below is the parcel format; writeString, writeSerializable and
        // writeStringArray record null themselves, so those fields need no flag.
        out.writeString(productOrderId)
        out.writeString(barcode)
        out.writeSerializable(firstDrawDate)
        out.writeSerializable(lastDrawDate)
        // For example, 5 is written as the ints 1, 5 and null as a lone 0, which tells the reader
        // to skip the value read.
        if (numberOfDraws == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numberOfDraws)
        }
        out.writeStringArray(raffleCodes)
        if (channel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum is stored by constant name, and the reader's valueOf throws
            // IllegalArgumentException if that name is not a constant of ChannelType.
            out.writeString(channel.name)
        }
        out.writeSerializable(purchaseDateTime)
        if (cost == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(cost)
        }
        if (discount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(discount)
        }
        if (drawsRemaining == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(drawsRemaining)
        }
        if (productOrderStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(productOrderStatus.name)
        }
        // Written as flag, count, then each ticket through its own writeToParcel, so the reader
        // can rebuild an array of exactly that length.
        if (ticketsWithId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ticketsWithId.size)
            ticketsWithId.forEach { it.writeToParcel(out, flags) }
        }
    }

    class Creator : Parcelable.Creator<ProductOrderDetails> {
        @kotlin.Suppress("OVERRIDE_BY_INLINE")
        override fun newArray(size: kotlin.Int) = arrayOfNulls<ProductOrderDetails>(size)

        /**
         * Named arguments are evaluated in the order written, which is what makes these reads
         * match the write order; each flag is read before its value, and the !! relies on flag 1
         * meaning a string was written.
         */
        @kotlin.Suppress("OVERRIDE_BY_INLINE")
        override fun createFromParcel(parcel: Parcel) = ProductOrderDetails(
        productOrderId = parcel.readString(),
        barcode = parcel.readString(),
        firstDrawDate = parcel.readSerializable() as LocalDate?,
        lastDrawDate = parcel.readSerializable() as LocalDate?,
        numberOfDraws = if (parcel.readInt() == 0) null else parcel.readInt(),
        raffleCodes = parcel.createStringArray(),
        channel = if (parcel.readInt() == 0) null else ChannelType.valueOf(parcel.readString()!!),
        purchaseDateTime = parcel.readSerializable() as OffsetDateTime?,
        cost = if (parcel.readInt() == 0) null else parcel.readLong(),
        discount = if (parcel.readInt() == 0) null else parcel.readLong(),
        drawsRemaining = if (parcel.readInt() == 0) null else parcel.readInt(),
        productOrderStatus = if (parcel.readInt() == 0) null else ProductOrderStatus.valueOf(parcel.readString()!!),
        ticketsWithId = if(parcel.readInt() == 0) null else Array(parcel.readInt(), { kotlinx.parcelize.parcelableCreator<TicketWithId>().createFromParcel(parcel) })
        )
    }

    /**
     * JvmField exposes CREATOR as a static field, which is how the Parcel framework finds the
     * creator when rebuilding this type.
     */
    companion object {
        @kotlin.Suppress("OVERRIDE_BY_INLINE")
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<ProductOrderDetails> = Creator()
    }
}
