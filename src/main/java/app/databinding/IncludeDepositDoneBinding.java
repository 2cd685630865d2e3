/*
 * Binds the deposit pay bar: three views found by id and two LiveData values from
 * DepositViewModel, one that enables the bar and one that names the amount. A pass reads the dirty
 * mask under the lock, recomputes only what its bits call for, and then writes the views. A new
 * view model is also announced as property 58 and can be set through setVariable with that id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import adapters.TextBindingAdapter;
import app.format.PriceFormatKt;
import nl.delotto.lotto.R;
import nl.jalsatra.android.payment.DepositViewModel;

/**
 * Binding of include_deposit_done: the deposit screen's pay bar. It is on only while the amount can be paid
 * (canContinue, local field 0) and names the amount chosen (pendingAmount in cents, local field 1; -1 is none).
 * Dirty bits: 1 and 2 the two fields, 4 a new view model, 8 a full rebind.
 */
public class IncludeDepositDoneBinding extends DepositBinding3 {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.label, 3);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 8.
     */
    private long mDirtyFlags = -1L;

    public IncludeDepositDoneBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private IncludeDepositDoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ConstraintLayout) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(DepositViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // Tells property listeners that variable 58 changed; this is the same id setVariable
        // accepts.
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
        // Both computing blocks read this one copy.
        DepositViewModel viewModel = this.viewModel;
        boolean canContinue = false;
        String label = null;
        // Mask 13 is bits 1, 4 and 8 (the canContinue field, a new model, or a full rebind); an
        // amount change (bit 2) alone skips this block and leaves the container as it is.
        if ((dirtyFlags & 13L) != 0L) {
            LiveData<Boolean> canContinueData = viewModel != null ? viewModel.getCanContinue() : null;
            updateLiveDataRegistration(0, canContinueData);
            canContinue = ViewDataBinding.safeUnbox(canContinueData != null ? canContinueData.getValue() : null);
        }
        if ((dirtyFlags & 14L) != 0L) {
            LiveData<Integer> amountData = viewModel != null ? viewModel.getPendingAmount() : null;
            updateLiveDataRegistration(1, amountData);
            // A null value unboxes to 0. Dividing by 100.0 turns cents into units, so 1250 reaches
            // the formatter as 12.5.
            int cents = ViewDataBinding.safeUnbox(amountData != null ? amountData.getValue() : null);
            // Without an amount (-1, or 0 with no view model) the bar reads the plain label.
            label = cents > 0
                    ? getRoot().getResources().getString(R.string.deposit_confirm_amount, PriceFormatKt.formatPrice(cents / 100.0, true, false))
                    : getRoot().getResources().getString(R.string.deposit_confirm);
        }
        // The views are written only after both values are known, and the same masks leave an
        // unchanged part untouched.
        if ((dirtyFlags & 13L) != 0L) {
            // Off, the bar is dimmed and takes no click.
            this.container.setEnabled(canContinue);
            this.container.setAlpha(canContinue ? 1f : 0.4f);
        }
        if ((dirtyFlags & 14L) != 0L) {
            // Skipped when bits 2, 4 and 8 are all clear, so a label left null above is never
            // written.
            TextBindingAdapter.setText(this.label, label);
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
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes on local fields 0 and 1 count: field 0 sets bit 1, which
        // reaches only the container, and field 1 sets bit 2, which reaches only the label.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 1L : 2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; for 58 the value is cast, so an object of another type
        // throws ClassCastException.
        if (variableId != 58) {
            return false;
        }
        setViewModel((DepositViewModel) variable);
        return true;
    }
}
