/*
 * Holds the views of a ticket-result item: an included selected-numbers binding, text views for
 * name, time, title and caption, two cards, a container, a divider, a draw card and an info
 * button. It also holds the ticket item and draw result, which a subclass binds through the two
 * abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.midarex.NumbersItem;
import app.tickets.DrawResultViewModel2;

/**
 * Base of the include_my_ticket_result binding (TicketResultItemBinding): a ticket's ball row, date,
 * type and draw cards, bound from a NumbersItem and the draw's DrawResultViewModel2.
 */
public abstract class HeaderBinding2 extends ViewDataBinding {
    public final SelectedNumbersBinding toolbarBinding;
    public final TextView ticketName;
    public final TextView timeText;
    public final TextView titleText;
    public final CardView firstCard;
    public final ConstraintLayout container;
    public final View divider;
    public final TextView captionText;
    public final CardView secondCard;
    public final View drawCard;
    public final ImageView infoButton;
    /**
     * Protected so that a subclass's setters and its binding pass can read these values.
     */
    protected NumbersItem ticketItem;
    protected DrawResultViewModel2 drawResult;

    public HeaderBinding2(Object bindingComponent, View root, SelectedNumbersBinding toolbarBinding,
            TextView ticketName, TextView timeText, TextView titleText, CardView firstCard,
            ConstraintLayout container, View divider, TextView captionText, CardView secondCard,
            View drawCard, ImageView infoButton) {
        // Reserves five observable local fields for the subclass's registrations.
        super(bindingComponent, root, 5);
        this.toolbarBinding = toolbarBinding;
        this.ticketName = ticketName;
        this.timeText = timeText;
        this.titleText = titleText;
        this.firstCard = firstCard;
        this.container = container;
        this.divider = divider;
        this.captionText = captionText;
        this.secondCard = secondCard;
        this.drawCard = drawCard;
        this.infoButton = infoButton;
    }

    /**
     * Each implementation stores the item so the next binding pass can show it.
     */
    public abstract void setTicketItem(NumbersItem ticketItem);

    public abstract void setDrawResult(DrawResultViewModel2 drawResult);
}
