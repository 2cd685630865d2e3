/*
 * Binds a ticket carousel layout that has eleven mapped views and no bound expressions. The
 * constructor hands the two carousel date views, the selector title, two card frames, the root and
 * the motion layout to CarouselBinding. After that, the binding only tracks a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.tickets.overview.CarouselDateView;

public final class TicketCarouselBinding extends CarouselBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 1 to 10 of an eleven-slot array; slot 0 is the root
        // ConstraintLayout, which mapBindings fills without an id entry.
        sViewsWithIds.put(R.id.motion_layout, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.frame1, 3);
        sViewsWithIds.put(R.id.date1, 4);
        sViewsWithIds.put(R.id.frame_border1, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.frame2, 7);
        sViewsWithIds.put(R.id.date2, 8);
        sViewsWithIds.put(R.id.frame_border2, 9);
        sViewsWithIds.put(R.id.draw_selector_title, 10);
    }
    public long mDirtyFlags = -1L;

    public TicketCarouselBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private TicketCarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CarouselDateView) bindings[4]
                , (CarouselDateView) bindings[8]
                , (TextView) bindings[10]
                , (CardView) bindings[3]
                , (CardView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (MotionLayout) bindings[1]
        );
        this.content.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it replaces the all-ones start value during construction
                // and is cleared by executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch(localFieldId) {
            default: return false;
        }
    }


    @Override
    public final boolean setVariable(int variableId, final Object viewModel) {
        // Ignores both the id and the value and still returns true, so every variable is reported
        // as accepted.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // No views are updated; clearing the flag only ends the pending state that
                // hasPendingBindings reports.
                mDirtyFlags = 0x0L;
        }
    }
}
