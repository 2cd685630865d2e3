/*
 * Connects the onboarding layout to OnboardingBinding2. Seven page-dot images, the skip button,
 * the title and body texts, a page indicator, the next label and a ViewPager2 are looked up by id
 * and handed to the superclass. No data expressions are bound: setViewModel only stores the
 * OnboardingViewModel, and the binding never reports pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import nl.delotto.lotto.R;
import nl.jalsatra.android.core.widget.InkPageIndicator;
import nl.jalsatra.android.onboarding.OnboardingViewModel;

/**
 * Binding of activity_onboarding_base: maps its views into the fields of OnboardingBinding2.
 */
public class ActivityOnboardingBaseBinding extends OnboardingBinding2 {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // page_dot1 to page_dot7 take slots 1 to 7 in order, matching the seven ImageView
        // arguments of the superclass call.
        sViewsWithIds.put(R.id.page_dot1, 1);
        sViewsWithIds.put(R.id.page_dot2, 2);
        sViewsWithIds.put(R.id.page_dot3, 3);
        sViewsWithIds.put(R.id.page_dot4, 4);
        sViewsWithIds.put(R.id.page_dot5, 5);
        sViewsWithIds.put(R.id.page_dot6, 6);
        sViewsWithIds.put(R.id.page_dot7, 7);
        // Slots 8 to 13 hold the skip button, title, indicator, body, next label and pager; the
        // constructor casts each one to its widget type.
        sViewsWithIds.put(R.id.skip_button, 8);
        sViewsWithIds.put(R.id.title_view, 9);
        sViewsWithIds.put(R.id.page_indicator, 10);
        sViewsWithIds.put(R.id.body_view, 11);
        sViewsWithIds.put(R.id.next_label, 12);
        sViewsWithIds.put(R.id.pager, 13);
    }
    public ActivityOnboardingBaseBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root plus the 13 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityOnboardingBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (AppCompatButton) bindings[8], (TextView) bindings[9], (InkPageIndicator) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (ViewPager2) bindings[13]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(OnboardingViewModel viewModel) {
        // Stored without a rebind, because executeBindings reads nothing from the model.
        this.mViewModel = viewModel;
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
