/*
 * Finds the views of the password check layout and hands them to ChangePasswordBinding. Nothing is
 * bound from data, so every binding step is empty and a rebind never has work to do.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import nl.delotto.lotto.R;
import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel;

/**
 * Binding of include_password_check: maps its views into the fields of ChangePasswordBinding.
 */
public class IncludePasswordCheckBinding extends ChangePasswordBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_image, 1);
        sViewsWithIds.put(R.id.first_image, 2);
        sViewsWithIds.put(R.id.second_image, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.icon, 6);
    }
    public IncludePasswordCheckBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 the root, 1 to 6 the views looked up by the ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private IncludePasswordCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[4], (TextView) bindings[5], (ImageView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(ChangePasswordViewModel viewModel) {
        // Only stores the model; with no bindings to update, no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since executeBindings has nothing to write.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the framework no variable id is handled, so a view model set by id
        // instead of through setViewModel is not kept.
        return false;
    }
}
