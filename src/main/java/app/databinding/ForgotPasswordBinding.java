/*
 * Abstract data-binding holder pairing a ForgotPasswordViewModel with three buttons, an e-mail
 * TextInputLayout, a title, a nested ToolbarBinding6 held as errorView, a content container and a
 * MaintenanceView. The model is supplied through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordViewModel;

public abstract class ForgotPasswordBinding extends ViewDataBinding {

    public ForgotPasswordViewModel forgotPasswordViewModel;

    public final AppCompatButton btnSend;

    public final AppCompatButton btnLogIn;

    public final AppCompatButton btnSendAgain;

    public final TextInputLayout emailInput;

    public final ToolbarBinding6 errorView;

    public final TextView titleText;

    public ForgotPasswordBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, TextView textView, TextInputLayout textInputLayout, ToolbarBinding6 toolbarBinding6, ConstraintLayout constraintlayout, MaintenanceView maintenanceview) {
        // Six observable field slots are reserved for the concrete binding.
        super(obj, view, 6);
        this.btnSend = appCompatButton;
        this.btnLogIn = appCompatButton2;
        this.btnSendAgain = appCompatButton3;
        this.titleText = textView;
        this.emailInput = textInputLayout;
        // The nested ToolbarBinding6 is stored under the name errorView.
        this.errorView = toolbarBinding6;
        // These two final fields are declared below the constructor, and Java still requires each
        // to be assigned exactly once here.
        this.contentContainer = constraintlayout;
        this.maintenanceView = maintenanceview;
    }

    public final ConstraintLayout contentContainer;

    public final MaintenanceView maintenanceView;

    /**
     * The public field it backs stays null until this setter or a caller assigns it.
     */
    public abstract void setForgotPasswordViewModel(ForgotPasswordViewModel forgotPasswordViewModel);
}
