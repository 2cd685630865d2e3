package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.SparseIntArray;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.midarex.DrawResultItem;
import nl.delotto.lotto.R;

/**
 * Binding of item_ticket_no_result: its root layout and action button, bound from a DrawResultItem.
 */
public class ItemTicketNoResultBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.action_button, 1);
    }

    public final FrameLayout rootLayout;
    public final AppCompatButton actionButton;
    public DrawResultItem drawResultItem;

    public ItemTicketNoResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemTicketNoResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        actionButton = (AppCompatButton) bindings[1];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemTicketNoResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_ticket_no_result, root, attachToRoot, null);
    }

    public void setDrawResultItem(DrawResultItem drawResultItem) {
        this.drawResultItem = drawResultItem;
        requestRebind();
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
