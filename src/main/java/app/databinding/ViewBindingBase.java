/*
 * Gives SplashBinding a binding for the splash layout that maps only the root view and binds
 * nothing. setViewModel stores the emergency messages model, and every rebind is empty.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.SplashBinding;
import nl.delotto.lotto.R;
import startup.EmergencyMessagesViewModel;

/**
 * Binding of activity_splash: maps its views into the fields of SplashBinding.
 */
public class ViewBindingBase extends SplashBinding {
    public ViewBindingBase(DataBindingComponent bindingComponent, View root) {
        // One slot, the root, is mapped, with no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ViewBindingBase(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views beyond the root are passed to SplashBinding.
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(EmergencyMessagesViewModel viewModel) {
        // Only stores the model; no rebind is requested and executeBindings is empty, so nothing
        // on screen follows it.
        this.viewModel = viewModel;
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
