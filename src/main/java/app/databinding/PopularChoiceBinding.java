/*
 * Binds a "popular choice" card from three values: label, count and selected. Each setter sets one
 * dirty bit and requests a rebind. executeBindings works out visibilities and text only for the
 * parts whose bits, or the full-invalidation bit, are set. Values can be set only through the
 * typed setters, because setVariable accepts none.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class PopularChoiceBinding extends ValueCardBinding {

    /**
     * Bit 0x1 is label, 0x2 count, 0x4 selected and 0x8 full invalidation. Bits 0x10 and above are
     * used only in the local copy during executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final CardView primaryCard;
    public final CardView secondaryCard;
    public final TextView labelText;
    public final ConstraintLayout contentLayout;

    public PopularChoiceBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root ConstraintLayout; slots 1 to 5 are the primary and secondary cards,
        // the superclass card, the label and the content layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private PopularChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[3]);
        this.card.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.primaryCard = (CardView) bindings[1];
        this.primaryCard.setTag(null);
        this.secondaryCard = (CardView) bindings[2];
        this.secondaryCard.setTag(null);
        this.labelText = (TextView) bindings[4];
        this.labelText.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[5];
        this.contentLayout.setTag(null);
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
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewmodel) {
        // Returns false for every id, so generic variable setting does nothing here and callers
        // must use setCount, setLabel or setSelected.
        return false;
    }

    @Override
    public final void setCount(Integer count) {
        this.mCount = count;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String label = this.mLabel;
        Integer count = this.mCount;
        Boolean selected = this.mSelected;
        // 0x9 is label or full invalidation; labelNull is computed only in that case and stays
        // false otherwise.
        long dirtyLabel = dirtyFlags & 0x9L;
        int selectedViewVISIBLEGone = 0;
        boolean labelNull;

        if (dirtyLabel != 0L) {
            labelNull = label == null;
            if (dirtyLabel != 0L) {
                dirtyFlags |= labelNull ? 0x800L : 0x400L;
            }
        } else {
            labelNull = false;
        }
        // 0xa is count or full invalidation.
        long dirtyCount = dirtyFlags & 0xaL;
        int countInt_greaterThan_1ViewVISIBLEGone;
        int countInt_greaterThan_2ViewVISIBLEGone;
        if (dirtyCount != 0L) {
            // A null count unboxes to 0. For example, count 2 gives >1 true and >2 false, so the
            // secondary card is shown (0) and the primary card is hidden (8); count 0 or null
            // hides both.
            int countInt = ViewDataBinding.safeUnbox(count);
            boolean countInt_greaterThan_1 = countInt > 1;
            boolean countInt_greaterThan_2 = countInt > 2;
            if (dirtyCount != 0L) {
                dirtyFlags |= countInt_greaterThan_1 ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= countInt_greaterThan_2 ? 0x200L : 0x100L;
            }
            countInt_greaterThan_1ViewVISIBLEGone = countInt_greaterThan_1 ? 0 : 8;
            countInt_greaterThan_2ViewVISIBLEGone = countInt_greaterThan_2 ? 0 : 8;
        } else {
            // These defaults are never applied, because the visibility block below uses the same
            // 0xa mask.
            countInt_greaterThan_1ViewVISIBLEGone = 0;
            countInt_greaterThan_2ViewVISIBLEGone = 0;
        }
        // 0xc is selected or full invalidation.
        long dirtySelected = dirtyFlags & 0xcL;
        if (dirtySelected != 0L) {
            // A null or false selected value gives GONE (8) for the card and content layout; true
            // leaves them VISIBLE (0).
            boolean selectedUnboxed = ViewDataBinding.safeUnbox(selected);
            if (dirtySelected != 0L) {
                dirtyFlags |= selectedUnboxed ? 0x80L : 0x40L;
            }
            if (!selectedUnboxed) {
                selectedViewVISIBLEGone = 8;
            }
        }
        long dirtyLabelText = dirtyFlags & 0x9L;
        if (dirtyLabelText != 0L) {
            // Without a label the default "popular choice" text is shown
            if (labelNull) {
                label = this.labelText.getResources().getString(R.string.home_quickbuy_popular_choice);
            }
        } else {
            // When the label is not dirty it is dropped, and the text view is left as it is.
            label = null;
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.card.setVisibility(selectedViewVISIBLEGone);
            this.contentLayout.setVisibility(selectedViewVISIBLEGone);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            this.primaryCard.setVisibility(countInt_greaterThan_2ViewVISIBLEGone);
            this.secondaryCard.setVisibility(countInt_greaterThan_1ViewVISIBLEGone);
        }
        if (dirtyLabelText != 0L) {
            TextBindingAdapter.setText(this.labelText, label);
        }
    }
}
