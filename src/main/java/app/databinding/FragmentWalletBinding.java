/*
 * Binds the wallet screen: three includes (a toolbar and two account sections), two views found by
 * id, and four text views found by their binding tags. Four LiveData values from WalletViewModel
 * (balance, winnings, total and bonus-info visibility) are registered as local fields 0 to 3. Any
 * change to them sets the single dirty flag and schedules a pass that reads all four again. Each
 * pass also pushes fixed titles into the three includes and executes them in the same frame, while
 * the age-verification view model is only held.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import adapters.TextBindingAdapter;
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
        // Ten slots: 0 the root, 1 to 3 the includes, 4 and 5 the views found by id, and 6 to 9
        // the tagged text views.
        sIncludes = new IncludedLayouts(10);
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

    public final TextView balanceText;

    public final TextView winningsText;

    public final TextView totalText;

    public final TextView bonusInfoText;

    private WalletViewModel mViewModel;

    private boolean mDirty = true;

    private SettingsVerifyAgeViewModel mSettingsVerifyAgeViewModel;

    public FragmentWalletBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four observable local fields, one for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 4);
        this.toolbarLayout = (HeaderBinding) bindings[1];
        this.sectionPayout = (IncludeAccountSectionBinding) bindings[2];
        this.sectionTransactions = (IncludeAccountSectionBinding) bindings[3];
        this.bonusInfo = (ImageView) bindings[4];
        this.btnTopUpBalance = (AppCompatButton) bindings[5];
        this.balanceText = (TextView) bindings[6];
        this.winningsText = (TextView) bindings[7];
        this.totalText = (TextView) bindings[8];
        this.bonusInfoText = (TextView) bindings[9];
        // The tags that located these views during mapping are cleared once the views are held in
        // fields.
        this.balanceText.setTag(null);
        this.winningsText.setTag(null);
        this.totalText.setTag(null);
        this.bonusInfoText.setTag(null);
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
        mDirty = true;
        requestRebind();
    }

    public SettingsVerifyAgeViewModel getSettingsVerifyAgeViewModel() {
        return mSettingsVerifyAgeViewModel;
    }

    public void setSettingsVerifyAgeViewModel(SettingsVerifyAgeViewModel settingsVerifyAgeViewModel) {
        // Only stored; executeBindings does not read it, so no rebind is requested.
        this.mSettingsVerifyAgeViewModel = settingsVerifyAgeViewModel;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        // Read once into a local so every lookup in this pass uses the same model.
        WalletViewModel viewModel = mViewModel;
        LiveData<String> balance = viewModel != null ? viewModel.getBalanceText() : null;
        LiveData<String> winnings = viewModel != null ? viewModel.getFormattedWinnings() : null;
        LiveData<String> total = viewModel != null ? viewModel.getTotalText() : null;
        LiveData<Boolean> bonusInfoVisible = viewModel != null ? viewModel.getBonusInfoVisible() : null;
        // Registering each LiveData, or null when there is no model, replaces the observer in that
        // slot, so switching view models stops updates from the old ones.
        updateLiveDataRegistration(0, balance);
        updateLiveDataRegistration(1, winnings);
        updateLiveDataRegistration(2, total);
        updateLiveDataRegistration(3, bonusInfoVisible);
        TextBindingAdapter.setText(balanceText, balance != null ? balance.getValue() : null);
        TextBindingAdapter.setText(winningsText, winnings != null ? winnings.getValue() : null);
        TextBindingAdapter.setText(totalText, total != null ? total.getValue() : null);
        // safeUnbox turns a null value into false, so the bonus text stays hidden until the view
        // model holds true.
        bonusInfoText.setVisibility(safeUnbox(bonusInfoVisible != null ? bonusInfoVisible.getValue() : null) ? View.VISIBLE : View.GONE);
        // Titles are resolved from resources on every pass and must be set before the includes
        // execute below.
        toolbarLayout.setTitle(getRoot().getResources().getString(R.string.wallet_title));
        sectionPayout.setTitle(getRoot().getResources().getString(R.string.wallet_payout));
        sectionTransactions.setTitle(getRoot().getResources().getString(R.string.wallet_transactions));
        // Executing the includes here makes their new titles show in this pass rather than in a
        // later frame of their own.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(sectionPayout);
        executeBindingsOn(sectionTransactions);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while this binding or any of the three includes still has work.
        return mDirty || toolbarLayout.hasPendingBindings() || sectionPayout.hasPendingBindings() || sectionTransactions.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        toolbarLayout.invalidateAll();
        sectionPayout.invalidateAll();
        sectionTransactions.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in any of the four LiveData slots marks everything dirty, and returning true
        // schedules the pass.
        mDirty = true;
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are taken; view models arrive only through the setters.
        return false;
    }
}
