/*
 * Pushes the model's selected numbers into the included ball row and runs that row inside its own
 * rebind. setModel, invalidateAll and onFieldChange set the dirty bits, and executeBindings takes
 * and clears them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.delotto.lotto.R;
import ticket.result.MidaRexViewModel;

/**
 * Binding of item_ticket_result_playing: hands the model's selected numbers to the included ball row
 * (slot 1). Dirty bits: 1 model, 2 ball row, 4 full invalidation.
 */
public final class TicketItemBinding extends ItemTicketResultPlayingBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(2);
    private long mDirtyFlags = -1;

    static {
        // Declares that the view in slot 0 holds the include tagged ball_row, and that the
        // include's binding goes to slot 1.
        INCLUDES.setIncludes(0, new String[]{"ball_row"}, new int[]{1}, new int[]{R.layout.ball_row});
    }

    public TicketItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, null));
    }

    private TicketItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SelectedNumbersBinding) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Nests the row under this binding, so the row's rebind requests go through this one.
        setContainedBinding(this.ballRow);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return ballRow.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 4, which the mask 5 in executeBindings treats like a model
            // change.
            mDirtyFlags = 4;
        }
        ballRow.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 of local field 0 counts here. It sets bit 2, which executeBindings does not
        // test, so the row is re-executed without new numbers being pushed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ballRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setModel(MidaRexViewModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flags under the lock lets any change made during the bind set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MidaRexViewModel model = mModel;
        // Mask 5 covers bits 1 and 4. After setModel the flags are 1, so the numbers are pushed;
        // with only bit 2 set they are not. A null model pushes null.
        if ((dirtyFlags & 5) != 0) {
            ballRow.setSelectedNumberRow(model != null ? model.getSelectedNumbers() : null);
        }
        executeBindingsOn(ballRow);
    }
}
