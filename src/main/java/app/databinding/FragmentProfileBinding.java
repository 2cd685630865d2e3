package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import nl.delotto.lotto.R;
import nl.jalsatra.android.user.account.profile.ProfileViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

/**
 * Binding of fragment_profile: maps its views into the fields of SettingsVerifyAgeProfileBinding.
 */
public class FragmentProfileBinding extends SettingsVerifyAgeProfileBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.save_button, 2);
    }
    public FragmentProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (AppCompatButton) bindings[2], null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setVerifyAgeViewModel(SettingsVerifyAgeViewModel verifyAgeViewModel) {
        this.mVerifyAgeViewModel = verifyAgeViewModel;
    }

    @Override
    public void setProfileViewModel(ProfileViewModel profileViewModel) {
        this.mProfileViewModel = profileViewModel;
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
