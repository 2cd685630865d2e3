/*
 * Abstract base for the ticket result item layout. It keeps the root ConstraintLayout and a nested
 * HeaderBinding2, and leaves setting the summary and detail items to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.tickets.DrawResultViewModel2;
import app.midarex.NumbersItem;
import nl.delotto.lotto.R;

public abstract class ContentBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public DrawResultViewModel2 summaryItem;
    public NumbersItem detailItem;
    public final ConstraintLayout rootLayout;
    public final HeaderBinding2 headerBinding;

    public ContentBinding(Object obj, View view, ConstraintLayout constraintLayout, HeaderBinding2 headerBinding) {
        // The final argument reserves one local observable slot for subclasses to register a field
        // under.
        super(obj, view, 1);
        this.rootLayout = constraintLayout;
        this.headerBinding = headerBinding;
    }

    public abstract void setDetailItem(NumbersItem numbersItem);

    public abstract void setSummaryItem(DrawResultViewModel2 summaryItem);

    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates item_ticket_result into root and returns its binding, attached
        // to root only when attachToRoot is true.
        return inflateInternal(inflater, R.layout.item_ticket_result, root, attachToRoot, null);
    }
}
