/*
 * Binding for a layout whose only view is a button and which takes no variables. invalidateAll
 * sets bit 1 and requests a rebind, and executeBindings only clears the flags because nothing is
 * bound to the button. Field changes are always rejected.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class SingleButtonBinding extends ButtonBinding {
    public long mDirtyFlags = -1L;

    public SingleButtonBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects one view, and slot 0 is cast to the button passed to the base
        // class.
        super(bindingComponent, view, (AppCompatButton) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.button.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i9) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Returns true for any id and ignores the model, so a caller never sees this layout refuse
        // a variable.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
