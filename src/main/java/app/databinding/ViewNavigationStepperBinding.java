/*
 * Maps a four-step stepper layout into GroupLayerBinding. Thirteen id-mapped views plus the root
 * fill fourteen slots. The constructor passes them on, cast to their widget types, in the order
 * the base class expects. No expressions are bound, so once the root is tagged the binding only
 * holds view references and rebinding does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import nl.delotto.lotto.R;

/**
 * Binding of view_navigation_stepper: maps its views into the fields of GroupLayerBinding.
 */
public class ViewNavigationStepperBinding extends GroupLayerBinding {
    /**
     * Slot numbers here must match the indexes read in the private constructor; for example,
     * R.id.step_four is slot 8 and is cast to Group. Changing one side without the other pairs a
     * view with the wrong cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.circle_one, 1);
        sViewsWithIds.put(R.id.circle_two, 2);
        sViewsWithIds.put(R.id.circle_three, 3);
        sViewsWithIds.put(R.id.circle_four, 4);
        sViewsWithIds.put(R.id.connector_one, 5);
        sViewsWithIds.put(R.id.connector_two, 6);
        sViewsWithIds.put(R.id.connector_three, 7);
        sViewsWithIds.put(R.id.step_four, 8);
        sViewsWithIds.put(R.id.layer, 9);
        sViewsWithIds.put(R.id.label_one, 10);
        sViewsWithIds.put(R.id.label_two, 11);
        sViewsWithIds.put(R.id.label_three, 12);
        sViewsWithIds.put(R.id.label_four, 13);
    }

    public ViewNavigationStepperBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the slot count: the root at 0 plus the thirteen ids at 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ViewNavigationStepperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is not passed on. Slots 5 to 7 stay plain Views, slot 8 is a Group and
        // slot 9 a Layer, while the circles and labels are TextViews.
        super(bindingComponent, root,
                (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (View) bindings[5], (View) bindings[6], (View) bindings[7], (Group) bindings[8], (Layer) bindings[9],
                (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The rebind this requests runs the empty executeBindings below.
        invalidateAll();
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
