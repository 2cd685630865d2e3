/*
 * Sets a title tile's top margin and description text from a Boolean flag. setFlag stores the flag
 * and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings snapshots and clears the
 * bits; if either is set, it picks the large or small margin dimension and the matching
 * description string and applies both. The label comes from the base class, and the container is
 * slot 1 of the mapped views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import adapters.DimensionBindingAdapters;
import adapters.TextBindingAdapter;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class TitleTextBinding extends BooleanTextBinding {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout containerLayout;

    static {
        viewIdIndexes.put(R.id.txt_title, 3);
    }

    public TitleTextBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 3 is the title view found by id, and slots 0 to 2 are the tagged root, container
        // and label, so the array holds four entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, viewIdIndexes));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        this.containerLayout = (ConstraintLayout) bindings[1];
        this.containerLayout.setTag((Object) null);
        this.label.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The flag cannot be set through setVariable; callers use setFlag.
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        int i = 0;
        float f = 0.0f;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        Boolean bool = this.flag;
        long j2 = 3 & j;
        if (j2 != 0) {
            // A null flag unboxes to false, which picks the small margin and the short description
            // string; true picks the large margin and the detail description.
            boolean expanded = ViewDataBinding.safeUnbox(bool);
            if (j2 != 0) {
                if (expanded) {
                    j |= 8;
                    i = 32;
                } else {
                    j |= 4;
                    i = 16;
                }
                j |= i;
            }
            // getDimension returns the size in pixels from the container's resources, and that
            // float is handed to the margin adapter unchanged.
            f = this.containerLayout.getResources().getDimension(expanded ? R.dimen.game_info_tile_title_margin_top_large : R.dimen.game_info_tile_title_margin_top_small);
            if (expanded) {
                str = this.label.getResources().getString(R.string.game_info_overview_tile_xl_description_detail);
            } else {
                str = this.label.getResources().getString(R.string.game_info_overview_tile_xl_description);
            }
        } else {
            str = null;
        }
        // Both views are written in the same pass, so the margin and the text always follow the
        // same flag value.
        if ((j & 3) != 0) {
            DimensionBindingAdapters.setMarginTop(this.containerLayout, f);
            TextBindingAdapter.setText(this.label, str);
        }
    }

    @Override
    public final void setFlag(Boolean bool) {
        this.flag = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }
}
