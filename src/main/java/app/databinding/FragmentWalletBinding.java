package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import nl.delotto.lotto.R;
import nl.jalsatra.android.user.account.wallet.WalletViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

/**
 * Binding of fragment_wallet: maps its views, its toolbar and its two section includes, and holds the
 * wallet and age verification view models.
 */
public class FragmentWalletBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_toolbar", "include_account_section", "include_account_section"},
                new int[]{1, 2, 3}, new int[]{R.layout.include_toolbar, R.layout.include_account_section, R.layout.include_account_section});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bonus_info, 4);
        sViewsWithIds.put(R.id.btn_top_up_balance, 5);
    }

    public final HeaderBinding toolbarLayout;

    public final IncludeAccountSectionBinding sectionPayout;

    public final IncludeAccountSectionBinding sectionTransactions;

    public final ImageView bonusInfo;

    public final AppCompatButton btnTopUpBalance;

    private WalletViewModel mViewModel;

    private SettingsVerifyAgeViewModel mSettingsVerifyAgeViewModel;

    public FragmentWalletBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarLayout = (HeaderBinding) bindings[1];
        this.sectionPayout = (IncludeAccountSectionBinding) bindings[2];
        this.sectionTransactions = (IncludeAccountSectionBinding) bindings[3];
        this.bonusInfo = (ImageView) bindings[4];
        this.btnTopUpBalance = (AppCompatButton) bindings[5];
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.sectionPayout);
        setContainedBinding(this.sectionTransactions);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public WalletViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(WalletViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    public SettingsVerifyAgeViewModel getSettingsVerifyAgeViewModel() {
        return mSettingsVerifyAgeViewModel;
    }

    public void setSettingsVerifyAgeViewModel(SettingsVerifyAgeViewModel settingsVerifyAgeViewModel) {
        this.mSettingsVerifyAgeViewModel = settingsVerifyAgeViewModel;
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(sectionPayout);
        executeBindingsOn(sectionTransactions);
    }

    @Override
    public boolean hasPendingBindings() {
        return toolbarLayout.hasPendingBindings() || sectionPayout.hasPendingBindings() || sectionTransactions.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        toolbarLayout.invalidateAll();
        sectionPayout.invalidateAll();
        sectionTransactions.invalidateAll();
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
