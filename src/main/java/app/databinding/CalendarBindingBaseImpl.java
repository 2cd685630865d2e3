/*
 * Gives CalendarBindingBase a binding that stores its view model and binds nothing. Every view
 * field is null, no dirty state is kept and hasPendingBindings always answers false.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.results.DrawResultsViewModel;
import nl.delotto.lotto.R;

/**
 * Binding of view_tickets_calendar_day: maps its views into the fields of CalendarBindingBase.
 */
public class CalendarBindingBaseImpl extends CalendarBindingBase {
    public CalendarBindingBaseImpl(DataBindingComponent bindingComponent, View[] root) {
        // Uses the first of the given root views as this binding's root, while mapBindings gets
        // the whole array and one slot.
        this(bindingComponent, root[0], mapBindings(bindingComponent, root, 1, null, null));
    }

    private CalendarBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All eleven view fields of the base receive null, so code that reads them gets null.
        super(bindingComponent, root, null, null, null, null, null, null, null, null, null, null, null);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(DrawResultsViewModel viewModel) {
        // Only stores the model. No rebind is requested, and executeBindings does nothing with it.
        this.viewModel = viewModel;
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
}
