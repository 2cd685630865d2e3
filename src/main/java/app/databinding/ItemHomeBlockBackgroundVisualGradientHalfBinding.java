/*
 * Binds the half-height gradient home block. The constructor maps eleven slots using the
 * full-height block's id table. It keeps slots 9 and 10 (picture and gradient) itself and hands
 * slots 1 to 8 to GradientHalfBinding. setViewModel and invalidateAll only raise the dirty flag
 * and request a rebind. The later executeBindings clears the flag and passes the picture, gradient
 * and view model to the full-height block's static bind, so both heights show a block the same
 * way.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.home.block.HomeBlockContent;
import nl.delotto.lotto.R;

/**
 * Binding of item_home_block_background_visual_gradient_half: maps its views into the fields of GradientHalfBinding.
 */
public class ItemHomeBlockBackgroundVisualGradientHalfBinding extends GradientHalfBinding {
    /** The block's picture (binding_9) and its gradient (binding_10). */
    private final ImageView mboundView9;
    private final View mboundView10;
    /** Set when the block changed and is not yet shown. */
    private boolean dirty;

    public ItemHomeBlockBackgroundVisualGradientHalfBinding(DataBindingComponent bindingComponent, View root) {
        // Reusing the full-height table only works while both layouts give these eight ids the
        // same slots; the count of 11 covers slot 0 (the root) through slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, ItemHomeBlockBackgroundVisualGradientFullBinding.sViewsWithIds));
    }

    private ItemHomeBlockBackgroundVisualGradientHalfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2], (View) bindings[3], (LinearLayout) bindings[4], (View) bindings[5], (View) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        mboundView9 = (ImageView) bindings[9];
        mboundView9.setTag(null);
        mboundView10 = (View) bindings[10];
        mboundView10.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts dirty, so the first frame runs executeBindings before any view model is set; bind
        // then picks the primary gradient, because the block is null.
        invalidateAll();
    }

    @Override
    public void setViewModel(HomeBlockContent viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    /** Shows the block as the full-height gradient block does, at half its height. */
    @Override
    protected void executeBindings() {
        dirty = false;
        ItemHomeBlockBackgroundVisualGradientFullBinding.bind(this, mboundView9, mboundView10, mViewModel);
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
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
