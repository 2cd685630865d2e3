/*
 * Concrete binding for a header layout whose two TextViews are located by ID through mapBindings
 * and passed to the ContentSheetBinding base. setVariable casts whatever it receives to
 * HomeViewModel and stores it. executeBindings only resets dirtyFlags, so the stored model is not
 * written to any view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class HomeHeaderBinding extends ContentSheetBinding {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.header_text, 1);
        viewsWithIds.put(R.id.txt_draw_is_delayed, 2);
    }

    public HomeHeaderBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the ConstraintLayout root at 0 plus the two TextViews with IDs.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewsWithIds));
    }

    // Receives the views found once by mapBindings.
    private HomeHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2]);
        // All bits stay set until invalidateAll below replaces them with 2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variable ID is ignored. A value of another type throws ClassCastException, and null
        // is stored as is.
        this.viewModel = (HomeViewModel) variable;
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flags are reset; the stored viewModel is not applied to the TextViews.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
