/*
 * Turns responses from the generated order and subscription clients into app models, turns app
 * order models into request models, and maps client and server exceptions to ApiError. The
 * subscription change mappers share one pattern: collect the version ids that modifiedItems lists
 * as affected, then walk every version of allRelevantItems and keep those whose id is in that set.
 * A version with a null id is tested with a fresh random UUID, so in effect it is never matched.
 * Each DIRECT_PLAY reader returns one field of the first collection entry of that type. None of
 * these functions holds state, so they can be called in any order.
 */
package app.lotto.extensions

import java.util.UUID

import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.openapi.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.ProductOrder
import nl.jalsatra.android.core.openapi.models.ProductOrderCreateResponse
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.core.openapi.subscription.models.CollectionType
import nl.jalsatra.android.core.openapi.subscription.models.LottoSubscriptionChangeResponse
import nl.jalsatra.android.core.openapi.subscription.models.LottoSubscriptionItemVersion

import errors.ApiError

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

// Start date time of the first subscription item version affected by the change
fun LottoSubscriptionChangeResponse.findFirstActiveStartDateTime(): OffsetDateTime? {
    // A set, so an id listed under several modified items counts only once.
    val affectedVersionIds = modifiedItems.orEmpty()
        .flatMap { it.affectedVersions.orEmpty() }
        .toSet()

    val allVersions = (allRelevantItems.orEmpty())
        .flatMap { it.subscriptionItemVersions.orEmpty() }

    // Takes the first match in list order (items, then their versions), not the earliest start: if
    // an affected version that starts later is listed before one that starts earlier, the later
    // start is returned.
    val matchingVersion = allVersions.firstOrNull { version ->
        val id = version.subscriptionItemVersionId ?: UUID.randomUUID()
        id in affectedVersionIds
    }
    // Null when no version is affected, or when the matching version has no start.
    return matchingVersion?.startDateTime
}

// Map the affected subscription item versions to a list of OrderTicket entries
fun LottoSubscriptionChangeResponse.toOrderTickets(): ArrayList<OrderTicket> {
    val affectedVersionIds = modifiedItems.orEmpty()
        .flatMap { it.affectedVersions.orEmpty() }
        .toSet()

    // Keeps list order, and keeps any repeated version whose id is affected.
    val versions: List<LottoSubscriptionItemVersion> =
        (allRelevantItems.orEmpty())
            .flatMap { it.subscriptionItemVersions.orEmpty() }
            .filter { version ->
                val id = version.subscriptionItemVersionId ?: UUID.randomUUID()
                id in affectedVersionIds
            }

    // Pre-sized to the filtered count, so each kept version yields exactly one ticket.
    return versions.mapTo(ArrayList(versions.size)) { version ->
        val preferences = version.ticketPreferences
        // Missing preferences fall back to no add-on, no numbers and not quick picked, so a
        // version without preferences still yields a ticket.
        OrderTicket(
            addOn = preferences?.addOn ?: false,
            numbers = (preferences?.numbers)?.toIntArray() ?: intArrayOf(),
            quickPicked = preferences?.quickPicked ?: false
        )
    }
}

// Builds ProductOrderCreated from the create response and the ordered tickets
fun ProductOrderCreateResponse.toProductOrderCreated(tickets: List<OrderTicket>): ProductOrderCreated {
    // A missing price, discount or draw count becomes 0, and the tickets come from the caller
    // rather than from the response.
    return ProductOrderCreated(
        productOrderId = productOrderId,
        barcode = barcode,
        price = (price?.toInt() ?:0),
        discount = (discount?.toInt() ?: 0),
        numberOfDraws = numberOfDraws ?: 0,
        tickets = tickets,
        raffleCodes = raffleCodes
    )
}

// Converts order tickets to the generated API ticket model
fun List<OrderTicket>.toTicketArray(): Array<Ticket> = this.map { orderTicket ->
    Ticket(
        numbers = orderTicket.numbers.toTypedArray(),
        addOn = orderTicket.addOn,
        quickPicked = orderTicket.quickPicked
    )
}.toTypedArray()

// Extension mapping from internal ProductOrder to generated request model
fun nl.jalsatra.android.core.api.productorder.ProductOrder.toProductOrder(): ProductOrder =
    ProductOrder(
        numberOfDraws = this.numberOfDraws,
        tickets = this.tickets.toTicketArray(),
        voucherCode = this.voucherCode,
        promotionCode = this.promotionCode,
        subscriptionId = this.subscriptionId
    )

