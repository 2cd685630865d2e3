/*
 * Shows the top ticket's numbers as a row sorted ascending, with the row's selection limit set to
 * how many numbers the ticket holds.
 */
package app.midarex

import nl.jalsatra.android.play.SelectedNumberRow
import nl.jalsatra.android.product.ProductOrderOverview

class NumbersItem(
    productOrderOverview: ProductOrderOverview
) : TicketItem(productOrderOverview) {
    val selectedNumbers: SelectedNumberRow = SelectedNumberRow(
        currentNumbers = ticket.numbers.sorted().toMutableList(),
        maxSelectionCount = ticket.numbers.size
    )
}
