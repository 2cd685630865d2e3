/*
 * Binding for the order success layout. It looks up twenty-two views by id and passes them to the
 * OrderSuccessBinding base. It stores an order and a view model when they are set, but
 * executeBindings is empty, so neither value changes a view here. Invalidation only requests a
 * rebind, and hasPendingBindings always reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.play.DrawSelectionViewModel;
import nl.delotto.lotto.R;
import nl.jalsatra.android.play.success.OrderSuccessViewModel;

/**
 * Binding of fragment_order_success: maps its views into the fields of OrderSuccessBinding.
 */
public class FragmentOrderSuccessBinding extends OrderSuccessBinding {
    /**
     * Maps each view id to its slot in the bindings array; the slots run from 1 to 22, and slot 0
     * is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_layout, 1);
        sViewsWithIds.put(R.id.details_layout, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.primary_button, 4);
        sViewsWithIds.put(R.id.price_view, 5);
        sViewsWithIds.put(R.id.icon_view, 6);
        sViewsWithIds.put(R.id.subtitle_view, 7);
        sViewsWithIds.put(R.id.items_layout, 8);
        sViewsWithIds.put(R.id.items_list, 9);
        sViewsWithIds.put(R.id.items_title, 10);
        sViewsWithIds.put(R.id.secondary_button, 11);
        sViewsWithIds.put(R.id.promo_layout, 12);
        sViewsWithIds.put(R.id.footer_layout, 13);
        sViewsWithIds.put(R.id.share_title, 14);
        sViewsWithIds.put(R.id.result_layout, 15);
        sViewsWithIds.put(R.id.promo_text, 16);
        sViewsWithIds.put(R.id.promo_icon, 17);
        sViewsWithIds.put(R.id.promo_title, 18);
        sViewsWithIds.put(R.id.title_view, 19);
        sViewsWithIds.put(R.id.summary_layout, 20);
        sViewsWithIds.put(R.id.result_list, 21);
        sViewsWithIds.put(R.id.result_title, 22);
    }
    public DrawSelectionViewModel order;

    public FragmentOrderSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty-three slots: the root plus the twenty-two views with ids; no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private FragmentOrderSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the slot order 1 to 22; the only value not taken from bindings is
        // the null passed between slots 13 and 14.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (Button) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (ConstraintLayout) bindings[8], (RecyclerView) bindings[9], (TextView) bindings[10], (Button) bindings[11], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[13], null, (TextView) bindings[14], (ConstraintLayout) bindings[15], (TextView) bindings[16], (ImageView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (ConstraintLayout) bindings[20], (RecyclerView) bindings[21], (TextView) bindings[22]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setOrder(DrawSelectionViewModel order) {
        // Only stores the order; no rebind is requested, and executeBindings does not read it.
        this.order = order;
    }

    @Override
    public void setViewModel(OrderSuccessViewModel viewModel) {
        // Only stores the model, so views built from it have to be filled in outside this binding.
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
        // Queues a pass of the empty executeBindings; no dirty state is kept here.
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
