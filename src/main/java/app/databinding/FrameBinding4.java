/*
 * Binds a FrameLayout root that has no variables or observed fields. invalidateAll sets dirty bit
 * 2 and requests a rebind. executeBindings only resets the flags, so there are no view updates and
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class FrameBinding4 extends BaseBinding2 {
    public long dirtyFlags = -1;

    public FrameBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private FrameBinding4(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(view, bindingComponent);
        ((FrameLayout) objs[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false, so nothing can be set on this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
