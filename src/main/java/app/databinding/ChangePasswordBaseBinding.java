/*
 * Keeps the views of the change-password screen for data binding: the submit button, the current
 * and new password inputs with their clear icons, a visibility icon, error and footer text, a
 * maintenance view and two included bindings. The constructor only stores what it is given and
 * passes eight observable slots to ViewDataBinding, and the concrete subclass does the binding
 * through setViewModel.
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
import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel;

public abstract class ChangePasswordBaseBinding
        extends ViewDataBinding {

    /**
     * Arguments are matched by position, not by name: imageView becomes the current-password clear
     * icon, imageView3 the new-password one, textInputLayout the new-password input and
     * textInputLayout2 the current-password input, so keep the order in step with callers.
     */
    public ChangePasswordBaseBinding(Object object, View root, AppCompatButton appCompatButton, ConstraintLayout formLayout, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout2, TextView textView, ConstraintLayout constraintLayout3, ToolbarBinding6 toolbarBinviewdatabinding, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextView textView2, MaintenanceView maintenanceView, ImageView imageView3, ChangePasswordBinding changePasswordBinviewdatabinding, ConstraintLayout constraintLayout4, TextView textView3) {
        super((Object)object, root, 8);

        this.btnChangePassword= appCompatButton;
        this.formLayout= formLayout;
        this.currentPasswordClearIcon= imageView;
        this.visibilityIcon= imageView2;
        this.contentLayout= constraintLayout2;
        this.forgotPassword= textView;
        this.headerLayout= constraintLayout3;
        this.includedMaintenance= toolbarBinviewdatabinding;
        this.inputLayoutNewPassword= textInputLayout;
        this.inputLayoutCurrentPassword= textInputLayout2;
        this.errorText= textView2;
        this.maintenanceView= maintenanceView;
        this.newPasswordClearIcon= imageView3;
        this.includedBinding= changePasswordBinviewdatabinding;
        this.footerLayout= constraintLayout4;
        this.footerText= textView3;
    }

    /**
     * Starts null; assigning it is left to implementations of setViewModel.
     */
    public ChangePasswordViewModel viewModel;

    public final AppCompatButton btnChangePassword;

    public final TextView forgotPassword;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final TextView footerText;

    public final ConstraintLayout formLayout;

    public final ConstraintLayout headerLayout;

    public final ImageView newPasswordClearIcon;

    public final TextView errorText;

    public final ChangePasswordBinding includedBinding;

    public final ToolbarBinding6 includedMaintenance;

    public final TextInputLayout inputLayoutNewPassword;

    public final MaintenanceView maintenanceView;

    public final ImageView currentPasswordClearIcon;

    public final TextInputLayout inputLayoutCurrentPassword;

    public final ImageView visibilityIcon;

    public abstract void setViewModel(ChangePasswordViewModel changepasswordviewmodel);
}
