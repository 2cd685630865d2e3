/*
 * Binds a NumbersItem and a DrawResultViewModel2 to a ticket-result card. The item half works like
 * the played-ticket card: setTicketItem sets bit 0x20, and executeBindings fills the title,
 * caption, content description, status image, cards and the ball_row include. The draw-result half
 * observes LiveData from the view-model: openForSales in slots 0 and 2, closedForSales in slot 1
 * and publishedTime in slot 3. From these it derives the visibility of timeText, ticketName and
 * drawCard. Each LiveData change returns through onFieldChange, sets its own bit in mDirtyFlags
 * and leads to a pass, whose masks decide which views are rewritten.
 */
package app.databinding

import adapters.TextBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import nl.contentDescription
import nl.jalsatra.android.core.api.productorder.ticket.getTicketType
import nl.jalsatra.android.play.SelectedNumberRow
import nl.delotto.lotto.R
import app.midarex.NumbersItem
import app.tickets.DrawResultViewModel2

/**
 * Slot 11 is the ball_row include and slot 16 is the info_button view from VIEWS_WITH_IDS; both
 * are passed to the superclass along with the bound views.
 */
class TicketResultItemBinding private constructor(
    component: DataBindingComponent?,
    rootView: View?,
    binder: Array<Any?>
  ) : HeaderBinding2(component, rootView,
      binder[11] as SelectedNumbersBinding, 
      binder[9] as TextView, 
      binder[10] as TextView, 
      binder[4] as TextView, 
      binder[1] as CardView, 
      binder[0] as ConstraintLayout, 
      binder[3] as View, 
      binder[6] as TextView, 
      binder[2] as CardView, 
      binder[8] as View,
      binder[16] as ImageView
  ) {
    /**
     * Bits: 0x1 is openForSales in slot 0, 0x2 closedForSales, 0x4 openForSales in slot 2, 0x8
     * publishedTime, 0x10 the included binding, 0x20 ticketItem, 0x40 drawResult and 0x80 full
     * invalidation. Bits from 0x100 upward are set only on the local copy inside executeBindings.
     */
    var mDirtyFlags: Long = -1
    val statusImage: ImageView
    init {
      setContainedBinding(this.toolbarBinding)
      this.titleText.setTag(null)
      this.captionText.setTag(null)
      this.firstCard.setTag(null)
      (binder[5] as ConstraintLayout).setTag(null)
      this.statusImage = binder[7] as ImageView
      this.statusImage.setTag(null)
      this.secondCard.setTag(null)
      this.divider.setTag(null)
      this.container.setTag(null)
      this.ticketName.setTag(null)
      this.timeText.setTag(null)
      this.drawCard.setTag(null)
      setRootTag(rootView)
      // Starts with every bit that executeBindings checks set, so the first pass fills all views
      // and registers the LiveData observers.
      invalidateAll()
    }

    /**
     * 17 slots: 0-11 are bound views and 12-16 are the id-only views in VIEWS_WITH_IDS.
     */
    constructor(component: DataBindingComponent?, rootView: View?) : this (component, rootView, mapBindings(component, rootView, 17, 
        INCLUDES, VIEWS_WITH_IDS))
    
    /**
     * Pending work means dirty bits here or in the included ball_row binding.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
      synchronized(this) {
        // 0x80 is in every mask that executeBindings uses. It is also the only bit that sets the
        // timeText string.
        mDirtyFlags = 0x80L
      }
      toolbarBinding.invalidateAll()
    requestRebind()
    }

    /**
     * Local field ids are the slots given to updateLiveDataRegistration: 0 and 2 hold
     * openForSales, 1 closedForSales and 3 publishedTime. Id 4 goes to the included binding's
     * handler.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                // field id 0 stands for a change of the whole observed value
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                return onChangeDrawWinnerLiveData(variableId = fieldId)
            }
            2 -> {
                return onChangeDrawDelayedLiveData(fieldId)
            }
            3 -> {
                return onChangeDrawTimeLiveData(fieldId)
            }
            4 -> {
                return onChangeToolbarBinding(fieldId)
            }
        }
        return false
    }
    fun onChangeToolbarBinding(fieldId: Int): Boolean {
        when (fieldId) {
          0 -> {
            synchronized(this) {
                    // Bit 0x10 is in none of the masks in executeBindings, so it only leads to
                    // executeBindingsOn for the included binding.
                    mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
          }
        }
        return false
    }
    fun onChangeDrawWinnerLiveData(variableId: Int): Boolean {
        when (variableId) {
          0 -> {
            synchronized(this) {
                    // Slot 1 holds closedForSales. Its bit 0x2 reaches masks 0xc7, 0xc6 and 0xc3,
                    // so the drawCard and ticketName visibilities are recomputed.
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
          }
        }
        return false
    }
    fun onChangeDrawDelayedLiveData(fieldId: Int): Boolean {
        when (fieldId) {
          0 -> {
            synchronized(this) {
                    // Slot 2 holds openForSales. Its bit 0x4 reaches masks 0xc7 and 0xc6, so the
                    // drawCard visibility is recomputed.
                    mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
          }
        }
        return false
    }
    fun onChangeDrawTimeLiveData(fieldId: Int): Boolean {
        when (fieldId) {
          0 -> {
            synchronized(this) {
                    // Bit 0x8 reaches only mask 0xc8, which formats the ticketName text again.
                    mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
          }
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbarBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * No variable is accepted through this generic path, so values have to come through
     * setTicketItem or setDrawResult.
     */
    override fun setVariable(variableId : Int, variable : Any?):Boolean  {
        return false
    }

    override fun setTicketItem(item: NumbersItem?) {
        this.ticketItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        // Notifies observers of property id 51 and then schedules a rebind; bit 0x20 selects the
        // item part of executeBindings.
        notifyPropertyChanged(51)
        super.requestRebind()
    }
    override fun setDrawResult(viewModel: DrawResultViewModel2?) {
        this.drawResult = viewModel
        synchronized(this) {
            // Bit 0x40 is in every draw-result mask (0xcf, 0xc1, 0xc7, 0xc6, 0xc3, 0xc8), so a new
            // view-model re-registers all LiveData slots and rewrites the views that depend on
            // them.
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(52)
        super.requestRebind()
    }
    
    /**
     * timeText is VISIBLE only while openForSales is true. ticketName is VISIBLE only with
     * closedForSales true and openForSales false. drawCard is VISIBLE only when both are false.
     * Example: closedForSales true and openForSales false show ticketName and hide drawCard and
     * timeText; both false show only drawCard. A null view-model, LiveData or value reads as false
     * through safeUnbox.
     */
    public override fun executeBindings(): Unit {
        val itemSelectedNumbers : SelectedNumberRow?
        val itemContentDescription : String?
        val itemInfoDate : String?
        val itemTicketType : String?
        val statusImageVisibility : Int
        val firstCardVisibility : Int
        val multipleDrawsVisibility : Int
        var dirtyFlags : Long
        // Snapshotting and clearing under the lock keeps any bit that a LiveData callback sets
        // during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = this.ticketItem
        val drawResult = this.drawResult
        // 0xa0 means ticketItem (0x20) or full invalidation (0x80).
        val itemDirty = dirtyFlags and 0xa0L
        if (itemDirty != 0L) {
            val itemIsReLotto : Boolean
            val itemNrOfDraws : Int
            if (item != null) {
                itemSelectedNumbers = item.selectedNumbers
                val context = root.context
                itemContentDescription = item.ticket.contentDescription(context, item.drawCountText(context),
                        titleQuantity = item.overview.drawCount)
                itemInfoDate = item.drawCountText(root.context)
                itemIsReLotto = item.addOn
                itemNrOfDraws = item.overview.drawCount
                val context1 = root.context
                itemTicketType = item.midaRex.getTicketType(context1)
            }
            else {
              itemTicketType = null
              itemNrOfDraws = 0
              itemContentDescription = null
              itemInfoDate = null
              itemIsReLotto = false
              itemSelectedNumbers = null
            }
            val showStatusImage = ViewDataBinding.safeUnbox(itemIsReLotto)
            val moreThanTwoDraws = itemNrOfDraws > 2
            val moreThanOneDraw = itemNrOfDraws > 1
            if (itemDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (showStatusImage) 0x80000L else 0x40000L)
            }
            if ((dirtyFlags and 0xa0L) != 0L) {
                dirtyFlags = dirtyFlags or (if (moreThanTwoDraws) 0x20000L else 0x10000L)
            }
            if ((dirtyFlags and 0xa0L) != 0L) {
                dirtyFlags = dirtyFlags or (if (moreThanOneDraw) 0x2000L else 0x1000L)
            }
            statusImageVisibility = if (showStatusImage) View.VISIBLE else View.GONE
            firstCardVisibility = if (moreThanTwoDraws) View.VISIBLE else View.GONE
            multipleDrawsVisibility = if (moreThanOneDraw) View.VISIBLE else View.GONE
        }
        else {
            itemTicketType = null
            multipleDrawsVisibility = 0
            statusImageVisibility = 0
            firstCardVisibility = 0
            itemContentDescription = null
            itemInfoDate = null
            itemSelectedNumbers = null
        }
        var viewModelDrawDelayedLiveData : LiveData<Boolean>?
        val viewModelDrawDelayedLiveDataValue : Boolean?
        val viewModelDrawWinner : Boolean
        val viewModelDrawApproximatePlannedTimeLiveData : String?
        val timeTextVisibility : Int
        // 0xcf covers every draw-result source plus full invalidation, and leaves out the included
        // binding and the item.
        if ((dirtyFlags and 0xcfL) != 0L) {
            val drawDelayedDirty = dirtyFlags and 0xc1L
            if (drawDelayedDirty != 0L) {
                viewModelDrawDelayedLiveData = drawResult?.openForSales
                // Registering again in slot 0 makes that slot observe the current view-model's
                // LiveData, so swapping drawResult moves the observer; a null LiveData leaves the
                // slot unobserved.
                updateLiveDataRegistration(0, viewModelDrawDelayedLiveData)
                viewModelDrawDelayedLiveDataValue = viewModelDrawDelayedLiveData?.value
                val viewModelDrawDelayed = ViewDataBinding.safeUnbox(viewModelDrawDelayedLiveDataValue)
                if (drawDelayedDirty != 0L) {
                    dirtyFlags = dirtyFlags or (if (viewModelDrawDelayed) 0x800000L else 0x400000L)
                }
                timeTextVisibility = if (!viewModelDrawDelayed) View.GONE else View.VISIBLE
            }
            else {
                viewModelDrawDelayedLiveData = null
                viewModelDrawDelayedLiveDataValue = null
                timeTextVisibility = 0
            }
            if ((dirtyFlags and 0xc7L) != 0L) {
                val viewModelDrawWinnerLiveData = drawResult?.closedForSales
                updateLiveDataRegistration(1, viewModelDrawWinnerLiveData)
                viewModelDrawWinner = ViewDataBinding.safeUnbox(viewModelDrawWinnerLiveData?.value)
                if ((dirtyFlags and 0xc6L) != 0L) {
                    // Records closedForSales as 0x200 (true) or 0x100 (false) for the drawCard
                    // path; only 0x100 opens the read of slot 2 below.
                    dirtyFlags = dirtyFlags or (if (viewModelDrawWinner) 0x200L else 0x100L)
                }
                if ((dirtyFlags and 0xc3L) != 0L) {
                    // 0x8000 means closedForSales is true and the ticketName path is dirty; only
                    // then is showTicketName derived from openForSales below.
                    dirtyFlags = dirtyFlags or (if (viewModelDrawWinner) 0x8000L else 0x4000L)
                }
            }
            else {
                viewModelDrawWinner = false
            }
            if ((dirtyFlags and 0xc8L) != 0L) {
                val viewModelDrawTimeLiveData = drawResult?.publishedTime
                updateLiveDataRegistration(3, viewModelDrawTimeLiveData)
                val viewModelDrawTime = viewModelDrawTimeLiveData?.value
                // The publishedTime value, possibly null, fills the format argument of
                // my_tickets_draw_result_time.
                viewModelDrawApproximatePlannedTimeLiveData = this.ticketName.resources.getString(
                        R.string.my_tickets_draw_result_time, viewModelDrawTime)
            }
            else {
                viewModelDrawApproximatePlannedTimeLiveData = null
            }
        }
        else {
            viewModelDrawApproximatePlannedTimeLiveData = null
            viewModelDrawDelayedLiveData = null
            viewModelDrawWinner = false
            timeTextVisibility = 0
            viewModelDrawDelayedLiveDataValue = null
        }
        var hideDrawCard : Boolean
        var showTicketName : Boolean
        // If drawResult is null, the LiveData reference from the block above (also null then)
        // stays, and the value read there is used as the fallback.
        if ((dirtyFlags and 0x8000L) != 0L) {
            if (drawResult != null) {
                viewModelDrawDelayedLiveData = drawResult.openForSales
            }
            updateLiveDataRegistration(0, viewModelDrawDelayedLiveData)
            val viewModelDrawDelayed = ViewDataBinding.safeUnbox(if (viewModelDrawDelayedLiveData != null) viewModelDrawDelayedLiveData.value else viewModelDrawDelayedLiveDataValue)
            if ((dirtyFlags and 0xc1L) != 0L) {
                dirtyFlags = dirtyFlags or (if (viewModelDrawDelayed) 0x800000L else 0x400000L)
            }
            // hideDrawCard starts as true and can become false only in the drawCard step below,
            // when closedForSales is false.
            hideDrawCard = true
            showTicketName = !viewModelDrawDelayed
        }
        else {
            hideDrawCard = true
            showTicketName = false
        }
        val drawCardDelayed : Boolean
        if ((dirtyFlags and 0x100L) != 0L) {
            val drawCardDelayedLiveData = drawResult?.openForSales
            updateLiveDataRegistration(2, drawCardDelayedLiveData)
            drawCardDelayed = ViewDataBinding.safeUnbox(drawCardDelayedLiveData?.value)
        }
        else {
            drawCardDelayed = false
        }
        val drawCardDirty = dirtyFlags and 0xc6L
        val drawCardVisibility : Int
        if (drawCardDirty != 0L) {
            if (!viewModelDrawWinner) {
                // With closedForSales false, drawCard hides exactly when openForSales is true.
                // Example: both false give hideDrawCard false, so the card is VISIBLE.
                hideDrawCard = drawCardDelayed
            }
            if (drawCardDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (hideDrawCard) 0x800L else 0x400L)
            }
            drawCardVisibility = if (hideDrawCard) View.GONE else View.VISIBLE
        }
        else {
            drawCardVisibility = 0
        }
        val ticketNameDirty = dirtyFlags and 0xc3L
        val ticketNameVisibility : Int
        if (ticketNameDirty != 0L) {
            // ticketName cannot show while closedForSales is false, whatever openForSales holds.
            if (!viewModelDrawWinner) {
                showTicketName = false
            }
            if (ticketNameDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (showTicketName) 0x200000L else 0x100000L)
            }
            ticketNameVisibility = if (showTicketName) View.VISIBLE else View.GONE
        }
        else {
            ticketNameVisibility = 0
        }
        // The item views are written only when ticketItem or a full invalidation is dirty, so the
        // zero visibilities from the else branch are never applied.
        if ((dirtyFlags and 0xa0L) != 0L) {
            this.toolbarBinding.setSelectedNumberRow(itemSelectedNumbers)
            TextBindingAdapter.setText(this.titleText, itemInfoDate)
            this.statusImage.setVisibility(statusImageVisibility)
            this.firstCard.setVisibility(firstCardVisibility)
            this.divider.setVisibility(multipleDrawsVisibility)
            TextBindingAdapter.setText(this.captionText, itemTicketType)
            this.secondCard.setVisibility(multipleDrawsVisibility)
            // View.setContentDescription exists from API level 4 on.
            if (getBuildSdkInt() >= 4) {
                this.container.setContentDescription(itemContentDescription)
            }
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            TextBindingAdapter.setText(this.ticketName, viewModelDrawApproximatePlannedTimeLiveData)
        }
        if ((dirtyFlags and 0xc3L) != 0L) {
            this.ticketName.setVisibility(ticketNameVisibility)
        }
        if ((dirtyFlags and 0x80L) != 0L) {
            // The delayed text is a fixed resource string, so only a full invalidation sets it.
            TextBindingAdapter.setText(this.timeText, this.timeText.resources.getString(R.string.my_tickets_draw_result_delayed))
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
            this.timeText.setVisibility(timeTextVisibility)
        }
        if ((dirtyFlags and 0xc6L) != 0L) {
            this.drawCard.setVisibility(drawCardVisibility)
        }
        // The included binding is run in every pass, including one where only bit 0x10 was set.
        executeBindingsOn(toolbarBinding)
    }
    companion object {
        private val INCLUDES = ViewDataBinding.IncludedLayouts(17)
        private val VIEWS_WITH_IDS : SparseIntArray
        init { 
            // The layout in slot 5 contains a ball_row include, whose binding goes in slot 11 and
            // is passed first to the superclass.
            INCLUDES.setIncludes(5, arrayOf("ball_row"), intArrayOf(11), intArrayOf(R.layout.ball_row))
            VIEWS_WITH_IDS = SparseIntArray()
            // Id-only views take slots 12 to 16; none is written in executeBindings, and slot 16
            // is handed to the superclass as an ImageView.
            VIEWS_WITH_IDS.put(R.id.one_ticket, 12)
            VIEWS_WITH_IDS.put(R.id.ticket_nr, 13)
            VIEWS_WITH_IDS.put(R.id.info_container, 14)
            VIEWS_WITH_IDS.put(R.id.vertical_divider, 15)
            VIEWS_WITH_IDS.put(R.id.info_button, 16)
        }
        }
    
}
