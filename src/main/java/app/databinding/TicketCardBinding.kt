/*
 * Binds a ticket result card: it takes a TicketResultViewModel (cardItem) and a
 * DrawResultViewModel2 (actionItem), turns them into texts, a content description and view
 * visibilities, and pushes these into the views inherited from ActionCardBinding and into an
 * included ball_row header binding. Setters and LiveData change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and clears them, then
 * recomputes only the groups of values whose bits are set. Clicks come back through onClicked and
 * set LiveData flags on the card item, and observed changes to that item start another binding
 * pass.
 */
package app.databinding

import android.text.Spanned
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.parseAsHtml
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner

import app.tickets.DrawResultViewModel2
import nl.contentDescription
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.productorder.ticket.getTicketType
import nl.jalsatra.android.home.HomeViewModel
import nl.jalsatra.android.play.SelectedNumberRow
import ticket.result.TicketResultViewModel
import app.binding.click.IndexedClickListener

/**
 * The bindings array comes from mapBindings with 14 slots, and each slot index picks one view. The
 * views passed to the superclass come from slots 9 (the included header), 10, 5, 2, 3, 6, 7, 8 and
 * 12.
 */
class TicketCardBinding private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ActionCardBinding(
    bindingComponent, root, bindings[9] as SelectedNumbersBinding, bindings[10] as CardView,
    bindings[5] as ConstraintLayout, bindings[2] as TextView, bindings[3] as TextView, bindings[6] as View,
    bindings[7] as TextView, bindings[8] as ConstraintLayout, bindings[12] as ImageView
), IndexedClickListener.ClickHandler {
    /**
     * Starts with every bit set until init calls invalidateAll, which narrows it to 0x20. Bits set
     * by callers: 0x1 canShowPrize changed, 0x2 published changed, 0x8 actionItem set, 0x10
     * cardItem set, 0x20 full rebind.
     */
    var mDirtyFlags = (-1L)
    val rootLayout: ConstraintLayout
    val addOnIcon: ImageView
    val freeTicketsClickListener: IndexedClickListener
    val prizeClickListener: IndexedClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds)
    )

    /**
     * The included header must be registered as a contained binding before anything is bound, so
     * that its pending bindings and lifecycle owner follow this binding.
     */
    init {
        setContainedBinding(includedHeader)
        rootLayout = bindings[0] as ConstraintLayout
        // The views' tags only served to locate them while mapping, so they are cleared once the
        // fields hold the views.
        rootLayout.tag = null
        (bindings[1] as ConstraintLayout).tag = null
        addOnIcon = bindings[4] as ImageView
        addOnIcon.tag = null
        contentLayout.tag = null
        titleView.tag = null
        subtitleView.tag = null
        dividerView.tag = null
        priceView.tag = null
        actionLayout.tag = null
        // Stored on the root so the binding can be looked up again from its view.
        root.setTag(R.id.dataBinding, this)
        // The indexes 2 and 1 match the positions handled in onClicked: 2 sets canShowFreeTickets
        // and 1 sets canShowPrize.
        freeTicketsClickListener = IndexedClickListener(this, 2)
        prizeClickListener = IndexedClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x20 lies inside every mask tested in executeBindings (0x3a, 0x31, 0x30, 0x2a and
            // 0x20), so this forces every group to be recomputed.
            mDirtyFlags = 32
        }
        includedHeader.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work if either this binding's own flags or the included header's bindings
     * still need executing.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, homeViewModel: Any?): Boolean {
        // Accepts no variable id, so values can only arrive through the typed setters below.
        return false
    }

    override fun setCardItem(cardItem: TicketResultViewModel?) {
        this.cardItem = cardItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(51)
        super.requestRebind()
    }

    override fun setActionItem(actionItem: DrawResultViewModel2?) {
        this.actionItem = actionItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(52)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includedHeader.lifecycleOwner = lifecycleOwner
    }

    /**
     * Local field ids match the registrations in executeBindings: id 0 is cardItem.canShowPrize
     * and id 1 is actionItem.published. Any other id is ignored.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeWinningsLiveData(`object`, fieldId)
            }
            1 -> {
                return onChangeBallRowBinding(fieldId)
            }
            2 -> {
                return onChangeCardItemCardImage(fieldId)
            }
        }
        return false
    }

    /**
     * @return true if the field should be invalidated.
     */
    private fun onChangeWinningsLiveData(WinningsLiveDataObj: Any?, WinningsLiveDataFieldId: Int): Boolean {
        when (WinningsLiveDataFieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * @return true if the field should be invalidated.
     */
    fun onChangeBallRowBinding(BallRowBindingFieldId: Int): Boolean {
        when (BallRowBindingFieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * @return true if the field should be invalidated.
     */
    fun onChangeCardItemCardImage(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Only positions 1 and 2 act, and nothing happens while cardItem is null. The resulting
     * LiveData change on canShowPrize reaches onFieldChange and sets bit 0x1, so the next pass
     * updates contentLayout's visibility.
     */
    override fun onClicked(v: View, position: Int) {
        when (position) {
            1 -> {
                cardItem?.let { it.canShowPrize.value = true }
            }
            2 -> {
                cardItem?.let { it.canShowFreeTickets.value = true }
            }
        }
    }

    override fun executeBindings() {
        // Takes the flags and clears them under the same lock the setters use, so changes that
        // arrive during this pass set fresh bits for the next pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val actionItem: DrawResultViewModel2? = this.actionItem
        val cardItem: TicketResultViewModel? = this.cardItem

        var hasPendingDraw = false
        var winningsVisibility = 0
        var pendingVisibility = 0
        // 0x3a covers a published change, actionItem, cardItem and full rebind. Reading published
        // re-registers the observer, and a null item or value unboxes to false.
        if (dirtyFlags and 0x3aL != 0L) {
            val pendingDraw = actionItem?.published
            updateLiveDataRegistration(1, pendingDraw)
            hasPendingDraw = safeUnbox(pendingDraw?.value)
            if (dirtyFlags and 0x2aL != 0L) {
                dirtyFlags = if (hasPendingDraw) {
                    dirtyFlags or 0x200L or 0x800L
                } else {
                    dirtyFlags or 0x100L or 0x400L
                }
            }
            if (dirtyFlags and 0x3aL != 0L) {
                dirtyFlags = if (hasPendingDraw) dirtyFlags or 0x2000L else dirtyFlags or 0x1000L
            }
            // Example: published is true, so winningsVisibility is VISIBLE and pendingVisibility
            // is GONE, which shows the price and hides the divider. With no actionItem both values
            // are reversed.
            if (dirtyFlags and 0x2aL != 0L) {
                winningsVisibility = if (hasPendingDraw) View.VISIBLE else View.GONE
                pendingVisibility = if (hasPendingDraw) View.GONE else View.VISIBLE
            }
        }

        var cardItemSelectedNumbers: SelectedNumberRow? = null
        var ticketWinningsAmountGrossHtml: Spanned? = null
        var addOnVisibility = 0
        var cardItemTicketType: String? = null
        var ticketNumberText: String? = null
        var cardContentDescription: String? = null
        var prizeVisibility = 0
        // 0x31 adds a canShowPrize change to cardItem and full rebind. The nested 0x30 test keeps
        // a canShowPrize change alone (0x1) from recomputing the texts: 0x1 and 0x30 share no bit.
        if (dirtyFlags and 0x31L != 0L) {
            if (dirtyFlags and 0x30L != 0L) {
                var cardItemTicketAddOn = false
                if (cardItem != null) {
                    // If cardItem is null, all texts stay null and the add-on flag stays false, so
                    // the views are blanked and the icon hidden.
                    cardItemTicketAddOn = cardItem.ticket.addOn
                    cardItemSelectedNumbers = cardItem.selectedNumbers
                    val context = root.context
                    val drawnNumbers = cardItem.drawnResult
                    // The winnings are only described once the draw result is known
                    val winningsDescription: String? = if (drawnNumbers != null) {
                        val midaRex = cardItem.midaRex
                        if (cardItem.hasAddOn) {
                            TicketResultViewModel.formatResult(
                                context, midaRex.addOnWinnings?.amountGross ?: 0L, 0L
                            )
                        } else {
                            TicketResultViewModel.formatResult(
                                context, midaRex.winnings?.amountGross ?: 0L,
                                midaRex.ticketNumberOfFreeTickets
                            )
                        }
                    } else {
                        null
                    }
                    cardContentDescription = cardItem.ticket.contentDescription(
                        context, winners = drawnNumbers, ticketIndex = cardItem.numberCount,
                        extra = winningsDescription
                    )
                    // numberCount is shown one-based, so 0 becomes ticket 1, while the content
                    // description receives it unchanged.
                    ticketNumberText = context.getString(R.string.ticket_number, cardItem.numberCount + 1)
                    cardItemTicketType = cardItem.midaRex.getTicketType(context)
                    val midaRex = cardItem.midaRex
                    // With an add-on, only the add-on's gross amount is shown and free tickets are
                    // passed as 0. Otherwise the plain winnings and the ticket's free tickets are
                    // used, and a missing winnings object counts as 0L.
                    ticketWinningsAmountGrossHtml = if (cardItem.hasAddOn) {
                        TicketResultViewModel.formatResult(
                            context, midaRex.addOnWinnings?.amountGross ?: 0L, 0L
                        ).parseAsHtml()
                    } else {
                        TicketResultViewModel.formatResult(
                            context, midaRex.winnings?.amountGross ?: 0L,
                            midaRex.ticketNumberOfFreeTickets
                        ).parseAsHtml()
                    }
                }
                val showAddOn = safeUnbox(cardItemTicketAddOn)
                if (dirtyFlags and 0x30L != 0L) {
                    dirtyFlags = dirtyFlags or (if (showAddOn) 0x20000L else 0x10000L)
                }
                addOnVisibility = if (showAddOn) View.VISIBLE else View.GONE
            }
            // Registered under local id 0, so a later change to canShowPrize comes back through
            // onFieldChange as bit 0x1.
            val winningsLiveData = cardItem?.canShowPrize
            updateLiveDataRegistration(0, winningsLiveData)
            val showPrize = safeUnbox(winningsLiveData?.value)
            if (dirtyFlags and 0x31L != 0L) {
                dirtyFlags = dirtyFlags or (if (showPrize) 0x80L else 0x40L)
            }
            prizeVisibility = if (showPrize) View.VISIBLE else View.GONE
        }

        var hasWinnings = false
        // Bit 0x2000 is set above only when published is true. Example: totalWinnings 0 and 2 free
        // tickets gives true without an add-on and false with one, because add-on tickets count
        // money only.
        if (dirtyFlags and 0x2000L != 0L && cardItem != null) {
            val midaRex = cardItem.midaRex
            hasWinnings = if (cardItem.hasAddOn) {
                midaRex.totalWinnings > 0L
            } else {
                midaRex.totalWinnings > 0L || midaRex.totalNumberOfFreeTickets > 0L
            }
        }
        val resultFlags = dirtyFlags and 0x3aL
        var resultVisibility = 0
        if (resultFlags != 0L) {
            // Winnings are shown only while published is true, whatever the totals say.
            if (!hasPendingDraw) {
                hasWinnings = false
            }
            if (resultFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (hasWinnings) 0x8000L else 0x4000L)
            }
            // INVISIBLE rather than GONE keeps the action area's space in the layout when there is
            // nothing to show.
            resultVisibility = if (hasWinnings) View.VISIBLE else View.INVISIBLE
        }

        // Text, header and add-on updates run only for a new cardItem or a full rebind, matching
        // where their values were computed.
        if (dirtyFlags and 0x30L != 0L) {
            includedHeader.setSelectedNumberRow(cardItemSelectedNumbers)
            addOnIcon.visibility = addOnVisibility
            TextViewBindingAdapter.setText(titleView, ticketNumberText)
            TextViewBindingAdapter.setText(subtitleView, cardItemTicketType)
            TextViewBindingAdapter.setText(priceView, ticketWinningsAmountGrossHtml)
            if (getBuildSdkInt() >= 4) {
                rootLayout.contentDescription = cardContentDescription
            }
        }
        // Click listeners never change, so they are attached only on a full rebind.
        if (dirtyFlags and 0x20L != 0L) {
            contentLayout.setOnClickListener(freeTicketsClickListener)
            actionLayout.setOnClickListener(prizeClickListener)
        }
        if (dirtyFlags and 0x31L != 0L) {
            contentLayout.visibility = prizeVisibility
        }
        if (dirtyFlags and 0x2aL != 0L) {
            dividerView.visibility = pendingVisibility
            priceView.visibility = winningsVisibility
        }
        if (dirtyFlags and 0x3aL != 0L) {
            actionLayout.visibility = resultVisibility
        }
        // Runs after the header has received its selected number row, so the header binds the
        // current row in the same pass.
        executeBindingsOn(includedHeader)
    }

    companion object {
        /**
         * Holds 14 slots to match the size passed to mapBindings.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(14)

        @JvmField
        val viewsWithIds: SparseIntArray

        init {
            // Declares ball_row as included inside the view at slot 1, with its binding stored at
            // slot 9, the slot the constructor casts to SelectedNumbersBinding.
            includedLayouts.setIncludes(1, arrayOf("ball_row"), intArrayOf(9), intArrayOf(R.layout.ball_row))
            // Maps view ids to slots 10 to 13 for views that are found by id rather than by
            // binding tag.
            viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.ticket_card, 10)
            viewsWithIds.put(R.id.info_container, 11)
            viewsWithIds.put(R.id.winnings_info_img, 12)
            viewsWithIds.put(R.id.vertical_divider, 13)
        }
    }

}
