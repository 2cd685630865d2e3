/*
 * Abstract data-binding holder for a password-change screen. Its constructor hands the binding
 * component and root to ViewDataBinding with zero observed fields and keeps six child views in
 * public final fields. Subclasses implement setViewModel to attach a ChangePasswordViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel;

public abstract class ChangePasswordBinding extends ViewDataBinding {
    public final ImageView lengthIcon;
    public final ImageView uppercaseIcon;
    public final ImageView digitIcon;
    public final ConstraintLayout container;
    public final TextView hintView;
    public final ImageView symbolIcon;
    public ChangePasswordViewModel viewModel;

    /**
     * Arguments are stored by position, not by parameter name: backImage becomes lengthIcon,
     * firstImage uppercaseIcon, secondImage digitIcon, titleText hintView and icon symbolIcon.
     */
    public ChangePasswordBinding(Object _bindingComponent, View _root, ImageView backImage,
            ImageView firstImage, ImageView secondImage, ConstraintLayout container, TextView titleText, ImageView icon) {
        super(_bindingComponent, _root, 0);
        this.lengthIcon = backImage;
        this.uppercaseIcon = firstImage;
        this.digitIcon = secondImage;
        this.container = container;
        this.hintView = titleText;
        this.symbolIcon = icon;
    }

    public abstract void setViewModel(ChangePasswordViewModel viewModel);
}
