/*
 * Abstract binding holder for a play screen. The constructor receives the screen's views and two
 * binding-typed objects in a fixed order and stores each in a public final field. Five abstract
 * setters let a subclass accept the play, overview, subscription, actions and ticket models. Only
 * the play model has a getter in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.play.ActionViewModel;
import app.play.DrawSelectionViewModel;
import app.play.RetailOrderViewModel;
import nl.jalsatra.android.actions.ActionsViewModel;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.play.PlayViewModel;

public abstract class PlayBinding extends ViewDataBinding {

  public final LinearLayout ticketsContainer;

  public final TextView titleText;

  public final IncludeActionsBinding toolbarBinding;

  public final TextView subtitleText;

  public final View divider;

  public final AppCompatButton submitButton;

  public final ConstraintLayout playContainer;

  public final TextView ticketCard;

  public final ConstraintLayout numbersCard;

  public final ConstraintLayout bonusCard;

  public final TextView priceText;

  public final TextView drawText;

  public final ConstraintLayout resultCard;

  public final ConstraintLayout infoCard;

  public final TextView helpText;

  public final MaintenanceView maintenanceView;

  public final RadioButton firstRadio;

  public final ConstraintLayout dateCard;

  public final TextView dateText;

  public final TextView timeText;

  public final LinearLayout sideContainer;

  public final TextView countText;

  public final RadioButton secondRadio;

  public final ConstraintLayout stakeCard;

  public final TextView stakeText;

  public final LinearLayout extraContainer;

  public final ConstraintLayout bottomCard;

  public final LinearLayout footerContainer;

  public final TextView footerText;

  public final RadioButton thirdRadio;

  public final TextView footerLabel;

  public final ConstraintLayout summaryCard;

  public final View topDivider;

  public final View middleDivider;

  public final View bottomDivider;

  public final ConstraintLayout listCard;

  public final TextView emptyText;

  public final NestedScrollView scrollView;

  public final ConstraintLayout headerCard;

  public final ConstraintLayout filterCard;

  public final TextView filterText;

  public final View filterDivider;

  public final TextView errorText;

  public final ConstraintLayout errorCard;

  public final TextView retryText;

  public final View retryDivider;

  public final RadioButton retryRadio;

  public final ConstraintLayout loadingCard;

  public final ConstraintLayout overlayCard;

  public final RecyclerView itemList;

  public final HeaderBinding itemBinding;

  public final ConstraintLayout emptyCard;

  public final TextView noticeText;

  public final TextView noticeHint;

  public final SwitchCompat autoRenewSwitch;

  public final TextView statusText;

  /**
   * The model fields are public and writable, so a direct assignment bypasses the setters and
   * requests no rebind from this class.
   */
  public PlayViewModel mPlayViewModel;

  public DrawSelectionViewModel mOverviewModel;

  public RetailOrderViewModel mSubscriptionModel;

  public ActionsViewModel mActionsModel;

  public ActionViewModel mTicketModel;

  /**
   * Arguments are assigned by position. Several share a type: four RadioButtons, six plain Views
   * and many ConstraintLayouts and TextViews. Swapping two of them compiles yet binds the wrong
   * view.
   */
  public PlayBinding(Object _bindingComponent, View _root,
      LinearLayout ticketsContainer, TextView titleText, IncludeActionsBinding toolbarBinding,
      TextView subtitleText, View divider, AppCompatButton submitButton,
      ConstraintLayout playContainer, TextView ticketCard, ConstraintLayout numbersCard,
      ConstraintLayout bonusCard, TextView priceText, TextView drawText,
      ConstraintLayout resultCard, ConstraintLayout infoCard, TextView helpText,
      MaintenanceView maintenanceView, RadioButton firstRadio, ConstraintLayout dateCard,
      TextView dateText, TextView timeText, LinearLayout sideContainer, TextView countText,
      RadioButton secondRadio, ConstraintLayout stakeCard, TextView stakeText,
      LinearLayout extraContainer, ConstraintLayout bottomCard, LinearLayout footerContainer,
      TextView footerText, RadioButton thirdRadio, TextView footerLabel,
      ConstraintLayout summaryCard, View topDivider, View middleDivider, View bottomDivider,
      ConstraintLayout listCard, TextView emptyText, NestedScrollView scrollView,
      ConstraintLayout headerCard, ConstraintLayout filterCard, TextView filterText,
      View filterDivider, TextView errorText, ConstraintLayout errorCard, TextView retryText,
      View retryDivider, RadioButton retryRadio, ConstraintLayout loadingCard,
      ConstraintLayout overlayCard, RecyclerView itemList, HeaderBinding itemBinding,
      ConstraintLayout emptyCard, TextView noticeText, TextView noticeHint,
      SwitchCompat autoRenewSwitch, TextView statusText) {
    // 39 sizes ViewDataBinding's table of observed local fields, so registrations must use local
    // field ids 0 to 38.
    super(_bindingComponent, _root, 39);
    this.ticketsContainer = ticketsContainer;
    this.titleText = titleText;
    this.toolbarBinding = toolbarBinding;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.submitButton = submitButton;
    this.playContainer = playContainer;
    this.ticketCard = ticketCard;
    this.numbersCard = numbersCard;
    this.bonusCard = bonusCard;
    this.priceText = priceText;
    this.drawText = drawText;
    this.resultCard = resultCard;
    this.infoCard = infoCard;
    this.helpText = helpText;
    this.maintenanceView = maintenanceView;
    this.firstRadio = firstRadio;
    this.dateCard = dateCard;
    this.dateText = dateText;
    this.timeText = timeText;
    this.sideContainer = sideContainer;
    this.countText = countText;
    this.secondRadio = secondRadio;
    this.stakeCard = stakeCard;
    this.stakeText = stakeText;
    this.extraContainer = extraContainer;
    this.bottomCard = bottomCard;
    this.footerContainer = footerContainer;
    this.footerText = footerText;
    this.thirdRadio = thirdRadio;
    this.footerLabel = footerLabel;
    this.summaryCard = summaryCard;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.listCard = listCard;
    this.emptyText = emptyText;
    this.scrollView = scrollView;
    this.headerCard = headerCard;
    this.filterCard = filterCard;
    this.filterText = filterText;
    this.filterDivider = filterDivider;
    this.errorText = errorText;
    this.errorCard = errorCard;
    this.retryText = retryText;
    this.retryDivider = retryDivider;
    this.retryRadio = retryRadio;
    this.loadingCard = loadingCard;
    this.overlayCard = overlayCard;
    this.itemList = itemList;
    this.itemBinding = itemBinding;
    this.emptyCard = emptyCard;
    this.noticeText = noticeText;
    this.noticeHint = noticeHint;
    this.autoRenewSwitch = autoRenewSwitch;
    this.statusText = statusText;
  }

  public abstract void setPlayViewModel(PlayViewModel playViewModel);

  public abstract void setOverviewModel(DrawSelectionViewModel overviewModel);

  public abstract void setSubscriptionModel(RetailOrderViewModel subscriptionModel);

  public abstract void setActionsModel(ActionsViewModel actionsModel);

  public abstract void setTicketModel(ActionViewModel ticketModel);

  /**
   * Returns mPlayViewModel as last assigned, or null before any assignment; the other four models
   * have no getter here.
   */
  public PlayViewModel getPlayViewModel() {
    return mPlayViewModel;
  }
}
