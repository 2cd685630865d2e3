package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ticket.result.ResultViewModel;

/**
 * Base binding of item_ticket_result_raffle_prize: the prize amount, label and image, read from
 * the prize view model.
 */
public abstract class HomePrizeBaseBinding extends ViewDataBinding {
    public final TextView amountText;
    public final ImageView prizeImage;
    public final TextView labelText;
    public ResultViewModel prizeViewModel;

    public HomePrizeBaseBinding(Object bindingComponent, View root, TextView amountText,
            ImageView prizeImage, TextView labelText) {
        super(bindingComponent, root, 2);
        this.amountText = amountText;
        this.prizeImage = prizeImage;
        this.labelText = labelText;
    }

    public abstract void setPrizeViewModel(ResultViewModel prizeViewModel);
}
