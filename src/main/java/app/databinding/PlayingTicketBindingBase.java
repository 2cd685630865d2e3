package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of fragment_onboarding_ticket_results: the frame holding the three example ticket
 * cards stacked top, centre and bottom.
 */
public abstract class PlayingTicketBindingBase extends ViewDataBinding {
    public final ActionCardBinding bottomTicket;
    public final ActionCardBinding centerTicket;
    public final FrameLayout frame;
    public final ActionCardBinding topTicket;

    public PlayingTicketBindingBase(Object bindingComponent, View root, ActionCardBinding bottomTicket,
            ActionCardBinding centerTicket, FrameLayout frame, ActionCardBinding topTicket) {
        super(bindingComponent, root, 3);
        this.bottomTicket = bottomTicket;
        this.centerTicket = centerTicket;
        this.frame = frame;
        this.topTicket = topTicket;
    }
}
