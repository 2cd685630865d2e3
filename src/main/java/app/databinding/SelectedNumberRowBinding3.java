/*
 * Binds a row of six ball slots to a SelectedNumberRow. Six included selected-ball bindings and
 * six included empty-ball bindings are mapped once at construction. Each pass, executeBindings
 * derives from the row's number count which slots show, what number each selected ball carries and
 * whether it is enabled. Changes reach executeBindings through mDirtyFlags, where bit 8192 means a
 * new row and bit 16384 a full invalidation; together they form the mask 24576 that gates every
 * view update. Invalidations, lifecycle owners and rebinds are passed to all twelve children, and
 * their own bindings run at the end of each pass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.play.SelectedNumberRow;

public final class SelectedNumberRowBinding3 extends BallRowResultBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 6 hold the selected-ball layouts and slots 7 to 12 the empty-ball layouts,
        // all included by the root at slot 0. No view is found by plain id, so mapBindings gets
        // null for that table.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"selected_number_ball_view", "selected_number_ball_view", "selected_number_ball_view", "selected_number_ball_view", "selected_number_ball_view", "selected_number_ball_view", "empty_ball_view", "empty_ball_view", "empty_ball_view", "empty_ball_view", "empty_ball_view", "empty_ball_view"}, new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}, new int[]{R.layout.selected_number_ball_view, R.layout.selected_number_ball_view, R.layout.selected_number_ball_view, R.layout.selected_number_ball_view, R.layout.selected_number_ball_view, R.layout.selected_number_ball_view, R.layout.empty_ball_view, R.layout.empty_ball_view, R.layout.empty_ball_view, R.layout.empty_ball_view, R.layout.empty_ball_view, R.layout.empty_ball_view});
    }

    public SelectedNumberRowBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, null));
    }

    // The views are mapped once and then handed to the base class.
    private SelectedNumberRowBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The empty balls (slots 7 to 12) are passed before the selected balls (slots 1 to 6), so
        // the argument order differs from the slot order.
        super(bindingComponent, root,
            (EmptyBallViewBinding) bindings[7],
            (EmptyBallViewBinding) bindings[8],
            (EmptyBallViewBinding) bindings[9],
            (EmptyBallViewBinding) bindings[10],
            (EmptyBallViewBinding) bindings[11],
            (EmptyBallViewBinding) bindings[12],
            (SelectedNumberBallViewBinding) bindings[1],
            (SelectedNumberBallViewBinding) bindings[2],
            (SelectedNumberBallViewBinding) bindings[3],
            (SelectedNumberBallViewBinding) bindings[4],
            (SelectedNumberBallViewBinding) bindings[5],
            (SelectedNumberBallViewBinding) bindings[6]
        );
        // Each included binding is registered as contained, which ties its rebinds to this row
        // binding.
        if (this.emptyBall1 != null) {
            setContainedBinding(this.emptyBall1);
        }
        if (this.emptyBall2 != null) {
            setContainedBinding(this.emptyBall2);
        }
        if (this.emptyBall3 != null) {
            setContainedBinding(this.emptyBall3);
        }
        if (this.emptyBall4 != null) {
            setContainedBinding(this.emptyBall4);
        }
        if (this.emptyBall5 != null) {
            setContainedBinding(this.emptyBall5);
        }
        if (this.emptyBall6 != null) {
            setContainedBinding(this.emptyBall6);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        if (this.selectedBall1 != null) {
            setContainedBinding(this.selectedBall1);
        }
        if (this.selectedBall2 != null) {
            setContainedBinding(this.selectedBall2);
        }
        if (this.selectedBall3 != null) {
            setContainedBinding(this.selectedBall3);
        }
        if (this.selectedBall4 != null) {
            setContainedBinding(this.selectedBall4);
        }
        if (this.selectedBall5 != null) {
            setContainedBinding(this.selectedBall5);
        }
        if (this.selectedBall6 != null) {
            setContainedBinding(this.selectedBall6);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in order, and the check stops at the first one with pending work; a
        // dirty parent returns before any child is asked.
        if (this.selectedBall1.hasPendingBindings()) {
            return true;
        }
        if (this.selectedBall2.hasPendingBindings()) {
            return true;
        }
        if (this.selectedBall3.hasPendingBindings()) {
            return true;
        }
        if (this.selectedBall4.hasPendingBindings()) {
            return true;
        }
        if (this.selectedBall5.hasPendingBindings()) {
            return true;
        }
        if (this.selectedBall6.hasPendingBindings()) {
            return true;
        }
        if (this.emptyBall1.hasPendingBindings()) {
            return true;
        }
        if (this.emptyBall2.hasPendingBindings()) {
            return true;
        }
        if (this.emptyBall3.hasPendingBindings()) {
            return true;
        }
        if (this.emptyBall4.hasPendingBindings()) {
            return true;
        }
        if (this.emptyBall5.hasPendingBindings()) {
            return true;
        }
        return this.emptyBall6.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Pending bits are replaced by 16384 alone. That bit both drives the visibility update
            // and resets every empty ball's count to 0.
            this.mDirtyFlags = 16384L;
        }
        this.selectedBall1.invalidateAll();
        this.selectedBall2.invalidateAll();
        this.selectedBall3.invalidateAll();
        this.selectedBall4.invalidateAll();
        this.selectedBall5.invalidateAll();
        this.selectedBall6.invalidateAll();
        this.emptyBall1.invalidateAll();
        this.emptyBall2.invalidateAll();
        this.emptyBall3.invalidateAll();
        this.emptyBall4.invalidateAll();
        this.emptyBall5.invalidateAll();
        this.emptyBall6.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 maps to bit 1, and fields 1 to 11 map to bits 2 through 2048 through the
        // onChangeBall methods, following the case order rather than the method names; for
        // example, field 11 sets 2048. Only field id 0, a whole-object change, marks anything.
        // These bits make the binding pending, but executeBindings acts only on bits 8192 and
        // 16384 and on the bits it derives from them.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1: return onChangeBall1(fieldId);
            case 2: return onChangeBall5(fieldId);
            case 3: return onChangeBall9(fieldId);
            case 4: return onChangeBall3(fieldId);
            case 5: return onChangeBall8(fieldId);
            case 6: return onChangeBall2(fieldId);
            case 7: return onChangeBall11(fieldId);
            case 8: return onChangeBall4(fieldId);
            case 9: return onChangeBall7(fieldId);
            case 10: return onChangeBall10(fieldId);
            case 11: return onChangeBall0(fieldId);
        }
        return false;
    }

    /**
     * Each onChangeBall method ORs in its own single bit, so changes from several fields add up
     * until the next executeBindings clears them.
     */
    public final boolean onChangeBall1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBall5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBall9(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBall3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBall8(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBall2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBall11(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBall4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBall7(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBall10(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBall0(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner goes to all twelve children so they share this row's lifecycle.
        this.selectedBall1.setLifecycleOwner(lifecycleOwner);
        this.selectedBall2.setLifecycleOwner(lifecycleOwner);
        this.selectedBall3.setLifecycleOwner(lifecycleOwner);
        this.selectedBall4.setLifecycleOwner(lifecycleOwner);
        this.selectedBall5.setLifecycleOwner(lifecycleOwner);
        this.selectedBall6.setLifecycleOwner(lifecycleOwner);
        this.emptyBall1.setLifecycleOwner(lifecycleOwner);
        this.emptyBall2.setLifecycleOwner(lifecycleOwner);
        this.emptyBall3.setLifecycleOwner(lifecycleOwner);
        this.emptyBall4.setLifecycleOwner(lifecycleOwner);
        this.emptyBall5.setLifecycleOwner(lifecycleOwner);
        this.emptyBall6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // No variable id is handled, so the row can only arrive through setRow.
        return false;
    }

    @Override
    public final void setRow(SelectedNumberRow row) {
        this.row = row;
        synchronized (this) {
            // Bit 8192 marks a new row. Property id 32 is then notified before the rebind is
            // scheduled.
            this.mDirtyFlags |= 8192L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long changes;
        synchronized (this) {
            // Taking and clearing the flags together under the lock means a setRow during this
            // pass sets fresh bits and gets its own pass.
            changes = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SelectedNumberRow row = this.row;
        // Mask 24576 is 8192 (new row) plus 16384 (invalidation); when neither bit is set, every
        // view is left as it is.
        long rowChanges = changes & 24576L;
        Boolean missingState = null;
        int number4;
        int number2;
        int selectedVisibility6;
        int number1;
        List<Boolean> list;
        int selectedVisibility3;
        int emptyVisibility4;
        int selectedVisibility5;
        int emptyVisibility5;
        int selectedVisibility4;
        int emptyVisibility6;
        int number6;
        int number3;
        int emptyVisibility1;
        int emptyVisibility3;
        int selectedVisibility2;
        int emptyVisibility2;
        boolean noStates;
        int number5;
        int selectedVisibility1;
        if (rowChanges != 0) {
            int count;
            int[] array;
            // A null row behaves like an empty one: the count is 0 and there are no numbers and no
            // states, so all six empty balls show and no selected ball does.
            if (row != null) {
                list = row.getEnabledStates();
                count = row.getCurrentNumbers().size();
                array = row.toIntArray();
            } else {
                array = null;
                list = null;
                count = 0;
            }
            // noStates is also true for a null row. It decides further down whether each ball's
            // enabled flag is read from the list or forced to true.
            noStates = list == null;
            boolean equals6 = count == 6;
            boolean moreThan2 = count > 2;
            boolean lessThan4 = count < 4;
            boolean moreThan1 = count > 1;
            boolean lessThan3 = count < 3;
            boolean lessThan6 = count < 6;
            boolean moreThan0 = count > 0;
            boolean moreThan4 = count > 4;
            boolean lessThan2 = count < 2;
            boolean moreThan3 = count > 3;
            boolean lessThan5 = count < 5;
            boolean lessThan1 = count < 1;
            if (rowChanges != 0) {
                // The branch taken is recorded as extra bits in the local copy of changes. The
                // bits for the state-present branch (0x8000 and the others in that group) later
                // gate reading each ball's enabled flag from the list.
                if (noStates) {
                    changes = changes | 0x10000L | 0x400000000L | 0x1000000000L | 0x4000000000L | 0x100000000000L | 0x400000000000L;
                } else {
                    changes = changes | 0x8000L | 0x200000000L | 0x800000000L | 0x2000000000L | 0x80000000000L | 0x200000000000L;
                }
            }
            if ((changes & 24576L) != 0) {
                // Each count test likewise records one bit of a pair in the local copy; since
                // changes is a local variable, these bits stay inside this method.
                changes |= equals6 ? 281474976710656L : 140737488355328L;
            }
            if ((changes & 24576L) != 0) {
                changes |= moreThan2 ? 268435456L : 134217728L;
            }
            if ((changes & 24576L) != 0) {
                changes |= lessThan4 ? 4194304L : 2097152L;
            }
            if ((changes & 24576L) != 0) {
                changes |= moreThan1 ? 16777216L : 8388608L;
            }
            if ((changes & 24576L) != 0) {
                changes |= lessThan3 ? 1125899906842624L : 562949953421312L;
            }
            if ((changes & 24576L) != 0) {
                changes |= lessThan6 ? 67108864L : 33554432L;
            }
            if ((changes & 24576L) != 0) {
                changes |= moreThan0 ? 1048576L : 524288L;
            }
            if ((changes & 24576L) != 0) {
                changes |= moreThan4 ? 4294967296L : 2147483648L;
            }
            if ((changes & 24576L) != 0) {
                changes |= lessThan2 ? 4398046511104L : 2199023255552L;
            }
            if ((changes & 24576L) != 0) {
                changes |= moreThan3 ? 1073741824L : 536870912L;
            }
            if ((changes & 24576L) != 0) {
                changes |= lessThan5 ? 262144L : 131072L;
            }
            if ((changes & 24576L) != 0) {
                changes |= lessThan1 ? 1099511627776L : 549755813888L;
            }
            // getFromArray gives 0 for an index past the array's end, so a shorter number array
            // leaves 0 as the number for the later balls.
            if (array != null) {
                number3 = ViewDataBinding.getFromArray(array, 2);
                number4 = ViewDataBinding.getFromArray(array, 3);
                number1 = ViewDataBinding.getFromArray(array, 0);
                number5 = ViewDataBinding.getFromArray(array, 4);
                number2 = ViewDataBinding.getFromArray(array, 1);
                number6 = ViewDataBinding.getFromArray(array, 5);
            } else {
                number6 = 0;
                number3 = 0;
                number5 = 0;
                number1 = 0;
                number4 = 0;
                number2 = 0;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. With n numbers, selected balls 1 to n show and
            // empty balls 1 to 6-n show, so exactly six slots are visible for any n from 0 to 6.
            // Example: n = 4 shows selected balls 1 to 4, empty ball 1 (4 < 6) and empty ball 2 (4
            // < 5), while empty ball 3 fails 4 < 4.
            emptyVisibility3 = lessThan4 ? 0 : 8;
            selectedVisibility2 = moreThan1 ? 0 : 8;
            emptyVisibility1 = lessThan6 ? 0 : 8;
            selectedVisibility1 = moreThan0 ? 0 : 8;
            emptyVisibility2 = lessThan5 ? 0 : 8;
            // Selected ball 6 needs exactly six numbers, while the others only need a count above
            // their position. A count of 7 therefore shows selected balls 1 to 5 and no empty
            // ball.
            selectedVisibility6 = equals6 ? 0 : 8;
            selectedVisibility3 = moreThan2 ? 0 : 8;
            emptyVisibility4 = lessThan3 ? 0 : 8;
            selectedVisibility5 = moreThan4 ? 0 : 8;
            emptyVisibility5 = lessThan2 ? 0 : 8;
            selectedVisibility4 = moreThan3 ? 0 : 8;
            emptyVisibility6 = lessThan1 ? 0 : 8;
        }
        else {
            // These defaults are never written to a view, because the update block further down is
            // gated on the same mask.
            list = null;
            emptyVisibility3 = 0;
            selectedVisibility2 = 0;
            emptyVisibility2 = 0;
            number3 = 0;
            selectedVisibility1 = 0;
            emptyVisibility1 = 0;
            selectedVisibility3 = 0;
            number1 = 0;
            number5 = 0;
            number6 = 0;
            noStates = false;
            number4 = 0;
            number2 = 0;
            selectedVisibility4 = 0;
            selectedVisibility5 = 0;
            emptyVisibility6 = 0;
            emptyVisibility5 = 0;
            selectedVisibility6 = 0;
            emptyVisibility4 = 0;
        }
        // Each flag is read from the list only when states exist. getFromList gives null for an
        // index past the end and safeUnbox turns null into false, so a state list shorter than the
        // numbers leaves the extra balls disabled. Example: states [true, false] with three
        // numbers enable ball 1 and disable balls 2 and 3.
        boolean enabled4 = (changes & 0x800000000L) != 0
                ? ViewDataBinding.safeUnbox(list != null ? (Boolean) ViewDataBinding.getFromList(list, 3) : null) : false;
        boolean enabled1 = (changes & 0x80000000000L) != 0
                ? ViewDataBinding.safeUnbox(list != null ? (Boolean) ViewDataBinding.getFromList(list, 0) : null) : false;
        boolean enabled3 = (changes & 0x200000000000L) != 0
                ? ViewDataBinding.safeUnbox(list != null ? (Boolean) ViewDataBinding.getFromList(list, 2) : null) : false;
        boolean enabled2 = (changes & 0x200000000L) != 0
                ? ViewDataBinding.safeUnbox(list != null ? (Boolean) ViewDataBinding.getFromList(list, 1) : null) : false;
        boolean enabled6;
        if ((changes & 0x8000L) != 0) {
            enabled6 = ViewDataBinding.safeUnbox(list != null ? (Boolean) ViewDataBinding.getFromList(list, 5) : null);
        } else {
            enabled6 = false;
        }
        boolean enabled5;
        if ((changes & 0x2000000000L) != 0) {
            // missingState stays null, so this fallback is the same null that the other balls use.
            enabled5 = ViewDataBinding.safeUnbox(list != null ? (Boolean) ViewDataBinding.getFromList(list, 4) : missingState);
        } else {
            enabled5 = false;
        }
        long visibilityChanges = changes & 24576L;
        // Without enabled states every selected ball is shown as enabled.
        if (visibilityChanges != 0) {
            if (noStates) {
                enabled6 = true;
            }
            if (noStates) {
                enabled2 = true;
            }
            if (noStates) {
                enabled4 = true;
            }
            if (noStates) {
                enabled5 = true;
            }
            if (noStates) {
                enabled1 = true;
            }
            if (noStates) {
                enabled3 = true;
            }
        } else {
            // With no row or invalidation change the flags drop to false, but the update block
            // below is skipped as well.
            enabled3 = false;
            enabled1 = false;
            enabled5 = false;
            enabled4 = false;
            enabled6 = false;
            enabled2 = false;
        }
        // Visibility, enabled flag and number are pushed to all six selected balls on each row
        // change or invalidation, including the balls being hidden.
        if (visibilityChanges != 0) {
            this.emptyBall1.getRoot().setVisibility(emptyVisibility1);
            this.emptyBall2.getRoot().setVisibility(emptyVisibility2);
            this.emptyBall3.getRoot().setVisibility(emptyVisibility3);
            this.emptyBall4.getRoot().setVisibility(emptyVisibility4);
            this.emptyBall5.getRoot().setVisibility(emptyVisibility5);
            this.emptyBall6.getRoot().setVisibility(emptyVisibility6);
            this.selectedBall1.getRoot().setVisibility(selectedVisibility1);
            this.selectedBall1.setEnabled(enabled1);
            this.selectedBall1.setNumber(number1);
            this.selectedBall2.getRoot().setVisibility(selectedVisibility2);
            this.selectedBall2.setEnabled(enabled2);
            this.selectedBall2.setNumber(number2);
            this.selectedBall3.getRoot().setVisibility(selectedVisibility3);
            this.selectedBall3.setEnabled(enabled3);
            this.selectedBall3.setNumber(number3);
            this.selectedBall4.getRoot().setVisibility(selectedVisibility4);
            this.selectedBall4.setEnabled(enabled4);
            this.selectedBall4.setNumber(number4);
            this.selectedBall5.getRoot().setVisibility(selectedVisibility5);
            this.selectedBall5.setEnabled(enabled5);
            this.selectedBall5.setNumber(number5);
            this.selectedBall6.getRoot().setVisibility(selectedVisibility6);
            this.selectedBall6.setEnabled(enabled6);
            this.selectedBall6.setNumber(number6);
        }
        // Only a full invalidation resets the empty balls' count to 0; a new row alone leaves the
        // count as it is.
        if ((changes & 16384L) != 0) {
            this.emptyBall1.setCount(0);
            this.emptyBall2.setCount(0);
            this.emptyBall3.setCount(0);
            this.emptyBall4.setCount(0);
            this.emptyBall5.setCount(0);
            this.emptyBall6.setCount(0);
        }
        // Each child runs its own bindings after receiving the values above, so the new numbers,
        // states and visibility all appear in this same pass.
        executeBindingsOn(this.selectedBall1);
        executeBindingsOn(this.selectedBall2);
        executeBindingsOn(this.selectedBall3);
        executeBindingsOn(this.selectedBall4);
        executeBindingsOn(this.selectedBall5);
        executeBindingsOn(this.selectedBall6);

        executeBindingsOn(this.emptyBall1);
        executeBindingsOn(this.emptyBall2);
        executeBindingsOn(this.emptyBall3);
        executeBindingsOn(this.emptyBall4);
        executeBindingsOn(this.emptyBall5);
        executeBindingsOn(this.emptyBall6);
    }
}
