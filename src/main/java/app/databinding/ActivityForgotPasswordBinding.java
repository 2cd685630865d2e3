package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import nl.delotto.lotto.R;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordViewModel;

/**
 * Binding of activity_forgot_password: maps its views into the fields of ForgotPasswordBinding.
 */
public class ActivityForgotPasswordBinding extends ForgotPasswordBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_button, 1);
        sViewsWithIds.put(R.id.second_button, 2);
        sViewsWithIds.put(R.id.third_button, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.email_layout, 5);
        sViewsWithIds.put(R.id.content_container, 6);
        sViewsWithIds.put(R.id.maintenance_view, 7);
    }
    public ActivityForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2], (AppCompatButton) bindings[3], (TextView) bindings[4], (TextInputLayout) bindings[5], null, (ConstraintLayout) bindings[6], (MaintenanceView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setForgotPasswordViewModel(ForgotPasswordViewModel forgotPasswordViewModel) {
        this.forgotPasswordViewModel = forgotPasswordViewModel;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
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
        return false;
    }
}
