package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_ticket_result_subscription: the card container and its button.
 */
public abstract class TicketSubscriptionBinding extends ViewDataBinding {
    public final LinearLayout cardContainer;
    public final AppCompatButton button;

    public TicketSubscriptionBinding(Object bindingComponent, View root, LinearLayout cardContainer,
            AppCompatButton button) {
        super(bindingComponent, root, 0);
        this.cardContainer = cardContainer;
        this.button = button;
    }
}
