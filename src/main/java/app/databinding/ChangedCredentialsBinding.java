/*
 * Binds a layout whose views get no bound values. The constructor maps the root's four views,
 * hands the button at index 3 to the base class and tags the root with this binding. After that,
 * each rebind only clears mDirtyFlags, which is read and written under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.user.changedcredentials.ChangedCredentialsViewModel;

public final class ChangedCredentialsBinding extends ChangedCredentialsBindingBase {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is read by the
     * constructor as the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set so the binding counts as pending from the moment it exists; the
     * constructor's invalidateAll then narrows it to bit 2.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.text_description, 2);
        sViewsWithIds.put(R.id.button_re_login, 3);
    }

    public ChangedCredentialsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base class.
    private ChangedCredentialsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[3]);
        ConstraintLayout mbinding4 = (ConstraintLayout) bindings[0];
        mbinding4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not ORed, so after a full invalidation 2 is the only pending
            // bit.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered here, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        ChangedCredentialsViewModel viewModel2 = (ChangedCredentialsViewModel) (Object) viewModel;
        return true;
    }

    @Override
    public final void bindViewModel() {
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written, so a rebind only clears the flags and makes hasPendingBindings
            // false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
