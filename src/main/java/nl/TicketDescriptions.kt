/*
 * Builds a spoken accessibility description of a ticket from localized resources. It appends, in
 * order: a title with the ticket's ordinal, its numbers, optionally how many of them match the
 * drawn numbers, an add-on note, extra text and a price.
 */
package nl

import android.content.Context
import nl.delotto.lotto.R
import nl.jalsatra.android.core.openapi.models.DrawnNumbersAndWinners
import nl.jalsatra.android.core.openapi.models.Ticket
import app.lotto.extensions.joinInts

fun Ticket.contentDescription(context: Context, title: String? = null, winners: DrawnNumbersAndWinners? = null, ticketIndex: Int = 0, titleQuantity: Int = 1, extra: String? = null, price: String? = null): String {
    val conjunction = context.getString(R.string.Ticket_Description_And_ACCESSIBILITY_LABEL)
    // ticketIndex is zero-based, so index 0 is spoken as ordinal 1; a null title still leaves a
    // leading space.
    var contentDescription = "${title ?: ""} ${context.resources.getQuantityString(R.plurals.Ticket_Description_Title_ACCESSIBILITY_LABEL, titleQuantity, ticketIndex+1)}"
    // For numbers [3, 7] this gives the plural label for 2, then "3", the conjunction and "7";
    // with no numbers only the zero-quantity label is used, without a list.
    val numbers =
        if (this.numbers.any()) context.resources.getQuantityString(R.plurals.Ticket_Description_Numbers_ACCESSIBILITY_LABEL, this.numbers.size) + " " + joinInts(this.numbers.toIntArray(), conjunction)
        else context.resources.getQuantityString(R.plurals.Ticket_Description_Numbers_ACCESSIBILITY_LABEL, 0)
    contentDescription = "$contentDescription, $numbers"
    if (winners != null) {
        // Drawn numbers are kept in drawn order, only when the ticket holds them; a null drawn
        // list counts as no matches.
        val correctNumbers = winners.numbers?.filter { this.numbers.contains(it.toInt()) }?.toIntArray() ?: intArrayOf()
        contentDescription += " ${context.getString(R.string.Ticket_Description_OfWhich_ACCESSIBILITY_LABEL)}"
        // With no matches a dedicated zero string replaces the count-and-list phrase, while the
        // next line still picks its plural for count 0.
        contentDescription += if (correctNumbers.any()) " ${context.resources.getQuantityString(R.plurals.Ticket_Description_CorrectNumbers_ACCESSIBILITY_LABEL, correctNumbers.size)} ${joinInts(correctNumbers, conjunction)}" else " ${context.getString(R.string.Ticket_Description_CorrectNumbers_Zero_ACCESSIBILITY_LABEL)}"
        contentDescription += " ${context.resources.getQuantityString(R.plurals.Ticket_Description_AreCorrect_ACCESSIBILITY_LABEL, correctNumbers.size)}"
    }

    if (addOn) contentDescription += " $conjunction ${context.getString(R.string.content_description_xl)}"

    if (extra != null) contentDescription += ", $extra"

    if (price != null) contentDescription += " ${context.getString(R.string.Ticket_Description_Price_ACCESSIBILITY_LABEL, price)}"

    return contentDescription
}
