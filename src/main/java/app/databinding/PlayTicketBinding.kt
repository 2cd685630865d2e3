/*
 * Binds one play ticket's NumberChooserViewModel to its card views. LiveData change callbacks and
 * setResultItem set bits in mDirtyFlags; executeBindings later takes and clears those bits under
 * the object lock, recomputes only the values whose bits are set, and pushes them to the views.
 * Bit 0x800 marks a new result item and 0x1000 a full rebind, and every mask tested includes both,
 * so either one recomputes everything. Higher bits are set during a pass to record which way a
 * boolean went, and later steps test them to decide whether to read more LiveData. Three cached
 * click listeners receive the current ticket on each pass and handle reveal, remove and edit
 * clicks.
 */
package app.databinding

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.databinding.adapters.TextViewBindingAdapter
import app.play.AnimationEndListener
import app.play.NumberChooserViewModel
import nl.delotto.lotto.R
import nl.jalsatra.android.core.api.cms.Restriction
import nl.jalsatra.android.home.HomeViewModel
import nl.jalsatra.android.play.PlayViewModel
import nl.jalsatra.android.play.SelectedNumberRow
import ol.AlphaFadeUpdateListener
import adapters.BindingAdapters

/**
 * The bindings array from mapBindings is indexed by view slot. Slots 1 to 7, 12 and 13 fill the
 * inherited ResultCardBinding fields, and init picks up the rest.
 */
class PlayTicketBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : ResultCardBinding(bindingComponent, view, bindings[1] as View, bindings[4] as TextView, bindings[5] as TextView, bindings[2] as ConstraintLayout, bindings[3] as ImageView, bindings[12] as SelectedNumbersBinding, bindings[13] as CardView, bindings[6] as TextView, bindings[7] as TextView) {

    /**
     * mapBindings walks the view tree for 16 slots. It uses INCLUDED_LAYOUTS for the included ball
     * row and AdComponentListenerCreation for views known only by id.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 16, INCLUDED_LAYOUTS, AdComponentListenerCreation)
    )

    /**
     * Each listener is created on the first pass that has a result item and is reused after that;
     * each later pass only swaps its ticket.
     */
    var mRevealTicketAction: RevealClickListener? = null
    var mEditNumbersAction: EditNumbersClickListener? = null
    var mRemoveTicketAction: RemoveTicketClickListener? = null
    /**
     * Starts with every bit set; init immediately replaces it through invalidateAll with the
     * single full-rebind bit 0x1000.
     */
    var mDirtyFlags: Long = -1
    val amountText: TextView
    val priceOverview: TextView
    val filledIcon: ImageView
    val filledView: LinearLayout

    /**
     * Clears the tags of the bound views and keeps the ones this class exposes as fields. It links
     * the included ball row so it follows this binding's rebinds, and stores this binding in the
     * root view's data-binding tag.
     */
    init {
        dividerView.setTag(null)
        titleView.setTag(null)
        subtitleView.setTag(null)
        contentLayout.setTag(null)
        iconView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        amountText = bindings[10] as TextView
        amountText.setTag(null)
        priceOverview = bindings[11] as TextView
        priceOverview.setTag(null)
        filledIcon = bindings[8] as ImageView
        filledIcon.setTag(null)
        filledView = bindings[9] as LinearLayout
        filledView.setTag(null)
        val ballRow: ViewDataBinding? = includedHeader
        if (ballRow != null) {
            setContainedBinding(ballRow)
        }
        primaryView.setTag(null)
        secondaryView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Reports pending work if any own bit is set, otherwise defers to the included header, so a
     * change that touches only the ball row still counts.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return includedHeader.hasPendingBindings()
    }

