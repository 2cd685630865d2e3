/*
 * Binds an account-section row made of an icon view and a title view found by id, showing the icon
 * and title set through the two setters. No data is observed; one dirty flag marks that the next
 * pass must copy both values to the views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import nl.delotto.lotto.R;

/**
 * Binding of include_account_section: maps its views into the fields of IconTitleBinding.
 */
public class IncludeAccountSectionBinding extends IconTitleBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
    }
    public IncludeAccountSectionBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root, 1 the icon and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IncludeAccountSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The analytics category a tap on this section is tracked under; null tracks nothing.
     */
    public String category;

    private boolean mDirty = true;

    @Override
    public void setIcon(Drawable icon) {
        this.mIcon = icon;
        mDirty = true;
        // Each setter marks the binding dirty and asks for a pass, so setting the icon and the
        // title together still leads to one pass that writes both.
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        mDirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        // Both views are written on every pass: a null icon clears the image and a null title
        // shows empty text.
        this.iconView.setImageDrawable(mIcon);
        this.titleView.setText(mTitle);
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
        // Nothing is registered as observable here, so no field change ever schedules a pass.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
