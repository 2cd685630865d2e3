package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.tickets.SummaryItem;
import app.midarex.NumbersItem;

/**
 * Base for a ticket content row with an included header binding. Subclasses take a summary item
 * and a detail item through the abstract setters.
 */
public abstract class ContentBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public SummaryItem summaryItem;
    public NumbersItem detailItem;
    public final ConstraintLayout rootLayout;
    public final HeaderBinding2 headerBinding;

    public ContentBinding(Object obj, View view, ConstraintLayout constraintLayout, HeaderBinding2 headerBinding) {
        super(obj, view, 1);
        this.rootLayout = constraintLayout;
        this.headerBinding = headerBinding;
    }

    public abstract void setDetailItem(NumbersItem numbersItem);

    public abstract void setSummaryItem(SummaryItem summaryItem);
}
