/*
 * Binds a settings row whose kind decides which trailing view shows: the toggle for a switch, the
 * icon for a link, the value text for a label. Each setter stores its value, sets one shared dirty
 * flag and asks for a rebind. executeBindings clears the flag and rewrites every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import adapters.TextBindingAdapter;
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
        // Six slots: 0 the root, and 1 to 5 the title, icon, container, toggle and value views
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private IncludeSettingsSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[3], (SwitchCompat) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Its initializer runs right after the super constructor and before the constructor body calls
     * invalidateAll, so the flag is true either way.
     */
    private boolean mDirty = true;

    @Override
    public void setItem(ElementKind item) {
        this.mItem = item;
        mDirty = true;
        requestRebind();
    }

    @Override
    public void setPrimaryText(String primaryText) {
        this.mPrimaryText = primaryText;
        mDirty = true;
        requestRebind();
    }

    @Override
    public void setSecondaryText(String secondaryText) {
        this.mSecondaryText = secondaryText;
        mDirty = true;
        requestRebind();
    }

    @Override
    public void setChecked(Boolean checked) {
        this.mChecked = checked;
        mDirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        // A switch row shows its toggle, a link row its arrow, a label row its value.
        TextBindingAdapter.setText(this.titleView, mPrimaryText);
        TextBindingAdapter.setText(this.valueView, mSecondaryText);
        // A null kind, or any kind other than these three, hides the toggle, the icon and the
        // value view alike.
        this.toggle.setVisibility(mItem == ElementKind.Switch ? View.VISIBLE : View.GONE);
        // The checked state is written even while the toggle is hidden; a null value unboxes to
        // false, so the switch shows off.
        this.toggle.setChecked(safeUnbox(mChecked));
        this.iconView.setVisibility(mItem == ElementKind.Link ? View.VISIBLE : View.GONE);
        // Example: with kind Label, value "On" and checked true, the toggle and icon are gone, the
        // value view shows "On" and the hidden toggle is checked.
        this.valueView.setVisibility(mItem == ElementKind.Label ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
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
