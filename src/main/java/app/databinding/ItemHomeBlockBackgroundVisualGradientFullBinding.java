package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.home.block.HomeBlockContent;
import nl.delotto.lotto.R;

/**
 * Binding of item_home_block_background_visual_gradient_full: maps its views into the fields of QuickBuyBaseBinding.
 */
public class ItemHomeBlockBackgroundVisualGradientFullBinding extends QuickBuyBaseBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_one, 1);
        sViewsWithIds.put(R.id.button_two, 2);
        sViewsWithIds.put(R.id.divider_one, 3);
        sViewsWithIds.put(R.id.tickets_layout, 4);
        sViewsWithIds.put(R.id.divider_two, 5);
        sViewsWithIds.put(R.id.divider_three, 6);
        sViewsWithIds.put(R.id.subtitle_text, 7);
        sViewsWithIds.put(R.id.title_text, 8);
    }
    public ItemHomeBlockBackgroundVisualGradientFullBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemHomeBlockBackgroundVisualGradientFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2], (View) bindings[3], (LinearLayout) bindings[4], (View) bindings[5], (View) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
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
