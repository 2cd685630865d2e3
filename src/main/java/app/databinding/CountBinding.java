/*
 * Shows an Integer count as text in one TextView inside a frame. setCount stores the value, marks
 * bit 0x1 and requests a rebind. executeBindings snapshots and clears the bits, then writes the
 * count's string form when bit 0x1 or the full-invalidate bit 0x2 is set. It hides the text view
 * only on a full invalidate.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import adapters.TextBindingAdapter;
import adapters.BindingAdapters;

public final class CountBinding extends CounterBinding  {

    /**
     * Bits: 0x1 count changed, 0x2 full invalidate; the constructor's invalidateAll replaces the
     * initial -1 with 0x2.
     */
    public long dirtyFlags = -1;

    public final TextView countText;

    public CountBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, with no includes and no id-only views: slot 0 is the frame root and slot 1
        // the count text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((FrameLayout) bindings[0]).setTag(null);

        this.countText = (TextView) bindings[1];
        this.countText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        return false;
    }

    @Override
    public final void setCount(Integer count) {
        this.count = count;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property observers with this property id before scheduling the rebind.
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock lets a setCount that arrives mid-binding mark 0x1 for the
            // next pass.
            this.dirtyFlags = 0;
        }
        java.lang.Integer count = this.count;
        java.lang.String androidxDatabindingViewdatabindingSafeUnboxCountTostring = null;

        // safeUnbox turns a null count into 0, so setCount(null) shows "0" and setCount(7) shows
        // "7".
        if ((dirtyFlags & 0x3L) != 0) {

                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(count))
                    androidxDatabindingViewdatabindingSafeUnboxCountTostring = java.lang.String.valueOf(ViewDataBinding.safeUnbox(count));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.countText, androidxDatabindingViewdatabindingSafeUnboxCountTostring);
        }
        // hide runs on the first bind and after invalidateAll, but a later setCount on its own
        // (mask 0x1) does not call it again.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.hide(this.countText);
        }
    }
}
