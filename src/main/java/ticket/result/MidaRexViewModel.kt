/*
 * Holds the display state for one MidaRex ticket. The terminal flag is worked out once at
 * construction and the number row is built from the ticket's numbers.
 */
package ticket.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import livedata.SingleLiveEvent
import nl.jalsatra.android.core.api.productorder.ticket.MidaRex
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.play.SelectedNumberRow

/**
 * View model for a single ticket overview
 */
class MidaRexViewModel(val midaRex: MidaRex, isTerminalActive: Boolean, val numberCount: Int) : ViewModel() {
    val ticket = midaRex.ticket
    val hasAddOn = ticket.addOn
    /**
     * True only for a TERMINAL channel with a non-blank retailTicketId while isTerminalActive is
     * false.
     */
    val isTerminalTicket = MutableLiveData<Boolean>().apply {
        val isTerminalTicketLocal =
            midaRex.channelType == ChannelType.TERMINAL && !midaRex.retailTicketId.isNullOrBlank() && !isTerminalActive
        value = isTerminalTicketLocal
    }
    val prizeEvent = SingleLiveEvent<Boolean>()
    /**
     * Numbers are sorted into a mutable list, and the third argument is null, so no numbers are
     * marked.
     */
    val selectedNumbers = SelectedNumberRow(
            ticket.numbers.sorted().toMutableList(),
            ticket.numbers.size,
            null
        )
}
