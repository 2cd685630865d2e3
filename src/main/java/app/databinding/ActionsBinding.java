/*
 * Binds the actions layout by taking the root ConstraintLayout and the action_items RecyclerView
 * out of the inflated view and passing the list to the base binding. It binds no data. The
 * dirty-flag word only records that a rebind is pending, and executeBindings clears it under the
 * same lock the other methods use.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import nl.delotto.lotto.R;
import nl.jalsatra.android.actions.ActionsViewModel;
import nl.jalsatra.android.home.HomeViewModel;

public final class ActionsBinding extends IncludeActionsBinding {
    public long dirtyFlags;

    /**
     * Maps the action_items id to slot 1 of the two-slot array that mapBindings returns; slot 0
     * holds the root layout cast in the constructor.
     */
    public static final SparseIntArray VIEW_INDEXES;

    public ActionsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, VIEW_INDEXES));
    }

    private ActionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1]);
        // All bits start set, then invalidateAll below narrows the word to the full-refresh bit
        // 0x2 and requests a rebind.
        this.dirtyFlags = -0x1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        ActionsViewModel viewModel = (ActionsViewModel) (Object) model;
        return true;
    }

    @Override
    public final void setViewModel() {
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.action_items, 1);
    }
}
