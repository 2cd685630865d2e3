/*
 * Finds the info and ticket views of the onboarding scan layout by their ids and holds them. There
 * are no variables, so the binding never has anything to write.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import nl.delotto.lotto.R;

/**
 * Binding of fragment_onboarding_scan: maps its views.
 */
public class FragmentOnboardingScanBinding extends ViewDataBinding {
    /**
     * Maps each layout id to its slot in the bindings array, so mapBindings can place views found
     * by id instead of by binding tag: info_view goes to 1 and ticket_view to 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_view, 1);
        sViewsWithIds.put(R.id.ticket_view, 2);
    }

    public final View infoView;

    public final View ticketView;

    public FragmentOnboardingScanBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentOnboardingScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.infoView = (View) bindings[1];
        this.ticketView = (View) bindings[2];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Empty, because there are no variables or expressions to apply.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since there is no state that could be waiting to be pushed.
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
