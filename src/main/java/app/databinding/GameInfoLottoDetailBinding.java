/*
 * Abstract data binding for a lotto game-info detail view. It holds a nested ToggleButtonBinding
 * header and several TextViews, and reserves one observed-field slot. The model goes in through
 * setDetailModel and comes back out of the viewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.gameinfo.detail.lotto.GameInfoLottoDetailViewModel;

public abstract class GameInfoLottoDetailBinding extends ViewDataBinding {

   public final ToggleButtonBinding header;
   public final TextView subtitleView;
   public final TextView titleView;
   public final TextView valueView;
   public final TextView txtLastBroadcastLink;
   public final TextView linkClose;
   public GameInfoLottoDetailViewModel viewModel;


   /**
    * Arguments come in layout order: valueView comes before subtitleView, unlike the field order.
    */
   public GameInfoLottoDetailBinding(Object bindingComponent, View root, ToggleButtonBinding header, TextView titleView, TextView valueView, TextView subtitleView, TextView txtLastBroadcastLink, TextView linkClose) {
      super(bindingComponent, root, 1);
      this.header = header;
      this.titleView = titleView;
      this.valueView = valueView;
      this.subtitleView = subtitleView;
      this.txtLastBroadcastLink = txtLastBroadcastLink;
      this.linkClose = linkClose;
   }

   public abstract void setDetailModel(GameInfoLottoDetailViewModel viewModel);

   /**
    * Returns the viewModel field as it is; it stays null until something assigns it, because this
    * class never does.
    */
   public GameInfoLottoDetailViewModel getDetailModel() {
      return viewModel;
   }
}
