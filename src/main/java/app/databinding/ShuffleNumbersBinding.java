/*
 * Binds the number-chooser action bar to a NumberChooserViewModel's selected-row LiveData. Setting
 * the model, or a change in that LiveData, sets a dirty bit and schedules executeBindings. That
 * method reads the row's current numbers and its maximum selection count. From those it works out
 * alpha, clickability and enabled state for the erase and shuffle controls. Views found by id
 * without a bound expression are only looked up in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.play.SelectedNumberRow;
import app.play.NumberChooserViewModel;

public final class ShuffleNumbersBinding extends StatusImageBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a selected-row change, 0x2 a new model and 0x4 full invalidation; higher bits
     * appear only in the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // Id-mapped views take slots 6 to 14; slots 0 to 5 are the root and the views found by
        // layout tags.
        sViewsWithIds.put(R.id.header_space, 6);
        sViewsWithIds.put(R.id.btn_erase_container, 7);
        sViewsWithIds.put(R.id.btn_shuffle_container, 8);
        sViewsWithIds.put(R.id.btn_shuffle, 9);
        sViewsWithIds.put(R.id.btn_done_container, 10);
        sViewsWithIds.put(R.id.space, 11);
        sViewsWithIds.put(R.id.txt_shuffle, 12);
        sViewsWithIds.put(R.id.erase_container, 13);
        sViewsWithIds.put(R.id.shuffle_container, 14);
    }

    public ShuffleNumbersBinding(DataBindingComponent bindingComponent, View root) {
        // The array has fifteen slots, matching the highest mapped index of 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ShuffleNumbersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 2, 1, 5, 13, 14, 4, 3 and 10 in the order its constructor
        // declares.
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[1], (View) bindings[5],
                (View) bindings[13], (View) bindings[14], (TextView) bindings[4], (TextView) bindings[3],
                (LinearLayout) bindings[10]);
        LinearLayout btnDoneContainer = (LinearLayout) bindings[10];
        LinearLayout btnEraseContainer = (LinearLayout) bindings[7];
        ImageView btnShuffle = (ImageView) bindings[9];
        LinearLayout btnShuffleContainer = (LinearLayout) bindings[8];
        View headerSpace = (View) bindings[6];
        View space = (View) bindings[11];
        TextView txtShuffle = (TextView) bindings[12];
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.topDivider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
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
        switch (localFieldId) {
            case 0:
                // Slot 0 is the selected-row LiveData registered in executeBindings.
                return onChangeStatusModelSelectedRowLive((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewmodel) {
        // Only variable id 58 is accepted; any other id returns false without touching the model.
        if (58 != variableId) {
            return false;
        }
        return onChangeStatusModel((NumberChooserViewModel) (Object) viewmodel);
    }

    @Override
    public final void setStatusModel(NumberChooserViewModel statusmodel) {
        this.mStatusModel = statusmodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 58 that setVariable accepts, then schedules the rebind.
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under the lock, so a concurrent change is picked up by
            // the next pass.
            mDirtyFlags = 0L;
        }
        NumberChooserViewModel statusModel = this.mStatusModel;
        long dirtyStatusModel = dirtyFlags & 0x7L;
        boolean shouldEraseDispose = false;
        boolean validToErase1;
        boolean validToShuffle1;
        float validToEraseAlpha;
        float validToShuffleAlpha;
        if (dirtyStatusModel != 0L) {
            SelectedNumberRow statusModelSelectedRowLiveGetValue = null;
            LiveData statusModelSelectedRowLive;
            if (statusModel != null) {
                statusModelSelectedRowLive = statusModel.getSelectedRowLive();
            } else {
                statusModelSelectedRowLive = null;
            }
            // Registers the row LiveData in slot 0; when the model is null, no row LiveData is
            // observed.
            updateLiveDataRegistration(0, statusModelSelectedRowLive);
            if (statusModelSelectedRowLive != null) {
                statusModelSelectedRowLiveGetValue = (SelectedNumberRow) statusModelSelectedRowLive.getValue();
            }
            int selectedCount;
            boolean rowComplete;
            // Example: a row holding 3 numbers with a maximum of 6 gives selectedCount 3 and
            // rowComplete false, because 3 < 6. A row with 6 of 6 gives rowComplete true. A
            // missing row counts as 0 selected and not complete.
            if (statusModelSelectedRowLiveGetValue != null) {
                selectedCount = statusModelSelectedRowLiveGetValue.getCurrentNumbers().size();
                rowComplete = !(statusModelSelectedRowLiveGetValue.getCurrentNumbers().size() < statusModelSelectedRowLiveGetValue.getMaxSelectionCount());
            } else {
                rowComplete = false;
                selectedCount = 0;
            }
            // An empty row, including the case with no model or no row, marks shuffle as
            // unavailable.
            if (selectedCount == 0) {
                shouldEraseDispose = true;
            }
            validToErase1 = ViewDataBinding.safeUnbox(rowComplete);
            if (dirtyStatusModel != 0L) {
                if (shouldEraseDispose) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                if (validToErase1) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // Shuffle is available whenever at least one number is selected. Erase availability
            // follows rowComplete.
            validToShuffle1 = !shouldEraseDispose;
            // Disabled actions are dimmed
            validToEraseAlpha = 0.35F;
            if (shouldEraseDispose) {
                validToShuffleAlpha = 0.35F;
            } else {
                validToShuffleAlpha = 1.0F;
            }
            if (validToErase1) {
                validToEraseAlpha = 1.0F;
            }
        } else {
            // These zero values are never applied, because the view block below uses the same 0x7
            // mask.
            validToEraseAlpha = 0.0F;
            validToErase1 = false;
            validToShuffle1 = false;
            validToShuffleAlpha = 0.0F;
        }

        if ((dirtyFlags & 0x7L) != 0L) {
            // setAlpha is called only on API 11 and above; clickability and enabled state are set
            // on every version.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                // The left icon and title follow the erase alpha; the right icon and subtitle
                // follow the shuffle alpha.
                this.leftIcon.setAlpha(validToEraseAlpha);
                this.rightIcon.setAlpha(validToShuffleAlpha);
                this.titleText.setAlpha(validToEraseAlpha);
                this.subtitleText.setAlpha(validToShuffleAlpha);
            }
            this.leftIcon.setClickable(validToErase1);
            this.rightIcon.setClickable(validToShuffle1);
            // The top divider's enabled state follows the erase flag, not the shuffle flag.
            this.topDivider.setEnabled(validToErase1);
        }
    }

    private boolean onChangeStatusModelSelectedRowLive(androidx.lifecycle.MutableLiveData statusModelSelectedRowLive, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Returning true after setting 0x1 lets the framework schedule a rebind for the row
            // change.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeStatusModel(NumberChooserViewModel statusModel) {
        setStatusModel(statusModel);
        return true;
    }

}
