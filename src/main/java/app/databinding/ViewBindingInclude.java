/*
 * Abstract base for a data binding of a home tile. It holds eleven view references, set once
 * through the constructor, plus the HomeViewModel slot. Subclasses map the inflated layout into
 * the constructor arguments and decide in setViewModel what storing a view model does.
 * setHomeViewModel is a second entry point to that same setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.home.HomeViewModel;

/**
 * Base binding of include_tile_home_quick_pick: three ticket options with price and count,
 * the draw day row and the quick buy text.
 */
public abstract class ViewBindingInclude extends ViewDataBinding {
    /**
     * These are final, so only the constructor sets them. A subclass may pass null for any of
     * them, as ViewBindingIncludeImpl does for all eleven.
     */
    public final ConstraintLayout optionThreeLayout;
    public final TextView optionThreePrice;
    public final TextView optionThreeCount;
    public final ConstraintLayout drawDayLayout;
    public final ConstraintLayout optionOneLayout;
    public final TextView optionOnePrice;
    public final TextView optionOneCount;
    public final TextView quickBuyText;
    public final ConstraintLayout optionTwoLayout;
    public final TextView optionTwoPrice;
    public final TextView optionTwoCount;

    public ViewBindingInclude(Object bindingComponent, View root,
            ConstraintLayout optionThreeLayout, TextView optionThreePrice,
            TextView optionThreeCount, ConstraintLayout drawDayLayout,
            ConstraintLayout optionOneLayout, TextView optionOnePrice, TextView optionOneCount,
            TextView quickBuyText, ConstraintLayout optionTwoLayout, TextView optionTwoPrice,
            TextView optionTwoCount) {
        // The 4 tells ViewDataBinding how many local observable-field slots to reserve for this
        // binding.
        super(bindingComponent, root, 4);
        this.optionThreeLayout = optionThreeLayout;
        this.optionThreePrice = optionThreePrice;
        this.optionThreeCount = optionThreeCount;
        this.drawDayLayout = drawDayLayout;
        this.optionOneLayout = optionOneLayout;
        this.optionOnePrice = optionOnePrice;
        this.optionOneCount = optionOneCount;
        this.quickBuyText = quickBuyText;
        this.optionTwoLayout = optionTwoLayout;
        this.optionTwoPrice = optionTwoPrice;
        this.optionTwoCount = optionTwoCount;
    }

    /**
     * Subclasses write this in setViewModel; nothing in this class reads it.
     */
    public HomeViewModel mViewModel;

    public abstract void setViewModel(HomeViewModel viewModel);

    /**
     * Delegates so that both setter names end in the subclass's setViewModel.
     */
    public void setHomeViewModel(HomeViewModel viewModel) {
        setViewModel(viewModel);
    }
}
