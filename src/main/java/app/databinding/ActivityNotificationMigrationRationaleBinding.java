/*
 * Connects the notification-migration rationale layout to ButtonTextBinding. mapBindings collects
 * the title, action button and subtitle by id. The constructor passes them, with the root
 * ConstraintLayout, to the superclass before registering the binding on the root. Nothing is bound
 * from data, so every binding hook is a no-op and setVariable accepts no variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import nl.delotto.lotto.R;

/**
 * Binding of activity_notification_migration_rationale: maps its views into the fields of ButtonTextBinding.
 */
public class ActivityNotificationMigrationRationaleBinding extends ButtonTextBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The constructor casts slots 1 to 3 to TextView, AppCompatButton and TextView, so each id
        // must name a view of that type.
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.action_button, 2);
        sViewsWithIds.put(R.id.subtitle_view, 3);
    }
    public ActivityNotificationMigrationRationaleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityNotificationMigrationRationaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is passed as a ConstraintLayout, so the layout's root view must be of
        // that type or the cast fails.
        super(bindingComponent, root, (TextView) bindings[1], (AppCompatButton) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
