/*
 * Binds a LinearLayout whose child with the id title is handed to the parent binding as its
 * TextView. No variables or fields are observed: setVariable accepts any id and stores nothing,
 * onFieldChange always declines, and executeBindings only clears the dirty flag. The public
 * constructor maps the two views once and passes the array to the private one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.home.HomeViewModel;

public final class TitleBinding extends SingleTextBinding {
    /**
     * Maps the view id title to slot 1 of the binding array; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * -1 sets every bit; the constructor's invalidateAll then replaces it with 1.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(nl.delotto.lotto.R.id.title, 1);
    }

    public TitleBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two slots: the root at 0 and the title view at 1.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, viewsWithIds));
    }

    // Takes the views that were mapped once for this root.
    private TitleBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(nl.delotto.lotto.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int state) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object visitable) {
        // Accepts any id and value, stores nothing and always reports success.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
