/*
 * Shows an integer count in a single text view and hides the view when the count is not positive.
 * setCount stores the value and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings
 * takes and clears the bits under the lock, then pushes text and visibility when either bit is
 * set, and reapplies the text style only on bit 2. No id map is passed, so the text view is found
 * by its binding tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;
import adapters.BindingAdapters;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class EmptyBallViewBinding extends IntegerBinding {

    public long dirtyFlags = -1;
    public final TextView countView;

    public EmptyBallViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    // The layout's views are mapped once before the base binding is built.
    private EmptyBallViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        this.countView = (TextView) bindings[1];
        this.countView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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
        // The count cannot be set through setVariable; callers use setCount.
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        int i;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        Integer num = this.count;
        if ((3 & j) != 0) {
            // A null count unboxes to 0, so it shows "0" and is hidden; a count of 5 gives "5" and
            // VISIBLE (0), while -2 gives "-2" and GONE (8).
            int countValue = ViewDataBinding.safeUnbox(num);
            String valueOf = String.valueOf(countValue);
            boolean z = countValue > 0;
            if ((3 & j) != 0) {
                if (z) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            i = z ? 0 : 8;
            str = valueOf;
        } else {
            str = null;
            i = 0;
        }
        if ((3 & j) != 0) {
            TextBindingAdapter.setText(this.countView, str);
            this.countView.setVisibility(i);
        }
        // Bit 2 comes only from invalidateAll, which the constructor calls, so the style is
        // applied on the first pass and not after a plain setCount.
        if ((j & 2) != 0) {
            BindingAdapters.applyTextStyle(this.countView);
        }
    }

    @Override
    public final void setCount(Integer num) {
        this.count = num;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }
}
