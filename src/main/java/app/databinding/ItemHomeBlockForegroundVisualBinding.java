package app.databinding;

import android.util.SparseIntArray;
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
 * Binding of item_home_block_foreground_visual: maps its views into the fields of ButtonPairBinding.
 */
public class ItemHomeBlockForegroundVisualBinding extends ButtonPairBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.first_button, 2);
        sViewsWithIds.put(R.id.second_button, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.icon_view, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.separator, 7);
        sViewsWithIds.put(R.id.subtitle_view, 8);
        sViewsWithIds.put(R.id.title_view, 9);
    }
    public ItemHomeBlockForegroundVisualBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemHomeBlockForegroundVisualBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1], (AppCompatButton) bindings[2], (AppCompatButton) bindings[3], (View) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[6], (View) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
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
