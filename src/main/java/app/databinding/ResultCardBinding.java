/*
 * Abstract binding for a result card. It holds the card, content layout, divider, icon, included
 * selected-numbers header and four text views, plus the NumberChooserViewModel that a subclass
 * binds through setResultItem. Passing 11 to the superclass reserves eleven local slots for the
 * LiveData or observable fields the subclass watches.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.play.NumberChooserViewModel;

public abstract class ResultCardBinding extends ViewDataBinding {
   public static final int NO_FLAGS = 0;
   public final CardView cardView;
   public final ConstraintLayout contentLayout;
   public final View dividerView;
   public final ImageView iconView;
   public final SelectedNumbersBinding includedHeader;
   public final TextView primaryView;
   public final TextView secondaryView;
   public final TextView subtitleView;
   public final TextView titleView;
   public NumberChooserViewModel resultItem;

   public ResultCardBinding(Object bindingComponent, View root, View dividerView, TextView titleView, TextView subtitleView, ConstraintLayout contentLayout, ImageView iconView, SelectedNumbersBinding includedHeader, CardView cardView, TextView primaryView, TextView secondaryView) {
      super(bindingComponent, root, 11);
      this.dividerView = dividerView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.contentLayout = contentLayout;
      this.iconView = iconView;
      this.includedHeader = includedHeader;
      this.cardView = cardView;
      this.primaryView = primaryView;
      this.secondaryView = secondaryView;
   }

   public abstract void setResultItem(NumberChooserViewModel item);
}
