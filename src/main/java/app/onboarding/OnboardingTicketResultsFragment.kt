/*
 * Onboarding page that shows three sample ticket result cards built from fixed numbers and a draw
 * dated one day ago. On scroll, the cards fan out with rotations and translations that follow the
 * page. Each card gets a ticket result as its card item and the shared draw as its action item,
 * and its action layout is then hidden. All three card views are scaled by one fraction resource.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import app.databinding.PlayingTicketBindingBase
import kotlin.math.abs
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.productorder.ticket.MidaRex
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.core.openapi.models.DetailedWinningsWinnings
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.DrawType
import nl.jalsatra.android.core.openapi.models.DrawnNumbersAndWinners
import nl.jalsatra.android.core.openapi.models.Ticket
import org.threeten.bp.ZonedDateTime
import ticket.result.TicketResultViewModel
import app.tickets.DrawResultViewModel2

class OnboardingTicketResultsFragment : BaseOnboardingFragment<PlayingTicketBindingBase>() {

    override val layoutId = R.layout.fragment_onboarding_ticket_results

    override fun onPageProgress(progress: Float) {
        if (!ready) return

        val progressAbs = abs(progress)
        // This value is 1 at progress 0 and 0 at ±1. So when the page is centred, the outer
        // tickets sit at their full initial translations, and as it leaves they slide back to 0.
        val progressOffset = 1f - progressAbs

        // The dimension is read again on every progress update.
        val topTicketOffset = resources.getDimensionPixelOffset(R.dimen.onboarding_top_ticket_initial_translation).toFloat() * progressOffset
        val topTicketRotationOffset = -7f * progressAbs

        val middleTicketRotationOffset = -4f * progressAbs

        val bottomTicketOffset = resources.getDimensionPixelOffset(R.dimen.onboarding_bottom_ticket_initial_translation).toFloat() * progressOffset
        val bottomTicketRotationOffset = 4f * progressAbs

        binding.topTicket.root.translationY = topTicketOffset
        // At progress 0 the rotations are top -12°, center -5° and bottom 5°. At ±1 they become
        // -5°, -1° and 1°.
        binding.topTicket.root.rotation = -12f - topTicketRotationOffset

        binding.centerTicket.root.rotation = -5f - middleTicketRotationOffset

        binding.bottomTicket.root.translationY = bottomTicketOffset
        binding.bottomTicket.root.rotation = 5f - bottomTicketRotationOffset
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One published draw with no result, timestamped a day before now, shared by all three
        // cards.
        val drawResult = DrawResult("1", drawType = DrawType.LOTTO_SZ, drawDateTime = ZonedDateTime.now().minusDays(1).toOffsetDateTime(), drawStatus = DrawStatusType.PUBLISHED, result = null)

        // Ticket A
        run {
            // Matches the drawn numbers passed to the card below; the last card-item argument
            // differs per card: 2, 1, 0.
            val ticket = Ticket(arrayOf(5, 6, 19, 20, 30, 42), addOn = true, quickPicked = false)
            // All three cards carry the same gross amount of 2000 and no prizes in kind.
            val winnings = DetailedWinningsWinnings(amountGross = 2000, prizesInKind = arrayOf())
            val ticketInfo = MidaRex(ticket = ticket, winnings = winnings, channelType = ChannelType.MOBILE, partial = false)

            binding.topTicket.setCardItem(TicketResultViewModel(DrawnNumbersAndWinners(arrayOf(5, 6, 19, 20, 30, 42)), ticketInfo, false, 2))

            binding.topTicket.setActionItem(DrawResultViewModel2(drawResult))

            // INVISIBLE rather than GONE, so the hidden layout still takes up space in the card.
            binding.topTicket.actionLayout.visibility = View.INVISIBLE
        }

        // Ticket B
        run {
            val ticket = Ticket(arrayOf(2, 9, 14, 23, 27, 35), addOn = true, quickPicked = false)
            val winnings = DetailedWinningsWinnings(amountGross = 2000, prizesInKind = arrayOf())
            val ticketInfo = MidaRex(ticket = ticket, winnings = winnings, channelType = ChannelType.MOBILE, partial = false)

            binding.centerTicket.setCardItem(TicketResultViewModel(DrawnNumbersAndWinners(arrayOf(2, 9, 14, 23, 27, 35)), ticketInfo, false, 1))

            binding.centerTicket.setActionItem(DrawResultViewModel2(drawResult))

            binding.centerTicket.actionLayout.visibility = View.INVISIBLE
        }

        // Ticket C
        run {
            val ticket = Ticket(arrayOf(1, 8, 19, 23, 33, 44), addOn = true, quickPicked = false)
            val winnings = DetailedWinningsWinnings(amountGross = 2000, prizesInKind = arrayOf())
            val ticketInfo = MidaRex(ticket = ticket, winnings = winnings, channelType = ChannelType.MOBILE, partial = false)

            // Unlike the other two cards, the drawn numbers differ from the ticket's: 7 and 20 are
            // drawn where the ticket has 8 and 23, leaving 1, 19, 33 and 44 in common.
            binding.bottomTicket.setCardItem(TicketResultViewModel(DrawnNumbersAndWinners(arrayOf(1, 7, 19, 20, 33, 44)), ticketInfo, false, 0))

            binding.bottomTicket.setActionItem(DrawResultViewModel2(drawResult))

            binding.bottomTicket.actionLayout.visibility = View.INVISIBLE
        }

        // With base and pbase both 1, getFraction returns the raw fraction, used as a plain
        // multiplier on both axes.
        val viewScale = resources.getFraction(R.fraction.onboarding_ticket_fraction, 1, 1)
        binding.topTicket.cardView.run {
            scaleX = viewScale
            scaleY = viewScale
        }
        binding.centerTicket.cardView.run {
            scaleX = viewScale
            scaleY = viewScale
        }
        binding.bottomTicket.cardView.run {
            scaleX = viewScale
            scaleY = viewScale
        }
    }
}
