/*
 * Wraps an inflated date-header layout: the public constructor maps the layout's views into a
 * four-slot array, hands the date_header view, the date_number view and the root frame to
 * DateBaseBinding, and tags the root with this binding. No variable or observable feeds it, so
 * dirtyFlags only records that a rebind is owed: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class DateHeaderBinding2 extends DateBaseBinding {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdIndexes.put(R.id.container, 1);
        viewIdIndexes.put(R.id.date_header, 2);
        viewIdIndexes.put(R.id.date_number, 3);
    }

    public DateHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        // Slots 1 to 3 are filled from the ids registered above and slot 0 is the root, so an
        // array of 4 covers indexes 0 through 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, viewIdIndexes));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private DateHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (AppCompatTextView) bindings[3], (FrameLayout) bindings[0]);
        rootLayout.setTag((Object) null);
        // Lets the binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it; executeBindings reads no variable.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
