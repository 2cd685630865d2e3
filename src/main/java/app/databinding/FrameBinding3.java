/*
 * Binds a layout whose only mapped view is one FrameLayout and which takes no variables, so a
 * binding pass has nothing to push to views. The binding only tracks whether a pass is pending:
 * invalidateAll sets dirtyFlags to 1 and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class FrameBinding3 extends FrameBinding {

    // General
    public long dirtyFlags = -1L;

    public FrameBinding3(DataBindingComponent bindingComponent, View root) {
        // Maps one view from the layout, the FrameLayout at index 0, before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    // Takes the views mapped once from the layout
    private FrameBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0]);
        final FrameLayout frame = (FrameLayout) bindings[0];
        frame.setTag(null);

        // Stores this binding on the root under the dataBinding id so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);

        // Starts out dirty so the first frame schedules a binding pass.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int languageId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Accepts any variable id and reports it as handled without storing anything.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // No views depend on variables, so executing only marks the binding clean.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
