/*
 * Holds the views of a calendar sheet, a header, seven weekday labels day1 to day7, the
 * RecyclerView of dates, a root layout and a pull handle, plus a DrawResultsViewModel a subclass
 * binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.results.DrawResultsViewModel;

/**
 * Base binding of view_calendar_dialog: the header, the seven weekday labels and the calendar list.
 */
public abstract class CalendarBindingBase extends ViewDataBinding {
    public final RecyclerView calendar;
    public final TextView day1;
    public final TextView day2;
    public final TextView day3;
    public final TextView day4;
    public final TextView day5;
    public final TextView day6;
    public final TextView day7;
    public final TextView header;
    public final ConstraintLayout rootLayout;
    public final ImageView pullHandle;

    /**
     * Weekday labels arrive as day1 through day7 between the calendar list and the header, and
     * each argument goes to the field of the same name.
     */
    public CalendarBindingBase(Object bindingComponent, View root, RecyclerView calendar,
            TextView day1, TextView day2, TextView day3, TextView day4, TextView day5,
            TextView day6, TextView day7, TextView header, ConstraintLayout rootLayout,
            ImageView pullHandle) {
        // One local-field slot, for a single observable a subclass may register.
        super(bindingComponent, root, 1);
        this.calendar = calendar;
        this.day1 = day1;
        this.day2 = day2;
        this.day3 = day3;
        this.day4 = day4;
        this.day5 = day5;
        this.day6 = day6;
        this.day7 = day7;
        this.header = header;
        this.rootLayout = rootLayout;
        this.pullHandle = pullHandle;
    }

    /**
     * Public and set without any rebind; CalendarBindingBaseImpl assigns it that way.
     */
    public DrawResultsViewModel viewModel;

    public abstract void setViewModel(DrawResultsViewModel viewModel);
}
