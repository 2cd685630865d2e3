package nl.jalsatra.android.core.api.productorder.ticket

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.core.openapi.models.DetailedWinningsWinnings
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.core.openapi.subscription.models.PaymentStatus
import nl.jalsatra.android.core.openapi.subscription.models.SepaError

/**
 * A class for holding information about a ticket for presentation purposes.
 */
data class MidaRex(
    /**
     * The id of the product order
     */
    val retailTicketId: String? = null,

    /**
     * The unpacked ticket data
     */
    val ticket: Ticket,

    /**
     * Winnings for the main draw information
     */
    val winnings: DetailedWinningsWinnings? = null,
    /**
     * Winnings for the add-on draw information
     */
    val addOnWinnings: DetailedWinningsWinnings? = null,

    /**
     * Whether the ticket is a subscription ticket
     */
    val isSubscription: Boolean = false,

    /**
     * Whether the ticket is a free order
     */
    val isFreeOrder: Boolean = false,

    /**
     * The channel by which the ticket was placed
     */
    val channelType: ChannelType,

    /**
     * The users own raffle codes
     */
    val myRaffleCodes: Array<String>? = arrayOf(),

    /**
     * Partial tickets have no ticket data (but still need to be shown for subscription payment status/sepa error)
     */
    val partial: Boolean,

    val subscriptionPaymentStatus: PaymentStatus? = null,

    val sepaError: SepaError? = null
) : Parcelable, Comparable<MidaRex> {

    companion object {
        /**
         * Creator used to read a MidaRex from a Parcel
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MidaRex> = MidaRexCreator()

        /**
         * Builds a MidaRex and marks it as partial.
         */
        fun fromPartial(status: PaymentStatus?, sepaError: SepaError?) = MidaRex(
            ticket = Ticket(intArrayOf().toTypedArray(), false, false),
            myRaffleCodes = arrayOf(),
            partial = true,
            channelType = ChannelType.SUBSCRIPTION,
            subscriptionPaymentStatus = status,
            sepaError = sepaError,
            isSubscription = true
        )
    }

    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel exactly. Each nullable object is preceded by an
     * int flag, 0 for null and 1 for present, so the reader knows whether to parse it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(retailTicketId)
        ticket.writeToParcel(out, flags)
        if (winnings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            winnings.writeToParcel(out, flags)
        }
        if (addOnWinnings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            addOnWinnings.writeToParcel(out, flags)
        }
        out.writeInt(if (isSubscription) 1 else 0)
        out.writeInt(if (isFreeOrder) 1 else 0)
        // Enums travel by name, so renaming or removing a ChannelType constant makes
        // ChannelType.valueOf throw when reading a parcel written with the old name.
        out.writeString(channelType.name)
        // A null array is written so that createStringArray on the reading side restores it as
        // null rather than empty.
        out.writeStringArray(myRaffleCodes)
        out.writeInt(if (partial) 1 else 0)
        if (subscriptionPaymentStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Same by-name rule as channelType: the reader passes this string to
            // PaymentStatus.valueOf.
            out.writeString(subscriptionPaymentStatus.name)
        }
        if (sepaError == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            sepaError.writeToParcel(out, flags)
        }
    }

    /**
     * Reads MidaRex instances back from a Parcel
     */
    private class MidaRexCreator : Parcelable.Creator<MidaRex> {
        /**
         * Arguments are positional and evaluated top to bottom, so their order is the read order
         * and must mirror writeToParcel step by step.
         */
        override fun createFromParcel(parcel: Parcel): MidaRex = with(parcel) {
            MidaRex(
                readString(),
                kotlinx.parcelize.parcelableCreator<Ticket>().createFromParcel(parcel),
                if (readInt() == 0) null else DetailedWinningsWinnings.CREATOR.createFromParcel(
                    parcel
                ),
                if (readInt() == 0) null else DetailedWinningsWinnings.CREATOR.createFromParcel(
                    parcel
                ),
                readInt() != 0,
                readInt() != 0,
                ChannelType.valueOf(readString()!!),
                createStringArray(),
                readInt() != 0,
                if (readInt() != 0) PaymentStatus.valueOf(readString()!!) else null,
                if (readInt() != 0) SepaError.CREATOR.createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int): Array<MidaRex?> = arrayOfNulls(size)
    }

    /**
     * Raffle codes are compared by content; sepaError is not part of equality
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MidaRex

        if (retailTicketId != other.retailTicketId) return false
        if (ticket != other.ticket) return false
        if (winnings != other.winnings) return false
        if (addOnWinnings != other.addOnWinnings) return false
        if (isSubscription != other.isSubscription) return false
        if (isFreeOrder != other.isFreeOrder) return false
        if (channelType != other.channelType) return false
        // Arrays compare by reference with ==, so content is compared instead; both null counts as
        // equal, only one null as unequal.
        if (myRaffleCodes != null) {
            if (other.myRaffleCodes == null) return false
            if (!myRaffleCodes.contentEquals(other.myRaffleCodes)) return false
        } else if (other.myRaffleCodes != null) return false
        if (partial != other.partial) return false
        return subscriptionPaymentStatus == other.subscriptionPaymentStatus
    }

    /**
     * Covers exactly the fields equals compares, using contentHashCode for the array, so equal
     * objects hash alike. A field added to equals needs adding here too.
     */
    override fun hashCode(): Int {
        var result = retailTicketId?.hashCode() ?: 0
        result = 31 * result + ticket.hashCode()
        result = 31 * result + (winnings?.hashCode() ?: 0)
        result = 31 * result + (addOnWinnings?.hashCode() ?: 0)
        result = 31 * result + isSubscription.hashCode()
        result = 31 * result + isFreeOrder.hashCode()
        result = 31 * result + channelType.hashCode()
        result = 31 * result + (myRaffleCodes?.contentHashCode() ?: 0)
        result = 31 * result + partial.hashCode()
        result = 31 * result + (subscriptionPaymentStatus?.hashCode() ?: 0)
        return result
    }

    /**
     * Comparator to apply sort-order
     */
    val comparator: java.util.Comparator<MidaRex> =
        compareBy({ it.partial }, {// show partial draw at the bottom
            // Keys apply in order: partial first (false sorts before true, so partial entries go
            // last), then this channel rank, then !addOn. That is false for add-ons, so they lead
            // within a rank. Example: a non-partial WEB ticket (rank 2) sorts before a partial
            // GROUP_PLAY one (rank 0).
            when (it.channelType) {
                ChannelType.SUBSCRIPTION -> 1   // subscription tickets after group play tickets
                ChannelType.GROUP_PLAY -> 0     // group play tickets at the very top
                // UNKNOWN shares the retail rank. This when is exhaustive, so adding a ChannelType
                // constant stops compilation until it is ranked.
                ChannelType.TERMINAL, ChannelType.INLANE, ChannelType.UNKNOWN -> 3 // retail tickets at the bottom
                ChannelType.WEB, ChannelType.MOBILE -> 2
            }
        }, { !it.ticket.addOn })// add-ons first


    /**
     * Compares using [comparator]
     */
    override fun compareTo(other: MidaRex): Int =
        comparator.compare(this, other)

    /**
     * Sums main and add-on gross amounts, counting missing winnings as 0; main 500 with no add-on
     * gives 500.
     */
    val totalWinnings: Long
        get() = (winnings?.amountGross ?: 0L) + (addOnWinnings?.amountGross ?: 0L)

    val totalNumberOfFreeTickets: Long
        get() = (winnings?.numberOfFreeTickets ?: 0L) + (addOnWinnings?.numberOfFreeTickets ?: 0L)

    /**
     * Picks only the side matching this ticket: an add-on ticket reports addOnWinnings, any other
     * ticket the main winnings.
     */
    val ticketWinnings: Long
        get() = when (ticket.addOn) {
            true -> addOnWinnings?.amountGross ?: 0L
            false -> winnings?.amountGross ?: 0L
        }

    val ticketNumberOfFreeTickets: Long
        get() = when (ticket.addOn) {
            true -> addOnWinnings?.numberOfFreeTickets ?: 0L
            false -> winnings?.numberOfFreeTickets ?: 0L
        }
}
