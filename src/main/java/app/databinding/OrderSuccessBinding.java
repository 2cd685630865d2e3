/*
 * Binding base class for a layout with 22 views (constraint sections, two buttons, two recycler
 * lists, texts and images) plus a nested binding for an included layout. It declares two
 * variables, an order selection and an order success view model, whose abstract setters a subclass
 * implements. getViewModel only reads the public mViewModel field; nothing in this class writes
 * that field or touches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.play.success.OrderSuccessViewModel;
import app.play.DrawSelectionViewModel;

public abstract class OrderSuccessBinding extends ViewDataBinding {
  public OrderSuccessViewModel mViewModel;

  public final ConstraintLayout bannerLayout;

  public final ConstraintLayout detailsLayout;

  public final ConstraintLayout headerLayout;

  public final Button primaryButton;

  public final TextView priceView;

  public final ImageView iconView;

  public final TextView subtitleView;

  public final ConstraintLayout itemsLayout;

  /**
   * No adapter is attached to the two RecyclerViews here, so whoever uses the binding has to
   * attach one before they show items.
   */
  public final RecyclerView itemsList;

  public final TextView itemsTitle;

  public final Button secondaryButton;

  public final ConstraintLayout promoLayout;

  public final ConstraintLayout footerLayout;

  /**
   * A child binding rather than a view, giving access to the views of an included layout.
   */
  public final IncludeJackpotStandBinding shareInclude;

  public final TextView shareTitle;

  public final ConstraintLayout resultLayout;

  public final TextView promoText;

  public final ImageView promoIcon;

  public final TextView promoTitle;

  public final TextView titleView;

  public final ConstraintLayout summaryLayout;

  public final RecyclerView resultList;

  public final TextView resultTitle;

  public OrderSuccessBinding(Object _bindingComponent, View _root,
      ConstraintLayout bannerLayout, ConstraintLayout detailsLayout, ConstraintLayout headerLayout,
      Button primaryButton, TextView priceView, ImageView iconView, TextView subtitleView,
      ConstraintLayout itemsLayout, RecyclerView itemsList, TextView itemsTitle,
      Button secondaryButton, ConstraintLayout promoLayout, ConstraintLayout footerLayout,
      IncludeJackpotStandBinding shareInclude, TextView shareTitle, ConstraintLayout resultLayout,
      TextView promoText, ImageView promoIcon, TextView promoTitle, TextView titleView,
      ConstraintLayout summaryLayout, RecyclerView resultList, TextView resultTitle) {
    // Reserves eleven observable field slots in the base binding; the constructor itself registers
    // none.
    super(_bindingComponent, _root, 11);
    this.bannerLayout = bannerLayout;
    this.detailsLayout = detailsLayout;
    this.headerLayout = headerLayout;
    this.primaryButton = primaryButton;
    this.priceView = priceView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.itemsLayout = itemsLayout;
    this.itemsList = itemsList;
    this.itemsTitle = itemsTitle;
    this.secondaryButton = secondaryButton;
    this.promoLayout = promoLayout;
    this.footerLayout = footerLayout;
    this.shareInclude = shareInclude;
    this.shareTitle = shareTitle;
    this.resultLayout = resultLayout;
    this.promoText = promoText;
    this.promoIcon = promoIcon;
    this.promoTitle = promoTitle;
    this.titleView = titleView;
    this.summaryLayout = summaryLayout;
    this.resultList = resultList;
    this.resultTitle = resultTitle;
  }

  /**
   * Takes a draw-selection view model. This class keeps no field for it, so any storage belongs to
   * the implementation.
   */
  public abstract void setOrder(DrawSelectionViewModel order);

  public abstract void setViewModel(OrderSuccessViewModel viewModel);

  /**
   * Returns null until something assigns mViewModel.
   */
  public OrderSuccessViewModel getViewModel() {
    return mViewModel;
  }
}
