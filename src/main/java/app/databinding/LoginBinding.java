package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.user.login.LoginViewModel;

/**
 * Login form with email and password fields, help text, a nested toolbar binding and a maintenance
 * view.
 */
public abstract class LoginBinding extends ViewDataBinding {

    public final AppCompatButton loginButton;
    public final ConstraintLayout emailContainer;
    public final TextInputLayout emailField;
    public final TextView forgotPasswordView;
    public final ConstraintLayout formContainer;
    public final MaintenanceView maintenanceView;
    public final ImageView helpIcon;
    public final TextView helpText;
    public final ImageView logoView;
    /**
     * This is a nested binding, not a view, so its own views are reached through it.
     */
    public final ToolbarBinding6 pictureHolder;
    public final TextInputLayout passwordField;
    public final ConstraintLayout passwordContainer;
    public final TextView subtitleView;
    public final TextView titleView;
    public LoginViewModel mViewModel;

    /**
     * Views are passed by position. Swapping same-typed parameters such as titleView and
     * subtitleView, or the three ConstraintLayouts, still compiles but wires the wrong views.
     */
    public LoginBinding(Object _bindingComponent, View _root, AppCompatButton loginButton,
            ConstraintLayout emailContainer, ImageView logoView,
            ConstraintLayout passwordContainer, TextView titleView, TextView subtitleView,
            ConstraintLayout formContainer, ToolbarBinding6 pictureHolder,
            TextInputLayout emailField, TextInputLayout passwordField,
            TextView forgotPasswordView, MaintenanceView maintenanceView, ImageView helpIcon,
            TextView helpText) {
        super(_bindingComponent, _root, 9);
        this.loginButton = loginButton;
        this.emailContainer = emailContainer;
        this.logoView = logoView;
        this.passwordContainer = passwordContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.formContainer = formContainer;
        this.pictureHolder = pictureHolder;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.forgotPasswordView = forgotPasswordView;
        this.maintenanceView = maintenanceView;
        this.helpIcon = helpIcon;
        this.helpText = helpText;
    }

    public abstract void setViewModel(LoginViewModel LoginViewModel);

}
