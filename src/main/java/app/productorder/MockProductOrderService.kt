/*
 * Subclass of ProductOrderApi2 that answers some calls from built-in data instead of the inherited
 * implementation. associate and deleteTicket ignore their arguments and succeed at once, while
 * getMyProductOrders returns a prebuilt DrawWithResults for three known draw ids and hands every
 * other id to the superclass. The constructor only forwards its services and client to
 * ProductOrderApi2, so the delegated path keeps whatever setup that class needs.
 */
package app.productorder

import app.associate.AssociateRequest
import app.session.DatabaseService
import app.session.EndpointService
import io.reactivex.Single
import nl.jalsatra.android.core.api.productorder.MyDrawResultDetailsInfo
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.core.openapi.models.DetailedWinnings
import nl.jalsatra.android.core.openapi.models.DetailedWinningsWinnings
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.DrawType
import nl.jalsatra.android.core.openapi.models.DrawnNumbersAndWinners
import nl.jalsatra.android.core.openapi.models.MyDrawResultDetails
import nl.jalsatra.android.core.openapi.models.ProductOrderDetails
import nl.jalsatra.android.core.openapi.models.ProductOrderStatus
import nl.jalsatra.android.core.openapi.models.RafflePrizeWon
import nl.jalsatra.android.core.openapi.models.RaffleResult
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.core.openapi.models.TicketWithId
import okhttp3.OkHttpClient
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

