/*
 * Maps ten digit views, a label, an amount text and the digits layout into PrizeDigitsBaseBinding,
 * and writes one value: the prize model's amount text. One dirty flag, guarded by the instance
 * lock, is set by setPrize, invalidateAll and onFieldChange and cleared by executeBindings.
 * executeBindings registers the amount LiveData as local field 0, so a change to that LiveData
 * comes back through onFieldChange and leads to another rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import app.prize.ExtendedPrizeViewModel;
import nl.delotto.lotto.R;
import nl.jalsatra.android.core.widget.PrizeDigitView;

/**
 * Binding of include_prize_checker: maps its views into the fields of PrizeDigitsBaseBinding and shows the prize
 * model's amount text, once revealed, in amountText.
 */
public class IncludePrizeCheckerBinding extends PrizeDigitsBaseBinding {
    private boolean dirty = true;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.digit1, 1);
        sViewsWithIds.put(R.id.digit2, 2);
        sViewsWithIds.put(R.id.digit3, 3);
        sViewsWithIds.put(R.id.digit4, 4);
        sViewsWithIds.put(R.id.digit5, 5);
        sViewsWithIds.put(R.id.digit6, 6);
        sViewsWithIds.put(R.id.digit7, 7);
        sViewsWithIds.put(R.id.digit8, 8);
        sViewsWithIds.put(R.id.digit9, 9);
        sViewsWithIds.put(R.id.digit10, 10);
        sViewsWithIds.put(R.id.label_text, 11);
        sViewsWithIds.put(R.id.amount_text, 12);
        sViewsWithIds.put(R.id.digits_layout, 13);
    }
    public IncludePrizeCheckerBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 0 the root, 1 to 10 the digits, 11 the label, 12 the amount, 13 the
        // digits layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private IncludePrizeCheckerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PrizeDigitView) bindings[1], (PrizeDigitView) bindings[2], (PrizeDigitView) bindings[3], (PrizeDigitView) bindings[4], (PrizeDigitView) bindings[5], (PrizeDigitView) bindings[6], (PrizeDigitView) bindings[7], (PrizeDigitView) bindings[8], (PrizeDigitView) bindings[9], (PrizeDigitView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (LinearLayout) bindings[13]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setPrize(ExtendedPrizeViewModel prizeViewModel) {
        this.prizeViewModel = prizeViewModel;
        // A new model means a new LiveData, so the whole binding is redone.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before reading, so a change arriving during the pass sets it
            // again.
            dirty = false;
        }
        LiveData<String> amount = prizeViewModel != null ? prizeViewModel.getPrizeAmountText() : null;
        // Registering on every pass follows a swapped model; a null amount drops the previous
        // registration.
        updateLiveDataRegistration(0, amount);
        // Shows the value current at binding time; a null model or a null value leaves the text
        // null.
        amountText.setText(amount != null ? amount.getValue() : null);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        // Returning true tells the framework to schedule a rebind for the changed LiveData.
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
