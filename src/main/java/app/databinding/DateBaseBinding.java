package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_carousel_date: weekday and day of the month of a draw date in a frame.
 */
public abstract class DateBaseBinding extends ViewDataBinding {
    public final TextView weekdayText;
    public final AppCompatTextView dateText;
    public final FrameLayout rootLayout;

    public DateBaseBinding(Object bindingComponent, View root, TextView weekdayText,
            AppCompatTextView dateText, FrameLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.weekdayText = weekdayText;
        this.dateText = dateText;
        this.rootLayout = rootLayout;
    }
}
