/*
 * Declares the views and variable of the checked-result ticket row for a concrete binding to fill.
 * The container and the included card list's binding are set once in the constructor. setItem,
 * left to the subclass, takes the WinningsItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.midarex.WinningsItem;
import nl.delotto.lotto.R;

/**
 * Base binding of item_ticket_published_checked_result: a ticket whose result is checked, shown
 * through the included checked-result card and bound from a WinningsItem.
 */
public abstract class ItemTicketPublishedCheckedResultBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final CardListBinding checkedResult;
    public WinningsItem mItem;

    public ItemTicketPublishedCheckedResultBinding(Object bindingComponent, View root, ConstraintLayout container,
            CardListBinding checkedResult) {
        // The base receives a local field count of one, leaving room to observe one value.
        super(bindingComponent, root, 1);
        this.container = container;
        this.checkedResult = checkedResult;
    }

    public static ItemTicketPublishedCheckedResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_ticket_published_checked_result, root, attachToRoot, null);
    }

    public abstract void setItem(WinningsItem item);
}
