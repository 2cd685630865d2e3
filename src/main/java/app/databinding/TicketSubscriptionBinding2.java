/*
 * Binds a SubscriptionViewModel to a subscription ticket card: a status or upcoming-draw message
 * with a link, the visibility of its containers, and a buy button. setViewModel sets bit 1 and
 * invalidateAll sets bit 2. Either bit makes executeBindings build one formatted message from the
 * model's state and the subscriptions link, then show it in both text views while the model's
 * flags choose which container is visible. The button's click listener is attached only in passes
 * carrying bit 2, and a click posts true to the model's buy event.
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
import androidx.databinding.DataBindingComponent;

import app.binding.click.IndexedClickListener;
import app.draw.DrawResultKt;
import adapters.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import nl.delotto.lotto.R;
import nl.jalsatra.android.core.openapi.models.DrawResult;
import nl.jalsatra.android.home.HomeViewModel;
import ticket.result.SubscriptionViewModel;

public final class TicketSubscriptionBinding2 extends TicketSubscriptionBinding implements IndexedClickListener.ClickHandler {

    public final LinearLayout subscriptionContainer;
    public final TextView statusText;
    public final LinearLayout upcomingContainer;
    public final TextView upcomingText;

    /**
     * Created once in the constructor with this binding as its handler and index 1, then given to
     * the button during a full-refresh pass.
     */
    public final IndexedClickListener clickListener;

    // General
    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        idMap.put(R.id.top_card, 7);
    }

    public TicketSubscriptionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, idMap));
    }

    // Takes the views mapped once from the layout
    private TicketSubscriptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 are the card container and the button; slots 1 to 4 are assigned to this
        // class's own view fields below.
        super(bindingComponent, root, (LinearLayout) bindings[5], (AppCompatButton) bindings[6]);
        CardView topCard = (CardView) bindings[7];

        this.cardContainer.setTag(null);
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.subscriptionContainer = (LinearLayout) bindings[1];
        this.subscriptionContainer.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.upcomingContainer = (LinearLayout) bindings[3];
        this.upcomingContainer.setTag(null);
        this.upcomingText = (TextView) bindings[4];
        this.upcomingText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // The listener is built before invalidateAll, so it already exists when the first pass
        // attaches it to the button.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int languageId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Treats any variable as the view model regardless of its id, so a model of another type
        // fails the cast with ClassCastException.
        setViewModel((SubscriptionViewModel) (Object) model);
        return true;
    }

    @Override
    public final void setViewModel(SubscriptionViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies property observers before the rebind is scheduled.
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; it also tells executeBindings to attach the click
            // listener.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void onClicked(View view, int locationId) {
        // The model is read at click time, so a click while no model is set does nothing; view and
        // locationId are ignored.
        SubscriptionViewModel viewModel = this.viewModel;
        boolean dirtyFlagsOrMask = (viewModel != null);
        if (dirtyFlagsOrMask) {
            viewModel.getSubscriptionBuyEvent().setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SubscriptionViewModel viewModel = this.viewModel;

        // Bits 1 and 2 are the only inputs; with no model, the text stays null and both flags stay
        // false.
        boolean viewModelLoaded = (3L & dirtyFlags) != 0L;
        String upcomingDraw = null;
        kotlin.jvm.functions.Function2<String, String, kotlin.Unit> dateStyle = null;
        boolean mShowCard = false;
        boolean paymentFailed = false;
        int visibilityUpcoming = 0;
        int visibilityError = 0;
        if (viewModelLoaded) {
            if (viewModel != null) {
                Context context = this.getRoot().getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                // The subscriptions link comes from the remote config and falls back to the string
                // resource when the config has none.
                String url = viewModel.getConfigRepository().getConfig().getLinks().getMySubscriptions();
                if (url == null) {
                    url = context.getString(R.string.mySubscriptions_url);
                    Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.string.mySubscriptions_url)");
                }
                // A failed subscription picks one of four messages. A played draw comes first,
                // then a published result, then a draw closed for sales, and otherwise the default
                // not-playing message. Each is formatted with the link.
                if (viewModel.getSubscriptionFailed()) {
                    if (viewModel.getDrawPlayed()) {
                        upcomingDraw = context.getString(R.string.ticket_subscription_payment_failed_draw_played, url);
                    } else {
                        DrawResult drawResult = viewModel.getDrawResult();
                        if (DrawResultKt.isPublished(drawResult)) {
                            upcomingDraw = context.getString(R.string.ticket_subscription_payment_failed_draw_not_played, url);
                        } else if (DrawResultKt.isClosedForSales(drawResult)) {
                            upcomingDraw = context.getString(R.string.ticket_subscription_payment_failed_draw_not_playing_unpublished, url);
                        } else {
                            upcomingDraw = context.getString(R.string.ticket_subscription_payment_failed_draw_not_playing, url);
                        }
                    }
                    // Fails fast if the chosen message came back null.
                    Intrinsics.checkNotNullExpressionValue(upcomingDraw, "{\n            when {\n   \u2026\n            }\n\n        }");
                } else {
                    // Without a failure, the upcoming-draw message is formatted with the same
                    // link.
                    upcomingDraw = context.getString(R.string.ticket_subscription_upcoming_draw, url);
                    Intrinsics.checkNotNullExpressionValue(upcomingDraw, "{\n            context.ge\u2026ming_draw, url)\n        }");
                }
                // The link handler goes with the text to setStyledText, which decides how the link
                // is rendered.
                dateStyle = viewModel.getLinkHandler();
                mShowCard = viewModel.getShowCard();
                paymentFailed = viewModel.getPaymentFailed();
            }
        }
        int dataBindingState = 0;
        if (viewModelLoaded) {
            boolean showCard = safeUnbox(mShowCard);
            boolean showUpcoming = safeUnbox(paymentFailed);
            // Bits 4 to 128 record which branch was taken; only bits 1 and 2 decide whether the
            // views are updated below.
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showCard ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                long flagMask = dirtyFlags;
                if (showUpcoming) {
                    flagMask |= 8L;
                    flagMask |= 128L;
                } else {
                    flagMask |= 4L;
                    flagMask |= 64L;
                }
                dirtyFlags = flagMask;
            }
            // The payment flag switches between two containers. With paymentFailed true, the
            // upcoming container is shown (0) and the subscription container is hidden (8); with
            // false, it is the other way round.
            visibilityUpcoming = showUpcoming ? 0 : 8;
            visibilityError = showUpcoming ? 8 : 0;
            // The card container is shown only when showCard is true, so a missing model hides the
            // card.
            dataBindingState = showCard ? 0 : 8;
        }

        // Both text views get the same message and handler; only the container visibilities decide
        // which one the user sees.
        if ((3L & dirtyFlags) != 0L) {
            this.cardContainer.setVisibility(dataBindingState);
            this.subscriptionContainer.setVisibility(visibilityError);
            BindingAdapters.setStyledText(this.statusText, upcomingDraw, dateStyle);
            this.upcomingContainer.setVisibility(visibilityUpcoming);
            BindingAdapters.setStyledText(this.upcomingText, upcomingDraw, dateStyle);
        }

        // Attaches the listener only in full-refresh passes, so setViewModel alone never changes
        // the button's listener.
        if ((2L & dirtyFlags) != 0L) {
            this.button.setOnClickListener(this.clickListener);
        }
    }
}
