/*
 * Hands the profile header's photo view and its change-photo text to ToolbarBinding. It binds no
 * data, so each binding step is empty and nothing is ever pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import nl.delotto.lotto.R;

/**
 * Binding of include_profile_header: maps its views into the fields of ToolbarBinding.
 */
public class IncludeProfileHeaderBinding extends ToolbarBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_photo, 1);
        sViewsWithIds.put(R.id.change_profile_photo, 2);
    }
    public IncludeProfileHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root, 1 the profile photo, 2 the change-photo text; the last two are
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IncludeProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, as nothing here is watched.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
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
        // No variable ids are handled, so setting any variable by id has no effect.
        return false;
    }
}