    /**
     * Assigns rather than ORs, dropping earlier bits; nothing is lost because 0x1000 is part of
     * every mask executeBindings tests.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1000L
        }
        includedHeader.invalidateAll()
        requestRebind()
    }

    /**
     * Local field ids are the ids passed to updateLiveDataRegistration in executeBindings, so each
     * LiveData change sets the bit that re-runs just its own block. Ids 0 and 10 both watch
     * isHintEnabled: id 0 drives the icon fade (bit 0x1), and id 10 drives ticket number, price
     * and header (bit 0x400). Only fieldId 0 sets a bit; any other fieldId returns false and
     * schedules nothing.
     */
    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                        changed = true
                    }
                }
                changed
            }
            1 -> onChangeResultItemContentDescription(fieldId)
            2 -> onChangeResultItemFillRandomRow(fieldId)
            3 -> onChangeResultItemIsChanged(fieldId)
            4 -> onChangeResultItemIsNumbersValid(fieldId)
            5 -> onChangeResultItemSelectedRowLive(fieldId)
            6 -> onChangeResultItemTicketPriceText(fieldId)
            7 -> onChangeResultItemTicketCount(fieldId)
            8 -> onChangeResultItemIsTicketReady(fieldId)
            9 -> onChangeHeader(fieldId)
            10 -> onChangeResultItemIsHintEnabled(fieldId)
            else -> false
        }
    }

    /**
     * Forwarded so the included ball row observes its LiveData with the same owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includedHeader.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * For the result item variable, the value must be a NumberChooserViewModel or null; any other
     * model throws ClassCastException. Other variable ids are not handled and return false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // 58 is the same variable id that setResultItem passes to notifyPropertyChanged.
        if (variableId == 58) {
            setResultItem((value as Any?) as NumberChooserViewModel?)
            return true
        }
        return false
    }

    /**
     * Stores the model and sets bit 0x800. Every mask in executeBindings includes that bit, so the
     * next pass re-reads every property of the new ticket and moves each LiveData observer to the
     * new ticket's LiveData.
     */
    override fun setResultItem(ResultItem: NumberChooserViewModel?) {
        this.resultItem = ResultItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        notifyPropertyChanged(58)
        requestRebind()
    }

    /**
     * Bit 0x200 is outside every mask executeBindings tests, so a header change alone only leads
     * to the included binding being executed again. Each handler below follows the same pattern:
     * on fieldId 0 it ORs its own bit under the lock and returns true.
     */
    fun onChangeHeader(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
                return true
            }
        }
        return false
    }

    /**
     * Bit 8 re-runs the block that refreshes the edit listener, the changed title and the layout's
     * clickability.
     */
    fun onChangeResultItemIsChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x100 feeds the remove-button decision together with the hint bit.
     */
    fun onChangeResultItemIsTicketReady(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
                return true
            }
        }
        return false
    }

    fun onChangeResultItemContentDescription(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    fun onChangeResultItemTicketPriceText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    fun onChangeResultItemIsHintEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
                return true
            }
        }
        return false
    }

    fun onChangeResultItemFillRandomRow(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

    fun onChangeResultItemSelectedRowLive(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    fun onChangeResultItemIsNumbersValid(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    fun onChangeResultItemTicketCount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    /**
     * Taking and clearing the flags under the lock means a change that arrives during this pass
     * sets fresh bits and schedules another pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = synchronized(this) {
            val pending = mDirtyFlags
            mDirtyFlags = 0L
            pending
        }
        val resultItem = this.resultItem
        var revealTicketAction: RevealClickListener? = null
        var removeTicketAction: RemoveTicketClickListener? = null
        var editNumbersAction: EditNumbersClickListener? = null
        // These defaults apply when resultItem is null: booleans false, visibilities 0 (VISIBLE),
        // strings and listeners null.
        var filledIconAlpha = 0.0f
        var filledViewVisibility = 0
        var priceNoteVisibility = 0
        var priceNote: String? = null
        var ticketDescription: String? = null
        var isHintVisible = false
        var isChanged = false
        var changedTextVisibility = 0
        var fillRandomRowVisibility = 0
        var numbersValidVisibility = 0
        var selectedRow: SelectedNumberRow? = null
        var isTicketReady = false
        var isHintEnabledLive: LiveData<Boolean>? = null
        var isHintEnabled = false
        var headerMainCardVisibility = 0
        // 0x1dff covers every own bit except the header's 0x200.
        if (dirtyFlags and 0x1dffL != 0L) {
            // Only a full rebind or a new result item reaches this block. showFilledView and
            // showFilledIcon are plain properties rather than LiveData, so nothing else refreshes
            // them.
            if (dirtyFlags and 0x1800L != 0L) {
                var showFilledView = false
                var showFilledIcon = false
                if (resultItem != null) {
                    revealTicketAction = mRevealTicketAction
                    if (revealTicketAction == null) {
                        revealTicketAction = RevealClickListener()
                        mRevealTicketAction = revealTicketAction
                    }
                    revealTicketAction.ticket = resultItem
                    showFilledView = resultItem.showFilledView
                    showFilledIcon = resultItem.showFilledIcon
                    removeTicketAction = mRemoveTicketAction
                    if (removeTicketAction == null) {
                        removeTicketAction = RemoveTicketClickListener()
                        mRemoveTicketAction = removeTicketAction
                    }
                    removeTicketAction.ticket = resultItem
                }
                dirtyFlags = dirtyFlags or (if (showFilledIcon) 0x100000000L else 0x80000000L)
                val filledViewShown = ViewDataBinding.safeUnbox(showFilledView)
                filledIconAlpha = if (showFilledIcon) 1.0f else 0.0f
                dirtyFlags = dirtyFlags or (if (filledViewShown) 0x10000000L else 0x8000000L)
                filledViewVisibility = if (filledViewShown) View.VISIBLE else View.GONE
                val priceNoteShown = ViewDataBinding.safeUnbox(false)
                priceNote = priceOverview.resources.getString(R.string.onboarding_price_note, *arrayOf<Any?>(null))
                dirtyFlags = dirtyFlags or (if (priceNoteShown) 0x4000L else 0x2000L)
                priceNoteVisibility = if (priceNoteShown) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0x1801L != 0L) {
                // Registered under id 0; its value drives only the filled icon fade further down.
                val isHintVisibleLive = resultItem?.isHintEnabled
                updateLiveDataRegistration(0, isHintVisibleLive)
                isHintVisible = ViewDataBinding.safeUnbox(isHintVisibleLive?.value)
                dirtyFlags = dirtyFlags or (if (isHintVisible) 0x4000000L else 0x2000000L)
            }
            if (dirtyFlags and 0x1808L != 0L) {
                var isChangedLive: LiveData<Boolean>? = null
                if (resultItem != null) {
                    editNumbersAction = mEditNumbersAction
                    if (editNumbersAction == null) {
                        editNumbersAction = EditNumbersClickListener()
                        mEditNumbersAction = editNumbersAction
                    }
                    editNumbersAction.ticket = resultItem
                    isChangedLive = resultItem.isChanged
                }
                updateLiveDataRegistration(3, isChangedLive)
                // A null LiveData or null value unboxes to false, which hides the changed title
                // and makes the layout not clickable.
                isChanged = ViewDataBinding.safeUnbox(isChangedLive?.value)
                dirtyFlags = if (isChanged) {
                    dirtyFlags or 0x10000L or 0x400000000L
                } else {
                    dirtyFlags or 0x8000L or 0x200000000L
                }
                changedTextVisibility = if (isChanged) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0x1802L != 0L) {
                val descriptionLive = resultItem?.contentDescription
                updateLiveDataRegistration(1, descriptionLive)
                ticketDescription = descriptionLive?.value
            }
            if (dirtyFlags and 0x1804L != 0L) {
                val fillRandomRowLive = resultItem?.fillRandomRow
                updateLiveDataRegistration(2, fillRandomRowLive)
                val fillRandomRow = ViewDataBinding.safeUnbox(fillRandomRowLive?.value)
                dirtyFlags = dirtyFlags or (if (fillRandomRow) 0x400000L else 0x200000L)
                fillRandomRowVisibility = if (fillRandomRow) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0x1810L != 0L) {
                val numbersValidLive = resultItem?.isNumbersValid
                updateLiveDataRegistration(4, numbersValidLive)
                val numbersValid = ViewDataBinding.safeUnbox(numbersValidLive?.value)
                dirtyFlags = dirtyFlags or (if (numbersValid) 0x1000000000L else 0x800000000L)
                numbersValidVisibility = if (numbersValid) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0x1820L != 0L) {
                val selectedRowLive = resultItem?.selectedRowLive
                updateLiveDataRegistration(5, selectedRowLive)
                selectedRow = selectedRowLive?.value
            }
            // 0x1d00 adds the ticket-ready bit 0x100 and the hint bit 0x400 to the full-rebind
            // bits, because the remove button depends on both.
            if (dirtyFlags and 0x1d00L != 0L) {
                val ticketReadyLive = resultItem?.isTicketReady
                updateLiveDataRegistration(8, ticketReadyLive)
                isTicketReady = ViewDataBinding.safeUnbox(ticketReadyLive?.value)
                // Setting 0x1000000 for a ready ticket is what makes the block below read
                // isHintEnabled, even on a pass the hint did not trigger.
                dirtyFlags = dirtyFlags or (if (isTicketReady) 0x1000000L else 0x800000L)
            }
            // 0x1cc0 joins the price bit 0x40, the count bit 0x80 and the hint bit 0x400. The
            // three nested checks record, for each consumer, which way isHintEnabled went.
            if (dirtyFlags and 0x1cc0L != 0L) {
                if (resultItem != null) {
                    isHintEnabledLive = resultItem.isHintEnabled
                }
                updateLiveDataRegistration(10, isHintEnabledLive)
                isHintEnabled = ViewDataBinding.safeUnbox(isHintEnabledLive?.value)
                if (dirtyFlags and 0x1c80L != 0L) {
                    dirtyFlags = dirtyFlags or (if (isHintEnabled) 0x40000L else 0x20000L)
                }
                if (dirtyFlags and 0x1c00L != 0L) {
                    dirtyFlags = dirtyFlags or (if (isHintEnabled) 0x40000000L else 0x20000000L)
                }
                if (dirtyFlags and 0x1c40L != 0L) {
                    dirtyFlags = dirtyFlags or (if (isHintEnabled) 0x4000000000L else 0x2000000000L)
                }
                // On a full rebind with the hint enabled, secondaryView is hidden. A pass
                // triggered only by the price bit computes VISIBLE here, but that value is never
                // applied, because applying it also needs a 0x1c00 bit.
                headerMainCardVisibility = if (dirtyFlags and 0x1c00L != 0L && isHintEnabled) View.GONE else View.VISIBLE
            }
        }
        var showRemoveButton = false
        // The hint is read again here because the earlier block may have been skipped. For
        // example, a pass triggered only by isTicketReady (0x100) lies outside 0x1cc0, yet the
        // remove button still needs the hint value.
        if (dirtyFlags and 0x1000000L != 0L) {
            if (resultItem != null) {
                isHintEnabledLive = resultItem.isHintEnabled
            }
            updateLiveDataRegistration(10, isHintEnabledLive)
            isHintEnabled = ViewDataBinding.safeUnbox(isHintEnabledLive?.value)
            if (dirtyFlags and 0x1c80L != 0L) {
                dirtyFlags = dirtyFlags or (if (isHintEnabled) 0x40000L else 0x20000L)
            }
            if (dirtyFlags and 0x1c00L != 0L) {
                dirtyFlags = dirtyFlags or (if (isHintEnabled) 0x40000000L else 0x20000000L)
            }
            if (dirtyFlags and 0x1c40L != 0L) {
                dirtyFlags = dirtyFlags or (if (isHintEnabled) 0x4000000000L else 0x2000000000L)
            }
            showRemoveButton = !isHintEnabled
        }
        var removeButtonVisibility = 0
        // The remove button shows only for a ready ticket without the hint. Ready true and hint
        // false gives VISIBLE; any other mix gives GONE.
        if (dirtyFlags and 0x1d00L != 0L) {
            if (!isTicketReady) {
                showRemoveButton = false
            }
            dirtyFlags = dirtyFlags or (if (showRemoveButton) 0x100000L else 0x80000L)
            removeButtonVisibility = if (showRemoveButton) View.VISIBLE else View.GONE
        }
        var ticketPrice: String? = null
        // 0x2000000000 is set above only when isHintEnabled is false, so the real price LiveData
        // is read and observed only for tickets without the hint.
        if (dirtyFlags and 0x2000000000L != 0L) {
            val ticketPriceLive = resultItem?.ticketPriceText
            updateLiveDataRegistration(6, ticketPriceLive)
            ticketPrice = ticketPriceLive?.value
        }
        var ticketNumberText: String? = null
        // 0x20000 likewise marks a ticket without the hint. A count of 2 is formatted into the
        // ticket_number string, and a null count is passed through as null.
        if (dirtyFlags and 0x20000L != 0L) {
            val ticketCountLive = resultItem?.ticketCount
            updateLiveDataRegistration(7, ticketCountLive)
            val ticketNumber = ticketCountLive?.value
            ticketNumberText = primaryView.resources.getString(R.string.ticket_number, ticketNumber)
        }
        // When neither count nor hint bits are dirty the text is nulled, but it is also not
        // applied, so primaryView keeps its previous text.
        val ticketNumberChanged = dirtyFlags and 0x1c80L != 0L
        if (ticketNumberChanged) {
            // free tickets show a label instead of their number
            if (isHintEnabled) {
                ticketNumberText = primaryView.resources.getString(R.string.ticket_type_free)
            }
        } else {
            ticketNumberText = null
        }
        val ticketPriceChanged = dirtyFlags and 0x1c40L != 0L
        if (ticketPriceChanged) {
            // Hint tickets show the literal price "0" instead of the ticketPriceText value.
            if (isHintEnabled) {
                ticketPrice = "0"
            }
        } else {
            ticketPrice = null
        }
        // The accessibility action labels are constant, so they are set only on a full rebind.
        if (dirtyFlags and 0x1000L != 0L) {
            BindingAdapters.setClickActionLabel(
                dividerView,
                dividerView.resources.getString(R.string.content_description_add_ticket_action)
            )
            BindingAdapters.setClickActionLabel(
                contentLayout,
                contentLayout.resources.getString(R.string.content_description_change_numbers)
            )
        }
        // The SDK checks skip these properties on very old platform levels. Both views get the
        // same ticket description.
        if (dirtyFlags and 0x1802L != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            dividerView.contentDescription = ticketDescription
            contentLayout.contentDescription = ticketDescription
        }
        // Listeners are attached only when they were refreshed above; with a null result item they
        // are null, which removes click handling from both views.
        if (dirtyFlags and 0x1800L != 0L) {
            dividerView.setOnClickListener(revealTicketAction)
            iconView.setOnClickListener(removeTicketAction)
            TextViewBindingAdapter.setText(priceOverview, priceNote)
            priceOverview.visibility = priceNoteVisibility
            filledView.visibility = filledViewVisibility
            includedHeader.setUnusedVariable()
            TextViewBindingAdapter.setText(secondaryView, null)
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                filledIcon.alpha = filledIconAlpha
            }
        }
        if (dirtyFlags and 0x1804L != 0L) {
            // The divider is visible only while fillRandomRow is true, which is the state in which
            // RevealClickListener starts the reveal.
            dividerView.visibility = fillRandomRowVisibility
        }
        if (dirtyFlags and 0x1808L != 0L) {
            titleView.visibility = changedTextVisibility
            contentLayout.setOnClickListener(editNumbersAction)
            // This must follow setOnClickListener, which itself makes the view clickable; with
            // isChanged false the layout ends up not clickable.
            contentLayout.isClickable = isChanged
        }
        if (dirtyFlags and 0x1810L != 0L) {
            subtitleView.visibility = numbersValidVisibility
        }
        if (dirtyFlags and 0x1d00L != 0L) {
            iconView.visibility = removeButtonVisibility
        }
        if (ticketPriceChanged) {
            TextViewBindingAdapter.setText(amountText, ticketPrice)
        }
        if (dirtyFlags and 0x1801L != 0L) {
            // fade the icon towards the new state, cancelling a running fade first
            val icon: ImageView = filledIcon
            // The running animator is kept in the icon's plain tag, cleared in init, so each
            // rebind can find it and cancel it. Starting from icon.alpha keeps a reversed fade
            // continuous.
            val tag = icon.tag
            val running = if (tag is Animator) tag else null
            running?.cancel()
            val animator = ValueAnimator.ofFloat(icon.alpha, if (!isHintVisible) 0.0f else 1.0f)
            animator.duration = icon.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            animator.addUpdateListener(AlphaFadeUpdateListener(icon, isHintVisible))
            animator.interpolator = AccelerateDecelerateInterpolator()
            icon.tag = animator
            // The icon is made visible before starting, and AlphaFadeUpdateListener is given the
            // target state to use on each frame.
            icon.visibility = View.VISIBLE
            animator.start()
        }
        if (dirtyFlags and 0x1820L != 0L) {
            // executeBindingsOn at the end binds the included row in this same pass, after its row
            // has been handed over here.
            includedHeader.setSelectedNumberRow(selectedRow)
        }
        if (ticketNumberChanged) {
            TextViewBindingAdapter.setText(primaryView, ticketNumberText)
        }
        if (dirtyFlags and 0x1c00L != 0L) {
            secondaryView.visibility = headerMainCardVisibility
        }
        ViewDataBinding.executeBindingsOn(includedHeader)
    }

    /**
     * The ticket must have been set by executeBindings, otherwise the !! throws. A null
     * fillRandomRow value makes the click do nothing.
     */
    class RevealClickListener : View.OnClickListener {
        var ticket: NumberChooserViewModel? = null

        override fun onClick(view: View) {
            val ticket = this.ticket!!
            val fillRandomRow = ticket.fillRandomRow
            val filled = fillRandomRow.value
            if (filled == true) {
                fillRandomRow.value = false
                // The clicked view must sit two levels below the ticket root, which holds both
                // ticket_card and filled_view; the !! throws if either is missing.
                val ticketView = view.parent.parent as View
                val ticketCard = ticketView.findViewById<ViewGroup>(R.id.ticket_card)!!
                val filledView = ticketView.findViewById<View>(R.id.filled_view)!!
                // The circle grows from the centre to half the larger side. For example, a 300x200
                // view reveals from (150, 100) out to radius 150, using integer division.
                val anim = ViewAnimationUtils.createCircularReveal(
                    filledView,
                    filledView.measuredWidth / 2,
                    filledView.measuredHeight / 2,
                    0f,
                    (Math.max(filledView.width, filledView.height) / 2).toFloat()
                )
                filledView.visibility = View.VISIBLE
                anim.start()
                anim.addListener(AnimationEndListener(ticketCard, ticket))
            } else if (filled == false) {
                ticket.onOpenTicketClick(view)
            }
        }
    }

    /**
     * Removes its ticket from the PlayViewModel list, recomputes readiness and numbering for the
     * rest, and publishes the list. Without a playViewModel the click does nothing.
     */
    class RemoveTicketClickListener : View.OnClickListener {
        var ticket: NumberChooserViewModel? = null

        override fun onClick(view: View) {
            val ticket = this.ticket!!
            val playViewModel: PlayViewModel? = ticket.playViewModel
            if (playViewModel != null) {
                val ticketsLiveData = playViewModel.tickets
                // Read before removal, so the check reflects the list as it was, even when the
                // removed ticket was the first one.
                val topTicket = ticketsLiveData.value!!.firstOrNull()
                val topTicketNotFilled = topTicket?.fillRandomRow?.value == false
                // The list is changed in place, so the stored list must support removal; a
                // read-only list makes remove throw.
                val tickets = ticketsLiveData.value!! as MutableList<NumberChooserViewModel>
                tickets.remove(ticket)
                val notFilledTickets = tickets.filter { it.fillRandomRow.value == false }
                val paidTickets = notFilledTickets.filter { it.isHintEnabled.value == false }
                // readyToPlay is true only with at least two unfilled tickets without the hint
                // left, and no restriction whose numberOfTickets equals the unfilled count. For
                // example, two such tickets with a limit of 3 give true, a limit of 2 gives false,
                // and one ticket gives false.
                var readyToPlay = true
                if (paidTickets.size > 1) {
                    val restriction: Restriction? = playViewModel.restriction.value
                    val atTicketLimit = restriction != null &&
                        restriction.numberOfTickets == notFilledTickets.size
                    if (atTicketLimit) {
                        readyToPlay = false
                    }
                } else {
                    readyToPlay = false
                }
                // Every remaining ticket gets the same ready flag and a 1-based position, so the
                // numbering closes the gap left by the removed ticket.
                tickets.forEachIndexed { index, item ->
                    item.isTicketReady.value = readyToPlay
                    item.ticketCount.value = index + 1
                }
                // When the top ticket was unfilled before the removal, a ticket is added through
                // PlayViewModel before the list is published.
                if (topTicketNotFilled) {
                    playViewModel.addTicket(tickets, false, false)
                }
                // Assigning the same list instance again still makes MutableLiveData notify its
                // observers.
                ticketsLiveData.value = tickets
                // The removed ticket was left out of the renumbering, so this is still its old
                // position, sent as a string with the analytics event.
                val ticketNumber = ticket.ticketCount.value!!
                val analyticsService = playViewModel.analyticsService
                val bundle = Bundle()
                bundle.putString("interaction_status", ticketNumber.toString())
                analyticsService.trackEvent(3, "Lot verwijderd", 6, bundle)
            }
        }
    }

    /**
     * Delegates to onOpenTicketClick, the same call RevealClickListener makes for a ticket whose
     * random row is not filled.
     */
    class EditNumbersClickListener : View.OnClickListener {
        var ticket: NumberChooserViewModel? = null

        override fun onClick(view: View) {
            ticket!!.onOpenTicketClick(view)
        }
    }

    companion object {
        /**
         * Slot 2 (contentLayout) includes the ball_row layout, and that layout's binding goes to
         * slot 12, the SelectedNumbersBinding passed to the superclass.
         */
        private val INCLUDED_LAYOUTS = ViewDataBinding.IncludedLayouts(16)

        @JvmField
        val AdComponentListenerCreation = SparseIntArray()

        init {
            INCLUDED_LAYOUTS.setIncludes(2, arrayOf("ball_row"), intArrayOf(12), intArrayOf(R.layout.ball_row))
            // Views without binding expressions are mapped by id to slots 13 to 15; slot 13 is the
            // CardView handed to ResultCardBinding.
            AdComponentListenerCreation.put(R.id.ticket_card, 13)
            AdComponentListenerCreation.put(R.id.img_add_ticket, 14)
            AdComponentListenerCreation.put(R.id.vertical_divider, 15)
        }
    }
}
