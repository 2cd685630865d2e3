/*
 * Exposes the delete, create and select option groups of the profile picture dialog as public
 * fields. It binds no data: executeBindings does nothing, no variables or fields are accepted, and
 * hasPendingBindings always answers false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import nl.delotto.lotto.R;

/**
 * Binding of dialog_profile_picture: maps its views.
 */
public class DialogProfilePictureBinding extends ViewDataBinding {
    /**
     * Maps each group id to its slot. Slot 0 is the root, which is why the groups sit at 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_group, 1);
        sViewsWithIds.put(R.id.create_group, 2);
        sViewsWithIds.put(R.id.select_group, 3);
    }

    public final LinearLayout deleteGroup;

    public final LinearLayout createGroup;

    public final LinearLayout selectGroup;

    public DialogProfilePictureBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and the three groups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogProfilePictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.deleteGroup = (LinearLayout) bindings[1];
        this.createGroup = (LinearLayout) bindings[2];
        this.selectGroup = (LinearLayout) bindings[3];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static DialogProfilePictureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_profile_picture and returns its binding. With attachToRoot false, root
        // only supplies layout parameters.
        return inflateInternal(inflater, R.layout.dialog_profile_picture, root, attachToRoot, null);
    }

    public static DialogProfilePictureBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // itself.
        return inflate(inflater, null, false);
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
        // The layout has no variables, so every setVariable call is refused.
        return false;
    }
}
