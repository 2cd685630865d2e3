package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.home.block.HomeBlockContent;
import nl.delotto.lotto.R;

/**
 * Binding of item_home_block_background_visual_gradient_half: maps its views into the fields of GradientHalfBinding.
 */
public class ItemHomeBlockBackgroundVisualGradientHalfBinding extends GradientHalfBinding {
    public ItemHomeBlockBackgroundVisualGradientHalfBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemHomeBlockBackgroundVisualGradientHalfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, null, null, null, null, null, null, null, null);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(HomeBlockContent viewModel) {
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
