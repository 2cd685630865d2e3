/*
 * Binds a RowItem to a row that holds a text view and two image views: the item's text resource
 * goes to the text view and its image resource to the image view held as imageRight. Setting the
 * item or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and applies both resources in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import items.RowItem;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class ArrowItemBinding extends PickerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow_right, 3);
    }
    public final TextView textView;
    /**
     * Bit 1 marks a new RowItem and bit 2 a full invalidation; the constructor's invalidateAll
     * replaces the all-ones start value with 2.
     */
    public long mDirtyFlags = -1L;

    public ArrowItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ArrowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
        );
        this.imageRight.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch(localFieldId) {
            default: return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, final Object viewModel) {
        // Any variable id is treated as the RowItem; a non-null object of another type throws
        // ClassCastException.
        setViewModel((RowItem) (Object) viewModel);
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setViewModel that lands
            // mid-binding is not lost, because its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rowItemTextRes = 0;
        int rowItemImageRes = 0;
        RowItem viewModel = this.viewModel;

        // Mask 0x3 covers both bits, so either setViewModel (1 & 3) or invalidateAll (2 & 3)
        // re-reads the resources; with a null item both ids stay 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if(viewModel != null) {
                    rowItemTextRes = viewModel.textRes;
                    rowItemImageRes = viewModel.imageRes;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView.setText(rowItemTextRes);
            this.imageRight.setImageResource(rowItemImageRes);
        }
    }

    @Override
    public final void setViewModel(final RowItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 1L; }
        notifyPropertyChanged(58);
        requestRebind();
    }
}
