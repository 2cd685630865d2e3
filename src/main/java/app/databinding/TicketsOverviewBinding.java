/*
 * Adapts a tickets overview layout to the ActivityTicketsResultOverviewBinding type. The
 * overridden getters hand out this layout's views, and the overridden setters pass screen-level
 * values to the layout's own abstract setters. The names do not line up one to one: the scan
 * button is refreshButton, the calendar button is addButton, the product order list is ticketList
 * and the draw navigation is carousel. setProductOrderModel is the one setter here that stores its
 * value itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import databinding.ActivityTicketsResultOverviewBinding;
import nl.jalsatra.android.product.ProductOrdersViewModel;

import nl.jalsatra.android.tickets.overview.CarouselFrameView;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel;
import ticket.result.DrawResultViewModel2;
import ticket.result.ResultViewModel;

public abstract class TicketsOverviewBinding extends ActivityTicketsResultOverviewBinding {

  public final AppBarLayout appBar;

  public final FloatingActionButton addButton;

  public final FloatingActionButton refreshButton;

  public final CarouselFrameView carousel;

  public final ContainerBinding emptyBinding;

  public final LinearLayout rootLayout;

  public final TabLayout tabs;

  public final View divider;

  public final RecyclerView ticketList;

  public final Toolbar toolbar;

  public final View shadow;

  public final TextView titleText;

  public Boolean mRefreshing;

  public TicketsResultOverviewViewModel mOverviewModel;

  public DrawResultViewModel2 mFilterState;

  public ResultViewModel mSortState;

  public TicketsOverviewBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, FloatingActionButton addButton, FloatingActionButton refreshButton,
      CarouselFrameView carousel, ContainerBinding emptyBinding, LinearLayout rootLayout,
      TabLayout tabs, View divider, RecyclerView ticketList, Toolbar toolbar, View shadow,
      TextView titleText) {
    // Nine observed local field slots are reserved, so registrations use ids 0 to 8.
    super(_bindingComponent, _root, 9);
    this.appBar = appBar;
    this.addButton = addButton;
    this.refreshButton = refreshButton;
    this.carousel = carousel;
    this.emptyBinding = emptyBinding;
    this.rootLayout = rootLayout;
    this.tabs = tabs;
    this.divider = divider;
    this.ticketList = ticketList;
    this.toolbar = toolbar;
    this.shadow = shadow;
    this.titleText = titleText;
  }

  public abstract void setRefreshing(Boolean refreshing);

  /**
   * Takes no argument, unlike the other abstract setters.
   */
  public abstract void setHandler();

  public abstract void setOverviewModel(TicketsResultOverviewViewModel overviewModel);

  public abstract void setFilterState(DrawResultViewModel2 filterState);

  public abstract void setSortState(ResultViewModel sortState);

  /**
   * Written in this class only by setProductOrderModel.
   */
  public ProductOrdersViewModel mProductOrderModel;

  @Override
  public Toolbar getToolbar() {
    return toolbar;
  }

  @Override
  public TabLayout getTabLayout() {
    return tabs;
  }

  @Override
  public RecyclerView getRvProductOrders() {
    return ticketList;
  }

  @Override
  public FloatingActionButton getBtnScan() {
    // Callers asking for the scan button get refreshButton.
    return refreshButton;
  }

  @Override
  public FloatingActionButton getBtnCalendar() {
    // Callers asking for the calendar button get addButton.
    return addButton;
  }

  @Override
  public CarouselFrameView getDrawNavigation() {
    return carousel;
  }

  @Override
  public AppBarLayout getAppBarLayout() {
    return appBar;
  }

  /**
   * A modal screen is the layout's refreshing: its toolbar closes it and its scan button shows.
   */
  @Override
  public void setIsModal(Boolean isModal) {
    setRefreshing(isModal);
  }

  @Override
  public void setProductOrderModel(ProductOrdersViewModel productOrderModel) {
    mProductOrderModel = productOrderModel;
    // Only schedules a rebind: no dirty flag is set and no property change is notified here.
    // Whether the new model shows up depends on what the subclass's executeBindings reads.
    requestRebind();
  }

  /**
   * The screen's footer state is the layout's sortState.
   */
  @Override
  public void setFabVisibility(ResultViewModel fabVisibility) {
    setSortState(fabVisibility);
  }

  /**
   * The screen's draw result panel state is the layout's filterState.
   */
  @Override
  public void setState(DrawResultViewModel2 state) {
    setFilterState(state);
  }
}
