/*
 * Binds a draw-result item to a ticket card that shows either a subscription notice or a payment
 * warning, an optional draw time row and an optional action row. setViewModel stores the item,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then takes the flags under the lock,
 * derives visibilities and one message string from the item, and applies them to the views. The
 * message embeds a my-subscriptions link taken from the app config, falling back to a string
 * resource, and both message views receive the same text along with the item's link handler.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import adapters.BindingAdapters;
import app.draw.DrawResultKt;
import nl.jalsatra.android.core.openapi.models.DrawResult;
import nl.jalsatra.android.home.HomeViewModel;
import adapters.TextBindingAdapter;
import app.midarex.DrawResultItem;

public final class SubscriptionCardBinding extends ItemTicketNoResultBinding {
  /**
   * Maps layout ids to binding slots for views that are found by id rather than by tag: the top
   * card goes to slot 9 and the buy button to slot 10.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // 0x1 view model, 0x2 full rebind
  public long dirtyFlags = -1L;

  public final LinearLayout mboundView4;

  public final TextView mboundView5;

  public final LinearLayout mboundView6;

  public final TextView mboundView7;

  static {
    sViewsWithIds.put(nl.delotto.lotto.R.id.top_card, 9);
    sViewsWithIds.put(nl.delotto.lotto.R.id.btn_buy_ticket, 10);
  }

  public SubscriptionCardBinding(DataBindingComponent bindingComponent, View root) {
    // There are eleven slots in all; slots 9 and 10 come from sViewsWithIds, and the remaining
    // slots are found through their tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private SubscriptionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatButton) bindings[10], (LinearLayout) bindings[8],
        (ConstraintLayout) bindings[1], (View) bindings[2], (TextView) bindings[3]);
    CardView topCard = (CardView) bindings[9];
    // Clears the tags that mapBindings used to locate each tagged view.
    this.actionLayout.setTag(null);
    this.drawTimeLayout.setTag(null);
    this.drawTimeDivider.setTag(null);
    this.drawTimeView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view; invalidateAll then
    // queues the first full bind.
    root.setTag(nl.delotto.lotto.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object model) {
    // the cast through Object compiles for unrelated types; a model that is not a
    // DrawResultItem throws ClassCastException, while null is accepted.
    setViewModel((DrawResultItem) (Object) model);
    return true;
  }

  @Override
  public final void setViewModel(DrawResultItem viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    DrawResultItem viewModel = mViewModel;
    // Mask 0x3 covers a new item and a full rebind; without either bit, no view is touched.
    long viewModelDirty = dirtyFlags & 0x3L;
    String drawTimeText = null;
    String message;
    kotlin.jvm.functions.Function2<String, String, kotlin.Unit> linkHandler;
    int actionVisibility = 0;
    int drawTimeVisibility;
    int subscriptionVisibility;
    int warningVisibility;

    if (viewModelDirty != 0) {
        boolean showActionButton;
        boolean showDrawTime;
        boolean paymentFailed;
        if (viewModel != null) {
            showActionButton = viewModel.showActionButton;
            // The draw time text is formatted with the root view's context.
            drawTimeText = viewModel.getDrawTimeText(getRoot().getContext());
            showDrawTime = viewModel.showDrawTime;
            paymentFailed = viewModel.paymentFailed;
            Context context = getRoot().getContext();
            String mySubscriptions = viewModel.configRepository.getConfig().getLinks().getMySubscriptions();
            if (mySubscriptions == null) {
                mySubscriptions = context.getString(nl.delotto.lotto.R.string.mySubscriptions_url);
            }
            // The message is chosen in this order. A failed payment with the upcoming draw
            // published uses the not-played text. A failed payment with the draw closed for sales
            // uses the unpublished not-playing text. Any other failed payment uses the not-playing
            // text. An active subscription uses the upcoming-draw text. With none of these, the
            // no-ticket text is used, which is the only one without the link.
            if (viewModel.paymentFailed) {
                DrawResult upcomingDraw = viewModel.upcomingDraw;
                if (DrawResultKt.isPublished(upcomingDraw)) {
                    message = context.getString(nl.delotto.lotto.R.string.ticket_subscription_payment_failed_draw_not_played,
                            mySubscriptions);
                } else if (DrawResultKt.isClosedForSales(upcomingDraw)) {
                    message = context.getString(nl.delotto.lotto.R.string.ticket_subscription_payment_failed_draw_not_playing_unpublished,
                            mySubscriptions);
                } else {
                    message = context.getString(nl.delotto.lotto.R.string.ticket_subscription_payment_failed_draw_not_playing,
                            mySubscriptions);
                }
            } else if (viewModel.hasSubscription) {
                message = context.getString(nl.delotto.lotto.R.string.ticket_subscription_upcoming_draw,
                        mySubscriptions);
            } else {
                message = context.getString(nl.delotto.lotto.R.string.no_ticket_for_upcoming_draw);
            }
            // This handler is passed to setStyledText together with the message; it is null when
            // there is no item.
            linkHandler = viewModel.linkHandler;
        } else {
            // A null item blanks the texts and hides the action, draw time and warning rows, while
            // the subscription row stays visible.
            linkHandler = null;
            message = null;
            drawTimeText = null;
            showActionButton = false;
            showDrawTime = false;
            paymentFailed = false;
        }
        boolean showActions = ViewDataBinding.safeUnbox(showActionButton);
        boolean showDrawTimeValue = ViewDataBinding.safeUnbox(showDrawTime);
        boolean paymentFailedValue = ViewDataBinding.safeUnbox(paymentFailed);
        if (viewModelDirty != 0) {
            dirtyFlags |= showActions ? 0x20L : 0x10L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= showDrawTimeValue ? 0x80L : 0x40L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentFailedValue) {
                dirtyFlags = dirtyFlags | 0x8L | 0x200L;
            } else {
                dirtyFlags = dirtyFlags | 0x4L | 0x100L;
            }
        }
        actionVisibility = showActions ? View.VISIBLE : View.GONE;
        drawTimeVisibility = showDrawTimeValue ? View.VISIBLE : View.GONE;
        warningVisibility = paymentFailedValue ? View.VISIBLE : View.GONE;
        // The warning row and the subscription row are opposites, so exactly one of them shows:
        // paymentFailed true gives the warning VISIBLE and the subscription GONE, and false gives
        // the reverse.
        subscriptionVisibility = paymentFailedValue ? View.GONE : View.VISIBLE;
    } else {
        // These defaults are never applied, because the view updates below run under the same 0x3
        // mask as this branch.
        linkHandler = null;
        message = null;
        drawTimeVisibility = 0;
        subscriptionVisibility = 0;
        warningVisibility = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.actionLayout.setVisibility(actionVisibility);
        this.drawTimeLayout.setVisibility(drawTimeVisibility);
        this.drawTimeDivider.setVisibility(drawTimeVisibility);
        TextBindingAdapter.setText(this.drawTimeView, drawTimeText);
        this.mboundView4.setVisibility(subscriptionVisibility);
        // Both message views get the same text and handler; visibility is set on mboundView4 and
        // mboundView6, not on these text views.
        BindingAdapters.setStyledText(this.mboundView5, message, linkHandler);
        this.mboundView6.setVisibility(warningVisibility);
        BindingAdapters.setStyledText(this.mboundView7, message, linkHandler);
    }
  }
}
