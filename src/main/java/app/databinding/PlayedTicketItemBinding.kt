/*
 * Binds a NumbersItem to a played-ticket card. setCarouselViewModel stores the item, sets a dirty
 * bit and schedules a rebind. executeBindings then reads the item once and writes the title,
 * caption, content description and the visibility of the status image, the two cards and the
 * divider. The selected number row goes to the included ball_row binding, which is run at the end
 * of every pass. The mDirtyFlags bit mask is the state they share: setters and change callbacks OR
 * bits into it under a lock on this object, and executeBindings takes a snapshot and clears it
 * before it touches any view.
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
import androidx.lifecycle.LifecycleOwner
import nl.contentDescription
import nl.jalsatra.android.core.api.productorder.ticket.getTicketType
import nl.jalsatra.android.play.SelectedNumberRow
import nl.delotto.lotto.R
import app.midarex.NumbersItem

/**
 * Each view handed to the superclass comes from a fixed binder slot; for example, slot 8 holds the
 * ball_row include registered in INCLUDES. Each cast throws ClassCastException if the inflated
 * layout puts another view type in that slot.
 */
class PlayedTicketItemBinding private constructor(
    component: DataBindingComponent?,
    rootView: View?,
    binder: Array<Any?>
  ) : CarouselDoubleDrawBinding2(component, rootView,
      binder[8] as SelectedNumbersBinding, 
      binder[4] as TextView, 
      binder[1] as CardView, 
      binder[0] as ConstraintLayout, 
      binder[3] as View, 
      binder[6] as TextView, 
      binder[2] as CardView,
      binder[13] as TextView
  ) {
    /**
     * Bit 0x1 marks a change in the included ball_row binding, 0x2 a new view-model and 0x4 a full
     * invalidation. The starting value of -1 is replaced by 0x4 when init calls invalidateAll.
     */
    var mDirtyFlags: Long = -1
    val statusImage: ImageView
    init {
      // Makes this binding the container of the included binding, so a rebind that the included
      // binding requests is routed through this one.
      setContainedBinding(this.toolbarBinding)
      // Clearing the tags removes the binding tags that mapBindings used to find these views in
      // the layout.
      this.titleText.setTag(null)
      (binder[5] as ConstraintLayout).setTag(null)
      this.statusImage = binder[7] as ImageView
      this.statusImage.setTag(null)
      this.firstCard.setTag(null)
      this.container.setTag(null)
      this.divider.setTag(null)
      this.captionText.setTag(null)
      this.secondCard.setTag(null)
      setRootTag(rootView)
      // Starts with the views dirty, so the first executeBindings fills all of them.
      invalidateAll()
    }

    /**
     * 14 is the size of the binder array. Slots 0-8 are bound views and 9-13 are the id-only views
     * listed in VIEWS_WITH_IDS.
     */
    constructor(component: DataBindingComponent?, rootView: View?) : this (component, rootView, mapBindings(component, rootView, 14, 
        INCLUDES, VIEWS_WITH_IDS))
    
    /**
     * Reports pending work if this binding has dirty bits or the included ball_row binding does;
     * the lock guards only the read of mDirtyFlags.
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
        // This is an assignment, not an OR. Because 0x4 lies inside the 0x6 mask that
        // executeBindings checks, the next pass rewrites every item view.
        mDirtyFlags = 0x4L
      }
      toolbarBinding.invalidateAll()
    requestRebind()
    }

    /**
     * Only local field 0, the included binding, is observed; any other id leaves the flags alone
     * and returns false.
     */
    public override fun onFieldChange(localFieldId: Int, localBinding: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeToolbarBinding(fieldId)
            }
        }
        return false
    }
    private fun onChangeToolbarBinding(fieldId: Int): Boolean {
        when (fieldId) {
          // field id 0 stands for a change of the whole included binding
          0 -> {
            synchronized(this) {
                    // Bit 0x1 on its own is outside the 0x6 mask, so such a change only reaches
                    // executeBindingsOn for the included binding, not the item's views.
                    mDirtyFlags = mDirtyFlags or 0x1L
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
     * Every variableId is passed to setCarouselViewModel and reported as handled.
     */
    override fun setVariable(variableId : Int, variable : Any?):Boolean  {
        setCarouselViewModel(variable as NumbersItem?)
        return true
    }

    override fun setCarouselViewModel(carouselViewModel: NumbersItem?) {
        this.numbersItem = carouselViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        // Notifies observers of property id 58 before the rebind is requested.
        notifyPropertyChanged(58)
        super.requestRebind()
    }
    
    /**
     * With a null item, the texts and selected row become null and all optional views go GONE.
     * Example: addOn false with drawCount 2 shows divider and secondCard but hides statusImage and
     * firstCard. drawCount 3 also shows firstCard.
     */
    public override fun executeBindings(): Unit {
        var carouselViewModelContentDescription : String? = null
        var carouselViewModelSelectedNumbers : SelectedNumberRow? = null
        val carouselViewModelTicketType : String?
        val carouselViewModelInfoDate : String?
        val statusImageVisibility : Int
        val multipleDrawsVisibility : Int
        val firstCardVisibility : Int
        var dirtyFlags : Long
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val carouselViewModel = this.numbersItem
        val viewModelDirty = dirtyFlags and 0x6L
        if (viewModelDirty != 0L) {
            val carouselViewModelIsReLotto : Boolean
            val carouselViewModelNrOfDraws : Int
            if (carouselViewModel != null) {
                val context = root.context
                carouselViewModelContentDescription = carouselViewModel.ticket.contentDescription(context,
                        carouselViewModel.drawCountText(context), titleQuantity = carouselViewModel.overview.drawCount)
                val context1 = root.context
                carouselViewModelTicketType = carouselViewModel.midaRex.getTicketType(context1)
                carouselViewModelIsReLotto = carouselViewModel.addOn
                carouselViewModelInfoDate = carouselViewModel.drawCountText(root.context)
                carouselViewModelNrOfDraws = carouselViewModel.overview.drawCount
                carouselViewModelSelectedNumbers = carouselViewModel.selectedNumbers
            }
            else {
              carouselViewModelSelectedNumbers = null
              carouselViewModelTicketType = null
              carouselViewModelInfoDate = null
              carouselViewModelIsReLotto = false
              carouselViewModelNrOfDraws = 0
            }
            val showStatusImage = ViewDataBinding.safeUnbox(carouselViewModelIsReLotto)
            // Both thresholds compare against the draw count: one view set needs more than 1 draw
            // and firstCard needs more than 2.
            val moreThanOneDraw = carouselViewModelNrOfDraws > 1
            val moreThanTwoDraws = carouselViewModelNrOfDraws > 2
            if (viewModelDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (showStatusImage) 0x100L else 0x80L)
            }
            if ((dirtyFlags and 0x6L) != 0L) {
                dirtyFlags = dirtyFlags or (if (moreThanOneDraw) 0x10L else 0x8L)
            }
            if ((dirtyFlags and 0x6L) != 0L) {
                dirtyFlags = dirtyFlags or (if (moreThanTwoDraws) 0x40L else 0x20L)
            }
            statusImageVisibility = if (showStatusImage) View.VISIBLE else View.GONE
            multipleDrawsVisibility = if (moreThanOneDraw) View.VISIBLE else View.GONE
            firstCardVisibility = if (moreThanTwoDraws) View.VISIBLE else View.GONE
        }
        else {
            carouselViewModelTicketType = null
            carouselViewModelInfoDate = null
            firstCardVisibility = 0
            statusImageVisibility = 0
            multipleDrawsVisibility = 0
        }
        // Views are written only when the item bit or the full-invalidation bit is dirty, so the
        // zero visibilities from the else branch above are never applied.
        if ((dirtyFlags and 0x6L) != 0L) {
            this.toolbarBinding.setSelectedNumberRow(carouselViewModelSelectedNumbers)
            TextBindingAdapter.setText(this.titleText, carouselViewModelInfoDate)
            this.statusImage.setVisibility(statusImageVisibility)
            this.firstCard.setVisibility(firstCardVisibility)
            this.divider.setVisibility(multipleDrawsVisibility)
            TextBindingAdapter.setText(this.captionText, carouselViewModelTicketType)
            this.secondCard.setVisibility(multipleDrawsVisibility)
            // View.setContentDescription exists from API level 4 on.
            if (getBuildSdkInt() >= 4) {
                this.container.setContentDescription(carouselViewModelContentDescription)
            }
        }
        // Runs the included binding's pending work in this same pass, including the row handed to
        // it just above.
        executeBindingsOn(toolbarBinding)
    }
    companion object {
        private val INCLUDES = ViewDataBinding.IncludedLayouts(14)
        private val VIEWS_WITH_IDS : SparseIntArray
        init { 
            // The layout in slot 5 contains a ball_row include, whose binding goes in slot 8 and
            // is the first view passed to the superclass.
            INCLUDES.setIncludes(5, arrayOf("ball_row"), intArrayOf(8), intArrayOf(R.layout.ball_row))
            VIEWS_WITH_IDS = SparseIntArray()
            // Views that have an id but no bound value get slots 9 to 13; they are only looked up,
            // and executeBindings writes none of them.
            VIEWS_WITH_IDS.put(R.id.one_ticket, 9)
            VIEWS_WITH_IDS.put(R.id.ticket_nr, 10)
            VIEWS_WITH_IDS.put(R.id.balls_space, 11)
            VIEWS_WITH_IDS.put(R.id.vertical_divider, 12)
            VIEWS_WITH_IDS.put(R.id.detail_item, 13)
        }
        }
    
}
