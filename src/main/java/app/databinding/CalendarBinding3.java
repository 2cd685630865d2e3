/*
 * Holds the views of a month calendar layout, a month TextView and a CalendarGridView, and binds
 * no data to them. The constructor hands both views to the superclass, tags the root with this
 * binding and invalidates. executeBindings then only clears the dirty flags, so hasPendingBindings
 * turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.tickets.draw.calendar.CalendarGridView;

public final class CalendarBinding3 extends CalendarBinding2 {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.txtSelectedMonth, 1);
        sparseIntArray.put(R.id.calendarGrid, 2);
    }

    public CalendarBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private CalendarBinding3(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, (CalendarGridView) objs[2], (TextView) objs[1]);
        ((LinearLayout) objs[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
