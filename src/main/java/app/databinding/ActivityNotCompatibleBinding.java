/*
 * Connects the not-compatible layout to ButtonItemBinding. The constructor maps the root and the
 * button, passes the button to the superclass and registers the binding on the root. No
 * expressions are bound, so setItem only stores the AppDownloadViewModel and executeBindings does
 * nothing.
 */
package app.databinding;

import adapters.AppDownloadViewModel;
import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import nl.delotto.lotto.R;

/**
 * Binding of activity_not_compatible: maps its views into the fields of ButtonItemBinding.
 */
public class ActivityNotCompatibleBinding extends ButtonItemBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The button id maps to slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.button, 1);
    }
    public ActivityNotCompatibleBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, one for the root and one for the button; the layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityNotCompatibleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(AppDownloadViewModel value) {
        // Stored without requesting a rebind, since executeBindings reads nothing from it.
        this.item = value;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
