/*
 * Binds an order-success screen to an OrderSuccessViewModel, with one included jackpot-stand
 * layout. Observers on the view model's LiveData mark bits in a shared dirty-flag word.
 * executeBindings takes and clears that word, reads each LiveData whose bits are set, and adds
 * extra selector bits that pick between show/hide and normal/XL plural texts. Only after that does
 * it push visibility, text, link styling and click listeners onto the views that changed. The
 * included binding gets the same lifecycle owner and invalidation, and it is executed at the end
 * of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import adapters.BindingAdapters;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.play.success.OrderSuccessViewModel;
import app.play.DrawSelectionViewModel;
import app.session.AnalyticsService;

/**
 * View fields such as priceView, promoText and shareInclude come from the superclass. The
 * constructor fills them from the slot array that mapBindings builds from the static layout tables
 * below.
 */
public final class OrderSuccessBinding2 extends OrderSuccessBinding {
    /**
     * Has 35 slots, and only slot 1 contains an include; that include's binding sits in slot 19.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids that carry no binding expression to their slots, 20 through 34, so mapBindings
     * can still place them in the array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Created lazily in executeBindings and reused on later passes; only its value field is
     * pointed at the current view model.
     */
    public CloseClickListener mCloseClickListener;
    /**
     * Bits 0 to 10 mark a change in the LiveData registered under the local field id of the same
     * number. Bit 11 (0x800) marks a new view model, and bit 13 (0x2000) means rebind everything.
     * Every mask that executeBindings tests against this word contains 0x2000.
     */
    public long mDirtyFlags;
    /**
     * Kept across passes like mCloseClickListener, and retargeted at each new view model rather
     * than replaced.
     */
    public MySubscriptionsClickListener mMySubscriptionsClickListener;

    /**
     * Calls through to the view model in value, which executeBindings assigns before it attaches
     * this listener to secondaryButton.
     */
    public static final class CloseClickListener implements View.OnClickListener {
        public OrderSuccessViewModel value;

        @Override
        public void onClick(View view) {
            OrderSuccessViewModel orderSuccessViewModel = this.value;
            // The click is tracked before the close event fires, so analytics sees it even if
            // observers of the close event tear the screen down.
            orderSuccessViewModel.trackInteraction(new AnalyticsService.LoginButtonClicked(view));
            // Posting null is enough here: observers react to the emission itself, not to any
            // payload.
            orderSuccessViewModel.getCloseEvent().setValue(null);
        }
    }

    /**
     * Attached to primaryButton. It hands the configured my-subscriptions link to whatever
     * observes the view model's message event.
     */
    public static final class MySubscriptionsClickListener implements View.OnClickListener {
        public OrderSuccessViewModel value;

        @Override
        public void onClick(View view) {
            OrderSuccessViewModel orderSuccessViewModel = this.value;
            orderSuccessViewModel.trackInteraction(new AnalyticsService.LoginButtonClicked(view));
            // Reads the link from the view model's current config at click time, so a config
            // change after binding is still picked up without a rebind.
            String mySubscriptions = orderSuccessViewModel.getConfig().getCurrent().getLinks().getMySubscriptions();
            orderSuccessViewModel.getMessageEvent().setValue(mySubscriptions);
        }
    }

    static {
        // The 35 here must match the slot count passed to mapBindings in the public constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(35);
        String[] layouts = new String[]{"include_jackpot_stand"};
        // Ties the include at index 1 to slot 19 and to the include_jackpot_stand layout. The
        // constructor casts slot 19 to IncludeJackpotStandBinding.
        INCLUDES.setIncludes(1, layouts, new int[]{19}, new int[]{R.layout.include_jackpot_stand});
        // Slots 20 to 34 continue right after the include's slot 19, so no two views share a slot.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.order_success_scrollview, 20);
        VIEWS_WITH_IDS.put(R.id.ticket_container, 21);
        VIEWS_WITH_IDS.put(R.id.lotto_logo, 22);
        VIEWS_WITH_IDS.put(R.id.ticket_list, 23);
        VIEWS_WITH_IDS.put(R.id.starting_from_icon, 24);
        VIEWS_WITH_IDS.put(R.id.direct_play_ticket_container, 25);
        VIEWS_WITH_IDS.put(R.id.subscription_lotto_logo, 26);
        VIEWS_WITH_IDS.put(R.id.direct_play_ticket_list, 27);
        VIEWS_WITH_IDS.put(R.id.starting_from_icon2, 28);
        VIEWS_WITH_IDS.put(R.id.direct_play_starting_from, 29);
        VIEWS_WITH_IDS.put(R.id.subscription_details_section_2_divider, 30);
        VIEWS_WITH_IDS.put(R.id.subscription_draw_date_icon, 31);
        VIEWS_WITH_IDS.put(R.id.subscription_draw_date_title, 32);
        VIEWS_WITH_IDS.put(R.id.subscription_draw_date_details, 33);
        VIEWS_WITH_IDS.put(R.id.go_to_my_tickets_button_container, 34);
    }

