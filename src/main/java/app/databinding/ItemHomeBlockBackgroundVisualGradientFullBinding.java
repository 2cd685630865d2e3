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
import cms.HomePageBlockDisplayStyle;
import nl.delotto.lotto.R;
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;

/**
 * Binding of item_home_block_background_visual_gradient_full: maps its views into the fields of QuickBuyBaseBinding.
 */
public class ItemHomeBlockBackgroundVisualGradientFullBinding extends QuickBuyBaseBinding {
    /** Also the half-height block's: its layout has the same views. */
    static final SparseIntArray sViewsWithIds;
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
    /** The block's picture (binding_9) and its gradient (binding_10). */
    private final ImageView mboundView9;
    private final View mboundView10;
    /** Set when the block changed and is not yet shown. */
    private boolean dirty;

    public ItemHomeBlockBackgroundVisualGradientFullBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ItemHomeBlockBackgroundVisualGradientFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2], (View) bindings[3], (LinearLayout) bindings[4], (View) bindings[5], (View) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        mboundView9 = (ImageView) bindings[9];
        mboundView9.setTag(null);
        mboundView10 = (View) bindings[10];
        mboundView10.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(HomeBlockContent viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        bind(this, mboundView9, mboundView10, mViewModel);
    }

    /**
     * Shows a gradient block's picture with its style's gradient (primary or secondary) at its foot, where its title
     * and message (their jackpot and winners filled in) and the texts of its two link buttons stand; what is empty is
     * hidden.
     */
    static void bind(QuickBuyBaseBinding binding, ImageView visual, View gradient, HomeBlockContent viewModel) {
        HomePageBlock block = viewModel != null ? viewModel.getPageBlock() : null;
        gradient.setBackgroundResource(block != null && block.getDisplayStyle() == HomePageBlockDisplayStyle.InBackgroundWithSecondaryGradient
                ? R.color.home_block_gradient_secondary : R.color.home_block_gradient_primary);
        BindingAdapters.setBlock(visual, binding.titleText, binding.subtitleText, binding.buttonOne, binding.buttonTwo, block,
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
        return false;
    }
}
