/*
 * Binds a label and a value text to the two text views of a profile row, and hides the whole row
 * when the value is null. Each setter stores its text, raises one shared dirty flag and asks for a
 * rebind. executeBindings clears the flag and rewrites both views at once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import adapters.TextBindingAdapter;
import nl.delotto.lotto.R;

/**
 * Binding of include_profile_section: a detail row of the profile, its label (first text) above its value (second text).
 */
public class IncludeProfileSectionBinding extends ThreeTextBinding {
    private boolean mDirty = true;

    public IncludeProfileSectionBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root, 1 the first view, 2 the second view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private IncludeProfileSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setFirstText(String firstText) {
        this.mFirstText = firstText;
        mDirty = true;
        requestRebind();
    }

    @Override
    public void setSecondText(String secondText) {
        this.mSecondText = secondText;
        // One flag covers all texts, so changing either text rewrites both views.
        mDirty = true;
        requestRebind();
    }

    @Override
    public void setThirdText(String thirdText) {
        this.mThirdText = thirdText;
        mDirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        TextBindingAdapter.setText(this.firstView, mFirstText);
        // Both views are written on every pass; only a null value, not an empty one, hides the
        // whole row.
        TextBindingAdapter.setText(this.secondView, mSecondText);
        // A detail the account does not hold leaves its row out.
        getRoot().setVisibility(mSecondText != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after any setter or
        // invalidateAll.
        return mDirty;
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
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
