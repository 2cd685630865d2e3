package app.databinding;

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
        super(bindingComponent, root, 0);
        this.container = container;
        this.actionButton = actionButton;
        this.messageText = messageText;
    }
}