/**
 * The body text is kept only when the response is a ClientError; any other response type gives an
 * ApiError with a null message but the same status code.
 */
fun ClientException.toClientErrorInfo(): ApiError = when (val resp = response) {
    is ClientError -> ApiError(resp.body.toString(), statusCode)
    else -> ApiError(null, statusCode)
}

/**
 * Same rule for server failures: body text only when the response is a ServerError.
 */
fun ServerException.toServerErrorInfo(): ApiError = when (val resp = response) {
    is ServerError -> ApiError(resp.body.toString(), statusCode)
    else -> ApiError(null, statusCode)
}

/**
 * Same mapping as the client version above, for the exception types of the separate subscription
 * client package.
 */
fun nl.jalsatra.android.core.openapi.subscription.infrastructure.ClientException.toSubscriptionClientErrorInfo(): ApiError =
    when (val resp = response) {
        is nl.jalsatra.android.core.openapi.subscription.infrastructure.ClientError -> ApiError(resp.body.toString(), statusCode)
        else -> ApiError(null, statusCode)
    }

/**
 * Subscription client counterpart of the server error mapping.
 */
fun nl.jalsatra.android.core.openapi.subscription.infrastructure.ServerException.toSubscriptionServerErrorInfo(): ApiError =
    when (val resp = response) {
        is nl.jalsatra.android.core.openapi.subscription.infrastructure.ServerError -> ApiError(resp.body.toString(), statusCode)
        else -> ApiError(null, statusCode)
    }

/**
 * Only the first DIRECT_PLAY entry counts and later ones are ignored; returns null when
 * collectionInformation is null or holds no such entry.
 */
fun LottoSubscriptionChangeResponse.firstDirectPlayNumberOfDraws(): Long? {
    val collections = collectionInformation
    if (collections == null) return null
    val filtered = collections.filter { it.collectionType == CollectionType.DIRECT_PLAY }
    val mapped = filtered.map { it.numberOfDraws }
    return mapped.firstOrNull()
}

/**
 * Same lookup as the draw count, reading the end of the playing period.
 */
fun LottoSubscriptionChangeResponse.firstDirectPlayPeriodEnd(): LocalDate? {
    val collections = collectionInformation
    if (collections == null) return null
    val filtered = collections.filter { it.collectionType == CollectionType.DIRECT_PLAY }
    val mapped = filtered.map { it.playingPeriodEnd }
    return mapped.firstOrNull()
}

/**
 * Same lookup, reading the start of the playing period.
 */
fun LottoSubscriptionChangeResponse.firstDirectPlayPeriodStart(): LocalDate? {
    val collections = collectionInformation
    if (collections == null) return null
    val filtered = collections.filter { it.collectionType == CollectionType.DIRECT_PLAY }
    val mapped = filtered.map { it.playingPeriodStart }
    return mapped.firstOrNull()
}

/**
 * Same lookup, reading the amount to be collected.
 */
fun LottoSubscriptionChangeResponse.firstDirectPlayAmount(): Long? {
    val collections = collectionInformation
    if (collections == null) return null
    val filtered = collections.filter { it.collectionType == CollectionType.DIRECT_PLAY }
    val mapped = filtered.map { it.amountToBeCollected }
    return mapped.firstOrNull()
}

/**
 * Sums pricePerDraw over the affected versions, using the same id test as above; for example,
 * affected prices of 250 and 300 plus an unaffected 400 give 550, and a missing price adds 0.
 */
fun LottoSubscriptionChangeResponse.sumPricePerDraw(): Int {
    val affectedVersionIds = modifiedItems.orEmpty()
        .flatMap { it.affectedVersions.orEmpty() }
        .toSet()

    var total: Long = 0
    val allVersions = (allRelevantItems.orEmpty())
        .flatMap { it.subscriptionItemVersions.orEmpty() }

    for (version in allVersions) {
        val id = version.subscriptionItemVersionId ?: UUID.randomUUID()
        if (id in affectedVersionIds) {
            total += version.pricePerDraw ?: 0L
        }
    }
    // The sum is kept as a Long during the loop and converted to Int only here.
    return total.toInt()
}
