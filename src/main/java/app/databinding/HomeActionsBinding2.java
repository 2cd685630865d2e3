package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.actions.ActionsViewModel;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.widgets.UpdateTextView;

/**
 * The type Home actions binding.
 */
public abstract class HomeActionsBinding2 extends ViewDataBinding {

    /**
     * The Home view model.
     */
    public HomeViewModel homeViewModel;
    /**
     * The Actions view model.
     */
    public ActionsViewModel actionsViewModel;
    /**
     * The Header.
     */
    public final IncludeActionsBinding header;
    /**
     * The Left image.
     */
    public final ImageView leftImage;
    /**
     * The Right image.
     */
    public final ImageView rightImage;
    /**
     * The Container.
     */
    public final ConstraintLayout container;
    /**
     * The Footer.
     */
    public final LabelBinding footer;
    /**
     * The Content section.
     */
    public final ViewBindingInclude contentSection;
    /**
     * The Updated text.
     */
    public final UpdateTextView updatedText;

    /**
     * Holds the views of the home actions layout, including three included bindings. The view
     * fields are final and are assigned only here.
     */
    public HomeActionsBinding2(Object _bindingComponent, View _root,
                               IncludeActionsBinding header, ImageView leftImage, ImageView rightImage, ConstraintLayout container, LabelBinding footer, ViewBindingInclude contentSection, UpdateTextView updatedText) {
        // The 9 reserves nine local field slots, ids 0 to 8, for observables that a subclass
        // registers.
        super(_bindingComponent, _root, 9);
        this.header = header;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.container = container;
        this.footer = footer;
        this.contentSection = contentSection;
        this.updatedText = updatedText;
    }

    /**
     * Sets actions view model.
     *
     * @param actionsViewModel the actions view model
     */
    public abstract void setActionsViewModel(ActionsViewModel actionsViewModel);

    /**
     * Sets home view model.
     *
     * @param homeViewModel the home view model
     */
    public abstract void setHomeViewModel(HomeViewModel homeViewModel);

}
