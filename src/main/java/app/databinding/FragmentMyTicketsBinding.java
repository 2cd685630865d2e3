package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;
import nl.jalsatra.android.tickets.MyTicketsViewModel;

/**
 * Binding of fragment_my_tickets: keeps the MyTicketsViewModel; the layout's root frame holds no
 * bound views, so none of the base's view fields is set.
 */
public final class FragmentMyTicketsBinding extends MyTicketsBinding {
    public FragmentMyTicketsBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, null, null, null, null, null, null, null, null, null, null);
        view.setTag(R.id.dataBinding, this);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        setViewModel((MyTicketsViewModel) variable);
        return true;
    }

    @Override
    public void setUnusedVariable() {
    }

    @Override
    public void setViewModel(MyTicketsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
    }
}
