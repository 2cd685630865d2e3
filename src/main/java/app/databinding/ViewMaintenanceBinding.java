/*
 * Binds a Feature to a label and a button. setFeature stores the value, marks dirty bit 1 and
 * schedules a rebind; executeBindings later reads the button's title and link from the stored
 * feature. The flags are read and cleared under the same lock the setters use, so a feature set
 * during a rebind stays marked for the next pass. Only the button is updated here; the label keeps
 * what the layout gives it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import adapters.BindingAdapters;
import nl.delotto.lotto.R;
import nl.jalsatra.android.core.api.config.Feature;

/**
 * Binding of view_maintenance: the notice of a disabled feature, with the button the feature's config may offer
 * (its title and link). Dirty bit 1 is a new feature, bit 2 a full rebind.
 */
public class ViewMaintenanceBinding extends FeatureLabelBinding {
    /**
     * This maps view ids to binding slots: slot 1 is the label, slot 2 the button and slot 0 the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.button, 2);
    }
    /**
     * Starts all-ones so the binding counts as pending until the constructor's invalidateAll
     * narrows it to bit 2.
     */
    private long mDirtyFlags = -1L;

    public ViewMaintenanceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewMaintenanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (TextView) bindings[1], (AppCompatButton) bindings[2], bindingComponent);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setFeature(Feature value) {
        this.feature = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Feature feature = this.feature;
        String buttonTitle = null;
        String buttonUrl = null;
        // A null feature leaves both values null, and the button setters below still run with
        // null.
        if ((dirtyFlags & 3L) != 0L && feature != null) {
            buttonTitle = feature.getButtonTitle();
            buttonUrl = feature.getButtonURL();
        }
        // Mask 3 covers both a new feature (bit 1) and a full rebind (bit 2), so either one
        // refreshes the button. When neither bit is set, the button is left untouched.
        if ((dirtyFlags & 3L) != 0L) {
            // The button shows only when the config gives it a title; a click opens its link.
            this.button.setText(buttonTitle);
            BindingAdapters.setVisibleOrGone(this.button, buttonTitle);
            BindingAdapters.setLink(this.button, buttonUrl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is taken as the feature: the value is cast to Feature, and true
        // reports it as handled.
        setFeature((Feature) variable);
        return true;
    }
}
