package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.midarex.DrawResultItem;
import nl.delotto.lotto.R;

/**
 * Base binding of item_ticket_no_result, the my-tickets card of a draw the player has no ticket for (or that
 * a subscription plays): its buy button and row, and the draw time row. SubscriptionCardBinding binds it.
 */
public abstract class ItemTicketNoResultBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final LinearLayout actionLayout;
    public final ConstraintLayout drawTimeLayout;
    public final View drawTimeDivider;
    public final TextView drawTimeView;
    /** The card's root: the tickets overview opens the draw's tickets from its click. */
    public final View rootLayout;

    protected DrawResultItem mViewModel;

    public ItemTicketNoResultBinding(Object bindingComponent, View root,
            AppCompatButton actionButton, LinearLayout actionLayout,
            ConstraintLayout drawTimeLayout, View drawTimeDivider, TextView drawTimeView) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.actionLayout = actionLayout;
        this.drawTimeLayout = drawTimeLayout;
        this.drawTimeDivider = drawTimeDivider;
        this.drawTimeView = drawTimeView;
        this.rootLayout = root;
    }

    public abstract void setViewModel(DrawResultItem viewModel);

    public static ItemTicketNoResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_no_result, root, attachToRoot, null);
    }
}
