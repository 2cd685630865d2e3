/*
 * Holds the three views of the expired-password message and a public slot for its view model,
 * which a subclass binds through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.passwordexpired.PasswordExpiredViewModel;

/**
 * Base binding of fragment_expired_password: the message with its confirm and cancel actions.
 */
public abstract class PasswordExpiredBaseBinding extends ViewDataBinding {
    public final TextView buttonCancel;
    public final AppCompatButton buttonChange;
    public final AppCompatTextView messageText;

    /**
     * The cancel view is stored as buttonCancel and the confirm button as buttonChange; zero local
     * fields are passed, so no observable field of its own is watched.
     */
    public PasswordExpiredBaseBinding(Object bindingComponent, View root, TextView cancelButton,
            AppCompatButton confirmButton, AppCompatTextView messageText) {
        super(bindingComponent, root, 0);
        this.buttonCancel = cancelButton;
        this.buttonChange = confirmButton;
        this.messageText = messageText;
    }

    public PasswordExpiredViewModel viewModel;

    public abstract void setViewModel(PasswordExpiredViewModel viewModel);
}
