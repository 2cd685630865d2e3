/*
 * Holds the weekday and day-of-month text views of a carousel date item in their frame, with no
 * variables or observed fields, and inflate builds it from item_carousel_date.
 */
package app.databinding;

import nl.delotto.lotto.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

    /**
     * Views come in the order weekday text, date text, root frame.
     */
    public DateBaseBinding(Object bindingComponent, View root, TextView weekdayText,
            AppCompatTextView dateText, FrameLayout rootLayout) {
        // No local-field slots, since nothing is observed.
        super(bindingComponent, root, 0);
        this.weekdayText = weekdayText;
        this.dateText = dateText;
        this.rootLayout = rootLayout;
    }

    public static DateBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_carousel_date, root, attachToRoot, null);
    }
}
