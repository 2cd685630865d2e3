package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import nl.delotto.lotto.R;

/**
 * Binding of item_ticket_published_result: maps its views.
 */
public class ItemTicketPublishedResultBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, new String[]{"include_my_ticket_published_result"}, new int[]{3}, new int[]{R.layout.include_my_ticket_published_result});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_check_result, 4);
    }
    public final AppCompatButton btnCheckResult;
    public final PlayedTicketItemBinding includeMyTicketPublishedResult;

    public ItemTicketPublishedResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemTicketPublishedResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnCheckResult = (AppCompatButton) bindings[4];
        this.includeMyTicketPublishedResult = (PlayedTicketItemBinding) bindings[3];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setContainedBinding(this.includeMyTicketPublishedResult);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemTicketPublishedResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_ticket_published_result, root, attachToRoot, null);
    }

    public static ItemTicketPublishedResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(includeMyTicketPublishedResult);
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
