package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of fragment_onboarding_ticket_results: the three example ticket cards stacked top,
 * centre and bottom.
 */
public abstract class PlayingTicketBindingBase extends ViewDataBinding {
    public final ActionCardBinding topTicket;
    public final ActionCardBinding centerTicket;
    public final ActionCardBinding bottomTicket;

    public PlayingTicketBindingBase(Object bindingComponent, View root, ActionCardBinding topTicket,
            ActionCardBinding centerTicket, ActionCardBinding bottomTicket) {
        super(bindingComponent, root, 3);
        this.topTicket = topTicket;
        this.centerTicket = centerTicket;
        this.bottomTicket = bottomTicket;
    }
}
