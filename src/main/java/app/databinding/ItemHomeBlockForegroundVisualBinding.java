/*
 * Binds the home block that shows its picture above the texts. The constructor maps ten slots by
 * the id table, passes slots 1 to 9 to ButtonPairBinding and registers itself on the root.
 * setViewModel only stores the view model, marks the binding dirty and requests a rebind.
 * executeBindings then hands the page block and formatted title and message to
 * BindingAdapters.setBlock, together with the icon, title, subtitle and both buttons.
 * onFieldChange observes nothing, so a change inside the view model shows only after setViewModel
 * or invalidateAll is called again.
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
import app.home.block.HomeBlockContent;
import nl.delotto.lotto.R;
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;

/**
 * Binding of item_home_block_foreground_visual: maps its views into the fields of ButtonPairBinding.
 */
public class ItemHomeBlockForegroundVisualBinding extends ButtonPairBinding {
    /**
     * Maps each id to its slot. Slot 0 is the root, so numbering starts at 1, and the
     * constructor's casts must follow these numbers: for example, icon_view in slot 5 is cast to
     * ImageView.
     */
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
    /** Set when the block changed and is not yet shown. */
    private boolean dirty;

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
        invalidateAll();
    }

    /**
     * Shows the block's picture above its title and message (their jackpot and winners filled in) and the texts of its
     * two link buttons; what is empty is hidden.
     */
    @Override
    protected void executeBindings() {
        // Cleared before binding, so a rebind requested while binding runs sets it again and the
        // binding stays pending.
        dirty = false;
        HomeBlockContent viewModel = mViewModel;
        // A null view model gives a null block and null texts, so setBlock receives nulls instead
        // of the getters being called on null.
        HomePageBlock block = viewModel != null ? viewModel.getPageBlock() : null;
        BindingAdapters.setBlock(iconView, titleView, subtitleView, firstButton, secondButton, block,
                viewModel != null ? viewModel.getFormattedTitle() : null, viewModel != null ? viewModel.getFormattedMessage() : null);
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
        // No variable is set by id; the view model reaches this binding only through setViewModel.
        return false;
    }
}
