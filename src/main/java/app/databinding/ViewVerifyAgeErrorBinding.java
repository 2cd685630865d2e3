/*
 * Maps an age-verification error layout into VerifyErrorBinding, passing no view to the base.
 * setError and setVerifyAgeViewModel only store their values; neither marks anything dirty or
 * requests a rebind. executeBindings is empty, so a new error or view model does not change what
 * is shown.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import nl.delotto.lotto.R;
import nl.jalsatra.android.core.error.Error;
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;

/**
 * Binding of view_verify_age_error: maps its views into the fields of VerifyErrorBinding.
 */
public class ViewVerifyAgeErrorBinding extends VerifyErrorBinding {
    public ViewVerifyAgeErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ViewVerifyAgeErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, the base class's one view reference, is null here.
        super(bindingComponent, root, null);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setError(Error error) {
        this.mError = error;
    }

    @Override
    public void setVerifyAgeViewModel(VerifyAgeViewModel VerifyAgeViewModel) {
        this.mVerifyAgeViewModel = VerifyAgeViewModel;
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
        // Returns false for every id, so neither value can be set through setVariable; only the
        // typed setters store them.
        return false;
    }
}
