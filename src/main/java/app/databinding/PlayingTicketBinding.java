/*
 * Binds a ticket layout that holds three included ticket cards (top, center and bottom) inside a
 * FrameLayout and binds no data of its own. Its job is to own the three child bindings and keep
 * them in step with it. invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings
 * each pass the call on to every child. dirtyFlags records field changes (bits 1, 2, 4) and full
 * invalidation (bit 8), but executeBindings only clears it before running the children.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class PlayingTicketBinding extends PlayingTicketBindingBase {

    /**
     * Describes a layout with 5 mapped views: the root, the frame, and three included ticket
     * cards.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    static {
        String[] includeFiles = {
                "item_ticket_result_playing_checked",
                "item_ticket_result_playing_checked",
                "item_ticket_result_playing_checked"
        };
        int[] includedLayouts = {
                R.layout.item_ticket_result_playing_checked,
                R.layout.item_ticket_result_playing_checked,
                R.layout.item_ticket_result_playing_checked
        };
        // The three includes sit inside the view at index 1, the frame, and fill binding slots 2,
        // 3 and 4.
        includes.setIncludes(1, includeFiles,
                new int[]{2, 3, 4}, includedLayouts);
    }

    // General
    public long dirtyFlags = -1L;

    public PlayingTicketBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, null));
    }

    // Takes the views mapped once from the layout
    private PlayingTicketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slot 1 is the frame; the three card bindings
        // come from slots 4, 3 and 2, in the order the base constructor takes them.
        super(bindingComponent, root,
                (ActionCardBinding) bindings[4], (ActionCardBinding) bindings[3],
                (FrameLayout) bindings[1], (ActionCardBinding) bindings[2]);

        // Each card binding becomes a contained child of this binding, skipping any slot that
        // mapped to null.
        ViewDataBinding drawoutBinding = this.bottomTicket;
        if (drawoutBinding != null) {
            setContainedBinding(drawoutBinding);
        }
        ViewDataBinding drawBinding = this.centerTicket;
        if (drawBinding != null) {
            setContainedBinding(drawBinding);
        }
        final ConstraintLayout playingConstraint = (ConstraintLayout) bindings[0];
        playingConstraint.setTag(null);
        this.frame.setTag(null);
        ViewDataBinding tipsBinding = this.topTicket;
        if (tipsBinding != null) {
            setContainedBinding(tipsBinding);
        }

        // Stores this binding on the root under the dataBinding id so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);

        // Starts out dirty so the first frame runs bindings on all three cards.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int languageId) {
        // Field ids 0, 1 and 2 set bits 1, 2 and 4 when the inner id is 0. Anything else reports
        // no change.
        switch (localFieldId) {
            case 0: {
                boolean changed = false;
                if (languageId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1:
                return onChangeItem_1(languageId);
            case 2:
                return onChangeItem_2(languageId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives all three cards the same lifecycle owner so their observers follow this ticket's
        // lifecycle.
        topTicket.setLifecycleOwner(lifecycleOwner);
        centerTicket.setLifecycleOwner(lifecycleOwner);
        bottomTicket.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Accepts any variable id and reports it as handled without storing anything.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks a full refresh, and each card is invalidated as well so it redraws too.
            this.dirtyFlags = 8L;
        }
        topTicket.invalidateAll();
        centerTicket.invalidateAll();
        bottomTicket.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work in this binding or in any card counts; the cards are checked top, center,
        // bottom and the check stops at the first hit.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topTicket.hasPendingBindings()) {
            return true;
        }
        if (centerTicket.hasPendingBindings()) {
            return true;
        }
        if (bottomTicket.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // No views here read variables, so the pass clears the flags and then runs each card's
        // pending bindings.
        synchronized (this) {
            dirtyFlags = 0L;
        }

        executeBindingsOn(topTicket);
        executeBindingsOn(centerTicket);
        executeBindingsOn(bottomTicket);
    }

    /**
     * Sets bit 2 for changes with inner id 0 on field 1; onChangeItem_2 does the same with bit 4
     * for field 2.
     */
    public final boolean onChangeItem_1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItem_2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
}
