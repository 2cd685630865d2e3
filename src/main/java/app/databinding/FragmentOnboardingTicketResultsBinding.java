package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import nl.delotto.lotto.R;

/**
 * Binding of fragment_onboarding_ticket_results: maps its views.
 */
public class FragmentOnboardingTicketResultsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"item_ticket_result_playing_checked", "item_ticket_result_playing_checked", "item_ticket_result_playing_checked"}, new int[]{2, 3, 4}, new int[]{R.layout.item_ticket_result_playing_checked, R.layout.item_ticket_result_playing_checked, R.layout.item_ticket_result_playing_checked});
    }
    public final TicketCardBinding itemTicketResultPlayingChecked;
    public final TicketCardBinding itemTicketResultPlayingChecked2;
    public final TicketCardBinding itemTicketResultPlayingChecked3;

    public FragmentOnboardingTicketResultsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private FragmentOnboardingTicketResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemTicketResultPlayingChecked = (TicketCardBinding) bindings[2];
        this.itemTicketResultPlayingChecked2 = (TicketCardBinding) bindings[3];
        this.itemTicketResultPlayingChecked3 = (TicketCardBinding) bindings[4];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setContainedBinding(this.itemTicketResultPlayingChecked);
        setContainedBinding(this.itemTicketResultPlayingChecked2);
        setContainedBinding(this.itemTicketResultPlayingChecked3);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(itemTicketResultPlayingChecked);
        executeBindingsOn(itemTicketResultPlayingChecked2);
        executeBindingsOn(itemTicketResultPlayingChecked3);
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
