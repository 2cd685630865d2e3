/*
 * Binds a CardImageModel to a card with a title, a divider and an icon on each side. setViewModel
 * sets bit 0x2 and requests a rebind, invalidateAll sets 0x4, and executeBindings consumes both
 * under the lock. Within a pass, the higher bits from 0x8 to 0x1000 only record which branches
 * were taken, so later steps can test them. Both icons get the model's icon resource, and their
 * visibility, like the divider's, follows the model's showDivider flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import card.CardImageModel;
import nl.jalsatra.android.home.HomeViewModel;
import adapters.TextBindingAdapter;

public final class ResultCardBindingImpl extends CardImageBinding {

    /**
     * Only the divider is found by id; slots 0 to 4 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.delotto.lotto.R.id.divider, 5);
    }

    public ResultCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ResultCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(root,
            (View) bindings[3],
            (ImageView) bindings[1],
            (ImageView) bindings[2],
            (TextView) bindings[4],
            bindingComponent);
        View dividerView = (View) bindings[5];
        this.leftIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.rightIcon.setTag(null);
        root.setTag(nl.delotto.lotto.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object variable, int id) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        setViewModel((CardImageModel) (Object) variable);
        return true;
    }

    @Override
    public final void setViewModel(CardImageModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in, so a pending 0x4 from invalidateAll survives until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardImageModel viewModel = mViewModel;
        String viewModelText = null;
        int viewModelIconResource = 0;
        // These defaults matter only inside the 0x6 blocks; when neither bit is set, no view is
        // touched.
        boolean showDivider = false;
        boolean iconOnRight = false;
        boolean iconOnLeft = false;
        boolean showLeftIcon = false;
        int dividerVisibility = 0;
        int leftIconVisibility = 0;
        int rightIconVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            boolean viewModelShowDivider = false;
            // A null model leaves text null, icon resource 0 and showDivider false, so the divider
            // is hidden and the left icon is shown.
            if (viewModel != null) {
                viewModelShowDivider = viewModel.showDivider;
                viewModelText = viewModel.text;
                viewModelIconResource = viewModel.iconResource;
            }

            showDivider = ViewDataBinding.safeUnbox(viewModelShowDivider);
            // iconOnRight is a constant false, so iconOnLeft is always true and the right-icon
            // branches never take their visible side.
            iconOnRight = ViewDataBinding.safeUnbox(false);
            if ((dirtyFlags & 0x6L) != 0) {
                if (showDivider) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (iconOnRight) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            dividerVisibility = showDivider ? View.VISIBLE : View.GONE;
            iconOnLeft = !iconOnRight;
            if ((dirtyFlags & 0x6L) != 0) {
                if (iconOnLeft) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Bit 0x400 is set whenever iconOnLeft is true, so here showLeftIcon becomes the inverse
        // of showDivider.
        if ((dirtyFlags & 0x500L) != 0) {
            showLeftIcon = !showDivider;
        }
        // an icon only shows without the divider, on the side picked by iconOnRight
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: showDivider false gives showLeftIcon true and showRightIcon false, so the
            // left icon is VISIBLE while the right icon and divider are GONE. With showDivider
            // true, the divider is VISIBLE and both icons are GONE.
            boolean showRightIcon = iconOnRight ? showLeftIcon : false;
            if (!iconOnLeft) {
                showLeftIcon = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (showRightIcon) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (showLeftIcon) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            rightIconVisibility = showRightIcon ? View.VISIBLE : View.GONE;
            leftIconVisibility = showLeftIcon ? View.VISIBLE : View.GONE;
        }
        // Both icons receive the same image resource; only their visibility decides which one
        // appears.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setImageResource(this.leftIcon, viewModelIconResource);
            this.leftIcon.setVisibility(leftIconVisibility);
            TextBindingAdapter.setText(this.titleText, viewModelText);
            this.divider.setVisibility(dividerVisibility);
            BindingAdapters.setImageResource(this.rightIcon, viewModelIconResource);
            this.rightIcon.setVisibility(rightIconVisibility);
        }
    }
}
