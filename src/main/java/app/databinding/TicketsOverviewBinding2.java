/*
 * Abstract binding for the scanned tickets overview. It exposes an add button, a ticket list, a
 * container, a title and an included ToolbarResultBinding, plus a TicketsOverviewViewModel
 * variable; subclasses implement setViewModel and refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.jalsatra.android.scan.overview.TicketsOverviewViewModel;

public abstract class TicketsOverviewBinding2 extends ViewDataBinding {

    public final FloatingActionButton addButton;

    public final ToolbarResultBinding emptyState;

    public final RecyclerView ticketList;

    public final LinearLayout container;

    public final TextView title;

    public TicketsOverviewViewModel viewModel;

    public TicketsOverviewBinding2(Object _bindingComponent, View _root, FloatingActionButton addButton,
        ToolbarResultBinding emptyState, RecyclerView ticketList, LinearLayout container, TextView title) {
        // Reserves six observable local fields.
        super(_bindingComponent, _root, 6);
        this.addButton = addButton;
        this.emptyState = emptyState;
        this.ticketList = ticketList;
        this.container = container;
        this.title = title;
    }

    public abstract void setViewModel(TicketsOverviewViewModel viewModel);

    /**
     * Takes no arguments; what it refreshes is left to the subclass.
     */
    public abstract void refresh();
}
