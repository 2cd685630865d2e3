/*
 * Maps one calendar month's layout into CalendarBinding2. The id map puts the month label in slot
 * 1 and the grid in slot 2, and the constructor passes them on grid first. No expressions are
 * bound, so the binding only holds the two views and its rebinds do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import nl.delotto.lotto.R;
import nl.jalsatra.android.tickets.draw.calendar.CalendarGridView;

/**
 * Binding of view_tickets_calendar, one month of the calendar: maps its month label and day grid into the fields of
 * CalendarBinding2.
 */
public class ViewTicketsCalendarBinding extends CalendarBinding2 {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.month_label, 1);
        viewIdMap.put(R.id.calendar_grid, 2);
    }

    public ViewTicketsCalendarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ViewTicketsCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the grid before the label, the reverse of their slot order,
        // so the indexes here are deliberately 2 then 1.
        super(bindingComponent, root, (CalendarGridView) bindings[2], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
