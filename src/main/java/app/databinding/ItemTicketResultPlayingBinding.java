package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;
import ticket.result.MidaRexViewModel;

/**
 * Base of the item_ticket_result_playing binding: a ticket that plays in a draw without a result yet,
 * shown as its ball row from a MidaRexViewModel.
 */
public abstract class ItemTicketResultPlayingBinding extends ViewDataBinding {
    public final SelectedNumbersBinding ballRow;
    protected MidaRexViewModel mModel;

    public ItemTicketResultPlayingBinding(Object bindingComponent, View root, SelectedNumbersBinding ballRow) {
        super(bindingComponent, root, 1);
        this.ballRow = ballRow;
    }

    public MidaRexViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(MidaRexViewModel model);

    public static ItemTicketResultPlayingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_result_playing, root, attachToRoot, null);
    }
}
