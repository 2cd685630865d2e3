package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel;

/**
 * Holds the change-password layout's views. The view fields are final and fixed at construction;
 * viewModel is the only field that can change afterwards.
 */
public abstract class ChangePasswordBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ConstraintLayout container;
    public final TextView titleText;
    public final ImageView icon;
    /**
     * Not final, unlike the views.
     */
    public ChangePasswordViewModel viewModel;

    public ChangePasswordBinding(Object _bindingComponent, View _root, ImageView backImage,
            ImageView firstImage, ImageView secondImage, ConstraintLayout container, TextView titleText, ImageView icon) {
        super(_bindingComponent, _root, 0);
        this.backImage = backImage;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.container = container;
        this.titleText = titleText;
        this.icon = icon;
    }

    public abstract void setViewModel(ChangePasswordViewModel viewModel);
}
