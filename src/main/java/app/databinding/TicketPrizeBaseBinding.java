package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the ticket prize row: whether it is expanded or highlighted, and its count.
 */
public abstract class TicketPrizeBaseBinding extends ViewDataBinding {
    protected Boolean mExpanded;
    protected Boolean mHighlighted;
    protected Integer mCount;

    protected TicketPrizeBaseBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setExpanded(Boolean expanded);

    public abstract void setHighlighted(Boolean highlighted);

    public abstract void setCount(Integer count);
}
