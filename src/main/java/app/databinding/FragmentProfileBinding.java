package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import nl.delotto.lotto.R;
import nl.jalsatra.android.user.account.profile.ProfileViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

/**
 * Binding of fragment_profile: maps its views into the fields of SettingsVerifyAgeProfileBinding.
 */
public class FragmentProfileBinding extends SettingsVerifyAgeProfileBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_toolbar", "include_profile_header", "include_profile_button_section"},
                new int[]{3, 4, 5}, new int[]{R.layout.include_toolbar, R.layout.include_profile_header, R.layout.include_profile_button_section});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.save_button, 2);
    }
    public FragmentProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (AppCompatButton) bindings[2], (HeaderBinding) bindings[3], (ToolbarBinding) bindings[4], null, null, null, (SettingRowIconBinding) bindings[5], null, null, null, null, null, null, null, null, null, null, null);
        setContainedBinding(this.headerSection);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.rowFourIcon);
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
        executeBindingsOn(headerSection);
        executeBindingsOn(toolbar);
        executeBindingsOn(rowFourIcon);
    }

    @Override
    public boolean hasPendingBindings() {
        return headerSection.hasPendingBindings() || toolbar.hasPendingBindings() || rowFourIcon.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        headerSection.invalidateAll();
        toolbar.invalidateAll();
        rowFourIcon.invalidateAll();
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
