/*
 * Connects the inflated login-failed layout to ButtonBaseBinding. mapBindings finds the tagged
 * views, and the private constructor hands the button to the superclass and registers the binding
 * on the root view. No expressions are bound, so executeBindings does nothing and setModel only
 * stores the reference.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.AppViewModel;
import nl.delotto.lotto.R;

/**
 * Binding of activity_login_failed: maps its views into the fields of ButtonBaseBinding.
 */
public class ActivityLoginFailedBinding extends ButtonBaseBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // action_button maps to slot 1 of the bindings array; slot 0 is always the root.
        sViewsWithIds.put(R.id.action_button, 1);
    }
    public ActivityLoginFailedBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 2 covers the root at index 0 and the button at index 1; the null argument
        // means the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityLoginFailedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setModel(AppViewModel model) {
        this.model = model;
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
