/*
 * Gives ToggleBinding a binding of the game info overview tile that maps its message view and root
 * but binds nothing. setFlag only stores the value, and every rebind is empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import nl.delotto.lotto.R;

/**
 * Binding of tile_game_info_overview_super_saturday_content: maps its views into the fields of ToggleBinding.
 */
public class TileGameInfoOverviewSuperSaturdayContentBinding extends ToggleBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // message_view has an id but no binding expression, so mapBindings finds it by id and puts
        // it in slot 1.
        sViewsWithIds.put(R.id.message_view, 1);
    }
    public TileGameInfoOverviewSuperSaturdayContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TileGameInfoOverviewSuperSaturdayContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the message view, becomes the text view that ToggleBinding holds.
        super(bindingComponent, root, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setFlag(Boolean flag) {
        // Stores the flag without requesting a rebind; executeBindings is empty, so the views
        // never reflect it.
        this.mFlag = flag;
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
