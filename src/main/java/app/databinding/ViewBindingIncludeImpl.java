/*
 * Concrete binding that fills ViewBindingInclude with every view reference null and binds no
 * expressions. Its only work is tagging the root so the binding can be found from the view.
 * Setting the view model stores it without scheduling a rebind, and a rebind changes nothing on
 * screen.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

/**
 * Binding of include_tile_home_draw_delayed: maps its views into the fields of ViewBindingInclude.
 */
public class ViewBindingIncludeImpl extends ViewBindingInclude {
    public ViewBindingIncludeImpl(DataBindingComponent bindingComponent, View root) {
        // A slot count of 1 with no id map maps only the tagged root, into slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ViewBindingIncludeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, null, null, null, null, null, null, null, null, null, null, null);
        ((View) bindings[0]).setTag(null);
        // Storing this under R.id.dataBinding lets the binding be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        // This only stores the value. With no dirty flag and no requestRebind, the screen is not
        // refreshed.
        this.mViewModel = viewModel;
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
