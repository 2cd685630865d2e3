package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import nl.delotto.lotto.R;
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;

/**
 * Binding of activity_verify_age: maps its views into the fields of VerifyAgeBinding.
 */
public class ActivityVerifyAgeBinding extends VerifyAgeBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
    }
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
