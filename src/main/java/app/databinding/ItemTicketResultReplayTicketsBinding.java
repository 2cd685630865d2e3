/*
 * Binds item_ticket_result_replay_tickets, which has no variables; it exposes the replay button so
 * callers can wire its click. The constructor maps two slots, clears the root frame's tag,
 * registers the binding on the root and marks it dirty. invalidateAll, executeBindings and
 * hasPendingBindings share mDirtyFlags under the binding's own lock: they set it to 1, reset it to
 * 0 and test it for non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;

/**
 * Binding of item_ticket_result_replay_tickets: the button that plays a draw's replayable tickets again. It has no variables.
 */
public final class ItemTicketResultReplayTicketsBinding extends ViewDataBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private long mDirtyFlags = -1;
    public final AppCompatButton replayTickets;

    static {
        // The button takes slot 1 and the root frame takes slot 0, so the mapped array needs two
        // entries.
        VIEWS_WITH_IDS.put(R.id.replay_tickets, 1);
    }

    public ItemTicketResultReplayTicketsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private ItemTicketResultReplayTicketsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        this.replayTickets = (AppCompatButton) bindings[1];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemTicketResultReplayTicketsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_result_replay_tickets, root, attachToRoot, null);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // The lock stops this write from interleaving with executeBindings' reset; requestRebind
        // runs after the lock is released.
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
        // No variable exists, so every id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
