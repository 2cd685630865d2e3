/*
 * Wraps a subscription ticket layout that contains an included ball-row binding and a
 * ticket-number TextView. This binding writes no values of its own. Invalidation, lifecycle owner
 * and pending checks are passed through to the ball row, and executeBindings clears its own flags
 * and then executes the ball row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class SubscriptionTicketBindingImpl extends SubscriptionTicketBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    static {
        // The root in slot 0 includes the ball-row layout at slot 1, and the ticket-number view is
        // mapped by id to slot 2.
        INCLUDES.setIncludes(0, new String[]{"ball_row_subscription_order_success"}, new int[]{1}, new int[]{R.layout.ball_row_subscription_order_success});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ticket_number, 2);
    }

    public SubscriptionTicketBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, INCLUDES, VIEW_IDS));
    }

    private SubscriptionTicketBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (BallRowSubscriptionOrderBinding) bindings[1], (TextView) bindings[2]);
        // Registering the ball row as contained routes its rebind requests through this binding.
        ViewDataBinding binding = ballRow;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the ball row counts as pending here too, so a check on this binding
        // covers the child as well.
        if (ballRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 2 marks a full pass. The ball row is invalidated too, so both bind on the next frame.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        ballRow.invalidateAll();
        requestRebind();
    }

    /**
     * Only source id 0 with fieldId 0 sets bit 1. Any other source id or field returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        BallRowSubscriptionOrderBinding binding = (BallRowSubscriptionOrderBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        ballRow.setLifecycleOwner(owner);
    }

    /**
     * Returns true for every variable id without storing the model.
     */
    @Override
    public final boolean setVariable(int variableId, Object model) {
        return true;
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared without being read, because no view here depends on them. The ball
        // row then binds its own pending changes.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(ballRow);
    }
}
