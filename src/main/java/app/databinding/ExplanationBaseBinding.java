/*
 * Abstract base binding for the home block explanation sheet: it holds the eight mapped views and
 * the view model variable. Filling these views from the model is left to the setViewModel of a
 * subclass, and getViewModel returns whatever that setter stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.home.block.HomeBlockExplanationViewModel;

/**
 * Base binding of dialog_fragment_home_block_explanation: title, message, the link row and
 * two buttons of a home block explanation sheet.
 */
public abstract class ExplanationBaseBinding extends ViewDataBinding {
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final View divider;
    public final LinearLayout linkContainer;
    public final ImageView pullHandleImage;
    public final TextView pullHandle;
    public final LinearLayout textLinkView;
    public final TextView titleView;

    public ExplanationBaseBinding(Object bindingComponent, View root, AppCompatButton primaryButton,
            AppCompatButton secondaryButton, View divider, LinearLayout linkContainer,
            ImageView pullHandleImage, TextView pullHandle, LinearLayout textLinkView,
            TextView titleView) {
        // The 1 asks the base binding to reserve one local field slot, so a subclass can observe
        // one value of the view model for changes.
        super(bindingComponent, root, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.divider = divider;
        this.linkContainer = linkContainer;
        this.pullHandleImage = pullHandleImage;
        this.pullHandle = pullHandle;
        this.textLinkView = textLinkView;
        this.titleView = titleView;
    }

    /**
     * Stays null until a subclass's setViewModel stores a model here.
     */
    public HomeBlockExplanationViewModel mViewModel;

    /**
     * Implementations are expected to keep the model in mViewModel so that getViewModel returns
     * it.
     */
    public abstract void setViewModel(HomeBlockExplanationViewModel viewModel);

    public HomeBlockExplanationViewModel getViewModel() {
        return mViewModel;
    }
}
