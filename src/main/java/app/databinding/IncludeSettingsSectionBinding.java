package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.ElementKind;
import nl.delotto.lotto.R;

/**
 * Binding of include_settings_section: maps its views into the fields of SwitchRowBinding.
 */
public class IncludeSettingsSectionBinding extends SwitchRowBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.toggle, 4);
        sViewsWithIds.put(R.id.value_view, 5);
    }
    public IncludeSettingsSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private IncludeSettingsSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[3], (SwitchCompat) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(ElementKind item) {
        this.mItem = item;
    }

    @Override
    public void setPrimaryText(String primaryText) {
        this.mPrimaryText = primaryText;
    }

    @Override
    public void setSecondaryText(String secondaryText) {
        this.mPrimaryText = secondaryText;
    }

    @Override
    public void setChecked(Boolean checked) {
        this.mChecked = checked;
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
