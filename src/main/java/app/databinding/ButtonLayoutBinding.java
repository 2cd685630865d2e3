/*
 * Holds the message text and action button of the ticket-result row shown when a ticket is not
 * playing, together with their container. A subclass binds an OpenForSalesViewModel through
 * setModel, and inflate builds the binding from item_ticket_result_not_playing.
 */
package app.databinding;

import ticket.result.OpenForSalesViewModel;
import nl.delotto.lotto.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_ticket_result_not_playing: a message with an action button in its container.
 */
public abstract class ButtonLayoutBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatButton actionButton;
    public final TextView messageText;

    public ButtonLayoutBinding(Object bindingComponent, View root, LinearLayout container,
            AppCompatButton actionButton, TextView messageText) {
        // Zero local-field slots, so this base observes nothing.
        super(bindingComponent, root, 0);
        this.container = container;
        this.actionButton = actionButton;
        this.messageText = messageText;
    }

    public abstract void setModel(OpenForSalesViewModel model);

    public static ButtonLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and returns its binding. With attachToRoot false, root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_result_not_playing, root, attachToRoot, null);
    }

    protected OpenForSalesViewModel mModel;
}
