/*
 * Binds the jackpot-stand label: the text variable goes to the label, and the enabled variable
 * shows or hides the two icons beside it. Each setter stores its value, sets a dirty bit and asks
 * for a rebind. executeBindings then takes and clears the bits under the lock and updates only the
 * views those bits cover. Bit 1 is the text, 2 is enabled and 4 is everything; the constructor's
 * invalidateAll sets 4, so the first pass writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class IncludeJackpotStandBinding extends LabelBinding {

    /**
     * Gives the guideline's view id slot 4 of the bindings array, so mapBindings finds it by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at all ones so the binding counts as pending until invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1L;
    public final ImageView leftIcon;
    public final ImageView rightIcon;

    static {
        sViewsWithIds.put(R.id.guide_vertical_center, 4);
    }

    public IncludeJackpotStandBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: root, label, the two icons and the guideline.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private IncludeJackpotStandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        Guideline guideVerticalCenter = (Guideline) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.leftIcon = (ImageView) bindings[2];
        this.leftIcon.setTag(null);
        this.rightIcon = (ImageView) bindings[3];
        this.rightIcon.setTag(null);
        this.label.setTag(null);
        // Registers this binding on the root view, so a lookup of the root's binding returns this
        // object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewmodel) {
        return false;
    }

    @Override
    public final void setText(String text) {
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String text = this.mText;
        Boolean enabled = this.mEnabled;
        // Bits 2 and 4: icon visibility is recomputed after setEnabled or a full invalidate.
        long dirtyEnabled = dirtyFlags & 0x6L;
        int enabledViewGONE = 0;

        if (dirtyEnabled != 0L) {
            // A null enabled unboxes to false, so the icons stay hidden until a value is set;
            // setEnabled(true) leaves visibility at 0, visible.
            boolean enabledUnboxed = ViewDataBinding.safeUnbox(enabled);
            if (dirtyEnabled != 0L) {
                dirtyFlags |= enabledUnboxed ? 0x10L : 0x8L;
            }
            // The icons are hidden while not enabled
            if (!enabledUnboxed) {
                enabledViewGONE = 8;
            }
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            this.leftIcon.setVisibility(enabledViewGONE);
            this.rightIcon.setVisibility(enabledViewGONE);
        }
        // Bits 1 and 4: after only setEnabled the flags are 2, and 2 & 5 is 0, so the label is
        // left alone.
        if ((dirtyFlags & 0x5L) != 0L) {
            TextBindingAdapter.setText(this.label, text);
        }
    }
}
