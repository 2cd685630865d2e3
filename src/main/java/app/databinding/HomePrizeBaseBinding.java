/*
 * Holds the views of a raffle-prize item (amount text, prize image and label text) together with
 * the prize view model that a subclass binds. The static inflate creates the binding for that
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import nl.delotto.lotto.R;
import ticket.result.RafflePrizeViewModel;

/**
 * Base binding of item_ticket_result_raffle_prize: the prize amount, label and image, read from
 * the prize view model.
 */
public abstract class HomePrizeBaseBinding extends ViewDataBinding {
    public final TextView amountText;
    public final ImageView prizeImage;
    public final TextView labelText;
    protected RafflePrizeViewModel mModel;

    public HomePrizeBaseBinding(Object bindingComponent, View root, TextView amountText,
            ImageView prizeImage, TextView labelText) {
        // Reserves two observable local fields for the subclass.
        super(bindingComponent, root, 2);
        this.amountText = amountText;
        this.prizeImage = prizeImage;
        this.labelText = labelText;
    }

    public RafflePrizeViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(RafflePrizeViewModel model);

    public static HomePrizeBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With a null component the framework uses its default one; the generic return casts the
        // result, so the layout's binding must extend this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_result_raffle_prize, root, attachToRoot, null);
    }
}
