package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import nl.delotto.lotto.R;

/**
 * Binding of fragment_onboarding_ticket_results: maps its views into the fields of PlayingTicketBindingBase.
 */
public class FragmentOnboardingTicketResultsBinding extends PlayingTicketBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"item_ticket_result_playing_checked", "item_ticket_result_playing_checked", "item_ticket_result_playing_checked"}, new int[]{2, 3, 4}, new int[]{R.layout.item_ticket_result_playing_checked, R.layout.item_ticket_result_playing_checked, R.layout.item_ticket_result_playing_checked});
    }
    public FragmentOnboardingTicketResultsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private FragmentOnboardingTicketResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ActionCardBinding) bindings[2], (ActionCardBinding) bindings[3], (ActionCardBinding) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setContainedBinding(this.topTicket);
        setContainedBinding(this.centerTicket);
        setContainedBinding(this.bottomTicket);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(topTicket);
        executeBindingsOn(centerTicket);
        executeBindingsOn(bottomTicket);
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
