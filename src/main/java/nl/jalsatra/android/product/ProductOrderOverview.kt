/*
 * Builds a per-draw view of a customer's lottery tickets, with their winnings and which tickets
 * can be played again, and carries it between Android components as a Parcelable. Three factory
 * functions make the view from different backend shapes: one draw's results, a scheduled draw with
 * optional results, or a single product order spread over many draws. Each factory walks the
 * product orders, pairs every ticket with its winning entries into MidaRex items and collects the
 * tickets that qualify for replay. writeToParcel and CREATOR must read and write the fields in the
 * same order, with an int flag in front of each nullable block.
 */
package nl.jalsatra.android.product

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.api.productorder.MyDrawResultDetailsInfo
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.core.api.productorder.ticket.MidaRex
import nl.jalsatra.android.core.api.productorder.ticket.addSubscriptionTicket
import nl.jalsatra.android.core.api.productorder.ticket.filterNonPartialTickets
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawResultAndWinnings
import nl.jalsatra.android.core.openapi.models.DrawType
import nl.jalsatra.android.core.openapi.models.MyDrawResults
import nl.jalsatra.android.core.openapi.models.ProductOrderStatus
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.core.openapi.subscription.models.ParticipationAndPaymentStatusByDraw
import org.threeten.bp.LocalDate
import app.productorder.DrawWithResults
import kotlinx.parcelize.parcelableCreator

