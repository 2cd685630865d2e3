/*
 * Holds the subscription result card's container and button, a protected view model slot, and a
 * static inflate for item_ticket_result_subscription.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;
import ticket.result.SubscriptionViewModel;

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

    /**
     * Protected, and this class has no getter for it.
     */
    protected SubscriptionViewModel viewModel;

    public abstract void setViewModel(SubscriptionViewModel viewModel);

    /**
     * Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
     * binding data binding makes for that layout.
     */
    public static TicketSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_result_subscription, root, attachToRoot, null);
    }
}
