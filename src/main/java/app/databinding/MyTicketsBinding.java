/*
 * Holds the views of a tickets screen: a RecyclerView, a SwipeRefreshLayout, a NestedScrollView,
 * error and maintenance views, two floating buttons, a header include and a title. It declares
 * seven observed fields to the binding base and leaves both abstract setters to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.jalsatra.android.core.widget.ErrorView;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.tickets.MyTicketsViewModel;

public abstract class MyTicketsBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ErrorView errorView;
    public final FloatingActionButton firstFab;
    public final MaintenanceView maintenanceView;
    public final RecyclerView recyclerView;
    public final FloatingActionButton secondFab;
    public final NestedScrollView scrollView;
    public final SwipeRefreshLayout swipeRefresh;
    public final HeaderBinding toolbar;
    public final TextView titleText;
    public MyTicketsViewModel viewModel;

    public MyTicketsBinding(Object obj, View view, FloatingActionButton floatingActionButton, FloatingActionButton floatingActionButton2, LinearLayout linearLayout, ErrorView errorView2, RecyclerView recyclerView2, MaintenanceView maintenanceView2, NestedScrollView nestedScrollView, SwipeRefreshLayout swipeRefreshLayout, HeaderBinding toolbarIncludeBinding, TextView textView) {
        // The first FloatingActionButton fills firstFab and the second fills secondFab. The
        // LinearLayout becomes container, the HeaderBinding becomes toolbar, and the single
        // TextView becomes titleText. The rest fill fields of the same kind in argument order.
        super(obj, view, 7);
        this.firstFab = floatingActionButton;
        this.secondFab = floatingActionButton2;
        this.container = linearLayout;
        this.errorView = errorView2;
        this.recyclerView = recyclerView2;
        this.maintenanceView = maintenanceView2;
        this.scrollView = nestedScrollView;
        this.swipeRefresh = swipeRefreshLayout;
        this.toolbar = toolbarIncludeBinding;
        this.titleText = textView;
    }

    public abstract void setUnusedVariable();

    /**
     * The viewModel field has no initializer, so it is null until an implementation assigns it.
     */
    public abstract void setViewModel(MyTicketsViewModel myTicketsViewModel);
}
