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

/**
 * Sheet with a pull handle and a content list and no binding expressions. w() only clears the
 * flags.
 */
public final class PullHandleSheetBinding extends ContentSheetBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pull_handle, 1);
        sViewsWithIds.put(R.id.content, 2);
    }

    public PullHandleSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.J(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /**
     * Uses the RecyclerView constructor of ContentSheetBinding. titleText therefore holds the root
     * ConstraintLayout (slot 0), contentView the list and mHandleIcon the handle, so cast them
     * accordingly.
     */
    private PullHandleSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RecyclerView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
        );
        ((ConstraintLayout) this.titleText).setTag(null);
        root.setTag(R.id.dataBinding, this);
        H();
    }

    @Override
    public void H() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        N();
    }

    @Override
    public boolean F() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean R(HomeViewModel variable)  {
        // Reports any HomeViewModel as handled without storing it.
        return true;
    }

    @Override
    public boolean L(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void w() {
        synchronized(this) {
            // Nothing to bind. Clearing the flags makes F() report no pending work until H() runs
            // again.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
