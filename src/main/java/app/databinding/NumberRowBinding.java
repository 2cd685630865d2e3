/*
 * Binds a row of six included ball layouts to a SelectedNumberRow by giving each ball's
 * CounterBinding one value from the row's int array. dirtyFlags keeps one bit per ball child (1 to
 * 32), 64 for a new row and 128 for a full invalidation. setRow and invalidateAll set bits and
 * request a rebind, and executeBindings consumes them. Ball values are recomputed only when bit 64
 * or 128 is set, while every pass also runs the pending bindings of all six children.
 * hasPendingBindings counts the row as pending while its own flags or any child's bindings are
 * outstanding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.play.SelectedNumberRow;

public final class NumberRowBinding extends BallRowSubscriptionOrderBinding {

    /**
     * Describes the includes in a layout of 7 mapped views: the root plus the six ball layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    static {
        String[] includeFiles = {
                "selected_number_ball_view_result",
                "selected_number_ball_view_result",
                "selected_number_ball_view_result",
                "selected_number_ball_view_result",
                "selected_number_ball_view_result",
                "selected_number_ball_view_result"
        };
        int[] includedLayouts = {
                R.layout.selected_number_ball_view_result,
                R.layout.selected_number_ball_view_result,
                R.layout.selected_number_ball_view_result,
                R.layout.selected_number_ball_view_result,
                R.layout.selected_number_ball_view_result,
                R.layout.selected_number_ball_view_result
        };
        // All six includes sit inside the view at index 0 and fill binding slots 1 to 6, in the
        // order ball0 to ball5.
        includes.setIncludes(0, includeFiles,
                new int[]{1, 2, 3, 4, 5, 6}, includedLayouts);
    }

    // General
    public long dirtyFlags = -1L;

    public NumberRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, null));
    }

    // Takes the views mapped once from the layout
    private NumberRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 hold the included ball bindings and slot 0 holds the root ConstraintLayout,
        // whose tag is cleared right after.
        super(bindingComponent, root,
                (CounterBinding) bindings[1],
                (CounterBinding) bindings[2],
                (CounterBinding) bindings[3],
                (CounterBinding) bindings[4],
                (CounterBinding) bindings[5],
                (CounterBinding) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Each included ball binding becomes a contained child of this one, so child bindings are
        // tied to this row binding.
        ViewDataBinding ball0Binding = this.ball0;
        if (ball0Binding != null) {
            setContainedBinding(ball0Binding);
        }
        ViewDataBinding ball1Binding = this.ball1;
        if (ball1Binding != null) {
            setContainedBinding(ball1Binding);
        }
        ViewDataBinding ball2Binding = this.ball2;
        if (ball2Binding != null) {
            setContainedBinding(ball2Binding);
        }
        ViewDataBinding ball3Binding = this.ball3;
        if (ball3Binding != null) {
            setContainedBinding(ball3Binding);
        }
        ViewDataBinding ball4Binding = this.ball4;
        if (ball4Binding != null) {
            setContainedBinding(ball4Binding);
        }
        ViewDataBinding ball5Binding = this.ball5;
        if (ball5Binding != null) {
            setContainedBinding(ball5Binding);
        }

        // Stores this binding on the root under the dataBinding id so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object refCount, int languageId) {
        // Field ids 0 to 5 each set their own dirty bit, 1, 2, 4, 8, 16 and 32 in turn, when the
        // inner id is 0. Other inner ids and unknown field ids return false.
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
                return onChangeBall1(languageId);
            case 2:
                return onChangeBall2(languageId);
            case 3:
                return onChangeBall3(languageId);
            case 4:
                return onChangeBall4(languageId);
            case 5:
                return onChangeBall5(languageId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to all six ball bindings so their observers follow
        // this row's lifecycle.
        ball0.setLifecycleOwner(lifecycleOwner);
        ball1.setLifecycleOwner(lifecycleOwner);
        ball2.setLifecycleOwner(lifecycleOwner);
        ball3.setLifecycleOwner(lifecycleOwner);
        ball4.setLifecycleOwner(lifecycleOwner);
        ball5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // The row is set only through setRow, so the generic setter handles no variable id.
        return false;
    }

    @Override
    public final void setRow(SelectedNumberRow value) {
        this.row = value;
        synchronized (this) {
            // Bit 64 marks a new row and is one of the two bits that make executeBindings
            // recompute the ball values.
            this.dirtyFlags |= 64L;
        }
        // Notifies property observers before the rebind is scheduled.
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with bit 128, the full-refresh bit, and also invalidates every
            // child so they redraw too.
            this.dirtyFlags = 128L;
        }
        ball0.invalidateAll();
        ball1.invalidateAll();
        ball2.invalidateAll();
        ball3.invalidateAll();
        ball4.invalidateAll();
        ball5.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first, then each ball in order, stopping at the first one with
            // work pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (ball0.hasPendingBindings()) {
            return true;
        }
        if (ball1.hasPendingBindings()) {
            return true;
        }
        if (ball2.hasPendingBindings()) {
            return true;
        }
        if (ball3.hasPendingBindings()) {
            return true;
        }
        if (ball4.hasPendingBindings()) {
            return true;
        }
        if (ball5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set new bits and trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelectedNumberRow row = this.row;
        int binding_7Row0 = 0;
        int binding_7Row1 = 0;
        int binding_7Row2 = 0;
        int binding_7Row3 = 0;
        int binding_7Row4 = 0;
        int binding_7Row5 = 0;
        int[] rowArray = null;

        // 0xc0 is 64 or 128: only a new row or a full invalidation recomputes the six ball values.
        boolean viewsBound = (0xc0L & dirtyFlags) != 0L;
        if (viewsBound) {
            if (row != null) {
                // A null row, or a null array from toIntArray, leaves all six values at 0, so
                // every ball shows a count of 0.
                rowArray = row.toIntArray();
            }
            if (rowArray != null) {
                // Position i of the row array goes to ball i; for the array {3, 14, 22, 27, 31,
                // 40}, ball2 gets 22.
                binding_7Row0 = getFromArray(rowArray, 0);
                binding_7Row1 = getFromArray(rowArray, 1);
                binding_7Row2 = getFromArray(rowArray, 2);
                binding_7Row3 = getFromArray(rowArray, 3);
                binding_7Row4 = getFromArray(rowArray, 4);
                binding_7Row5 = getFromArray(rowArray, 5);
            }
        }

        if (viewsBound) {
            this.ball0.setCount(binding_7Row0);
            this.ball1.setCount(binding_7Row1);
            this.ball2.setCount(binding_7Row2);
            this.ball3.setCount(binding_7Row3);
            this.ball4.setCount(binding_7Row4);
            this.ball5.setCount(binding_7Row5);
        }

        // Runs each child's pending bindings on every pass, including passes where only a child's
        // own dirty bit was set.
        executeBindingsOn(ball0);
        executeBindingsOn(ball1);
        executeBindingsOn(ball2);
        executeBindingsOn(ball3);
        executeBindingsOn(ball4);
        executeBindingsOn(ball5);
    }

    /**
     * Handles field id 1 by setting bit 2 when the inner id is 0; the four handlers that follow do
     * the same for field ids 2 to 5 with bits 4, 8, 16 and 32. None of these bits is in the 0xc0
     * mask, so they do not recompute ball values.
     */
    public final boolean onChangeBall1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBall2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBall3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBall4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBall5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
}
