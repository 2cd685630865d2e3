package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a subscription order ticket: the included ball row and the ticket number.
 */
public abstract class SubscriptionTicketBinding extends ViewDataBinding {
    public final BallRowSubscriptionOrderBinding ballRow;
    public final TextView ticketNumber;

    public SubscriptionTicketBinding(Object bindingComponent, View root,
            BallRowSubscriptionOrderBinding ballRow, TextView ticketNumber) {
        super(bindingComponent, root, 1);
        this.ballRow = ballRow;
        this.ticketNumber = ticketNumber;
    }
}
