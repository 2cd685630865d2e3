/*
 * Drives the visibility of the close button and its divider from the view model's mandatory live
 * data. setViewModel and changes of that live data set dirty bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock, re-registers the live data and
 * gives both views the same visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import nl.delotto.lotto.R;
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;

/**
 * Binding of activity_verify_age: a mandatory check (mandatory, local field 0) has no close button above its
 * pages, the message page's 'Go back' leaves it; otherwise the close button and its divider show. Dirty bits:
 * 1 the field, 2 a new view model, 4 a full rebind.
 */
public class ActivityVerifyAgeBinding extends VerifyAgeBinding {
    /**
     * Maps layout ids to slots of the array mapBindings fills. Slot 0 is the root, so the divider
     * lands at 1 and the close button at 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 4 before
     * any bind.
     */
    private long mDirtyFlags = -1L;

    public ActivityVerifyAgeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityVerifyAgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1], (android.widget.ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(VerifyAgeViewModel VerifyAgeViewModel) {
        this.mViewModel = VerifyAgeViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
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
        VerifyAgeViewModel viewModel = this.mViewModel;
        int closeVisibility = 0;
        if ((dirtyFlags & 7L) != 0L) {
            LiveData<Boolean> mandatory = viewModel != null ? viewModel.getMandatory() : null;
            // Observes the current live data in local slot 0 and drops any earlier one, so later
            // value changes reach onFieldChange.
            updateLiveDataRegistration(0, mandatory);
            // safeUnbox turns a missing live data or a null value into false, so only a value of
            // true gives GONE. For example, a null view model leaves both views VISIBLE.
            closeVisibility = ViewDataBinding.safeUnbox(mandatory != null ? mandatory.getValue() : null) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.btnClose.setVisibility(closeVisibility);
            this.divider.setVisibility(closeVisibility);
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the observed live data itself (slot 0, field 0) marks the field bit.
        // Anything else is reported as not handled.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores variableId: every variable is cast to the view model, and true is returned.
        setViewModel((VerifyAgeViewModel) variable);
        return true;
    }
}
