/*
 * Abstract data binding for a card layout that shows one WinningsItem, set through setContent. It
 * holds the card's views plus header, a nested BallRowResultBinding rather than a view, and
 * reserves one observed-field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.midarex.WinningsItem;

public abstract class CardListBinding extends ViewDataBinding {

   public final CardView card;
   public final CardView secondaryCard;
   public final BallRowResultBinding header;
   public final TextView titleView;
   public final ConstraintLayout container;
   public final View divider;
   public final TextView subtitleView;
   public final TextView footerView;
   public final TextView detailItem;
   public WinningsItem content;


   /**
    * Arguments come in layout order, not field order: header comes first and titleView comes
    * before card.
    */
   public CardListBinding(Object bindingComponent, View root, BallRowResultBinding header, TextView titleView, CardView card, ConstraintLayout container, View divider, TextView subtitleView, CardView secondaryCard, TextView footerView, TextView detailItem) {
      // The 1 reserves one local observed-field slot for subclasses.
      super(bindingComponent, root, 1);
      this.header = header;
      this.titleView = titleView;
      this.card = card;
      this.container = container;
      this.divider = divider;
      this.subtitleView = subtitleView;
      this.secondaryCard = secondaryCard;
      this.footerView = footerView;
      this.detailItem = detailItem;
   }

   public abstract void setContent(WinningsItem content);
}
