/*
 * Concrete binding for a double-draw layout built on the CarouselDoubleDrawBinding base. The
 * public constructor lets mapBindings locate views by the IDs in viewsWithIds, and the private one
 * casts and hands them to the base. Pending state lives in dirtyFlags, but setVariable stores
 * nothing and executeBindings only clears the flags, so no data is written to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;
import nl.jalsatra.android.draw.CarouselDoubleDrawView;
import nl.jalsatra.android.home.HomeViewModel;

public final class HomeDoubleDrawBinding extends CarouselDoubleDrawBinding {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        // Maps each view ID to its slot in the bindings array, slots 1 to 5; slot 0 is the root
        // FrameLayout whose tag the private constructor clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container, 1);
        viewsWithIds.put(R.id.date_header, 2);
        viewsWithIds.put(R.id.date_number, 3);
        viewsWithIds.put(R.id.doubledraw, 4);
        viewsWithIds.put(R.id.doubledrawview, 5);
    }

    public HomeDoubleDrawBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root plus the five views with IDs.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewsWithIds));
    }

    // Receives the views found once by mapBindings.
    private HomeDoubleDrawBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[1], (TextView) bindings[2], (AppCompatTextView) bindings[3], (CarouselDoubleDrawView) bindings[5]);
        ConstraintLayout doubleDrawLayout = (ConstraintLayout) bindings[4];
        // Starts with every bit set; invalidateAll right below narrows it to 1.
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag((Object) null);
        // Stores the binding on the root under R.id.dataBinding so it can be looked up from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is still pending.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variable ID and value are both ignored and the call always reports success.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass, so hasPendingBindings turns false
            // afterwards.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }
}
