/*
 * Binds two strings from the home screen to a title view and a description view. Each setter
 * stores its string, raises its dirty bit under the instance lock and asks for a rebind.
 * executeBindings takes and clears the bits and rewrites only the views whose bit, or the
 * full-invalidation bit 4, is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import nl.delotto.lotto.R;

/**
 * Binding of include_tile_home_responsible_gaming: shows the title and the description the home screen sets.
 * Dirty bits: 1 title, 2 description, 4 full invalidation.
 */
public class IncludeTileHomeResponsibleGamingBinding extends ViewDataBinding {
    public long dirtyFlags = -1L;
    public final TextView titleText;
    public final TextView descriptionText;
    public String title;
    public String description;

    public IncludeTileHomeResponsibleGamingBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root, 1 the title, 2 the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private IncludeTileHomeResponsibleGamingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        descriptionText = (TextView) bindings[2];
        descriptionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the bits together means a setter that runs during binding raises
            // a fresh bit for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Mask 5 is title or full. Example: after only setTitle the flags are 1, so 1 & 5 writes
        // the title and 1 & 6 is 0, leaving the description as it was.
        if ((flags & 5L) != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
        }
        if ((flags & 6L) != 0L) {
            // The androidx adapter leaves the view alone when the new text equals the shown text.
            TextViewBindingAdapter.setText(descriptionText, description);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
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
