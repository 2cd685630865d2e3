package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.midarex.WinningsItem;
import nl.delotto.lotto.R;

/**
 * Binding of include_my_ticket_published_checked_result: maps its views into the fields of CardListBinding.
 */
public class CheckedResultBinding extends CardListBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.subtitle_view, 5);
        sViewsWithIds.put(R.id.secondary_card, 6);
        sViewsWithIds.put(R.id.footer_view, 7);
        sViewsWithIds.put(R.id.detail_item, 8);
    }
    public CheckedResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CheckedResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, null, (TextView) bindings[1], (CardView) bindings[2], (ConstraintLayout) bindings[3], (View) bindings[4], (TextView) bindings[5], (CardView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setContent(WinningsItem content) {
        this.content = content;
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
