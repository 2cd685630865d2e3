/*
 * Gives TicketSubscriptionBinding a binding that maps only the root view and binds nothing. The
 * view model is stored, no rebind does any work, and nothing is ever reported pending.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import nl.delotto.lotto.R;
import ticket.result.SubscriptionViewModel;

/**
 * Binding of item_order_control_ticket: maps its views into the fields of TicketSubscriptionBinding.
 */
public class TicketSubscriptionBindingImpl extends TicketSubscriptionBinding {
    public TicketSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private TicketSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes null for cardContainer and button, so both fields are null in this binding.
        super(bindingComponent, root, null, null);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setViewModel(SubscriptionViewModel viewModel) {
        // Only stores the model; no rebind is requested and executeBindings is empty, so the views
        // do not change.
        this.viewModel = viewModel;
    }
}
