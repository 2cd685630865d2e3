/*
 * Shows one string, the model, in a single TextView. setModel stores the value and sets a dirty
 * bit, and executeBindings writes the text on the next rebind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import nl.delotto.lotto.R;

/**
 * Binding of item_super_saturday_code: shows the model code in textView. Dirty bits: 1 model, 2 full invalidation.
 */
public class ItemSuperSaturdayCodeBinding extends ViewDataBinding {
    /**
     * Starts at -1, with all bits set, so the first executeBindings writes the text even if
     * setModel was never called.
     */
    private long mDirtyFlags = -1;
    public final TextView textView;
    private String mModel;

    public ItemSuperSaturdayCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemSuperSaturdayCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        textView = (TextView) bindings[1];
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemSuperSaturdayCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_super_saturday_code, root, attachToRoot, null);
    }

    public String getModel() {
        return mModel;
    }

    public void setModel(String model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 1 marks a model change and is ORed in, so it does not wipe a pending
            // invalidation bit.
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed together under the lock, so a setModel that arrives
            // mid-bind leaves a fresh bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 3 covers both bits: after setModel the flags are 1, after invalidateAll they are 2,
        // and both 1 & 3 and 2 & 3 are non-zero, so the text is rewritten either way. A null model
        // is handed to the adapter unchanged.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(textView, mModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing into them; bit 2 on its own already makes
            // executeBindings rewrite the text.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Always false, so the model can only be set through setModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
