/*
 * Abstract binding for the tickets calendar layout that exposes its CalendarGridView and month
 * label and observes no local fields; the static inflate builds one from a LayoutInflater.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.delotto.lotto.R;
import nl.jalsatra.android.tickets.draw.calendar.CalendarGridView;

public abstract class CalendarBinding2 extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final CalendarGridView grid;

    public final TextView monthLabel;

    public CalendarBinding2(Object bindingComponent, View root, CalendarGridView grid,
        TextView monthLabel) {
        super(bindingComponent, root, DEFAULT_FLAG);
        this.grid = grid;
        this.monthLabel = monthLabel;
    }

    /**
     * Delegates to inflateInternal with the view_tickets_calendar layout and a null binding
     * component; attachToRoot decides whether the inflated root is added to the given parent.
     */
    public static CalendarBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_tickets_calendar, root, attachToRoot, null);
    }
}
