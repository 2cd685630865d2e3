/*
 * Holds the views of the checked ticket-result card layout and the two view models its binding
 * expressions read. A generated subclass implements the setters and the binding logic. Callers get
 * an instance from inflate, then supply actionItem and cardItem through the abstract setters.
 */
package app.databinding;

import nl.delotto.lotto.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.tickets.DrawResultViewModel2;
import ticket.result.TicketResultViewModel;

public abstract class ActionCardBinding extends ViewDataBinding {
   public static final int NO_FLAGS = 0;
   public final CardView cardView;
   public final ConstraintLayout contentLayout;
   public final View dividerView;
   public final ImageView iconView;
   public final SelectedNumbersBinding includedHeader;
   public final ConstraintLayout actionLayout;
   public final TextView priceView;
   public final TextView subtitleView;
   public final TextView titleView;
   public DrawResultViewModel2 actionItem;
   public TicketResultViewModel cardItem;

   public ActionCardBinding(Object bindingComponent, View root, SelectedNumbersBinding includedHeader, CardView cardView, ConstraintLayout contentLayout, TextView titleView, TextView subtitleView, View dividerView, TextView priceView, ConstraintLayout actionLayout, ImageView iconView) {
      // The 3 is the number of local field slots the subclass can use to observe LiveData or
      // observable values.
      super(bindingComponent, root, 3);
      this.includedHeader = includedHeader;
      this.cardView = cardView;
      this.contentLayout = contentLayout;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.dividerView = dividerView;
      this.priceView = priceView;
      this.actionLayout = actionLayout;
      this.iconView = iconView;
   }

   public abstract void setActionItem(DrawResultViewModel2 item);

   public abstract void setCardItem(TicketResultViewModel item);

    public static ActionCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params, as in a list adapter's
        // view holder creation. The null passes no binding component to the new binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_result_playing_checked, root, attachToRoot, null);
    }
}