class MockProductOrderService(endpointService: EndpointService, client: OkHttpClient, databaseService: DatabaseService)
	: ProductOrderApi2(endpointService, client, databaseService)
{
	/**
	 * Always emits 0 without reading customerId or request, so nothing is associated and no error
	 * path is ever taken.
	 */
	override fun associate(customerId: String?, request: AssociateRequest): Single<Int>
	{
		return Single.just(0)
	}
	
	/**
	 * Always emits true for any ticketId, including an empty one; no ticket is removed, and the
	 * data built in getMyProductOrders does not change.
	 */
	override fun deleteTicket(customerId: String?, sessionToken: String?, ticketId: String): Single<Boolean>
	{
		return Single.just(true)
	}
	
	
	/**
	 * Builds a new DrawWithResults on every call, so dates derived from now() shift with the clock
	 * and callers get separate instances each time.
	 */
	override fun getMyProductOrders(customerId: String?, sessionToken: String?, drawId: String): Single<DrawWithResults>
	{
		
		// Matches drawId exactly and case-sensitively against three literal ids; any other value
		// falls to the else branch and goes through ProductOrderApi2, with the same three
		// arguments passed on unchanged.
		return when(drawId)
		{
			"mock3okt" ->
			{
				// Published-draw case: the draw has a result and an identical add-on result, plus
				// two orders: a MOBILE order whose single ticket has one DetailedWinnings entry of
				// 750 gross for ticket 1, and a SUBSCRIPTION order whose winningDetails is null
				// rather than empty, so both the null form and the empty-array form of the other
				// cases occur. The draw date is now() with year, month and day replaced, so it
				// keeps the current time of day and zone; isNotEmpty is true here.
				Single.just(DrawWithResults(
					DrawResult(
						drawId = "mock3okt",
						drawType = DrawType.LOTTO,
						drawDateTime = ZonedDateTime.now().withYear(2020).withMonth(10).withDayOfMonth(3).toOffsetDateTime(),
						drawStatus = DrawStatusType.PUBLISHED,
						result = DrawnNumbersAndWinners(
							numbers = arrayOf(3, 13, 19, 31, 33, 34),
							reserveNumber = 28,
							winners = 10
						),
						addOnResult = DrawnNumbersAndWinners(
							numbers = arrayOf(3, 13, 19, 31, 33, 34),
							reserveNumber = 28,
							winners = 10
						),
						jackpotWinners = 0,
						jackpotAmountGross = 0L,
						raffleResults = arrayOf<RaffleResult>()
					),
					listOf<MyDrawResultDetailsInfo>(
						MyDrawResultDetailsInfo(
							details = MyDrawResultDetails(
								productOrderDetails = ProductOrderDetails(
									productOrderId = "mock3okt-order1",
									barcode = "mock3okt-order1",
									firstDrawDate = LocalDate.now(),
									lastDrawDate = LocalDate.now(),
									numberOfDraws = 1,
									channel = ChannelType.MOBILE,
									productOrderStatus = ProductOrderStatus.PAID,
									purchaseDateTime = ZonedDateTime.now().withYear(2020).withMonth(1).withDayOfMonth(31).toOffsetDateTime(),
									cost = 2350L,
									drawsRemaining = 0,
									ticketsWithId = arrayOf(TicketWithId("1", Ticket(arrayOf(3, 11, 19, 26, 33, 41), true, true)))
								),
								winningDetails = arrayOf(DetailedWinnings(
									productOrderId = "mock3okt-order1",
									ticketId = "1",
									drawId = "mock3okt",
									addOn = false,
									winnings = DetailedWinningsWinnings(
										amountGross = 750L,
										numberOfFreeTickets = 0L,
										freeTicketAmount = 0L,
										prizesInKind = arrayOf<RafflePrizeWon>()
									)
								))
							)
						),
						MyDrawResultDetailsInfo(
							details = MyDrawResultDetails(
								productOrderDetails = ProductOrderDetails(
									productOrderId = "mock3okt-order2",
									barcode = "mock3okt-order2",
									firstDrawDate = LocalDate.now(),
									lastDrawDate = LocalDate.now(),
									numberOfDraws = 1,
									channel = ChannelType.SUBSCRIPTION,
									productOrderStatus = ProductOrderStatus.PAID,
									purchaseDateTime = ZonedDateTime.now().withYear(2020).withMonth(1).withDayOfMonth(31).toOffsetDateTime(),
									cost = 2350L,
									drawsRemaining = 0,
									ticketsWithId = arrayOf(TicketWithId("2", Ticket(arrayOf(2, 8, 24, 31, 42, 45), true, true)))
								),
								winningDetails = null
							)
						)
                    )
				))
			}
			"mock17okt" ->
			{
				// Open-for-sales case: result and addOnResult are null since no numbers are drawn
				// yet, with one PAID order holding two tickets, drawsRemaining of 7 and an empty
				// winningDetails array; firstDrawDate is today and lastDrawDate a week later, both
				// from the device clock.
				Single.just(DrawWithResults(
					DrawResult(
						drawId = "mock17okt",
						drawType = DrawType.LOTTO,
						drawDateTime = ZonedDateTime.now().withYear(2020).withMonth(10).withDayOfMonth(17).toOffsetDateTime(),
						drawStatus = DrawStatusType.OPEN_FOR_SALES,
						result = null,
						addOnResult = null,
						jackpotWinners = 0,
						jackpotAmountGross = 0L,
						raffleResults = arrayOf<RaffleResult>()
					),
					listOf<MyDrawResultDetailsInfo>(
						MyDrawResultDetailsInfo(
							details = MyDrawResultDetails(
								productOrderDetails = ProductOrderDetails(
									productOrderId = "mock17okt-order1",
									barcode = "mock17okt-order1",
									firstDrawDate = LocalDate.now(),
									lastDrawDate = LocalDate.now().plusWeeks(1),
									numberOfDraws = 1,
									channel = ChannelType.MOBILE,
									productOrderStatus = ProductOrderStatus.PAID,
									purchaseDateTime = ZonedDateTime.now().minusDays(2).toOffsetDateTime(),
									cost = 2350L,
									drawsRemaining = 7,
									ticketsWithId = arrayOf(
										TicketWithId("1", Ticket(arrayOf(8, 18, 22, 35, 37, 39), true, true)),
										TicketWithId("2", Ticket(arrayOf(3, 11, 19, 26, 33, 41), true, true))
									)
								),
								winningDetails = arrayOf<DetailedWinnings>()
							)
						)
					)
				))
			}
			"mock10okt" ->
			{
				// Same shape as the previous case with its own draw id, day and order id, but
				// lastDrawDate is only one day after today and drawsRemaining is 2; the tickets
				// and their numbers are identical to that case.
				Single.just(DrawWithResults(
					DrawResult(
						drawId = "mock10okt",
						drawType = DrawType.LOTTO,
						drawDateTime = ZonedDateTime.now().withYear(2020).withMonth(10).withDayOfMonth(10).toOffsetDateTime(),
						drawStatus = DrawStatusType.OPEN_FOR_SALES,
						result = null,
						addOnResult = null,
						jackpotWinners = 0,
						jackpotAmountGross = 0L,
						raffleResults = arrayOf<RaffleResult>()
					),
					listOf<MyDrawResultDetailsInfo>(
						MyDrawResultDetailsInfo(
							details = MyDrawResultDetails(
								productOrderDetails = ProductOrderDetails(
									productOrderId = "mock10okt-order1",
									barcode = "mock10okt-order1",
									firstDrawDate = LocalDate.now(),
									lastDrawDate = LocalDate.now().plusDays(1),
									numberOfDraws = 1,
									channel = ChannelType.MOBILE,
									productOrderStatus = ProductOrderStatus.PAID,
									purchaseDateTime = ZonedDateTime.now().minusDays(2).toOffsetDateTime(),
									cost = 2350L,
									drawsRemaining = 2,
									ticketsWithId = arrayOf(
										TicketWithId("1", Ticket(arrayOf(8, 18, 22, 35, 37, 39), true, true)),
										TicketWithId("2", Ticket(arrayOf(3, 11, 19, 26, 33, 41), true, true))
									)
								),
								winningDetails = arrayOf<DetailedWinnings>()
							)
                        )
                    )
                ))
			}
			else -> super.getMyProductOrders(customerId, sessionToken, drawId)
		}
		
		
		

	}
}
