/*
 * Binds the success screen for a played NorreTia code. The title and confirm button are mapped
 * into NorreTiaSuccessBinding, and executeBindings attaches a click listener that fires the view
 * model's success event with Unit. Only the dirty flag decides hasPendingBindings: no LiveData is
 * observed, and onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import nl.delotto.lotto.R;
import nl.jalsatra.android.retail.play.detail.PlayNorreTiaSuccessViewModel;

/**
 * Binding of activity_play_retail_code_success: maps its views into the fields of NorreTiaSuccessBinding.
 */
public class ActivityPlayNorreTiaSuccessBinding extends NorreTiaSuccessBinding {
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts true so the first pass attaches the click listener; it is read and written only under
     * this object's lock.
     */
    private boolean dirty = true;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
    }
    public ActivityPlayNorreTiaSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityPlayNorreTiaSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This superclass takes the root first and the binding component last.
        super(root, (TextView) bindings[1], (AppCompatButton) bindings[2], bindingComponent);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(PlayNorreTiaSuccessViewModel ViewModel) {
        // Stored without a rebind. The listener reads mViewModel when the button is tapped, so a
        // model set after binding is still used.
        this.mViewModel = ViewModel;
    }

    /** The confirm button closes the screen through the view model's success event. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        // Set again on each pass, replacing the previous listener; a tap while no view model is
        // set does nothing.
        confirmButton.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.getSuccessEvent().setValue(kotlin.Unit.INSTANCE);
            }
        });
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
