/*
 * Hands a settings-style row's views to SettingRowIconBinding, with the root as the row background
 * plus the value text. No data is bound, so the binding steps are empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import nl.delotto.lotto.R;

/**
 * Binding of include_profile_button_section: maps its views into the fields of SettingRowIconBinding;
 * the root is the row's tappable background.
 */
public class IncludeProfileButtonSectionBinding extends SettingRowIconBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.value_text, 1);
    }
    public IncludeProfileButtonSectionBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 the root and 1 the value text, looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private IncludeProfileButtonSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; bindings[0] serves both as the root and as
        // the row's background view.
        super(bindingComponent, root, 0, (View) bindings[0], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: nothing is ever pending, as executeBindings writes nothing.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind, which does nothing here.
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
