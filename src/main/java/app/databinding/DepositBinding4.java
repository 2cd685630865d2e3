/*
 * Shows a deposit progress strip made of an icon, a container and a label, whose visibility
 * follows the view model's inProgress LiveData and whose text follows its message LiveData.
 * setViewModel and the two LiveData observers set dirty bits: 4 for the view model, 1 for
 * inProgress, 2 for message, and 8 for a full invalidation. executeBindings takes and clears those
 * bits under the lock, re-registers and reads only the LiveData whose bits are set, then updates
 * visibility and text separately. The observers are registered only inside executeBindings, so
 * LiveData changes are tracked only after a pass with a view model set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.payment.DepositViewModel;
import adapters.BindingAdapters;

public final class DepositBinding4 extends DepositBinding3 {
    public long dirtyFlags = -1;

    public DepositBinding4(DataBindingComponent bindingComponent, View view) {
        // There are three slots: the root ConstraintLayout at 0, the icon at 1 and the label at 2;
        // the superclass receives them as icon, container and label.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private DepositBinding4(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, (ImageView) objs[1], (ConstraintLayout) objs[0], (TextView) objs[2]);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, where 0 is inProgress and
        // 1 is message. Only fieldId 0, a change of the whole LiveData value, marks the binding
        // dirty, and returning true lets the framework schedule a rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData messageField = (MutableLiveData) obj;
            return markFlag2Dirty(fieldId);
        }
        MutableLiveData progressField = (MutableLiveData) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The cast goes through Object, so a non-null variable that is not a DepositViewModel
        // throws ClassCastException. Null clears the view model.
        setViewModel((DepositViewModel) (Object) variable);
        return true;
    }

    @Override // app.databinding.DepositBinding3
    public final void setViewModel(DepositViewModel depositViewModel) {
        this.viewModel = depositViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    public final boolean markFlag2Dirty(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String value = null;
        int visibility = 0;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DepositViewModel depositViewModel = this.viewModel;
        if ((dirty & 15) != 0) {
            // Mask 13 is bits 8, 4 and 1: a full invalidation, a new view model or an inProgress
            // change.
            long progressDirty = dirty & 13;
            if (progressDirty != 0) {
                LiveData field;
                if (depositViewModel != null) {
                    field = depositViewModel.getInProgress();
                } else {
                    field = null;
                }
                updateLiveDataRegistration(0, field);
                // A null view model or null value unboxes to false, which hides all three views (8
                // is View.GONE); true leaves visibility at 0, View.VISIBLE.
                boolean inProgress = ViewDataBinding.safeUnbox(field != null ? (Boolean) field.getValue() : null);
                if (progressDirty != 0) {
                    dirty |= inProgress ? 32L : 16L;
                }
                if (!inProgress) {
                    visibility = 8;
                }
            }
            // Mask 14 is bits 8, 4 and 2; with no view model, the label text becomes null.
            if ((dirty & 14) != 0) {
                LiveData field;
                if (depositViewModel != null) {
                    field = depositViewModel.getMessage();
                } else {
                    field = null;
                }
                updateLiveDataRegistration(1, field);
                if (field != null) {
                    value = (String) field.getValue();
                }
            }
        }
        if ((dirty & 13) != 0) {
            BindingAdapters.setVisibility(this.icon, visibility, 500);
            this.container.setVisibility(visibility);
            BindingAdapters.setVisibility(this.label, visibility, 500);
        }
        if ((dirty & 14) != 0) {
            TextViewBindingAdapter.setText(this.label, value);
        }
    }
}
