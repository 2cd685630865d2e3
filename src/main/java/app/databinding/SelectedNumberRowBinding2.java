/*
 * Binds one row of six selected numbers. The SelectedNumberRow is turned into an int array, and
 * each of its first six positions becomes the count of one included ball layout. setRow stores the
 * row, sets a dirty bit and requests a rebind. executeBindings later copies and clears the bits,
 * reads the array, pushes the six counts and then runs the six child bindings. The lifecycle
 * owner, invalidation and pending-state checks are all forwarded to those six children.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.play.SelectedNumberRow;

public final class SelectedNumberRowBinding2 extends SelectedNumberBaseBinding {

    /**
     * Seven slots: slot 0 is the root LinearLayout and slots 1 to 6 hold the six ball layouts
     * registered in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public long mDirtyFlags = -1L;

    static {
        String[] ballLayouts = {"selected_number_ball_view_result", "selected_number_ball_view_result",
                "selected_number_ball_view_result", "selected_number_ball_view_result",
                "selected_number_ball_view_result", "selected_number_ball_view_result"};
        // All six includes use the same layout, so only their slot numbers 1 to 6 tell them apart;
        // the constructor casts those slots to numberField1 through numberField6 in that order.
        sIncludes.setIncludes(0, ballLayouts,
                new int[]{1, 2, 3, 4, 5, 6}, new int[]{nl.delotto.lotto.R.layout.selected_number_ball_view_result,
                nl.delotto.lotto.R.layout.selected_number_ball_view_result,
                nl.delotto.lotto.R.layout.selected_number_ball_view_result,
                nl.delotto.lotto.R.layout.selected_number_ball_view_result,
                nl.delotto.lotto.R.layout.selected_number_ball_view_result,
                nl.delotto.lotto.R.layout.selected_number_ball_view_result});
    }

    public SelectedNumberRowBinding2(DataBindingComponent bindingComponent, View root) {
        // No views are looked up by id, so null is passed for that table and every slot comes from
        // the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    private SelectedNumberRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (CounterBinding) bindings[1]
            , (CounterBinding) bindings[2]
            , (CounterBinding) bindings[3]
            , (CounterBinding) bindings[4]
            , (CounterBinding) bindings[5]
            , (CounterBinding) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Each included ball binding is registered as a child so it is rebound together with this
        // row; a null slot is skipped.
        ViewDataBinding numberField1_binding = this.numberField1;
        if (numberField1_binding != null) {
            setContainedBinding(numberField1_binding);
        }
        ViewDataBinding numberField2_binding = this.numberField2;
        if (numberField2_binding != null) {
            setContainedBinding(numberField2_binding);
        }
        ViewDataBinding numberField3_binding = this.numberField3;
        if (numberField3_binding != null) {
            setContainedBinding(numberField3_binding);
        }
        ViewDataBinding numberField4_binding = this.numberField4;
        if (numberField4_binding != null) {
            setContainedBinding(numberField4_binding);
        }
        ViewDataBinding numberField5_binding = this.numberField5;
        if (numberField5_binding != null) {
            setContainedBinding(numberField5_binding);
        }
        ViewDataBinding numberField6_binding = this.numberField6;
        if (numberField6_binding != null) {
            setContainedBinding(numberField6_binding);
        }
        // Tagging the root with this instance lets the data binding library find the binding again
        // from the view.
        root.setTag(nl.delotto.lotto.R.id.dataBinding, this);
        // Marks everything dirty so the first pass writes all six counts.
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked first under the lock; then the children are asked in order, and the
        // first one with pending work ends the check with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (numberField1.hasPendingBindings()) {
            return true;
        }
        if (numberField2.hasPendingBindings()) {
            return true;
        }
        if (numberField3.hasPendingBindings()) {
            return true;
        }
        if (numberField4.hasPendingBindings()) {
            return true;
        }
        if (numberField5.hasPendingBindings()) {
            return true;
        }
        if (numberField6.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 means full refresh. It lies inside the 0xc0 mask, so the next pass
                // rewrites all six counts even if no row has been set yet.
                mDirtyFlags = 128L;
        }
        numberField1.invalidateAll();
        numberField2.invalidateAll();
        numberField3.invalidateAll();
        numberField4.invalidateAll();
        numberField5.invalidateAll();
        numberField6.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId values 0 to 5 map to the six balls and set bits 0x1 to 0x20 in turn; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBall1((CounterBinding) object, fieldId);
            case 1 :
                return onChangeBall2(fieldId);
            case 2 :
                return onChangeBall3(fieldId);
            case 3 :
                return onChangeBall4(fieldId);
            case 4 :
                return onChangeBall5(fieldId);
            case 5 :
                return onChangeBall6(fieldId);
        }
        return false;
    }
    private boolean onChangeBall1(CounterBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBall2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBall3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a change on the third ball sets 0x4, and 0x4 & 0xc0 is 0, so
                    // executeBindings leaves the counts alone and only reruns the children.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBall4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBall5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBall6(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        numberField1.setLifecycleOwner(lifecycleOwner);
        numberField2.setLifecycleOwner(lifecycleOwner);
        numberField3.setLifecycleOwner(lifecycleOwner);
        numberField4.setLifecycleOwner(lifecycleOwner);
        numberField5.setLifecycleOwner(lifecycleOwner);
        numberField6.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so a row can be supplied only through setRow.
        return false;
    }

    @Override
    public final void setRow(SelectedNumberRow row) {
        this.selectedNumberRow = row;
        synchronized(this) {
                // Bit 0x40 marks a new row; 0x40 & 0xc0 is nonzero, so the next pass recomputes
                // all six counts.
                mDirtyFlags |= 0x40L;
        }
        // Observers of this binding are told that property 32 changed before the rebind is
        // requested.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen under one lock, so a setRow that arrives during the
            // pass sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Counts default to 0, so a null row or a null array still resets all six balls to 0
        // instead of keeping their old values.
        int row_toIntArrayGetRowToIntArrayGetRowBall1 = 0;
        int row_toIntArrayGetRowToIntArrayGetRowBall2 = 0;
        int row_toIntArrayGetRowToIntArrayGetRowBall3 = 0;
        int row_toIntArrayGetRowToIntArrayGetRowBall4 = 0;
        int row_toIntArrayGetRowToIntArrayGetRowBall5 = 0;
        int row_toIntArrayGetRowToIntArrayGetRowBall6 = 0;
        SelectedNumberRow row = this.selectedNumberRow;
        int[] row_toIntArrayGetRowToIntArray = null;
        if ((dirtyFlags & 0xc0L) != 0) {
            if (row != null) {
                // toIntArray is called once per pass, and all six reads below share its result.
                row_toIntArrayGetRowToIntArray = row.toIntArray();
            }
            // getFromArray returns 0 for an index outside the array, so a row that yields only
            // four numbers leaves balls 5 and 6 at 0 instead of throwing.
            if (row_toIntArrayGetRowToIntArray != null) {
                // read row.toIntArray().get(1)
                row_toIntArrayGetRowToIntArrayGetRowBall2 = getFromArray(row_toIntArrayGetRowToIntArray, 1);
                // read row.toIntArray().get(2)
                row_toIntArrayGetRowToIntArrayGetRowBall3 = getFromArray(row_toIntArrayGetRowToIntArray, 2);
                // read row.toIntArray().get(0)
                row_toIntArrayGetRowToIntArrayGetRowBall1 = getFromArray(row_toIntArrayGetRowToIntArray, 0);
                // read row.toIntArray().get(4)
                row_toIntArrayGetRowToIntArrayGetRowBall5 = getFromArray(row_toIntArrayGetRowToIntArray, 4);
                // read row.toIntArray().get(3)
                row_toIntArrayGetRowToIntArrayGetRowBall4 = getFromArray(row_toIntArrayGetRowToIntArray, 3);
                // read row.toIntArray().get(5)
                row_toIntArrayGetRowToIntArrayGetRowBall6 = getFromArray(row_toIntArrayGetRowToIntArray, 5);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Array positions 0 to 5 go to numberField1 through numberField6 in order, whatever
            // order the reads above ran in.
            this.numberField1.setCount(row_toIntArrayGetRowToIntArrayGetRowBall1);
            this.numberField2.setCount(row_toIntArrayGetRowToIntArrayGetRowBall2);
            this.numberField3.setCount(row_toIntArrayGetRowToIntArrayGetRowBall3);
            this.numberField4.setCount(row_toIntArrayGetRowToIntArrayGetRowBall4);
            this.numberField5.setCount(row_toIntArrayGetRowToIntArrayGetRowBall5);
            this.numberField6.setCount(row_toIntArrayGetRowToIntArrayGetRowBall6);
        }
        // batch finished
        executeBindingsOn(numberField1);
        // The children run only after all six counts are set, so each ball binds its new count in
        // this same pass.
        executeBindingsOn(numberField2);
        executeBindingsOn(numberField3);
        executeBindingsOn(numberField4);
        executeBindingsOn(numberField5);
        executeBindingsOn(numberField6);
    }
}
