/*
 * Holds references to a form's views: username and password input layouts in their containers, a
 * login button, forgot-password and register text views, a password clear icon, a header image, a
 * nested ToolbarBinding6 and a maintenance view. The constructor stores each argument in its
 * field. A concrete subclass implements setViewModel, and getViewModel reads back whatever
 * mViewModel holds.
 */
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

public abstract class LoginBinding extends ViewDataBinding {

    public final AppCompatButton btnLogin;
    public final ConstraintLayout emailContainer;
    public final TextInputLayout inputLayoutUsername;
    public final TextView forgotPassword;
    public final ConstraintLayout formContainer;
    public final MaintenanceView maintenanceView;
    public final ImageView passwordClearIcon;
    public final TextView registerLink;
    public final ImageView headerView;
    /**
     * A nested binding for an included layout, not a view.
     */
    public final ToolbarBinding6 pictureHolder;
    public final TextInputLayout inputLayoutPassword;
    public final ConstraintLayout passwordContainer;
    public final TextView subtitleView;
    public final TextView titleView;
    public LoginViewModel mViewModel;

    /**
     * The parameters are positional and ordered differently from the fields, so callers must
     * follow this list.
     */
    public LoginBinding(Object _bindingComponent, View _root, AppCompatButton btnLogin,
            ConstraintLayout emailContainer, ImageView headerView,
            ConstraintLayout passwordContainer, TextView titleView, TextView subtitleView,
            ConstraintLayout formContainer, ToolbarBinding6 pictureHolder,
            TextInputLayout inputLayoutUsername, TextInputLayout inputLayoutPassword,
            TextView forgotPassword, MaintenanceView maintenanceView, ImageView passwordClearIcon,
            TextView registerLink) {
        // Passes 9 as the superclass's local field count.
        super(_bindingComponent, _root, 9);
        this.btnLogin = btnLogin;
        this.emailContainer = emailContainer;
        this.headerView = headerView;
        this.passwordContainer = passwordContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.formContainer = formContainer;
        this.pictureHolder = pictureHolder;
        this.inputLayoutUsername = inputLayoutUsername;
        this.inputLayoutPassword = inputLayoutPassword;
        this.forgotPassword = forgotPassword;
        this.maintenanceView = maintenanceView;
        this.passwordClearIcon = passwordClearIcon;
        this.registerLink = registerLink;
    }

    public abstract void setViewModel(LoginViewModel LoginViewModel);

    public LoginViewModel getViewModel() {
        // Returns the stored field directly; it is null until something assigns it.
        return mViewModel;
    }

}
