/*
 * Holds the log-in-again button, observes no local fields and leaves bindViewModel to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of fragment_changed_credentials: its log-in-again button.
 */
public abstract class ChangedCredentialsBindingBase extends ViewDataBinding {
    public final AppCompatButton buttonReLogin;

    public ChangedCredentialsBindingBase(Object bindingComponent, View root,
            AppCompatButton buttonReLogin) {
        super(bindingComponent, root, 0);
        this.buttonReLogin = buttonReLogin;
    }

    public abstract void bindViewModel();
}