data class ProductOrderOverview(
    val draw: DrawResult,
    val tickets: List<MidaRex>,
    val productOrderId: String? = null,
    val scanResult: Boolean,
    val myDrawResults: MyDrawResults? = null,
    val myDrawResultDetailsInfo: List<MyDrawResultDetailsInfo>?,
    var drawCount: Int = 0,
    var actualDrawCount: Int? = null,
    val replayableTickets: List<Ticket>,
    val readBarcode: Boolean = false,
    ) : Parcelable {

    /**
     * Computed again from tickets on every access, so it always reflects the current list and is
     * never cached.
     */
    val nonPartialTickets: List<MidaRex>
        get() {
            return tickets.filterNonPartialTickets()
        }


    /**
     * Prefers the ids from myDrawResultDetailsInfo, one per entry in list order, duplicates kept.
     * Each entry must carry productOrderDetails with a non-null productOrderId, or the !! throws.
     * A null or empty list falls back to the single productOrderId, and with that also null the
     * result is an empty list.
     */
    fun getProductOrderIds(): List<String> {
        return myDrawResultDetailsInfo?.takeIf { it.isNotEmpty() }?.let { info ->
            info
                .map { it.myDrawResultDetails.productOrderDetails!!.productOrderId!! }
        } ?: productOrderId?.let { listOf (it) } ?: emptyList()
    }

    object ProductOrderFactory {

        /**
         * The draw inside myDrawResults must be non-null. tickets and replayableTickets keep the
         * order in which results and tickets arrive, and nothing is removed as a duplicate.
         */
        fun fromMyDrawResults(
            myDrawResults: DrawWithResults,
            count: Int,
            productOrders: ParticipationAndPaymentStatusByDraw?
        ): ProductOrderOverview {
            val overviewTickets: MutableList<MidaRex> = mutableListOf()
            val replayableTickets: MutableList<Ticket> = mutableListOf()

            val drawResult = myDrawResults.draw!!

            // Each result entry adds one MidaRex per ticket that has a non-null ticket body;
            // entries without productOrderDetails add nothing.
            myDrawResults.results.forEach { resultInfo ->
                val result = resultInfo.myDrawResultDetails
                result.productOrderDetails?.let { productOrder ->
                    productOrder.ticketsWithId?.forEach { ticket ->
                        val winnings = result.winningDetails?.filter {
                            ticket.ticketId == it.ticketId
                        }

                        ticket.ticket?.let {
                            overviewTickets.add(
                                MidaRex(
                                    retailTicketId = resultInfo.retailTicketId,
                                    ticket = it,
                                    winnings = winnings?.firstOrNull { win -> win.addOn == false }?.winnings,
                                    addOnWinnings = winnings?.firstOrNull { win -> win.addOn == true }?.winnings,
                                    isSubscription = productOrder.channel == ChannelType.SUBSCRIPTION,
                                    isFreeOrder = productOrder.cost == 0L,
                                    channelType = productOrder.channel ?: ChannelType.UNKNOWN,
                                    myRaffleCodes = if (drawResult.drawType == DrawType.LOTTO_SZ) productOrder.raffleCodes
                                    else arrayOf(),
                                    false
                                )
                            )
                        }
                    }

                    // Only paid or not-winning orders from a non-subscription channel are offered
                    // for replay. Other statuses, and subscription orders, add nothing here even
                    // though their tickets still appear in tickets.
                    if ((productOrder.productOrderStatus == ProductOrderStatus.PAID ||
                                productOrder.productOrderStatus == ProductOrderStatus.NOT_WINNING) &&
                        productOrder.channel != ChannelType.SUBSCRIPTION
                    ) {
                        productOrder.ticketsWithId?.forEach {
                            it.ticket?.let { ticket ->
                                replayableTickets.add(ticket)
                            }
                        }
                    }
                }
            }
            // Runs after the loop, so whatever addSubscriptionTicket adds comes after the tickets
            // from the results.
            productOrders?.let { overviewTickets.addSubscriptionTicket(it) }


            val tickets = overviewTickets
                .toList()

            return ProductOrderOverview(
                draw = drawResult,
                tickets = tickets,
                scanResult = false,
                myDrawResultDetailsInfo = myDrawResults.results,
                drawCount = count,
                replayableTickets = replayableTickets
            )
        }

        /**
         * Draw metadata always comes from draw. Result numbers, jackpot and raffle data come from
         * myDrawResults.draw and stay null when there are no results yet, in which case tickets
         * and replayableTickets are empty apart from subscription additions.
         */
        fun fromDraw(
            draw: Draw,
            myDrawResults: DrawWithResults?,
            count: Int,
            actualCount: Int?,
            productOrders: ParticipationAndPaymentStatusByDraw?
        ): ProductOrderOverview {
            val overviewTickets: MutableList<MidaRex> = mutableListOf()
            val replayableTickets: MutableList<Ticket> = mutableListOf()

            val drawResult = DrawResult(
                drawId = draw.drawId,
                drawType = draw.type,
                drawDateTime = draw.drawDateTime,
                drawStatus = draw.status,
                result = myDrawResults?.draw?.result,
                addOnResult = myDrawResults?.draw?.addOnResult,
                jackpotWinners = myDrawResults?.draw?.jackpotWinners,
                jackpotAmountGross = myDrawResults?.draw?.jackpotAmountGross,
                raffleResults = myDrawResults?.draw?.raffleResults
            )

            // Same ticket and replay rules as fromMyDrawResults. The LOTTO_SZ check uses the type
            // copied from draw.type.
            myDrawResults?.results?.forEach { resultInfo ->
                val result = resultInfo.myDrawResultDetails
                result.productOrderDetails?.let { productOrder ->
                    productOrder.ticketsWithId?.forEach { ticket ->
                        val winnings = result.winningDetails?.filter {
                            ticket.ticketId == it.ticketId
                        }

                        ticket.ticket?.let {
                            overviewTickets.add(
                                MidaRex(
                                    retailTicketId = resultInfo.retailTicketId,
                                    ticket = it,
                                    winnings = winnings?.firstOrNull { win -> win.addOn == false }?.winnings,
                                    addOnWinnings = winnings?.firstOrNull { win -> win.addOn == true }?.winnings,
                                    isSubscription = productOrder.channel == ChannelType.SUBSCRIPTION,
                                    isFreeOrder = productOrder.cost == 0L,
                                    channelType = productOrder.channel ?: ChannelType.UNKNOWN,
                                    myRaffleCodes = if (drawResult.drawType == DrawType.LOTTO_SZ) productOrder.raffleCodes
                                    else arrayOf(),
                                    false
                                )
                            )
                        }
                    }
                    if ((productOrder.productOrderStatus == ProductOrderStatus.PAID ||
                                productOrder.productOrderStatus == ProductOrderStatus.NOT_WINNING) &&
                        productOrder.channel != ChannelType.SUBSCRIPTION
                    ) {
                        productOrder.ticketsWithId?.forEach {
                            it.ticket?.let { ticket ->
                                replayableTickets.add(ticket)
                            }
                        }
                    }
                }
            }

            // myDrawResults is not stored on the overview; only its results list goes into
            // myDrawResultDetailsInfo.
            productOrders?.let { overviewTickets.addSubscriptionTicket(it) }

            val tickets = overviewTickets
                .toList()

            return ProductOrderOverview(
                draw = drawResult,
                tickets = tickets,
                scanResult = false,
                myDrawResultDetailsInfo = myDrawResults?.results,
                drawCount = count,
                actualDrawCount = actualCount,
                replayableTickets = replayableTickets
            )
        }

        /**
         * Returns null when the order has no drawResultsAndWinnings. Otherwise every overview is
         * marked scanResult, carries the order's productOrderId and has no replayable tickets.
         */
        fun fromProductOrderResults(productOrderResults: ProductOrderResults, readBarcode: Boolean): List<ProductOrderOverview>? {
            val productOrder = productOrderResults.productOrderDetails

            // One overview per draw result, sorted by draw date
            val multiple = productOrderResults.drawResultsAndWinnings?.let { resultInfoList: Array<DrawResultAndWinnings> ->
                val ticketOverviews = resultInfoList.map { resultInfo ->
                    val overviewTickets: MutableList<MidaRex> = mutableListOf()
                    // Every draw gets the full set of the order's tickets. Only the winnings are
                    // split per draw, by matching both drawId and ticketId.
                    productOrder?.ticketsWithId?.forEach { ticket ->
                        val winnings = productOrderResults.winningDetails?.filter {
                            it.drawId == resultInfo.drawResult?.drawId && it.ticketId == ticket.ticketId
                        }

                        ticket.ticket?.let {
                            overviewTickets.add(
                                MidaRex(
                                    retailTicketId = null,
                                    ticket = it,
                                    winnings = winnings?.firstOrNull { win -> win.addOn == false}?.winnings,
                                    addOnWinnings = winnings?.firstOrNull { win -> win.addOn == true }?.winnings,
                                    isSubscription = productOrder.channel == ChannelType.SUBSCRIPTION,
                                    isFreeOrder = productOrder.cost == 0L,
                                    channelType = productOrder.channel ?: ChannelType.UNKNOWN,
                                    myRaffleCodes = productOrder.raffleCodes ?: arrayOf(),
                                    false
                                )
                            )
                        }
                    }

                    // drawType is left null because the order results give no type here.
                    val drawResult = DrawResult(
                        drawId = resultInfo.drawResult?.drawId,
                        drawType = null,
                        drawDateTime = resultInfo.drawResult?.drawDateTime,
                        drawStatus = resultInfo.drawResult?.drawStatus,
                        result = resultInfo.drawResult?.result,
                        addOnResult = resultInfo.drawResult?.addOnResult,
                        raffleResults = resultInfo.drawResult?.raffleResults
                    )
                    ProductOrderOverview(
                        draw = drawResult,
                        tickets = overviewTickets.toList(),
                        productOrderId = productOrder?.productOrderId,
                        scanResult = true,
                        myDrawResultDetailsInfo = null,
                        replayableTickets = emptyList(),
                        readBarcode = readBarcode
                    )
                }
                // Every draw result needs a non-null drawDateTime, or the !! throws while sorting.
                // The sort must happen before the counting loop below, which depends on draws of
                // the same day lying next to each other.
                ticketOverviews.sortedWith(Comparator { first, second ->
                    first.draw.drawDateTime!!.compareTo(second.draw.drawDateTime)
                })
            }

            // Holds the previous overview in the loop. date is the previous overview's draw day,
            // and currentDraws counts how many same-day matches the current run has had so far.
            var overviewWithMostDraws: ProductOrderOverview? = null
            var date: LocalDate? = null
            var currentDraws = 0

            // Add the draw count value for draws on the same day
            multiple?.forEach {
                // Trace for days A, A, A, B. The second A sets currentDraws to 1 and gives the
                // first A a count of 1. The third A sets currentDraws to 2 and gives the second A
                // a count of 2. B then gives the third A a count of 3 and resets the counter. In
                // the end each overview in a same-day run holds its 1-based position, so the last
                // one holds the run length, and B keeps 0.
                if (it.draw.drawDateTime?.toLocalDate() == date) {
                    // Only get to this point if there are multiple draws on the same day
                    currentDraws++
                    overviewWithMostDraws?.let { poo ->
                        poo.drawCount = currentDraws
                    }
                } else if (currentDraws > 0) {
                    // We already found multiple draws on a day and need to set the correct count on
                    // the previous overview that has the most. The new overview we are now on has
                    // one extra draw compared to the last one which is the reason to add 1
                    overviewWithMostDraws?.let { poo ->
                        poo.drawCount = currentDraws + 1
                    }
                    // Reset so the next day starts a fresh run and the end-of-list check below
                    // does not fire for a run that is already closed.
                    currentDraws = 0
                }
                overviewWithMostDraws = it
                // The first item compares against a null date, so it never counts as a same-day
                // match unless its own drawDateTime is null.
                date = it.draw.drawDateTime?.toLocalDate()
            }

            // Special case when the last (two) items in the list include(s) multiple draws
            if (currentDraws > 0) {
                // For days A, A at the end, the loop only gave the first A a count of 1, so this
                // gives the second A a count of 2.
                overviewWithMostDraws?.drawCount = currentDraws + 1
            }

            return multiple
        }
    }


    /**
     * The order here is the wire format that createFromParcel reads back, so adding or moving a
     * field means changing both sides together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        draw.writeToParcel(out, flags)
        // Each list is written as its size followed by its items, so the reader knows how many
        // items to read.
        out.writeInt(tickets.size)
        tickets.forEach {
            it.writeToParcel(out, flags)
        }

        // writeString can take null, so productOrderId needs no separate flag.
        out.writeString(productOrderId)
        out.writeInt(if (scanResult) 1 else 0)
        val myDrawResultsNotNull = myDrawResults != null
        // Nullable blocks are written as a 1 or 0 flag, followed by the value only when the flag
        // is 1. The reader's exists helper reads that flag.
        out.writeInt(if (myDrawResultsNotNull) 1 else 0)
        if (myDrawResultsNotNull) {
            myDrawResults!!.writeToParcel(out, flags)
        }

        val myDrawResultDetailsInfoNotNull = myDrawResultDetailsInfo != null
        out.writeInt(if (myDrawResultDetailsInfoNotNull) 1 else 0)
        if (myDrawResultDetailsInfoNotNull) {
            out.writeInt(myDrawResultDetailsInfo!!.size)
            myDrawResultDetailsInfo.forEach {
                it.writeToParcel(out, flags)
            }
        }

        // drawCount is written after the detail list so that it sits where createFromParcel reads
        // it.
        out.writeInt(drawCount)
        out.writeInt(if (actualDrawCount != null) 1 else 0)
        if (actualDrawCount != null) {
            out.writeInt(actualDrawCount!!)
        }

        out.writeInt(replayableTickets.size)
        replayableTickets.forEach {
            it.writeToParcel(out, flags)
        }

        // Booleans are stored as ints, and the reader treats any non-zero value as true.
        out.writeInt(if (readBarcode) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOrderOverview> = object : Parcelable.Creator<ProductOrderOverview> {
            // Android uses this to size arrays of the type. The slots stay null until filled.
            override fun newArray(size: Int): Array<ProductOrderOverview?> {
                return arrayOfNulls(size)
            }

            // Reads fields in exactly the order writeToParcel wrote them; a size or flag read out
            // of place shifts every later field.
            override fun createFromParcel(parcel: Parcel): ProductOrderOverview? {
                val draw = DrawResult.CREATOR.createFromParcel(parcel)

                val tickets = mutableListOf<MidaRex>()
                val ticketSize = parcel.readInt()
                // Reads exactly the number of tickets written before them, so a size of 0 gives an
                // empty list.
                for (i in 0 until ticketSize) {
                    tickets.add(MidaRex.CREATOR.createFromParcel(parcel))
                }

                val productOrderId = parcel.readString()

                // Any non-zero int counts as true, matching the 1 or 0 that was written.
                val scanResult = parcel.readInt() != 0

                // Both nullable blocks use exists, which reads the 1 or 0 flag that writeToParcel
                // puts before each optional value.
                val myDrawResults = exists(parcel) {
                    MyDrawResults.CREATOR.createFromParcel(parcel)
                }

                val myDrawResultDetailsInfo = exists(parcel) {
                    val result = mutableListOf<MyDrawResultDetailsInfo>()
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        result.add(MyDrawResultDetailsInfo.CREATOR.createFromParcel(parcel))
                    }
                    result
                }

                val drawCount = parcel.readInt()

                // A 0 flag gives null, so a null actualDrawCount survives the round trip instead
                // of becoming 0.
                val actualDrawCount = exists(parcel) {
                    parcel.readInt()
                }

                val replayableTickets = mutableListOf<Ticket>()
                val ticketSize2 = parcel.readInt()
                for (i in 0 until ticketSize2) {
                    // Ticket uses the parcelize creator, while the other types use their own
                    // CREATOR fields.
                    replayableTickets.add(parcelableCreator<Ticket>().createFromParcel(parcel))
                }

                val readBarcode = parcel.readInt() != 0
                // drawCount is passed in directly, so counts set by fromProductOrderResults after
                // construction are kept.
                return ProductOrderOverview(
                    draw = draw,
                    tickets = tickets,
                    productOrderId = productOrderId,
                    scanResult = scanResult,
                    myDrawResults = myDrawResults,
                    myDrawResultDetailsInfo = myDrawResultDetailsInfo,
                    drawCount = drawCount,
                    actualDrawCount = actualDrawCount,
                    replayableTickets = replayableTickets,
                    readBarcode = readBarcode
                )
            }

            // Always uses up one int flag from the parcel. The factory runs only when that flag is
            // non-zero; otherwise nothing more is read and the result is null.
            private fun <T> exists(parcel: Parcel, factory: () -> T): T? {
                var result: T? = null
                val hasMyProductOrders = parcel.readInt() != 0
                if (hasMyProductOrders) {
                    result = factory()
                }
                return result
            }
        }
    }

    /**
     * Lists all ten constructor properties in declaration order; the computed nonPartialTickets is
     * not included.
     */
    override fun toString(): String {
        return "ProductOrderOverview(" +
                "draw=$draw, " +
                "tickets=$tickets, " +
                "productOrderId=$productOrderId, " +
                "scanResult=$scanResult, " +
                "myDrawResults=$myDrawResults, " +
                "myDrawResultDetailsInfo=$myDrawResultDetailsInfo, " +
                "drawCount=$drawCount, " +
                "actualDrawCount=$actualDrawCount, " +
                "replayableTickets=$replayableTickets, " +
                "readBarcode=$readBarcode" +
                ")"
    }

    /**
     * Returning 0 tells Android that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