    public OrderSuccessBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once, using both tables, and returns the slot
        // array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, INCLUDES, VIEWS_WITH_IDS));
    }

    private OrderSuccessBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, so the slot indexes here are not
        // sequential. Slots 1 and 20 to 34 that are not passed along are still located, but no
        // field keeps them.
        super(bindingComponent, root, (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[14], (Button) bindings[17], (TextView) bindings[11],
                (ImageView) bindings[13], (TextView) bindings[15], (ConstraintLayout) bindings[25],
                (RecyclerView) bindings[27], (TextView) bindings[12], (Button) bindings[18],
                (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[10],
                (IncludeJackpotStandBinding) bindings[19], (TextView) bindings[2], (ConstraintLayout) bindings[0],
                (TextView) bindings[4], (ImageView) bindings[6], (TextView) bindings[8], (TextView) bindings[9],
                (ConstraintLayout) bindings[21], (RecyclerView) bindings[23], (TextView) bindings[5]);
        // Set to all ones while the fields are being wired. invalidateAll at the end overwrites it
        // with the single full-rebind bit.
        this.mDirtyFlags = -1L;
        this.bannerLayout.setTag(null);
        this.detailsLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.priceView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.itemsTitle.setTag(null);
        this.secondaryButton.setTag(null);
        this.promoLayout.setTag(null);
        this.footerLayout.setTag(null);
        // The included binding is registered as a child, so its own bindings run and its pending
        // state counts for this binding.
        ViewDataBinding component1 = this.shareInclude;
        if (component1 != null) {
            setContainedBinding(component1);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.shareTitle.setTag(null);
        this.resultLayout.setTag(null);
        this.promoText.setTag(null);
        this.promoIcon.setTag(null);
        this.promoTitle.setTag(null);
        this.titleView.setTag(null);
        this.resultTitle.setTag(null);
        // Stores this binding on the root view, so later binding lookups on the same root find it
        // instead of creating a new one.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass with the full-rebind bit set, so every view gets its initial
        // value.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one used by each writer of mDirtyFlags, so a bit set on another
        // thread is seen here.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock. With no local bits set, the answer falls to the included
        // binding, so an outstanding change there still counts as pending.
        return this.shareInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. That is enough because 0x2000 is in every mask tested in
            // executeBindings, so all sections run on the next pass.
            this.mDirtyFlags = 0x2000L;
        }
        // The include has its own flags, so it must be invalidated separately or its views would
        // keep stale values.
        this.shareInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, or 2
        // for the include. Each case sets bit 1 << localFieldId, so slot 5 sets 32. It returns
        // true only when fieldId is 0, the whole-value change; any other fieldId is reported as
        // unhandled and causes no rebind.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 10: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeViewModelPriceVisible(fieldId);
            }
            case 9: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeViewModelSubscriptionVisible(fieldId);
            }
            case 8: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeViewModelHideTickets(fieldId);
            }
            case 7: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeViewModelDirectPlayFlag(fieldId);
            }
            case 6: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeViewModelSubscriptionStarted(fieldId);
            }
            case 5: {
                LiveData liveData = (LiveData) object;
                return this.onChangeViewModelSubscriptionStatus(fieldId);
            }
            case 4: {
                LiveData liveData = (LiveData) object;
                return this.onChangeViewModelLoading(fieldId);
            }
            case 3: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeViewModelPlayingFlag(fieldId);
            }
            case 2: {
                IncludeJackpotStandBinding binding = (IncludeJackpotStandBinding) object;
                return this.onChangeJackpotStand(fieldId);
            }
            case 1: {
                LiveData liveData = (LiveData) object;
                return this.onChangeViewModelTicketCount(fieldId);
            }
            case 0: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                boolean changed = false;
                // Slot 0 holds the draw-count LiveData registered in executeBindings. Bit 1 is in
                // the 0x2801 mask, which recomputes promoTitle's draws text.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variable, so false reports it as not handled.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner goes to the include as well, so its LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.shareInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setOrder(DrawSelectionViewModel drawSelectionViewModel) {
        // This layout does not bind the order.
    }

    @Override
    public void setViewModel(OrderSuccessViewModel orderSuccessViewModel) {
        // The field is assigned before the dirty bit is set, so a pass that sees 0x800 also sees
        // the new view model.
        this.mViewModel = orderSuccessViewModel;
        synchronized (this) {
            // 0x800 is in every mask of the first section, so a new view model recomputes every
            // LiveData read, re-registers each observer, and resets the listeners.
            this.mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that the property with id 34 changed, then schedules the
        // rebind.
        super.notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Bit 4 is outside the 0x2ffb mask, so a change in the include causes no recomputation here.
     * The pass it triggers only reaches the include through executeBindingsOn.
     */
    public final boolean onChangeJackpotStand(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 512 is in the 0x2a00 mask. The next pass rereads the LiveData registered at slot 9 and
     * resets the text of subtitleView and titleView.
     */
    public final boolean onChangeViewModelSubscriptionVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 256 is in the 0x2900 mask. The next pass rereads the subscription-order flag at slot 8
     * and redoes the visibility of the seven views it drives.
     */
    public final boolean onChangeViewModelHideTickets(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 64 is in the 0x2860 mask. The next pass rereads the LiveData at slot 6 and reselects the
     * itemsTitle show/hide text.
     */
    public final boolean onChangeViewModelSubscriptionStarted(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 is in the 0x2802 mask. The next pass rereads the single-ticket flag at slot 1 and
     * redoes the visibility of iconView, itemsTitle, promoIcon and resultTitle.
     */
    public final boolean onChangeViewModelTicketCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 128 is in the 0x28a0 mask. The next pass rereads the flag at slot 7 that chooses between
     * normal and XL playing texts.
     */
    public final boolean onChangeViewModelDirectPlayFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 16 is in the 0x2810 mask. The next pass rereads the jackpot text at slot 4 and hands it
     * to the include.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 32 is in the 0x2828, 0x2860 and 0x28a0 masks. A change at slot 5, where the ticket-count
     * LiveData is registered, rebuilds all three ticket-count texts.
     */
    public final boolean onChangeViewModelSubscriptionStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 8 is in the 0x2828 mask. The next pass rereads the flag at slot 3 and chooses between
     * resultTitle's show and hide texts.
     */
    public final boolean onChangeViewModelPlayingFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1024 is in the 0x2c00 mask. The next pass rereads the title at slot 10 and resets
     * shareTitle.
     */
    public final boolean onChangeViewModelPriceVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderSuccessViewModel viewModel = this.mViewModel;
        int orderVisibility;
        boolean directPlayTicketsExpanded;
        boolean xlTickets;
        MySubscriptionsClickListener mySubscriptionsListener;
        CloseClickListener closeListener;
        boolean jackpotFlag;
        boolean ticketsExpanded;
        int subscriptionVisibility;
        String drawsString;
        String headerString;
        int ticketsToggleVisibility;
        String detailString;
        String jackpotString;
        // 0x2ffb covers the full-rebind bit, the view-model bit and every LiveData bit except the
        // include's bit 4. If none is set, the else branch gives every derived value its neutral
        // default.
        if ((0x2ffbL & dirtyFlags) != 0L) {
            // Each block below follows the same pattern. It re-registers its slot even when the
            // LiveData is null, so any old observer is dropped, and then it reads the current
            // value.
            if ((dirtyFlags & 0x2801L) != 0L) {
                LiveData drawCount;
                if (viewModel != null) {
                    drawCount = viewModel.getDrawCount();
                } else {
                    drawCount = null;
                }
                // The registration must happen before the read. Without it, a later change to the
                // draw count would never call onFieldChange for slot 0.
                this.updateLiveDataRegistration(0, drawCount);
                Integer drawCountValue;
                if (drawCount != null) {
                    drawCountValue = (Integer) drawCount.getValue();
                } else {
                    drawCountValue = null;
                }
                // A missing drawCount value counts as zero, so the plural lookup never unboxes null.
                if (drawCountValue == null) {
                    drawCountValue = 0;
                }
                this.promoTitle.getResources()
                        .getQuantityString(R.plurals.CheckOut_Draws_COPY, drawCountValue.intValue(), drawCountValue);
                // The count serves both as the plural quantity and as the format argument. A count
                // of 3 picks the plural form for 3 and formats 3 into it.
                drawsString = this.promoTitle.getResources()
                        .getQuantityString(R.plurals.CheckOut_Draws_COPY, drawCountValue.intValue(), drawCountValue);
            } else {
                drawsString = null;
            }
            // The result is kept in a local because the same test decides below whether the toggle
            // visibility is applied.
            long ticketsToggleDirty = dirtyFlags & 0x2802L;
            if (ticketsToggleDirty != 0L) {
                LiveData ticketsToggleHidden;
                if (viewModel != null) {
                    ticketsToggleHidden = viewModel.getHasSingleTicket();
                } else {
                    ticketsToggleHidden = null;
                }
                this.updateLiveDataRegistration(1, ticketsToggleHidden);
                // safeUnbox turns a null Boolean into false, so a missing value leaves the toggles
                // visible.
                boolean hidden = ViewDataBinding.safeUnbox(
                        ticketsToggleHidden != null ? (Boolean) ticketsToggleHidden.getValue() : null);
                if (ticketsToggleDirty != 0L) {
                    // The branch taken is recorded as a selector bit in the local copy only, which
                    // later sections can test within this same pass.
                    dirtyFlags |= hidden ? 8388608L : 4194304L;
                }
                if (hidden) {
                    // 8 is View.GONE and 0 is View.VISIBLE. A single-ticket order hides the four
                    // toggle views.
                    ticketsToggleVisibility = 8;
                } else {
                    ticketsToggleVisibility = 0;
                }
            } else {
                ticketsToggleVisibility = 0;
            }
            // Listeners are only built when a view model exists. Otherwise both stay null, and the
            // later setOnClickListener calls clear any old listener.
            if ((dirtyFlags & 0x2800L) != 0L && viewModel != null) {
                jackpotFlag = viewModel.isGenericDecorationEnabled();
                closeListener = this.mCloseClickListener;
                if (closeListener == null) {
                    closeListener = new CloseClickListener();
                    this.mCloseClickListener = closeListener;
                }
                // The view model is reassigned on every pass, so a reused listener never calls an
                // earlier view model.
                closeListener.value = viewModel;
                mySubscriptionsListener = this.mMySubscriptionsClickListener;
                if (mySubscriptionsListener == null) {
                    mySubscriptionsListener = new MySubscriptionsClickListener();
                    this.mMySubscriptionsClickListener = mySubscriptionsListener;
                }
                mySubscriptionsListener.value = viewModel;
            } else {
                closeListener = null;
                mySubscriptionsListener = null;
                jackpotFlag = false;
            }
            // The ticket-count bit is included alongside the bit for slot 3, so a new count also
            // reselects resultTitle's text.
            long ticketsExpandedDirty = dirtyFlags & 0x2828L;
            if (ticketsExpandedDirty != 0L) {
                LiveData ticketsExpandedData;
                if (viewModel != null) {
                    ticketsExpandedData = viewModel.isBusy();
                } else {
                    ticketsExpandedData = null;
                }
                this.updateLiveDataRegistration(3, ticketsExpandedData);
                ticketsExpanded = ViewDataBinding.safeUnbox(
                        ticketsExpandedData != null ? (Boolean) ticketsExpandedData.getValue() : null);
                if (ticketsExpandedDirty != 0L) {
                    if (ticketsExpanded) {
                        // 0x80000 selects the hide-tickets plural and 0x40000 the show-tickets
                        // plural for resultTitle. Exactly one of the two is set when this block
                        // runs.
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                ticketsExpanded = false;
            }
            if ((dirtyFlags & 0x2810L) != 0L) {
                LiveData jackpotText;
                if (viewModel != null) {
                    jackpotText = viewModel.getJackpotText();
                } else {
                    jackpotText = null;
                }
                this.updateLiveDataRegistration(4, jackpotText);
                if (jackpotText != null) {
                    jackpotString = (String) jackpotText.getValue();
                } else {
                    jackpotString = null;
                }
            } else {
                jackpotString = null;
            }
            // This adds a selector for itemsTitle: 0x20000 picks the direct-play hide plural and
            // 0x10000 the show plural.
            long directPlayExpandedDirty = dirtyFlags & 0x2860L;
            if (directPlayExpandedDirty != 0L) {
                LiveData directPlayExpandedData;
                if (viewModel != null) {
                    directPlayExpandedData = viewModel.isLoading();
                } else {
                    directPlayExpandedData = null;
                }
                this.updateLiveDataRegistration(6, directPlayExpandedData);
                directPlayTicketsExpanded = ViewDataBinding.safeUnbox(
                        directPlayExpandedData != null ? (Boolean) directPlayExpandedData.getValue() : null);
                if (directPlayExpandedDirty != 0L) {
                    if (directPlayTicketsExpanded) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                directPlayTicketsExpanded = false;
            }
            // The selector here sets two bits at a time. True sets 0x200000 and 0x8000000, the XL
            // plurals for priceView and promoText. False sets 0x100000 and 0x4000000, their normal
            // plurals.
            long xlTicketsDirty = dirtyFlags & 0x28a0L;
            if (xlTicketsDirty != 0L) {
                LiveData xlTicketsData;
                if (viewModel != null) {
                    xlTicketsData = viewModel.isJackpotAvailable();
                } else {
                    xlTicketsData = null;
                }
                this.updateLiveDataRegistration(7, xlTicketsData);
                xlTickets = ViewDataBinding.safeUnbox(
                        xlTicketsData != null ? (Boolean) xlTicketsData.getValue() : null);
                if (xlTicketsDirty != 0L) {
                    if (xlTickets) {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x8000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x4000000L;
                    }
                }
            } else {
                xlTickets = false;
            }
            long subscriptionDirty = dirtyFlags & 0x2900L;
            if (subscriptionDirty != 0L) {
                LiveData isSubscription;
                if (viewModel != null) {
                    isSubscription = viewModel.isSubscriptionOrder();
                } else {
                    isSubscription = null;
                }
                // The order views start hidden, and they are shown only when the order is not a
                // subscription. The two visibility groups are therefore always opposite: a
                // subscription order gives subscriptionVisibility 0 and orderVisibility 8.
                orderVisibility = 8;
                this.updateLiveDataRegistration(8, isSubscription);
                boolean subscription = ViewDataBinding.safeUnbox(
                        isSubscription != null ? (Boolean) isSubscription.getValue() : null);
                if (subscriptionDirty != 0L) {
                    long flagsWithSection;
                    long visibilityFlag;
                    // These selector bits are set but no later mask tests them; the visibility
                    // itself comes from the locals computed below.
                    if (subscription) {
                        flagsWithSection = dirtyFlags | 0x8000L;
                        visibilityFlag = 33554432L;
                    } else {
                        flagsWithSection = dirtyFlags | 0x4000L;
                        visibilityFlag = 16777216L;
                    }
                    dirtyFlags = flagsWithSection | visibilityFlag;
                }
                if (subscription) {
                    subscriptionVisibility = 0;
                } else {
                    subscriptionVisibility = 8;
                }
                if (!subscription) {
                    orderVisibility = 0;
                }
            } else {
                // When this section does not run, both values stay at 0, but they are applied only
                // under the same 0x2900 mask, so these defaults never reach a view.
                subscriptionVisibility = 0;
                orderVisibility = 0;
            }
            if ((dirtyFlags & 0x2a00L) != 0L) {
                LiveData detail;
                if (viewModel != null) {
                    detail = viewModel.getSubtitle();
                } else {
                    detail = null;
                }
                this.updateLiveDataRegistration(9, detail);
                if (detail != null) {
                    detailString = (String) detail.getValue();
                } else {
                    detailString = null;
                }
            } else {
                detailString = null;
            }
            // The title is read into headerString, which sets shareTitle's text further down.
            if ((dirtyFlags & 0x2c00L) != 0L) {
                LiveData header;
                if (viewModel != null) {
                    header = viewModel.getTitle();
                } else {
                    header = null;
                }
                this.updateLiveDataRegistration(10, header);
                if (header != null) {
                    headerString = (String) header.getValue();
                } else {
                    headerString = null;
                }
            } else {
                headerString = null;
            }
        } else {
            // Neutral values for a pass that changes none of the first section's inputs. Each is
            // applied only under a mask that would have made the section run.
            headerString = null;
            detailString = null;
            drawsString = null;
            closeListener = null;
            jackpotString = null;
            mySubscriptionsListener = null;
            subscriptionVisibility = 0;
            ticketsToggleVisibility = 0;
            ticketsExpanded = false;
            jackpotFlag = false;
            xlTickets = false;
            orderVisibility = 0;
            directPlayTicketsExpanded = false;
        }
        String showTicketsString;
        String showDirectPlayTicketsString;
        String playingWithTicketsString;
        String directPlayPlayingWithTicketsXlString;
        String hideTicketsString;
        String directPlayPlayingWithTicketsString;
        String playingWithTicketsXlString;
        String hideDirectPlayTicketsString;
        // 0xc3f0000 is the union of the eight plural selector bits. The ticket count is read only
        // when at least one of them was set above, which happens whenever a toggle or XL flag was
        // recomputed.
        if ((dirtyFlags & 0xc3f0000L) != 0L) {
            LiveData ticketCount;
            if (viewModel != null) {
                ticketCount = viewModel.getTicketCount();
            } else {
                ticketCount = null;
            }
            // The count is registered at slot 5, so onFieldChange sets bit 32. That bit is in all
            // three masks that set selector bits, so a new count rebuilds whichever plurals are in
            // use.
            this.updateLiveDataRegistration(5, ticketCount);
            Integer ticketCountValue;
            if (ticketCount != null) {
                ticketCountValue = (Integer) ticketCount.getValue();
            } else {
                ticketCountValue = null;
            }
            // A missing ticketCount value counts as zero, so no plural call below unboxes null.
            if (ticketCountValue == null) {
                ticketCountValue = 0;
            }
            // Each plural is built only when its selector bit is set. With isBusy false, for
            // example, only 0x40000 is set, so the show text is built and the hide text stays
            // null.
            if ((dirtyFlags & 0x40000L) != 0L) {
                this.resultTitle.getResources()
                        .getQuantityString(R.plurals.SubscriptionCheckoutSuccess_Success_ShowTickets_COPY,
                        ticketCountValue.intValue(), ticketCountValue);
                showTicketsString = this.resultTitle.getResources()
                        .getQuantityString(R.plurals.SubscriptionCheckoutSuccess_Success_ShowTickets_COPY,
                        ticketCountValue.intValue(), ticketCountValue);
            } else {
                showTicketsString = null;
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                this.itemsTitle.getResources()
                        .getQuantityString(R.plurals.SubscriptionCheckoutSuccess_DirectPlay_Success_ShowTickets_COPY,
                        ticketCountValue.intValue(), ticketCountValue);
                showDirectPlayTicketsString = this.itemsTitle.getResources()
                        .getQuantityString(R.plurals.SubscriptionCheckoutSuccess_DirectPlay_Success_ShowTickets_COPY,
                        ticketCountValue.intValue(), ticketCountValue);
            } else {
                showDirectPlayTicketsString = null;
            }
            // promoText and priceView draw from the same pair of plural resources. Only the
            // selector bits decide which of the two each view gets.
            if ((dirtyFlags & 0x4000000L) != 0L) {
                this.promoText.getResources()
                        .getQuantityString(R.plurals.ConfirmationSuccess_PlayingWithTickets_COPY,
                        ticketCountValue.intValue(), ticketCountValue);
                playingWithTicketsString = this.promoText.getResources()
                        .getQuantityString(R.plurals.ConfirmationSuccess_PlayingWithTickets_COPY,
                        ticketCountValue.intValue(), ticketCountValue);
            } else {
                playingWithTicketsString = null;
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                this.priceView.getResources()
                        .getQuantityString(R.plurals.ConfirmationSuccess_PlayingWithTicketsXL_COPY,
                        ticketCountValue.intValue(), ticketCountValue);
                directPlayPlayingWithTicketsXlString = this.priceView.getResources()
                        .getQuantityString(R.plurals.ConfirmationSuccess_PlayingWithTicketsXL_COPY,
                        ticketCountValue.intValue(), ticketCountValue);
            } else {
                directPlayPlayingWithTicketsXlString = null;
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                this.resultTitle.getResources()
                        .getQuantityString(R.plurals.SubscriptionCheckoutSuccess_Success_HideTickets_COPY,
                        ticketCountValue.intValue(), ticketCountValue);
                hideTicketsString = this.resultTitle.getResources()
                        .getQuantityString(R.plurals.SubscriptionCheckoutSuccess_Success_HideTickets_COPY,
                        ticketCountValue.intValue(), ticketCountValue);
            } else {
                hideTicketsString = null;
            }
            if ((0x20000L & dirtyFlags) != 0L) {
                this.itemsTitle.getResources()
                        .getQuantityString(R.plurals.SubscriptionCheckoutSuccess_DirectPlay_Success_HideTickets_COPY,
                        ticketCountValue.intValue(), ticketCountValue);
                hideDirectPlayTicketsString = this.itemsTitle.getResources()
                        .getQuantityString(R.plurals.SubscriptionCheckoutSuccess_DirectPlay_Success_HideTickets_COPY,
                        ticketCountValue.intValue(), ticketCountValue);
            } else {
                hideDirectPlayTicketsString = null;
            }
            if ((dirtyFlags & 0x8000000L) != 0L) {
                this.promoText.getResources()
                        .getQuantityString(R.plurals.ConfirmationSuccess_PlayingWithTicketsXL_COPY,
                        ticketCountValue.intValue(), ticketCountValue);
                playingWithTicketsXlString = this.promoText.getResources()
                        .getQuantityString(R.plurals.ConfirmationSuccess_PlayingWithTicketsXL_COPY,
                        ticketCountValue.intValue(), ticketCountValue);
            } else {
                playingWithTicketsXlString = null;
            }
            if ((0x100000L & dirtyFlags) != 0L) {
                this.priceView.getResources()
                        .getQuantityString(R.plurals.ConfirmationSuccess_PlayingWithTickets_COPY,
                        ticketCountValue.intValue(), ticketCountValue);
                directPlayPlayingWithTicketsString = this.priceView.getResources()
                        .getQuantityString(R.plurals.ConfirmationSuccess_PlayingWithTickets_COPY,
                        ticketCountValue.intValue(), ticketCountValue);
            } else {
                directPlayPlayingWithTicketsString = null;
            }
        } else {
            directPlayPlayingWithTicketsString = null;
            hideDirectPlayTicketsString = null;
            playingWithTicketsXlString = null;
            playingWithTicketsString = null;
            showDirectPlayTicketsString = null;
            showTicketsString = null;
            directPlayPlayingWithTicketsXlString = null;
            hideTicketsString = null;
        }
        // Uses the same mask as the block that read the direct-play flag. The text is only
        // reselected when that flag or the ticket count may have changed.
        long directPlayToggleDirty = dirtyFlags & 0x2860L;
        if (directPlayToggleDirty != 0L) {
            // When collapsed, the show text takes the place of the hide text, so itemsTitle is set
            // from a single variable either way.
            if (!directPlayTicketsExpanded) {
                hideDirectPlayTicketsString = showDirectPlayTicketsString;
            }
        } else {
            hideDirectPlayTicketsString = null;
        }
        long ticketsToggleTextDirty = dirtyFlags & 0x2828L;
        // A collapsed state picks showTicketsString and an expanded one picks hideTicketsString.
        // Only the string chosen here was built above, because only its selector bit was set.
        String ticketsToggleString = ticketsToggleTextDirty != 0L
                ? !ticketsExpanded ? showTicketsString : hideTicketsString
                : null;
        long playingTextDirty = dirtyFlags & 0x28a0L;
        String playingString;
        String directPlayPlayingString;
        if (playingTextDirty != 0L) {
            // Both texts follow one flag. With xlTickets true, priceView and promoText both get
            // the XL plural for the current ticket count.
            playingString = xlTickets ? playingWithTicketsXlString : playingWithTicketsString;
            directPlayPlayingString = xlTickets ? directPlayPlayingWithTicketsXlString : directPlayPlayingWithTicketsString;
        } else {
            directPlayPlayingString = null;
            playingString = null;
        }
        // Applies the two opposite visibility groups computed under this same mask.
        if ((dirtyFlags & 0x2900L) != 0L) {
            this.bannerLayout.setVisibility(orderVisibility);
            this.detailsLayout.setVisibility(orderVisibility);
            this.headerLayout.setVisibility(subscriptionVisibility);
            this.primaryButton.setVisibility(subscriptionVisibility);
            this.secondaryButton.setVisibility(orderVisibility);
            this.promoLayout.setVisibility(orderVisibility);
            this.footerLayout.setVisibility(subscriptionVisibility);
        }
        // Listeners and the include's enabled state change only with the full-rebind or view-model
        // bits, since they depend on nothing but the view model.
        if ((dirtyFlags & 0x2800L) != 0L) {
            this.primaryButton.setOnClickListener(mySubscriptionsListener);
            this.secondaryButton.setOnClickListener(closeListener);
            // jackpotFlag comes from the view model's generic-decoration setting and is false when
            // there is no view model.
            this.shareInclude.setEnabled(jackpotFlag);
        }
        if (playingTextDirty != 0L) {
            TextBindingAdapter.setText(this.priceView, directPlayPlayingString);
            TextBindingAdapter.setText(this.promoText, playingString);
        }
        // The same visibility value goes to all four toggle views, so they always show or hide
        // together.
        if ((dirtyFlags & 0x2802L) != 0L) {
            this.iconView.setVisibility(ticketsToggleVisibility);
            this.itemsTitle.setVisibility(ticketsToggleVisibility);
            this.promoIcon.setVisibility(ticketsToggleVisibility);
            this.resultTitle.setVisibility(ticketsToggleVisibility);
        }
        // Both views receive the value read from slot 9.
        if ((dirtyFlags & 0x2a00L) != 0L) {
            TextBindingAdapter.setText(this.subtitleView, detailString);
            TextBindingAdapter.setText(this.titleView, detailString);
        }
        if (directPlayToggleDirty != 0L) {
            TextBindingAdapter.setText(this.itemsTitle, hideDirectPlayTicketsString);
        }
        // Link styling depends on no data, so it runs only on a full rebind and not on each data
        // change.
        if ((0x2000L & dirtyFlags) != 0L) {
            BindingAdapters.styleAsLink(this.itemsTitle);
            BindingAdapters.styleAsLink(this.resultTitle);
        }
        // The jackpot text goes both to the include's label view and to the include's own setter,
        // so both stay in step.
        if ((dirtyFlags & 0x2810L) != 0L) {
            BindingAdapters.setText(this.shareInclude.label, jackpotString);
            this.shareInclude.setText(jackpotString);
        }
        if ((0x2c00L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.shareTitle, headerString);
        }
        if ((dirtyFlags & 0x2801L) != 0L) {
            TextBindingAdapter.setText(this.promoTitle, drawsString);
        }
        if (ticketsToggleTextDirty != 0L) {
            TextBindingAdapter.setText(this.resultTitle, ticketsToggleString);
        }
        // Runs the include's pending bindings after this binding's, which is how a change flagged
        // only by bit 4 reaches its views.
        executeBindingsOn(this.shareInclude);
    }
}
