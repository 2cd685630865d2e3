/*
 * Declares the views and binding variables of the tickets result overview layout as abstract
 * accessors and setters. A subclass supplies the real views and decides what happens when each
 * variable is set.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import nl.jalsatra.android.product.ProductOrdersViewModel;
import nl.jalsatra.android.tickets.overview.CarouselFrameView;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel;
import ticket.result.DrawResultViewModel2;
import ticket.result.ResultViewModel;

/**
 * Binding of activity_tickets_result_overview as the screen sees it: its views by the screen's names and its
 * variables. app.databinding.TicketsOverviewBinding maps these onto its fields.
 */
public abstract class ActivityTicketsResultOverviewBinding extends ViewDataBinding {

    /**
     * Passes the binding component, the root view and the count of observed local fields straight
     * to ViewDataBinding; this class keeps no state of its own.
     */
    public ActivityTicketsResultOverviewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract Toolbar getToolbar();

    public abstract TabLayout getTabLayout();

    public abstract RecyclerView getRvProductOrders();

    public abstract FloatingActionButton getBtnScan();

    public abstract FloatingActionButton getBtnCalendar();

    public abstract CarouselFrameView getDrawNavigation();

    public abstract AppBarLayout getAppBarLayout();

    /**
     * Takes a boxed Boolean, so a caller may pass null; the subclass decides what null means.
     */
    public abstract void setIsModal(Boolean isModal);

    public abstract void setProductOrderModel(ProductOrdersViewModel productOrderModel);

    /**
     * The variable named fabVisibility carries a whole ResultViewModel, not a flag.
     */
    public abstract void setFabVisibility(ResultViewModel fabVisibility);

    public abstract void setState(DrawResultViewModel2 state);

    /**
     * The overview model sits beside the product order model and the draw result state; all three
     * are set separately.
     */
    public abstract void setOverviewModel(TicketsResultOverviewViewModel overviewModel);
}
