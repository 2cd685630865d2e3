/*
 * Binds a HomeViewModel to a quick-buy layout with three ticket-option cards, a draw-day row and a
 * buy button. The constructor maps the views and wraps the three included card bindings, then
 * calls invalidateAll so the first pass writes everything. setViewModel, invalidateAll and the
 * four LiveData callbacks routed through onFieldChange each set bits in mDirtyFlags and request a
 * rebind. executeBindings takes those bits, reads the model, writes only the views whose inputs
 * changed, and then runs the child bindings. Card taps come back through onClicked with index 1 to
 * 3, and buy-button taps go through QuickBuyClickListener.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import adapters.BindingAdapters;
import app.binding.click.IndexedClickListener;
import app.session.AnalyticsService;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class HomeQuickBuyBinding extends ViewBindingInclude implements IndexedClickListener.ClickHandler {
    /**
     * Describes the 15 slots that mapBindings fills; slots 12 to 14 hold the included card
     * bindings registered below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    /**
     * Created lazily in executeBindings and then reused; its value is re-pointed at the current
     * view model on each model rebind.
     */
    public QuickBuyClickListener mCallback;
    /**
     * Bits: 1 buyButtonText, 2 popularChoiceLabel, 4 drawDayLiveData, 8 popularChoiceText, 16 view
     * model replaced, 32 full invalidate; starts at -1 until the constructor's invalidateAll sets
     * it to 32.
     */
    public long mDirtyFlags = -1L;
    /**
     * Child bindings for the three card backgrounds; invalidation, pending checks, lifecycle owner
     * and execution are all forwarded to them.
     */
    public final ValueCardBinding includedTickets1;
    public final ValueCardBinding includedTickets2;
    public final ValueCardBinding includedTickets3;
    /**
     * The index passed to each listener is what onClicked switches on to tell the cards apart.
     */
    public final IndexedClickListener clickListener2;
    public final IndexedClickListener clickListener3;
    public final IndexedClickListener clickListener1;

    static {
        // Each of the three option cards includes the ticket button background layout.
        sIncludes.setIncludes(1, new String[]{"include_tickets_button_background"}, new int[]{12}, new int[]{R.layout.include_tickets_button_background});
        sIncludes.setIncludes(4, new String[]{"include_tickets_button_background"}, new int[]{13}, new int[]{R.layout.include_tickets_button_background});
        sIncludes.setIncludes(7, new String[]{"include_tickets_button_background"}, new int[]{14}, new int[]{R.layout.include_tickets_button_background});
    }

    public HomeQuickBuyBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns the 15 views and included bindings that
        // the private constructor casts by slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, null));
    }

    private HomeQuickBuyBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots 1, 4 and 7 are the card layouts that carry the includes, and slot 0 is the root
        // layout.
        super(bindingComponent, view, (ConstraintLayout) objects[7], (TextView) objects[9], (TextView) objects[8], (ConstraintLayout) objects[10],
                (ConstraintLayout) objects[1], (TextView) objects[3], (TextView) objects[2], (TextView) objects[11],
                (ConstraintLayout) objects[4], (TextView) objects[6], (TextView) objects[5]);
        // Clears the binding tags mapBindings used to locate each view, so they are not left on
        // the views.
        this.optionThreeLayout.setTag(null);
        this.optionThreePrice.setTag(null);
        this.optionThreeCount.setTag(null);
        this.drawDayLayout.setTag(null);
        this.optionOneLayout.setTag(null);
        this.optionOnePrice.setTag(null);
        this.optionOneCount.setTag(null);
        this.quickBuyText.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        // Each included binding is registered with setContainedBinding only when mapBindings
        // produced one.
        ValueCardBinding valueCardBinding = (ValueCardBinding) objects[12];
        this.includedTickets1 = valueCardBinding;
        if (valueCardBinding != null) {
            setContainedBinding(valueCardBinding);
        }
        ValueCardBinding valueCardBinding2 = (ValueCardBinding) objects[13];
        this.includedTickets2 = valueCardBinding2;
        if (valueCardBinding2 != null) {
            setContainedBinding(valueCardBinding2);
        }
        ValueCardBinding valueCardBinding3 = (ValueCardBinding) objects[14];
        this.includedTickets3 = valueCardBinding3;
        if (valueCardBinding3 != null) {
            setContainedBinding(valueCardBinding3);
        }
        this.optionTwoLayout.setTag(null);
        this.optionTwoPrice.setTag(null);
        this.optionTwoCount.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        view.setTag(R.id.dataBinding, this);
        this.clickListener2 = new IndexedClickListener(this, 2);
        this.clickListener3 = new IndexedClickListener(this, 3);
        this.clickListener1 = new IndexedClickListener(this, 1);
        // Runs last so the full-rebind bit is set only once every field above is assigned.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Own flags are read under the lock; the children are then queried outside it, and any
        // child with work keeps the whole binding pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedTickets1.hasPendingBindings() || this.includedTickets2.hasPendingBindings() || this.includedTickets3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 32 alone selects every mask checked in executeBindings,
            // so the earlier bits are not needed.
            this.mDirtyFlags = 32L;
        }
        this.includedTickets1.invalidateAll();
        this.includedTickets2.invalidateAll();
        this.includedTickets3.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i9) {
        boolean changed = false;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    return onChangeField3(i9);
                }
                return onChangeField2(i9);
            }
            return onChangeField1(i9);
        }
        if (i9 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children observe their own data, so they need the same owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedTickets1.setLifecycleOwner(lifecycleOwner);
        this.includedTickets2.setLifecycleOwner(lifecycleOwner);
        this.includedTickets3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Ignores variableId and casts any model to HomeViewModel, so a model of another type
        // throws ClassCastException.
        setViewModel((HomeViewModel) model);
        return true;
    }

    @Override
    public final void setViewModel(HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 makes every model-dependent block in executeBindings run, because each mask
            // from 48 to 56 includes it.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    /**
     * LiveData id 1 (popularChoiceLabel) marks bit 2.
     */
    public final boolean onChangeField1(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * LiveData id 2 (drawDayLiveData) marks bit 4.
     */
    public final boolean onChangeField2(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * LiveData id 3 (popularChoiceText) marks bit 8.
     */
    public final boolean onChangeField3(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Click handler for the buy button; it records the click with the view model and then sets
     * quickBuyState to 1.
     */
    public static final class QuickBuyClickListener implements View.OnClickListener {
        public HomeViewModel value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            HomeViewModel viewModel = this.value;
            viewModel.trackInteraction(new AnalyticsService.Click(view));
            viewModel.quickBuyState.setValue(1);
        }
    }

    @Override // app.binding.click.IndexedClickListener.ClickHandler
    public final void onClicked(View view, int i) {
        // Option two shows ticketAmount3 and option three shows ticketAmount2, so index 2 maps to
        // ticketAmount3 and index 3 to ticketAmount2, matching what each card displays; a null
        // view model makes the tap a no-op.
        if (i == 1) {
            HomeViewModel viewModel = this.mViewModel;
            if (viewModel != null ? true : false) {
                viewModel.onTicketCountChanged(viewModel.ticketAmount1);
            }
        } else if (i == 2) {
            HomeViewModel viewModel2 = this.mViewModel;
            if (viewModel2 != null ? true : false) {
                viewModel2.onTicketCountChanged(viewModel2.ticketAmount3);
            }
        } else {
            if (i != 3) {
                return;
            }
            HomeViewModel viewModel3 = this.mViewModel;
            if (viewModel3 != null ? true : false) {
                viewModel3.onTicketCountChanged(viewModel3.ticketAmount2);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeViewModel viewModel = this.mViewModel;
        QuickBuyClickListener quickBuyClickListener;
        int ticketAmount3;
        String regularTicketLabel;
        String ticketPrice2;
        String ticketPrice3;
        String ticketPrice1;
        int ticketAmount1;
        String popularChoiceLabel;
        boolean popularChoiceMissing;
        int ticketAmount2;
        boolean buyButtonTextMissing;
        String optionOneCountText;
        int drawDayVisibility;
        String optionTwoCountText;
        String optionThreeCountText;
        String rightTicketLabel;
        String buyButtonText;
        String popularChoiceText;
        // 63 is the union of all six dirty bits; with none set, every local keeps its default and
        // no view is written.
        if ((63 & j) != 0) {
            // 48 means the model was replaced or everything was invalidated. Example: if only
            // popularChoiceText changed, j is 8, so this branch is skipped and the prices stay
            // unwritten, because the matching write block also needs 48.
            if ((j & 48) != 0) {
                if (viewModel != null) {
                    ticketAmount1 = viewModel.ticketAmount1;
                    quickBuyClickListener = this.mCallback;
                    if (quickBuyClickListener == null) {
                        quickBuyClickListener = new QuickBuyClickListener();
                        this.mCallback = quickBuyClickListener;
                    }
                    quickBuyClickListener.value = viewModel;
                    ticketAmount3 = viewModel.ticketAmount3;
                    regularTicketLabel = viewModel.regularTicketLabel;
                    ticketPrice2 = viewModel.ticketPrice2;
                    ticketPrice3 = viewModel.ticketPrice3;
                    rightTicketLabel = viewModel.rightTicketLabel;
                    ticketAmount2 = viewModel.ticketAmount2;
                    ticketPrice1 = viewModel.ticketPrice1;
                } else {
                    ticketAmount2 = 0;
                    ticketAmount1 = 0;
                    ticketAmount3 = 0;
                    rightTicketLabel = null;
                    regularTicketLabel = null;
                    ticketPrice2 = null;
                    ticketPrice3 = null;
                    ticketPrice1 = null;
                    quickBuyClickListener = null;
                }
                this.optionOneCount.getResources().getQuantityString(R.plurals.CheckOut_Tickets_COPY, ticketAmount1, Integer.valueOf(ticketAmount1));
                // The plural form is chosen by the count, and the count is also the format
                // argument, so for example 5 shows as the plural form filled with 5.
                optionOneCountText = this.optionOneCount.getResources().getQuantityString(R.plurals.CheckOut_Tickets_COPY, ticketAmount1, Integer.valueOf(ticketAmount1));
                this.optionTwoCount.getResources().getQuantityString(R.plurals.CheckOut_Tickets_COPY, ticketAmount3, Integer.valueOf(ticketAmount3));
                optionTwoCountText = this.optionTwoCount.getResources().getQuantityString(R.plurals.CheckOut_Tickets_COPY, ticketAmount3, Integer.valueOf(ticketAmount3));
                this.optionThreeCount.getResources().getQuantityString(R.plurals.CheckOut_Tickets_COPY, ticketAmount2, Integer.valueOf(ticketAmount2));
                Resources resources = this.optionThreeCount.getResources();
                Object[] objArr = new Object[1];
                objArr[0] = Integer.valueOf(ticketAmount2);
                optionThreeCountText = resources.getQuantityString(R.plurals.CheckOut_Tickets_COPY, ticketAmount2, objArr);
            } else {
                ticketAmount2 = 0;
                ticketAmount3 = 0;
                ticketAmount1 = 0;
                optionThreeCountText = null;
                regularTicketLabel = null;
                ticketPrice2 = null;
                ticketPrice3 = null;
                ticketPrice1 = null;
                quickBuyClickListener = null;
                rightTicketLabel = null;
                optionOneCountText = null;
                optionTwoCountText = null;
            }
            // 49 is bit 1 plus the model and invalidate bits.
            long buyButtonTextFlags = j & 49;
            if (buyButtonTextFlags != 0) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.buyButtonText;
                } else {
                    liveData = null;
                }
                // Re-registers the observer on the current LiveData, so later emissions arrive at
                // onFieldChange with id 0; passing null drops the old registration.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    buyButtonText = (String) liveData.getValue();
                } else {
                    buyButtonText = null;
                }
                buyButtonTextMissing = buyButtonText == null;
                if (buyButtonTextFlags != 0) {
                    j |= buyButtonTextMissing ? 128 : 64;
                }
            } else {
                buyButtonTextMissing = false;
                buyButtonText = null;
            }
            if ((j & 50) != 0) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.popularChoiceLabel;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    popularChoiceLabel = (String) liveData.getValue();
                } else {
                    popularChoiceLabel = null;
                }
            } else {
                popularChoiceLabel = null;
            }
            long drawDayFlags = j & 52;
            if (drawDayFlags != 0) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.drawDayLiveData;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                // safeUnbox turns a missing value into false, so the row is hidden (GONE, 8)
                // unless the LiveData holds true (VISIBLE, 0).
                boolean drawDayVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (drawDayFlags != 0) {
                    j |= drawDayVisible ? 2048 : 1024;
                }
                if (!drawDayVisible) {
                    drawDayVisibility = 8;
                } else {
                    drawDayVisibility = 0;
                }
            } else {
                drawDayVisibility = 0;
            }
            long popularChoiceFlags = j & 56;
            if (popularChoiceFlags != 0) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.popularChoiceText;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    popularChoiceText = (String) liveData.getValue();
                } else {
                    popularChoiceText = null;
                }
                // A null popularChoiceText is noted here so the default string can be substituted
                // below.
                popularChoiceMissing = popularChoiceText == null;
                if (popularChoiceFlags != 0) {
                    j |= popularChoiceMissing ? 512 : 256;
                }
            } else {
                popularChoiceText = null;
                popularChoiceMissing = false;
            }
        } else {
            rightTicketLabel = null;
            optionThreeCountText = null;
            optionOneCountText = null;
            ticketAmount2 = 0;
            ticketAmount3 = 0;
            regularTicketLabel = null;
            ticketPrice2 = null;
            ticketPrice3 = null;
            buyButtonTextMissing = false;
            optionTwoCountText = null;
            ticketPrice1 = null;
            popularChoiceLabel = null;
            quickBuyClickListener = null;
            popularChoiceText = null;
            buyButtonText = null;
            drawDayVisibility = 0;
            ticketAmount1 = 0;
            popularChoiceMissing = false;
        }
        // A null buy-button text falls back to the "make your choice" string resource.
        long buyButtonTextFlags = j & 49;
        if (buyButtonTextFlags != 0) {
            if (buyButtonTextMissing) {
                buyButtonText = this.quickBuyText.getResources().getString(R.string.home_quickbuy_make_your_choice);
            }
        } else {
            buyButtonText = null;
        }
        long popularChoiceFlags = j & 56;
        if (popularChoiceFlags != 0) {
            if (popularChoiceMissing) {
                // A null popular-choice text falls back to the "popular choice" string resource
                // from the root view's resources.
                popularChoiceText = this.getRoot().getResources().getString(R.string.home_quickbuy_popular_choice);
            }
        } else {
            popularChoiceText = null;
        }
        // setContentDescription needs API level 4, hence the SDK guard.
        if ((j & 50) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.optionThreeLayout.setContentDescription(popularChoiceLabel);
        }
        // Listeners, text style and the default selection are set only on a full invalidate; the
        // third card starts selected and the other two do not.
        if ((j & 32) != 0) {
            this.optionThreeLayout.setOnClickListener(this.clickListener3);
            this.optionOneLayout.setOnClickListener(this.clickListener1);
            BindingAdapters.applyTextStyle(this.quickBuyText);
            ValueCardBinding valueCardBinding = this.includedTickets1;
            Boolean notSelected = Boolean.FALSE;
            valueCardBinding.setSelected(notSelected);
            this.includedTickets2.setSelected(notSelected);
            this.includedTickets3.setSelected(Boolean.TRUE);
            this.optionTwoLayout.setOnClickListener(this.clickListener2);
        }
        // Prices, count texts, the buy listener and the child counts are written only when the
        // model changed or everything was invalidated.
        if ((j & 48) != 0) {
            TextBindingAdapter.setText(this.optionThreePrice, ticketPrice2);
            TextBindingAdapter.setText(this.optionThreeCount, optionThreeCountText);
            TextBindingAdapter.setText(this.optionOnePrice, ticketPrice1);
            TextBindingAdapter.setText(this.optionOneCount, optionOneCountText);
            this.quickBuyText.setOnClickListener(quickBuyClickListener);
            this.includedTickets1.setCount(ticketAmount1);
            this.includedTickets2.setCount(ticketAmount3);
            this.includedTickets3.setCount(ticketAmount2);
            TextBindingAdapter.setText(this.optionTwoPrice, ticketPrice3);
            TextBindingAdapter.setText(this.optionTwoCount, optionTwoCountText);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.optionOneLayout.setContentDescription(regularTicketLabel);
                this.optionTwoLayout.setContentDescription(rightTicketLabel);
            }
        }
        if ((j & 52) != 0) {
            this.drawDayLayout.setVisibility(drawDayVisibility);
        }
        if (buyButtonTextFlags != 0) {
            TextBindingAdapter.setText(this.quickBuyText, buyButtonText);
        }
        if (popularChoiceFlags != 0) {
            this.includedTickets3.setLabel(popularChoiceText);
        }
        // The children run after their count, selection and label have been set above, so they
        // render the new values in this same pass.
        executeBindingsOn(this.includedTickets1);
        executeBindingsOn(this.includedTickets2);
        executeBindingsOn(this.includedTickets3);
    }
}
