/*
 * Keeps references to the PIN entry screen's views, including the included toolbar, and a
 * protected view model slot exposed through an accessor. A subclass supplies setViewModel and the
 * binding of that model to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.widget.PinEntryView;
import nl.jalsatra.android.user.pin.PinEntryViewModel;

/**
 * Base binding of fragment_pin_entry: the PIN field with its texts, the toolbar and the
 * maintenance notice; the view model is its variable.
 */
public abstract class PinEntryBaseBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView descriptionText;
    public final TextView titleText;
    public final ConstraintLayout backgroundView;
    public final ConstraintLayout rootContainer;
    /**
     * Binding of an included layout, so the toolbar's views are reached through it.
     */
    public final HeaderBinding toolbarContainer;
    public final TextView errorText;
    public final View disabledMessage;
    public final PinEntryView pinEntry;
    public final TextView headerText;
    public final TextView usernameLogin;
    /**
     * Protected, so code outside this package reads it through getViewModel and cannot assign it
     * unless it is a subclass.
     */
    protected PinEntryViewModel viewModel;

    public PinEntryBaseBinding(Object bindingComponent, View root, ImageView iconImage,
            TextView descriptionText, TextView titleText, ConstraintLayout backgroundView,
            ConstraintLayout rootContainer, HeaderBinding toolbarContainer, TextView errorText,
            View disabledMessage, PinEntryView pinEntry, TextView headerText, TextView usernameLogin) {
        // Ten local field slots are reserved in ViewDataBinding for observed fields.
        super(bindingComponent, root, 10);
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.backgroundView = backgroundView;
        this.rootContainer = rootContainer;
        this.toolbarContainer = toolbarContainer;
        this.errorText = errorText;
        this.disabledMessage = disabledMessage;
        this.pinEntry = pinEntry;
        this.headerText = headerText;
        this.usernameLogin = usernameLogin;
    }

    /**
     * Returns the field as it stands, which is null until something assigns a model.
     */
    public PinEntryViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(PinEntryViewModel viewModel);
}
