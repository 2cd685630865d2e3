/*
 * Declares the views and message of a login prompt, and leaves to a subclass how the message
 * reaches messageText; inflate builds it from include_login_ticket.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;

/**
 * Base of the include_login_ticket binding: a login prompt with its message and login button.
 */
public abstract class IncludeLoginTicketBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final TextView messageText;
    protected String mMessage;

    public IncludeLoginTicketBinding(Object bindingComponent, View root, AppCompatButton actionButton,
            TextView messageText) {
        // Zero local fields: nothing here is observed for changes.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.messageText = messageText;
    }

    public String getMessage() {
        return mMessage;
    }

    /**
     * Subclasses decide how the message is stored and shown.
     */
    public abstract void setMessage(String message);

    public static IncludeLoginTicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type, so include_login_ticket must produce a subclass of this
        // binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.include_login_ticket, root, attachToRoot, null);
    }
}
