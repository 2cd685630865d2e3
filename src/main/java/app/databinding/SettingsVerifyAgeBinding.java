/*
 * Abstract binding for the age verification settings view, holding its confirm button and card
 * container and the SettingsVerifyAgeViewModel variable. Subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

public abstract class SettingsVerifyAgeBinding extends ViewDataBinding {
    public SettingsVerifyAgeViewModel viewModel;
    public final AppCompatButton confirmButton;
    public final CardView cardContainer;

    public SettingsVerifyAgeBinding(Object _bindingComponent, View _root, AppCompatButton confirmButton, CardView cardContainer) {
        // The final argument 0 declares that no local observable fields are tracked at this level.
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.cardContainer = cardContainer;
    }

    public abstract void setViewModel(SettingsVerifyAgeViewModel viewModel);
}
