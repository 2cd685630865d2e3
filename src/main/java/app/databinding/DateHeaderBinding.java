/*
 * Binds the date header layout, which has no variables and no observed data. Three views are
 * located by id through sViewsWithIds and handed to CaptionFrameBinding. executeBindings only
 * clears the dirty flag, so the views keep whatever content is set on them directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class DateHeaderBinding extends CaptionFrameBinding {

    /**
     * Maps view ids to binding array slots 1 to 3; slot 0 is the root FrameLayout, found without
     * an id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.date_header, 2);
        sViewsWithIds.put(R.id.date_number, 3);
    }

    public DateHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The array holds four views: the root plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DateHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (AppCompatTextView) bindings[3],
                (FrameLayout) bindings[0]);
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewmodel) {
        // Any variable id is accepted and ignored, because no bound expressions read variables.
        return true;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a pass only resets the flags, which makes
        // hasPendingBindings false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
