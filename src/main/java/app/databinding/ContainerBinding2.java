/*
 * Binds an empty LinearLayout root that has no variables, no observed fields and no views to
 * update. The constructor clears the root's tag, stores this binding on the view and invalidates.
 * executeBindings only resets the dirty flags to 0, which is what makes hasPendingBindings report
 * false afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class ContainerBinding2 extends PlaceholderBinding {
    public long dirtyFlags = -1;

    public ContainerBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings is asked for one slot, which holds only the root layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private ContainerBinding2(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(view, bindingComponent);
        ((LinearLayout) objs[0]).setTag(null);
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
