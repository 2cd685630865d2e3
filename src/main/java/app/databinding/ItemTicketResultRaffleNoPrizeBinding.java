/*
 * Binds item_ticket_result_raffle_no_prize, which has no variables and no views to map. The
 * constructor clears the root's tag, registers the binding on it and marks it dirty. Binding only
 * resets mDirtyFlags under the binding's lock, and no view changes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;

/**
 * Binding of item_ticket_result_raffle_no_prize: the static notice that no raffle prize was won. It has
 * no variables.
 */
public final class ItemTicketResultRaffleNoPrizeBinding extends ViewDataBinding {
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1; hasPendingBindings treats both
     * as pending.
     */
    private long mDirtyFlags = -1;

    /**
     * Takes the root directly instead of a mapBindings array, since the root is the only view it
     * touches.
     */
    public ItemTicketResultRaffleNoPrizeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemTicketResultRaffleNoPrizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_result_raffle_no_prize, root, attachToRoot, null);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
