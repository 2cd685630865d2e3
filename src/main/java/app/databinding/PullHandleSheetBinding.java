/*
 * Concrete binding for a sheet with a pull handle and a content list. It binds no data, so a
 * rebind pass only clears the dirty flags. The constructor maps three views and passes them to the
 * list, container and handle constructor of ContentSheetBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class PullHandleSheetBinding extends ContentSheetBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped array is the pull handle and slot 2 the content list; slot 0 holds
        // the ConstraintLayout passed in as the container.
        sViewsWithIds.put(R.id.pull_handle, 1);
        sViewsWithIds.put(R.id.content, 2);
    }

    public PullHandleSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PullHandleSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RecyclerView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
        );
        ((ConstraintLayout) this.titleText).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing the value, so setting any variable is reported
        // as handled.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so clearing the bits is all a pass does.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
