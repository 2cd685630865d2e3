package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import nl.delotto.lotto.R;
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;

/**
 * Binding of item_home_block_background_visual: maps its views into the fields of HomePageBlockBaseBinding.
 */
public class ItemHomeBlockBackgroundVisualBinding extends HomePageBlockBaseBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.primary_button, 1);
        sViewsWithIds.put(R.id.secondary_button, 2);
        sViewsWithIds.put(R.id.button_layout, 3);
    }
    public ItemHomeBlockBackgroundVisualBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemHomeBlockBackgroundVisualBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2], (LinearLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setBlock(HomePageBlock homepageblock) {
        this.block = homepageblock;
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
