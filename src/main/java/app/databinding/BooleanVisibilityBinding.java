/*
 * Binds one Boolean, enabled, to the visibility of a single button. setEnabled and invalidateAll
 * set bits in mDirtyFlags under the object lock and then call requestRebind. executeBindings later
 * takes and clears those bits in one locked step. It then shows the button when enabled is true
 * and makes it invisible otherwise. The constructor maps the layout's views into a four-slot
 * array, gives the button to the superclass and queues the first full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class BooleanVisibilityBinding extends ToggleButtonBinding {

    /**
     * These views have ids but no binding expression; mapBindings puts the title text in slot 2
     * and the description text in slot 3 of its array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_description, 3);
    }

    public BooleanVisibilityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BooleanVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatButton) bindings[1]
        );
        TextView descriptionText = (TextView) bindings[3];
        TextView titleText = (TextView) bindings[2];
        this.button.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing the binding on the root view lets the library return this object for that view
        // later.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first pass updates the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean Enabled = enabled;

        int androidViewViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns a null enabled into false, so the button stays invisible until
            // setEnabled(true) is called.
            androidxDatabindingViewDataBindingSafeUnboxEnabled = ViewDataBinding.safeUnbox(Enabled);
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            androidViewViewVISIBLEViewINVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxEnabled) ? (View.VISIBLE) : (View.INVISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setVisibility(androidViewViewVISIBLEViewINVISIBLE);
        }
    }
    // bit 0: enabled changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
