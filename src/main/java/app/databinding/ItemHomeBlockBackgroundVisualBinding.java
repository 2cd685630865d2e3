/*
 * Binds one home page block to a picture, a title, a message and two buttons, and hands all of
 * them to BindingAdapters.setBlock in a single call. Setting the block marks the binding dirty and
 * asks for a rebind. executeBindings clears the flag and passes the block with its title and
 * message, or nulls when there is no block.
 */
package app.databinding;

import adapters.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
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
    /** The block's picture (binding_4), title (binding_5) and message (binding_6). */
    private final ImageView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    /** Set when the block changed and is not yet shown. */
    private boolean dirty;

    public ItemHomeBlockBackgroundVisualBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 the root, 1 to 3 the buttons and button layout looked up by id, and 4 to
        // 6 the picture, title and message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemHomeBlockBackgroundVisualBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2], (LinearLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        mboundView4 = (ImageView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setBlock(HomePageBlock homepageblock) {
        this.block = homepageblock;
        // One flag covers everything, so a new block redoes the whole binding.
        invalidateAll();
    }

    /** Shows the block's picture behind its title, message and the texts of its two link buttons; what is empty is hidden. */
    @Override
    protected void executeBindings() {
        // The flag is cleared before the pass, so a block set during it marks the binding dirty
        // again.
        dirty = false;
        // Reading the field once keeps the null checks and the call on the same block.
        HomePageBlock block = this.block;
        BindingAdapters.setBlock(mboundView4, mboundView5, mboundView6, primaryButton, secondaryButton, block,
                block != null ? block.getTitle() : null, block != null ? block.getMessage() : null);
    }

    @Override
    public boolean hasPendingBindings() {
        // False only between a finished pass and the next setBlock or invalidateAll; the
        // constructor's invalidateAll sets it first.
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
