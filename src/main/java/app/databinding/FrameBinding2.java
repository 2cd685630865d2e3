/*
 * Binds a layout whose only mapped view is a FrameLayout and which has no variables or observed
 * fields. Construction maps that view, tags the root with this binding and marks it dirty.
 * executeBindings only clears the flag, so hasPendingBindings is true from construction until the
 * first execution.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.home.HomeViewModel;

public final class FrameBinding2 extends FrameBinding {
    /**
     * -1 sets every bit; the constructor's invalidateAll then replaces it with 1.
     */
    public long dirtyFlags = -1;

    public FrameBinding2(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, (FrameLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        // Clears the tag that marked the view for mapping once the view has been found.
        this.frame.setTag(null);
        view.setTag(nl.delotto.lotto.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int state) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object visitable) {
        // Accepts any id and value, stores nothing and always reports success.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
