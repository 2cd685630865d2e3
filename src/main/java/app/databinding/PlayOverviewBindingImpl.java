/*
 * Binds the play overview screen's views to a PlayOverviewViewModel and an ActionViewModel
 * listener, turning their LiveData values into texts, visibilities, colors and enabled states.
 * Setters and LiveData change callbacks only set bits in two long dirty masks and request a
 * rebind; executeBindings later snapshots and clears those masks, reads each LiveData whose bit is
 * set, and writes only the views those bits gate. The pass runs in two stages: the first reads
 * source values and records which branch each boolean took as extra high bits, and the second uses
 * those bits to build only the derived strings that will be shown. The voucher code field is
 * two-way, so edits flow back into the view model through textAttrChanged. An included toolbar
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import adapters.BindingAdapters;
import app.play.ActionViewModel;
import nl.jalsatra.android.core.data.OrderStatus;
import nl.jalsatra.android.core.widget.ErrorView;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.play.StepperView;
import nl.jalsatra.android.play.overview.PlayOverviewViewModel;
import nl.jalsatra.android.play.overview.PlayOverviewVoucherViewModel;

/**
 * Holds the view references from the superclass plus balanceValue and balanceHint, and keeps all
 * binding state in mDirtyFlags and mDirtyFlags1. Both the listener and the view model may be null;
 * each lookup falls back to null data, which safeUnbox turns into false and the visibility logic
 * turns into shown or hidden defaults.
 */
public final class PlayOverviewBindingImpl extends PlayOverviewBinding {

    /**
     * Describes the one include in this layout so mapBindings can create the nested HeaderBinding
     * instead of treating the toolbar as a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids that carry no binding expression to fixed slots 30 to 43 of the bindings
     * array, so mapBindings can still locate and return them for the superclass fields.
     */
    public static final SparseIntArray sViewsWithIds;
    // Two-way binding: writes the entered voucher code back into the view model
    public final InverseBindingListener textAttrChanged = new InverseBindingListener() {
        // Runs whenever amountInput's text changes after the watcher is installed in the one-time
        // setup step of executeBindings.
        @Override
        public final void onChange() {
            // Reads the field as a String; if the view model or its voucherCode LiveData is null
            // the typed text is dropped and nothing is stored.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountInput);

            PlayOverviewVoucherViewModel viewModel = PlayOverviewBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.voucherCode
                MutableLiveData<String> viewModelVoucherCode = viewModel.getVoucherCode();
                // viewModel.voucherCode != null
                boolean viewModelVoucherCodeJavaLangObjectNull = (viewModelVoucherCode) != (null);
                if (viewModelVoucherCodeJavaLangObjectNull) {
                    viewModelVoucherCode.setValue(callbackArg_0);
                }
            }
        }
    };
    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    /**
     * Second mask of pending work; its bits are only ever set inside executeBindings to record
     * branch results, and invalidateAll resets it to zero.
     */
    public long mDirtyFlags1 = -1L;
    static {
        // The constructor casts bindings[29] to HeaderBinding, so the toolbar include must stay
        // at index 29 of the 44 bound views.
        String[] _includes = {"include_toolbar"};
        int[] _levels = {29};
        includedLayouts = new ViewDataBinding.IncludedLayouts(44);
        // Registers the toolbar include under the view at index 1, so the nested binding is
        // created while that container is being mapped.
        includedLayouts.setIncludes(1, _includes, _levels, new int[] {nl.delotto.lotto.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.delotto.lotto.R.id.appBarLayout, 30);
        sViewsWithIds.put(nl.delotto.lotto.R.id.scroller, 31);
        sViewsWithIds.put(nl.delotto.lotto.R.id.container, 32);
        sViewsWithIds.put(nl.delotto.lotto.R.id.stepper, 33);
        sViewsWithIds.put(nl.delotto.lotto.R.id.title, 34);
        sViewsWithIds.put(nl.delotto.lotto.R.id.info_card, 35);
        sViewsWithIds.put(nl.delotto.lotto.R.id.summary_logo, 36);
        sViewsWithIds.put(nl.delotto.lotto.R.id.show_tickets_caret, 37);
        sViewsWithIds.put(nl.delotto.lotto.R.id.ticket_list, 38);
        sViewsWithIds.put(nl.delotto.lotto.R.id.tickets_separator, 39);
        sViewsWithIds.put(nl.delotto.lotto.R.id.drawdate_separator, 40);
        sViewsWithIds.put(nl.delotto.lotto.R.id.total_separator, 41);
        sViewsWithIds.put(nl.delotto.lotto.R.id.total_tickets, 42);
        sViewsWithIds.put(nl.delotto.lotto.R.id.checkout_container, 43);
    }
    // views
    public final TextView balanceValue;
    /**
     * balanceValue and balanceHint are not passed to the superclass, so the private constructor
     * assigns them from bindings 17 and 20 itself.
     */
    public final TextView balanceHint;

    /**
     * Public entry point: mapBindings walks the inflated root once, filling an array of 44 slots
     * from view tags, the include table and sViewsWithIds, then hands that array to the private
     * constructor.
     */
    public PlayOverviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, includedLayouts, sViewsWithIds
));
    }
    /**
     * Casts each slot to the type the superclass expects; a layout whose slot holds a different
     * view type fails here with ClassCastException, so slot indices and types must stay in step
     * with the layout.
     */
    private PlayOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[22]
            , (LinearLayout) bindings[21]
            , (AppCompatButton) bindings[14]
            , (AppCompatButton) bindings[28]
            , (ImageView) bindings[19]
            , (ConstraintLayout) bindings[26]
            , (TextView) bindings[27]
            , (TextInputEditText) bindings[13]
            , (RelativeLayout) bindings[12]
            , (ConstraintLayout) bindings[32]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[25]
            , (HeaderBinding) bindings[29]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (NestedScrollView) bindings[31]
            , (ImageView) bindings[37]
            , (StepperView) bindings[33]
            , (TextView) bindings[23]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[38]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (ErrorView) bindings[16]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find each view,
        // so later tag lookups on these views start empty.
        this.title.setTag(null);
        this.header.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.icon.setTag(null);
        this.summaryCard.setTag(null);
        this.summaryText.setTag(null);
        this.amountInput.setTag(null);
        this.footer.setTag(null);
        this.quickPickRow.setTag(null);
        this.stepperRow.setTag(null);
        this.priceLabel.setTag(null);
        this.totalLabel.setTag(null);
        this.drawLabel.setTag(null);
        this.dateLabel.setTag(null);
        this.countLabel.setTag(null);
        // Links the include to this binding so its changes are routed through slot 17 of
        // onFieldChange.
        setContainedBinding(this.headerBinding);
        this.hintText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.balanceValue = (TextView) bindings[17];
        this.balanceValue.setTag(null);
        this.balanceHint = (TextView) bindings[20];
        this.balanceHint.setTag(null);
        this.errorText.setTag(null);
        this.stepperLabel.setTag(null);
        this.bottomBar.setTag(null);
        this.bottomLabel.setTag(null);
        this.rulesText.setTag(null);
        this.minimumText.setTag(null);
        this.infoCard.setTag(null);
        this.infoText.setTag(null);
        this.errorView.setTag(null);
        // Storing this binding on the root lets a later lookup on the same view return this
        // instance instead of binding again.
        root.setTag(nl.delotto.lotto.R.id.dataBinding, this);
        // Schedules the first full pass; without it no view would receive a value until some
        // setter or LiveData change arrives.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20000000 is set, and every top-level mask in executeBindings that
                // reads the listener or the view model includes it, so one pass recomputes
                // everything and also runs the one-time setup block gated by this bit alone.
                mDirtyFlags = 536870912L;
                mDirtyFlags1 = 0L;
        }
        // The include keeps its own dirty masks, so it has to be invalidated separately to redraw
        // with this binding.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Both masks are read under the same lock the setters and change callbacks use, so a bit
        // set on another thread is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            if (mDirtyFlags1 != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, since executeBindings ends by
        // executing that binding.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId is the slot number passed to updateLiveDataRegistration, and each case
        // marks bit 1 << localFieldId when fieldId is 0. Example: getQuantity is registered in
        // slot 10, so its change sets 0x400, which the mask 0x30000400 tests before refreshing
        // totalLabel and drawLabel.
        switch (localFieldId) {
            case 0 : {
                LiveData data = (LiveData) object;
                // Slot 0 holds getDiscountCodeState; its bit 0x1 drives the balanceValue text
                // color and the errorView background.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeField1(fieldId);
            }
            case 2 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeField2(fieldId);
            }
            case 3 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeField3(fieldId);
            }
            case 4 : {
                LiveData data = (LiveData) object;
                return onChangeField4(fieldId);
            }
            case 5 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeField5(fieldId);
            }
            case 6 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeField6(fieldId);
            }
            case 7 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeField7(fieldId);
            }
            case 8 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeField8(fieldId);
            }
            case 9 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeField9(fieldId);
            }
            case 10 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeField10(fieldId);
            }
            case 11 : {
                LiveData data = (LiveData) object;
                return onChangeField11(fieldId);
            }
            case 12 : {
                LiveData data = (LiveData) object;
                return onChangeField12(fieldId);
            }
            case 13 : {
                LiveData data = (LiveData) object;
                return onChangeField13(fieldId);
            }
            case 14 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeField14(fieldId);
            }
            case 15 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeField15(fieldId);
            }
            case 16 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeField16(fieldId);
            }
            case 17 : {
                HeaderBinding binding = (HeaderBinding) object;
                return onChangeField17(fieldId);
            }
            case 18 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeField18(fieldId);
            }
            case 19 : {
                LiveData data = (LiveData) object;
                return onChangeField19(fieldId);
            }
            case 20 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeField20(fieldId);
            }
            case 21 : {
                LiveData data = (LiveData) object;
                return onChangeField21(fieldId);
            }
            case 22 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeField22(fieldId);
            }
            case 23 : {
                LiveData data = (LiveData) object;
                return onChangeField23(fieldId);
            }
            case 24 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeField24(fieldId);
            }
            case 25 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeField25(fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the include observe its own LiveData with the same lifecycle
        // as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Every variable id is treated as the view model; the unchecked cast means any other
        // object type throws ClassCastException here.
        setViewModel((PlayOverviewViewModel) (Object) model);
        return true;
    }

    @Override
    public final void setListener(ActionViewModel listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 0x4000000 is part of each listener mask (title, header visibility, stepper label
            // and the price label chain), so a new listener refreshes exactly those views.
            mDirtyFlags |= 0x4000000L;
        }
        // Notifies observers of this binding with the property id of the listener before the
        // rebind runs.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setViewModel(PlayOverviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10000000 is part of every view model mask, so a new view model rereads and
            // re-registers all of its LiveData.
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    /**
     * Slot 4 holds the listener's title LiveData; bit 0x10 refreshes the title text through the
     * 0x24000010 mask.
     */
    public final boolean onChangeField4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 holds the listener's action-visible LiveData; bit 0x10000 feeds both the header
     * visibility and the price label visibility.
     */
    public final boolean onChangeField16(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 holds the listener's active text; bit 0x80000 refreshes stepperLabel through the
     * 0x24080000 mask.
     */
    public final boolean onChangeField19(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 is the included HeaderBinding rather than a LiveData; a field 0 change from it marks
     * bit 0x20000.
     */
    public final boolean onChangeField17(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds getAppliedVoucherCode; bit 0x80 affects icon, footer, quickPickRow and, through
     * the price fallback, priceLabel.
     */
    public final boolean onChangeField7(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 holds getVoucherCode; bit 0x100000 resets the amountInput text and the primaryButton
     * enabled state.
     */
    public final boolean onChangeField20(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds getHasPressedCheckout; bit 0x2000 is in the 0x30802000 mask that chooses the
     * secondaryButton label.
     */
    public final boolean onChangeField13(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 holds getDiscountAmount; bit 0x1000000 drives balanceHint text and visibility and
     * the price label fallback.
     */
    public final boolean onChangeField24(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds getCheckoutText; bit 0x1000 is in the 0x30001020 mask that resolves the
     * summary card.
     */
    public final boolean onChangeField12(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds getQuantity; bit 0x400 rebuilds the draw count texts on totalLabel and
     * drawLabel.
     */
    public final boolean onChangeField10(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getErrors; bit 0x20 affects the summary card and, through 0x32200020, whether
     * secondaryButton is enabled.
     */
    public final boolean onChangeField5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 holds getErrorMessage; bit 0x200000 sets balanceValue's text, errorView's visibility
     * and feeds the secondaryButton enabled check.
     */
    public final boolean onChangeField21(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getOrderSummary; bit 0x8 refreshes countLabel.
     */
    public final boolean onChangeField3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 holds isInsufficientBalance; bit 0x800000 is in the secondaryButton label mask
     * 0x30802000.
     */
    public final boolean onChangeField23(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 holds getDiscountVisible; bit 0x40000 toggles hintText.
     */
    public final boolean onChangeField18(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds getLoading; bit 0x800 toggles bottomBar.
     */
    public final boolean onChangeField11(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getTicketPriceXlSelected; bit 0x40 picks between the XL and the plain ticket
     * plural for bottomLabel.
     */
    public final boolean onChangeField6(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 holds getStatusLiveData; bit 0x2000000 feeds the secondaryButton enabled check.
     */
    public final boolean onChangeField25(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds getPricePerTicket; bit 0x8000 rebuilds rulesText.
     */
    public final boolean onChangeField15(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 holds getOrdersEnabled; bit 0x400000 toggles stepperRow.
     */
    public final boolean onChangeField22(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds getTicketCount; bit 0x200 is in both the bottomLabel mask 0x30000240 and the
     * minimumText mask 0x30000300.
     */
    public final boolean onChangeField9(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds isTicketsExpanded; bit 0x100 switches minimumText between the show and hide
     * texts.
     */
    public final boolean onChangeField8(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getSummary; bit 0x2 refreshes infoText.
     */
    public final boolean onChangeField1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds getErrorState; bit 0x4000 passes the current Error to errorView through
     * BindingAdapters.setError.
     */
    public final boolean onChangeField14(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getVouchersEnabled; bit 0x4 drives quickPickRow's visibility.
     */
    public final boolean onChangeField2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags1;
        long dirtyFlags;
        // Copying and zeroing both masks under the lock means any change that arrives while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags1 = mDirtyFlags1;
            mDirtyFlags1 = 0L;
        }
        // The listener and view model are read once, so this whole pass works on one consistent
        // pair even if a setter replaces them meanwhile.
        ActionViewModel listener = this.listener;
        PlayOverviewViewModel viewModel = this.viewModel;
        String titleText;
        boolean headerShown;
        int headerVisibility;
        kotlin.jvm.functions.Function2<String, String, kotlin.Unit> titleStyle;
        String subtitle;
        // Listener stage: 0x35090090 is the union of the title, header, price label and subtitle
        // masks, so this block is skipped when none of them is dirty.
        if ((0x35090090L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x24000010L) != 0L) {
                LiveData titleData;
                // With a null listener both the data and the style callback are null, and
                // registering null in slot 4 releases any LiveData observed there before.
                if (listener != null) {
                    titleData = listener.getTitle();
                    titleStyle = listener.getNamedTitleListener();
                } else {
                    titleData = null;
                    titleStyle = null;
                }
                updateLiveDataRegistration(4, titleData);
                titleText = titleData != null ? (String) titleData.getValue() : null;
            } else {
                titleText = null;
                titleStyle = null;
            }
            // The mask includes the discount amount and applied voucher bits because priceLabel's
            // visibility also depends on headerShown, so the flag must be read whenever that label
            // is recomputed.
            long headerDirty = dirtyFlags & 0x35010080L;
            if (headerDirty != 0L) {
                LiveData headerShownData;
                if (listener != null) {
                    headerShownData = listener.getActionVisible();
                } else {
                    headerShownData = null;
                }
                updateLiveDataRegistration(16, headerShownData);
                headerShown = ViewDataBinding.safeUnbox(headerShownData != null ? (Boolean) headerShownData.getValue() : null);
                // Records the header branch as a high bit; bit 0x40000000000, set when the header
                // is hidden, later gates the discount amount and applied voucher rereads for the
                // price fallback.
                if (headerDirty != 0L) {
                    if (headerShown) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x24010000L) != 0L) {
                    dirtyFlags |= headerShown ? 576460752303423488L : 288230376151711744L;
                }
                // Example: with a null action-visible value, safeUnbox yields false, and since
                // this block only runs with a 0x24010000 bit set the header gets 8, View.GONE; a
                // true value gives 0, View.VISIBLE.
                headerVisibility = (dirtyFlags & 0x24010000L) != 0L && !headerShown ? 8 : 0;
            } else {
                headerVisibility = 0;
                headerShown = false;
            }
            // The active text is taken as-is, so a null value clears stepperLabel.
            if ((dirtyFlags & 0x24080000L) != 0L) {
                LiveData<String> subtitleData;
                if (listener != null) {
                    subtitleData = listener.getActiveText();
                } else {
                    subtitleData = null;
                }
                updateLiveDataRegistration(19, subtitleData);
                if (subtitleData != null) {
                    subtitle = subtitleData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
        } else {
            // Defaults for an untouched listener stage; the views they would feed are only written
            // under the same masks, so these values are never applied.
            headerVisibility = 0;
            headerShown = false;
            subtitle = null;
            titleText = null;
            titleStyle = null;
        }
        // Same bit the first stage sets for a null applied voucher code, held in a local for the
        // later reread.
        long voucherNullFlag = 9007199254740992L;
        Boolean quickPickValue;
        nl.jalsatra.android.core.error.Error error;
        LiveData errorsData;
        String appliedVoucher;
        LiveData quickPickData;
        boolean notWalletCheckout;
        LiveData balanceMessageData;
        int ticketLimitIsNull;
        LiveData ticketLimitData;
        int bottomBarVisibility;
        int errorViewVisibility;
        int hintVisibility;
        int balanceHintVisibility;
        int balanceTextColor;
        nl.jalsatra.android.core.error.Error checkoutError;
        boolean voucherInputEnabled;
        String infoTextValue;
        Integer ticketLimit;
        boolean hasVoucherCode;
        String voucherCode;
        int notLoading;
        String description;
        int iconVisibility;
        int hasError;
        String pricePerTicketText;
        Drawable errorViewBackground;
        boolean ticketsExpanded;
        boolean xlTickets;
        int quickPickVisibility;
        String drawMultiplierText;
        String countLabelText;
        int stepperVisibility;
        String drawsText;
        LiveData appliedVoucherData;
        int appliedVoucherIsNull;
        String balanceMessage;
        boolean quickPickShown;
        // View model stage: the mask 0x33f4ffef covers every view-model-derived bit plus bits 28
        // and 29 and leaves out the listener-only bits, so a listener change alone never rereads
        // view model data.
        if ((dirtyFlags & 0x33f4ffefL) != 0L) {
            // Read whenever the discount code state, the view model or the whole binding changes.
            long warningDirty = dirtyFlags & 0x30000001L;
            if (warningDirty != 0L) {
                LiveData warningData;
                if (viewModel != null) {
                    warningData = viewModel.getDiscountCodeState();
                } else {
                    warningData = null;
                }
                updateLiveDataRegistration(0, warningData);
                boolean warning = ViewDataBinding.safeUnbox(warningData != null ? (Boolean) warningData.getValue() : null);
                if (warningDirty != 0L) {
                    long warningFlags;
                    // Records the branch in both masks so later stages can tell which background
                    // and color were chosen.
                    if (warning) {
                        dirtyFlags |= 0x200000000L;
                        warningFlags = 32L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                        warningFlags = 16L;
                    }
                    dirtyFlags1 |= warningFlags;
                }
                // A true state selects the warning background and false selects the error
                // background; a null value counts as false.
                errorViewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(errorView.getContext(),
                        warning ? nl.delotto.lotto.R.drawable.bg_warning_rounded
                        : nl.delotto.lotto.R.drawable.bg_error_rounded);
                TextView colorView;
                int colorRes;
                // Example: a true state gives black balance text on the warning background, false
                // gives white text on the error background.
                if (warning) {
                    colorView = balanceValue;
                    colorRes = nl.delotto.lotto.R.color.text_black;
                } else {
                    colorView = balanceValue;
                    colorRes = nl.delotto.lotto.R.color.text_white;
                }
                balanceTextColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
            } else {
                balanceTextColor = 0;
                errorViewBackground = null;
            }
            // The summary string is passed straight to infoText, so null clears the view.
            if ((dirtyFlags & 0x30000002L) != 0L) {
                LiveData infoTextData;
                if (viewModel != null) {
                    infoTextData = viewModel.getSummary();
                } else {
                    infoTextData = null;
                }
                updateLiveDataRegistration(1, infoTextData);
                if (infoTextData != null) {
                    infoTextValue = (String) infoTextData.getValue();
                } else {
                    infoTextValue = null;
                }
            } else {
                infoTextValue = null;
            }
            // Reads getVouchersEnabled; the value also feeds quickPickRow's combined visibility
            // further down.
            long quickPickDirty = dirtyFlags & 0x30000004L;
            if (quickPickDirty != 0L) {
                if (viewModel != null) {
                    quickPickData = viewModel.getVouchersEnabled();
                } else {
                    quickPickData = null;
                }
                updateLiveDataRegistration(2, quickPickData);
                if (quickPickData != null) {
                    quickPickValue = (Boolean) quickPickData.getValue();
                } else {
                    quickPickValue = null;
                }
                quickPickShown = ViewDataBinding.safeUnbox(quickPickValue);
                if (quickPickDirty != 0L) {
                    // Records whether vouchers are enabled in the high bits used by the second
                    // stage.
                    dirtyFlags |= quickPickShown ? 140737488355328L : 70368744177664L;
                }
                // Example: a null value unboxes to false and gives 8, View.GONE; true gives 0,
                // View.VISIBLE.
                if (quickPickShown) {
                    quickPickVisibility = 0;
                } else {
                    quickPickVisibility = 8;
                }
            } else {
                quickPickValue = null;
                quickPickVisibility = 0;
                quickPickData = null;
                quickPickShown = false;
            }
            // The order summary string goes to countLabel unchanged.
            if ((dirtyFlags & 0x30000008L) != 0L) {
                LiveData countLabelData;
                if (viewModel != null) {
                    countLabelData = viewModel.getOrderSummary();
                } else {
                    countLabelData = null;
                }
                updateLiveDataRegistration(3, countLabelData);
                if (countLabelData != null) {
                    countLabelText = (String) countLabelData.getValue();
                } else {
                    countLabelText = null;
                }
            } else {
                countLabelText = null;
            }
            // Mask 0x30001020 includes the checkout text bit because the summary card chooses
            // between the error message and the checkout text.
            long errorsDirty = dirtyFlags & 0x30001020L;
            if (errorsDirty != 0L) {
                if (viewModel != null) {
                    errorsData = viewModel.getErrors();
                } else {
                    errorsData = null;
                }
                updateLiveDataRegistration(5, errorsData);
                if (errorsData != null) {
                    error = (nl.jalsatra.android.core.error.Error) errorsData.getValue();
                } else {
                    error = null;
                }
                // Only the presence of an Error matters here; its message is read in the second
                // stage.
                if (error != null) {
                    hasError = 1;
                } else {
                    hasError = 0;
                }
                if (errorsDirty != 0L) {
                    // With an error, bit 0x80000000 asks the second stage for the error message;
                    // without one, bit 0x40000000 and dirtyFlags1 0x100 ask it for the checkout
                    // text instead.
                    if (hasError != 0) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags1 |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags1 |= 0x100L;
                    }
                }
            } else {
                errorsData = null;
                error = null;
                hasError = 0;
            }
            // Reads whether XL ticket pricing is selected; its branch decides which plural string
            // bottomLabel shows.
            long xlTicketsDirty = dirtyFlags & 0x30000240L;
            if (xlTicketsDirty != 0L) {
                LiveData xlTicketsData;
                if (viewModel != null) {
                    xlTicketsData = viewModel.getTicketPriceXlSelected();
                } else {
                    xlTicketsData = null;
                }
                updateLiveDataRegistration(6, xlTicketsData);
                xlTickets = ViewDataBinding.safeUnbox(xlTicketsData != null ? (Boolean) xlTicketsData.getValue() : null);
                if (xlTicketsDirty != 0L) {
                    // dirtyFlags1 0x80 means XL and 0x40 means plain; the second stage builds only
                    // the matching ticket text.
                    dirtyFlags1 |= xlTickets ? 128L : 64L;
                }
            } else {
                xlTickets = false;
            }
            // Mask 0x30000084 includes the vouchers-enabled bit because quickPickRow's final
            // visibility needs both values.
            if ((dirtyFlags & 0x30000084L) != 0L) {
                if (viewModel != null) {
                    appliedVoucherData = viewModel.getAppliedVoucherCode();
                } else {
                    appliedVoucherData = null;
                }
                updateLiveDataRegistration(7, appliedVoucherData);
                if (appliedVoucherData != null) {
                    appliedVoucher = (String) appliedVoucherData.getValue();
                } else {
                    appliedVoucher = null;
                }
                // A null code means no voucher is applied; an empty string still counts as applied
                // here.
                if (appliedVoucher == null) {
                    appliedVoucherIsNull = 1;
                } else {
                    appliedVoucherIsNull = 0;
                }
                if ((dirtyFlags & 0x30000080L) != 0L) {
                    if (appliedVoucherIsNull != 0) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
                // dirtyFlags1 0x2000, set for a null code, makes the later step reread
                // getVouchersEnabled when that value was not read in this pass.
                if ((dirtyFlags & 0x30000084L) != 0L) {
                    if (appliedVoucherIsNull != 0) {
                        dirtyFlags1 |= 0x2000L;
                    } else {
                        dirtyFlags1 |= 0x1000L;
                    }
                }
                // Example: with applied code null the icon gets 8, View.GONE; with any non-null
                // code it gets 0, View.VISIBLE.
                if ((dirtyFlags & 0x30000080L) != 0L && appliedVoucherIsNull != 0) {
                    iconVisibility = 8;
                } else {
                    iconVisibility = 0;
                }
            } else {
                appliedVoucherData = null;
                appliedVoucher = null;
                appliedVoucherIsNull = 0;
                iconVisibility = 0;
            }
            // Reads whether the ticket list is expanded; the branch is stored for the show or hide
            // text choice.
            long ticketsExpandedDirty = dirtyFlags & 0x30000300L;
            if (ticketsExpandedDirty != 0L) {
                LiveData ticketsExpandedData;
                if (viewModel != null) {
                    ticketsExpandedData = viewModel.isTicketsExpanded();
                } else {
                    ticketsExpandedData = null;
                }
                updateLiveDataRegistration(8, ticketsExpandedData);
                ticketsExpanded = ViewDataBinding.safeUnbox(ticketsExpandedData != null ? (Boolean) ticketsExpandedData.getValue() : null);
                if (ticketsExpandedDirty != 0L) {
                    // dirtyFlags1 0x20000 marks expanded and 0x10000 collapsed, so only one of the
                    // two plural strings is built later.
                    dirtyFlags1 |= ticketsExpanded ? 131072L : 65536L;
                }
            } else {
                ticketsExpanded = false;
            }
            // The draw quantity feeds two texts: a plural draws label and a multiplier string.
            if ((dirtyFlags & 0x30000400L) != 0L) {
                LiveData drawCountData;
                if (viewModel != null) {
                    drawCountData = viewModel.getQuantity();
                } else {
                    drawCountData = null;
                }
                updateLiveDataRegistration(10, drawCountData);
                Integer drawCount;
                if (drawCountData != null) {
                    drawCount = (Integer) drawCountData.getValue();
                } else {
                    drawCount = null;
                }
                // A missing drawCount value counts as zero, so the plural lookup never unboxes null.
                if (drawCount == null) {
                    drawCount = 0;
                }
                totalLabel.getResources()
                        .getQuantityString(nl.delotto.lotto.R.plurals.CheckOut_Draws_COPY, drawCount.intValue(),
                        drawCount);
                // The count both selects the plural form and fills its format argument; example: a
                // quantity of 1 picks the form for one where the locale has it, and null is
                // treated as 0.
                drawsText = totalLabel.getResources()
                        .getQuantityString(nl.delotto.lotto.R.plurals.CheckOut_Draws_COPY, drawCount.intValue(),
                        drawCount);
                drawMultiplierText = drawLabel.getResources()
                        .getString(nl.delotto.lotto.R.string.play_overview_draw_count_multiplier, drawCount);
            } else {
                drawMultiplierText = null;
                drawsText = null;
            }
            // Reads the loading flag; true hides bottomBar.
            long summaryHiddenDirty = 0x30000800L & dirtyFlags;
            if (summaryHiddenDirty != 0L) {
                LiveData summaryHiddenData;
                if (viewModel != null) {
                    summaryHiddenData = viewModel.getLoading();
                } else {
                    summaryHiddenData = null;
                }
                updateLiveDataRegistration(11, summaryHiddenData);
                boolean summaryHidden = ViewDataBinding.safeUnbox(summaryHiddenData != null ? (Boolean) summaryHiddenData.getValue() : null);
                if (summaryHiddenDirty != 0L) {
                    dirtyFlags1 |= summaryHidden ? 524288L : 262144L;
                }
                // Example: loading true gives 8, View.GONE; false or null gives 0, View.VISIBLE.
                if (summaryHidden) {
                    bottomBarVisibility = 8;
                } else {
                    bottomBarVisibility = 0;
                }
            } else {
                bottomBarVisibility = 0;
            }
            // Mask 0x30802000 also covers isInsufficientBalance because both decide the
            // secondaryButton label.
            long walletCheckoutDirty = dirtyFlags & 0x30802000L;
            if (walletCheckoutDirty != 0L) {
                LiveData walletCheckoutData;
                if (viewModel != null) {
                    walletCheckoutData = viewModel.getHasPressedCheckout();
                } else {
                    walletCheckoutData = null;
                }
                updateLiveDataRegistration(13, walletCheckoutData);
                // Inverted: a false or null pressed-checkout value gives notWalletCheckout true,
                // which records bit 0x2000000000000 and later selects the plain check-out label.
                notWalletCheckout = !ViewDataBinding.safeUnbox(walletCheckoutData != null ? (Boolean) walletCheckoutData.getValue() : null);
                if (walletCheckoutDirty != 0L) {
                    dirtyFlags |= notWalletCheckout ? 562949953421312L : 281474976710656L;
                }
            } else {
                notWalletCheckout = false;
            }
            // formatDrawLabel is a plain call, not a LiveData, so errorText only updates when the
            // view model is replaced or the binding is invalidated.
            description = (dirtyFlags & 0x30000000L) != 0L && viewModel != null ? viewModel.formatDrawLabel(getRoot().getContext()) : null;
            // The Error from getErrorState is forwarded unchanged to errorView at the end of the
            // pass.
            if ((dirtyFlags & 0x30004000L) != 0L) {
                LiveData checkoutErrorData;
                if (viewModel != null) {
                    checkoutErrorData = viewModel.getErrorState();
                } else {
                    checkoutErrorData = null;
                }
                updateLiveDataRegistration(14, checkoutErrorData);
                if (checkoutErrorData != null) {
                    checkoutError = (nl.jalsatra.android.core.error.Error) checkoutErrorData.getValue();
                } else {
                    checkoutError = null;
                }
            } else {
                checkoutError = null;
            }
            // The price string is placed into the play_overview_price_per_ticket format even when
            // it is null.
            if ((dirtyFlags & 0x30008000L) != 0L) {
                LiveData pricePerTicketData;
                if (viewModel != null) {
                    pricePerTicketData = viewModel.getPricePerTicket();
                } else {
                    pricePerTicketData = null;
                }
                updateLiveDataRegistration(15, pricePerTicketData);
                String pricePerTicket = pricePerTicketData != null ? (String) pricePerTicketData.getValue() : null;
                pricePerTicketText = rulesText.getResources().getString(nl.delotto.lotto.R.string.play_overview_price_per_ticket, pricePerTicket);
            } else {
                pricePerTicketText = null;
            }
            // Reads whether the discount hint is visible; false or null hides hintText.
            long hintDirty = dirtyFlags & 0x30040000L;
            if (hintDirty != 0L) {
                LiveData hintShownData;
                if (viewModel != null) {
                    hintShownData = viewModel.getDiscountVisible();
                } else {
                    hintShownData = null;
                }
                updateLiveDataRegistration(18, hintShownData);
                boolean hintShown = ViewDataBinding.safeUnbox(hintShownData != null ? (Boolean) hintShownData.getValue() : null);
                if (hintDirty != 0L) {
                    dirtyFlags1 |= hintShown ? 8L : 4L;
                }
                if (!hintShown) {
                    hintVisibility = 8;
                } else {
                    hintVisibility = 0;
                }
            } else {
                hintVisibility = 0;
            }
            long voucherInputDirty = dirtyFlags & 0x30000080L;
            // isDiscountCodeAdded is a plain call with no registration, so it is rechecked only
            // when the view model, the binding or the applied voucher code changes.
            if (voucherInputDirty != 0L) {
                if (viewModel != null) {
                    voucherInputEnabled = viewModel.isDiscountCodeAdded();
                } else {
                    voucherInputEnabled = false;
                }
                if (voucherInputDirty != 0L) {
                    // A true value records bit 0x2000000000000000, which makes the second stage
                    // reread the applied voucher code.
                    dirtyFlags |= voucherInputEnabled ? 2305843009213693952L : 1152921504606846976L;
                }
            } else {
                voucherInputEnabled = false;
            }
            // Reads the two-way voucher code that textAttrChanged writes into.
            if ((dirtyFlags & 0x30100000L) != 0L) {
                LiveData voucherCodeData;
                if (viewModel != null) {
                    voucherCodeData = viewModel.getVoucherCode();
                } else {
                    voucherCodeData = null;
                }
                updateLiveDataRegistration(20, voucherCodeData);
                if (voucherCodeData != null) {
                    voucherCode = (String) voucherCodeData.getValue();
                } else {
                    voucherCode = null;
                }
                // Example: null or "" gives length 0 and disables primaryButton; "A" gives length
                // 1 and enables it.
                if ((voucherCode != null ? voucherCode.length() : 0) > 0) {
                    hasVoucherCode = true;
                } else {
                    hasVoucherCode = false;
                }
            } else {
                voucherCode = null;
                hasVoucherCode = false;
            }
            // Reads the message shown in balanceValue; its presence also decides errorView
            // visibility and whether checkout can be enabled.
            long balanceMessageDirty = dirtyFlags & 0x30200000L;
            if (balanceMessageDirty != 0L) {
                if (viewModel != null) {
                    balanceMessageData = viewModel.getErrorMessage();
                } else {
                    balanceMessageData = null;
                }
                updateLiveDataRegistration(21, balanceMessageData);
                if (balanceMessageData != null) {
                    balanceMessage = (String) balanceMessageData.getValue();
                } else {
                    balanceMessage = null;
                }
                int hasBalanceMessage;
                if (balanceMessage != null) {
                    hasBalanceMessage = 1;
                } else {
                    hasBalanceMessage = 0;
                }
                if (balanceMessageDirty != 0L) {
                    // Records whether a message is present in the high bits of dirtyFlags.
                    dirtyFlags |= hasBalanceMessage != 0 ? 2199023255552L : 1099511627776L;
                }
                // Example: a null message gives 8, View.GONE for errorView; any non-null message,
                // even empty, gives 0, View.VISIBLE.
                if (hasBalanceMessage == 0) {
                    errorViewVisibility = 8;
                } else {
                    errorViewVisibility = 0;
                }
            } else {
                balanceMessageData = null;
                balanceMessage = null;
                errorViewVisibility = 0;
            }
            // Reads whether orders are enabled; false or null hides stepperRow.
            long stepperDirty = dirtyFlags & 0x30400000L;
            if (stepperDirty != 0L) {
                LiveData stepperShownData;
                if (viewModel != null) {
                    stepperShownData = viewModel.getOrdersEnabled();
                } else {
                    stepperShownData = null;
                }
                updateLiveDataRegistration(22, stepperShownData);
                boolean stepperShown = ViewDataBinding.safeUnbox(stepperShownData != null ? (Boolean) stepperShownData.getValue() : null);
                if (stepperDirty != 0L) {
                    dirtyFlags |= stepperShown ? 144115188075855872L : 72057594037927936L;
                }
                if (!stepperShown) {
                    stepperVisibility = 8;
                } else {
                    stepperVisibility = 0;
                }
            } else {
                stepperVisibility = 0;
            }
            // Reads the discount amount; only whether it is null matters in this stage.
            long ticketLimitDirty = dirtyFlags & 0x31000000L;
            if (ticketLimitDirty != 0L) {
                if (viewModel != null) {
                    ticketLimitData = viewModel.getDiscountAmount();
                } else {
                    ticketLimitData = null;
                }
                updateLiveDataRegistration(24, ticketLimitData);
                if (ticketLimitData != null) {
                    ticketLimit = (Integer) ticketLimitData.getValue();
                } else {
                    ticketLimit = null;
                }
                if (ticketLimit == null) {
                    ticketLimitIsNull = 1;
                } else {
                    ticketLimitIsNull = 0;
                }
                // A non-null amount records bit 0x4000000000000000, which later allows
                // getDiscountText to be fetched for balanceHint.
                if (ticketLimitDirty != 0L) {
                    long ticketLimitFlags;
                    if (ticketLimitIsNull != 0) {
                        dirtyFlags |= 0x8000000000000000L;
                        ticketLimitFlags = 2L;
                    } else {
                        dirtyFlags |= 0x4000000000000000L;
                        ticketLimitFlags = 1L;
                    }
                    dirtyFlags1 |= ticketLimitFlags;
                }
                // Only when the header is hidden, dirtyFlags1 0x8000 marks a null amount so the
                // applied voucher code is reread for the price fallback.
                if ((dirtyFlags & 0x40000000000L) != 0L) {
                    if (ticketLimitIsNull != 0) {
                        dirtyFlags1 |= 0x8000L;
                    } else {
                        dirtyFlags1 |= 0x4000L;
                    }
                }
                // Example: a null amount gives 8, View.GONE for balanceHint; any Integer,
                // including 0, shows it.
                if (ticketLimitIsNull != 0) {
                    balanceHintVisibility = 8;
                } else {
                    balanceHintVisibility = 0;
                }
            } else {
                ticketLimitData = null;
                balanceHintVisibility = 0;
                ticketLimit = null;
                ticketLimitIsNull = 0;
            }
            // Reads the order status; mask 0x32200020 also covers errors and the error message
            // because all three decide whether secondaryButton is enabled.
            long orderStatusDirty = dirtyFlags & 0x32200020L;
            if (orderStatusDirty != 0L) {
                LiveData orderStatusData;
                if (viewModel != null) {
                    orderStatusData = viewModel.getStatusLiveData();
                } else {
                    orderStatusData = null;
                }
                updateLiveDataRegistration(25, orderStatusData);
                // The comparison is by identity with OrderStatus.Loading.INSTANCE, so any other
                // status, and also a null status, counts as not loading.
                if ((orderStatusData != null ? (OrderStatus) orderStatusData.getValue() : null) != OrderStatus.Loading.INSTANCE) {
                    notLoading = 1;
                } else {
                    notLoading = 0;
                }
                if (orderStatusDirty != 0L) {
                    // A not-loading status records bit 0x8000000000000, which makes the second
                    // stage read the error message for the checkout check.
                    dirtyFlags |= notLoading != 0 ? 2251799813685248L : 1125899906842624L;
                }
            } else {
                notLoading = 0;
            }
        } else {
            // Defaults when no view model bit is dirty; each is only used under a mask that would
            // have required this stage to run.
            quickPickVisibility = 0;
            drawMultiplierText = null;
            countLabelText = null;
            voucherCode = null;
            stepperVisibility = 0;
            hasVoucherCode = false;
            iconVisibility = 0;
            drawsText = null;
            appliedVoucherData = null;
            ticketLimit = null;
            checkoutError = null;
            quickPickValue = null;
            infoTextValue = null;
            pricePerTicketText = null;
            errorsData = null;
            error = null;
            description = null;
            hasError = 0;
            xlTickets = false;
            appliedVoucher = null;
            ticketsExpanded = false;
            quickPickData = null;
            notLoading = 0;
            notWalletCheckout = false;
            voucherInputEnabled = false;
            appliedVoucherIsNull = 0;
            quickPickShown = false;
            errorViewBackground = null;
            balanceTextColor = 0;
            balanceMessageData = null;
            balanceMessage = null;
            ticketLimitIsNull = 0;
            ticketLimitData = null;
            hintVisibility = 0;
            errorViewVisibility = 0;
            balanceHintVisibility = 0;
            bottomBarVisibility = 0;
        }
        int summaryPresent;
        String errorMessage;
        int errorMessageIsNull;
        String xlTicketsText;
        String hideTicketsText;
        String showTicketsText;
        String checkoutButtonText;
        String ticketsText;
        String summaryMessage;
        // Second stage runs only if the first stage recorded a branch that needs extra data: an
        // error present or absent, a not-loading status, a pressed checkout, a hidden header, an
        // added discount code, an XL choice or an expanded state.
        if ((dirtyFlags & 0x20090400c0000000L) == 0L && (dirtyFlags1 & 0x301c0L) == 0L) {
            ticketsText = null;
            summaryMessage = null;
            summaryPresent = 0;
            errorMessage = null;
            errorMessageIsNull = 0;
            xlTicketsText = null;
            hideTicketsText = null;
            showTicketsText = null;
            checkoutButtonText = null;
        } else {
            // Runs when an error is present or the status is not loading; both paths need the
            // error message.
            if ((dirtyFlags & 0x8000080000000L) != 0L) {
                // With a null view model the LiveData read in the first stage, which is also null
                // then, is reused, so registration slot 5 stays consistent.
                LiveData errorsData1 = viewModel != null ? viewModel.getErrors() : errorsData;
                updateLiveDataRegistration(5, errorsData1);
                if (errorsData1 != null) {
                    error = (nl.jalsatra.android.core.error.Error) errorsData1.getValue();
                }
                if (error != null) {
                    errorMessage = error.getErrorMessage();
                } else {
                    errorMessage = null;
                }
                // Set only on the not-loading path and only when the message is null, which is the
                // first condition for enabling checkout.
                if ((dirtyFlags & 0x8000000000000L) != 0L && errorMessage == null) {
                    errorMessageIsNull = 1;
                } else {
                    errorMessageIsNull = 0;
                }
            } else {
                errorMessage = null;
                errorMessageIsNull = 0;
            }
            // Runs after isDiscountCodeAdded was true, rereading the applied voucher code so the
            // footer logic sees its current value.
            if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                if (viewModel != null) {
                    appliedVoucherData = viewModel.getAppliedVoucherCode();
                }
                updateLiveDataRegistration(7, appliedVoucherData);
                if (appliedVoucherData != null) {
                    appliedVoucher = (String) appliedVoucherData.getValue();
                }
                if (appliedVoucher == null) {
                    appliedVoucherIsNull = 1;
                } else {
                    appliedVoucherIsNull = 0;
                }
                if ((dirtyFlags & 0x30000080L) != 0L) {
                    if (appliedVoucherIsNull != 0) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
                if ((dirtyFlags & 0x30000084L) != 0L) {
                    dirtyFlags1 = appliedVoucherIsNull != 0 ? dirtyFlags1 | 0x2000L : dirtyFlags1 | 0x1000L;
                }
            }
            // Runs when either ticket text choice or either show or hide choice was recorded; all
            // four use the same ticket count.
            if ((dirtyFlags1 & 0x300c0L) != 0L) {
                LiveData ticketCountData;
                if (viewModel != null) {
                    ticketCountData = viewModel.getTicketCount();
                } else {
                    ticketCountData = null;
                }
                updateLiveDataRegistration(9, ticketCountData);
                Integer ticketCount;
                if (ticketCountData != null) {
                    ticketCount = (Integer) ticketCountData.getValue();
                } else {
                    ticketCount = null;
                }
                // A missing ticketCount value counts as zero, so the plural lookup never unboxes null.
                if (ticketCount == null) {
                    ticketCount = 0;
                }
                if ((dirtyFlags1 & 0x80L) != 0L) {
                    bottomLabel.getResources()
                            .getQuantityString(nl.delotto.lotto.R.plurals.CheckOut_TicketsXL_COPY, ticketCount.intValue(),
                            ticketCount);
                    // Built only when XL pricing is selected, using the XL tickets plural for the
                    // count.
                    xlTicketsText = bottomLabel.getResources()
                            .getQuantityString(nl.delotto.lotto.R.plurals.CheckOut_TicketsXL_COPY, ticketCount.intValue(),
                            ticketCount);
                } else {
                    xlTicketsText = null;
                }
                if ((dirtyFlags1 & 0x20000L) != 0L) {
                    minimumText.getResources()
                            .getQuantityString(nl.delotto.lotto.R.plurals.SubscriptionCheckoutSuccess_Success_HideTickets_COPY,
                            ticketCount.intValue(), ticketCount);
                    // Built only when the list is expanded; example: ticketCount 2 selects the
                    // plural form for 2 and formats 2 into it.
                    hideTicketsText = minimumText.getResources()
                            .getQuantityString(nl.delotto.lotto.R.plurals.SubscriptionCheckoutSuccess_Success_HideTickets_COPY,
                            ticketCount.intValue(), ticketCount);
                } else {
                    hideTicketsText = null;
                }
                if ((dirtyFlags1 & 0x10000L) != 0L) {
                    minimumText.getResources()
                            .getQuantityString(nl.delotto.lotto.R.plurals.SubscriptionCheckoutSuccess_Success_ShowTickets_COPY,
                            ticketCount.intValue(), ticketCount);
                    // Built only when the list is collapsed, with the same count rules as the hide
                    // text.
                    showTicketsText = minimumText.getResources()
                            .getQuantityString(nl.delotto.lotto.R.plurals.SubscriptionCheckoutSuccess_Success_ShowTickets_COPY,
                            ticketCount.intValue(), ticketCount);
                } else {
                    showTicketsText = null;
                }
                if ((dirtyFlags1 & 0x40L) != 0L) {
                    bottomLabel.getResources()
                            .getQuantityString(nl.delotto.lotto.R.plurals.CheckOut_Tickets_COPY, ticketCount.intValue(),
                            ticketCount);
                    // Built only for plain pricing; at most one of the two ticket strings is
                    // computed per pass.
                    ticketsText = bottomLabel.getResources()
                            .getQuantityString(nl.delotto.lotto.R.plurals.CheckOut_Tickets_COPY, ticketCount.intValue(),
                            ticketCount);
                } else {
                    ticketsText = null;
                }
            } else {
                ticketsText = null;
                xlTicketsText = null;
                hideTicketsText = null;
                showTicketsText = null;
            }
            // The checkout text is read only when no error is present, because an error message
            // replaces it in the summary card.
            if ((dirtyFlags & 0x40000000L) == 0L && (dirtyFlags1 & 0x100L) == 0L) {
                summaryMessage = null;
                summaryPresent = 0;
            } else {
                LiveData summaryData;
                if (viewModel != null) {
                    summaryData = viewModel.getCheckoutText();
                } else {
                    summaryData = null;
                }
                updateLiveDataRegistration(12, summaryData);
                if (summaryData != null) {
                    summaryMessage = (String) summaryData.getValue();
                } else {
                    summaryMessage = null;
                }
                // The card counts as having content only on the no-error path with a non-null
                // checkout text.
                summaryPresent = (dirtyFlags1 & 0x100L) != 0L && summaryMessage != null ? 1 : 0;
            }
            // Runs only when checkout has been pressed, since before that the button always shows
            // the plain check-out label.
            long topUpDirty = dirtyFlags & 0x1000000000000L;
            if (topUpDirty != 0L) {
                LiveData topUpData;
                if (viewModel != null) {
                    topUpData = viewModel.isInsufficientBalance();
                } else {
                    topUpData = null;
                }
                updateLiveDataRegistration(23, topUpData);
                boolean needsTopUp = ViewDataBinding.safeUnbox(topUpData != null ? (Boolean) topUpData.getValue() : null);
                if (topUpDirty != 0L) {
                    dirtyFlags |= needsTopUp ? 36028797018963968L : 18014398509481984L;
                }
                Resources resources;
                int textRes;
                // Example: pressed and insufficient balance gives the top-up label; pressed with
                // enough balance gives the wallet check-out label.
                if (needsTopUp) {
                    resources = secondaryButton.getResources();
                    textRes = nl.delotto.lotto.R.string.play_overview_top_up_balance;
                } else {
                    resources = secondaryButton.getResources();
                    textRes = nl.delotto.lotto.R.string.play_overview_check_out_with_wallet;
                }
                checkoutButtonText = resources.getString(textRes);
            } else {
                checkoutButtonText = null;
            }
            // Runs only with the header hidden, rereading the discount amount so the price
            // fallback uses its current null state.
            if ((dirtyFlags & 0x40000000000L) != 0L) {
                LiveData ticketLimitData1 = viewModel != null ? viewModel.getDiscountAmount() : ticketLimitData;
                updateLiveDataRegistration(24, ticketLimitData1);
                if ((ticketLimitData1 != null ? (Integer) ticketLimitData1.getValue() : ticketLimit) == null) {
                    ticketLimitIsNull = 1;
                } else {
                    ticketLimitIsNull = 0;
                }
                if ((dirtyFlags & 0x31000000L) != 0L) {
                    long ticketLimitFlags;
                    if (ticketLimitIsNull != 0) {
                        dirtyFlags |= 0x8000000000000000L;
                        ticketLimitFlags = 2L;
                    } else {
                        dirtyFlags |= 0x4000000000000000L;
                        ticketLimitFlags = 1L;
                    }
                    dirtyFlags1 |= ticketLimitFlags;
                }
                if ((dirtyFlags & 0x40000000000L) != 0L) {
                    dirtyFlags1 = ticketLimitIsNull != 0 ? dirtyFlags1 | 0x8000L : dirtyFlags1 | 0x4000L;
                }
            }
        }
        // Resolves the summary card: an Error always wins and shows its message, otherwise the
        // checkout text shows if it is non-null, otherwise the card is gone.
        long summaryDirty = dirtyFlags & 0x30001020L;
        int summaryCardVisibility;
        if (summaryDirty != 0L) {
            if (hasError != 0) {
                summaryMessage = errorMessage;
            }
            // Example: an Error with a null message still sets summaryPresent, so the card is
            // shown with empty text.
            if (hasError != 0) {
                summaryPresent = 1;
            }
            if (summaryDirty != 0L) {
                dirtyFlags |= summaryPresent != 0 ? 35184372088832L : 17592186044416L;
            }
            if (summaryPresent == 0) {
                summaryCardVisibility = 8;
            } else {
                summaryCardVisibility = 0;
            }
        } else {
            summaryMessage = null;
            summaryCardVisibility = 0;
        }
        // Overrides the top-up or wallet label with the plain check-out label while checkout has
        // not been pressed.
        if ((dirtyFlags & 0x30802000L) != 0L) {
            if (notWalletCheckout) {
                checkoutButtonText = secondaryButton.getResources().getString(nl.delotto.lotto.R.string.play_overview_check_out);
            }
        } else {
            checkoutButtonText = null;
        }
        long orderStatusDirty = dirtyFlags & 0x32200020L;
        if (orderStatusDirty != 0L) {
            // While the status is Loading the null-message condition is cleared, so checkout stays
            // disabled regardless of errors.
            if (notLoading == 0) {
                errorMessageIsNull = 0;
            }
            if (orderStatusDirty != 0L) {
                // dirtyFlags1 0x800 is recorded only when checkout could still be enabled, and it
                // triggers the balance message check below.
                dirtyFlags1 |= errorMessageIsNull != 0 ? 2048L : 1024L;
            }
        } else {
            errorMessageIsNull = 0;
        }
        long footerDirty = dirtyFlags & 0x30000080L;
        int footerVisibility;
        if (footerDirty != 0L) {
            int footerShown;
            // The footer needs both an added discount code and a null applied voucher code.
            if (voucherInputEnabled) {
                footerShown = appliedVoucherIsNull;
            } else {
                footerShown = 0;
            }
            if (footerDirty != 0L) {
                dirtyFlags |= footerShown != 0 ? 137438953472L : 68719476736L;
            }
            // Example: code added and applied code null shows the footer; code added and applied
            // code "X" hides it; no code added always hides it.
            if (footerShown == 0) {
                footerVisibility = 8;
            } else {
                footerVisibility = 0;
            }
        } else {
            footerVisibility = 0;
        }
        // XL selection swaps in the XL ticket text; otherwise the plain ticket text built in the
        // second stage stays.
        if ((dirtyFlags & 0x30000240L) != 0L) {
            if (xlTickets) {
                ticketsText = xlTicketsText;
            }
        } else {
            ticketsText = null;
        }
        // Collapsed shows the show-tickets text and expanded shows the hide-tickets text; outside
        // its mask the value is null and unused.
        String toggleTicketsText = (dirtyFlags & 0x30000300L) != 0L ? !ticketsExpanded ? showTicketsText : hideTicketsText : null;
        // Needed for the price fallback when the header is hidden and the discount amount is null;
        // the earlier reads may not have run in this pass.
        if ((dirtyFlags1 & 0x8000L) != 0L) {
            LiveData appliedVoucherData1 = viewModel != null ? viewModel.getAppliedVoucherCode() : appliedVoucherData;
            updateLiveDataRegistration(7, appliedVoucherData1);
            if ((appliedVoucherData1 != null ? (String) appliedVoucherData1.getValue() : appliedVoucher) == null) {
                appliedVoucherIsNull = 1;
            } else {
                appliedVoucherIsNull = 0;
            }
            if ((dirtyFlags & 0x30000080L) != 0L) {
                dirtyFlags |= appliedVoucherIsNull == 0 ? 4503599627370496L : voucherNullFlag;
            }
            if ((dirtyFlags & 0x30000084L) != 0L) {
                if (appliedVoucherIsNull != 0) {
                    dirtyFlags1 |= 0x2000L;
                } else {
                    dirtyFlags1 |= 0x1000L;
                }
            }
        }
        String ticketLimitText;
        // The discount text is fetched only when the discount amount was non-null.
        if ((dirtyFlags & 0x4000000000000000L) != 0L && viewModel != null) {
            ticketLimitText = viewModel.getDiscountText();
        } else {
            ticketLimitText = null;
        }
        boolean balanceMessageIsNull;
        // Runs only when checkout could still be enabled, checking that getErrorMessage holds no
        // message.
        if ((dirtyFlags1 & 0x800L) != 0L) {
            LiveData balanceMessageData1 = viewModel != null ? viewModel.getErrorMessage() : balanceMessageData;
            updateLiveDataRegistration(21, balanceMessageData1);
            if (balanceMessageData1 != null) {
                balanceMessage = (String) balanceMessageData1.getValue();
            }
            if (balanceMessage == null) {
                balanceMessageIsNull = true;
            } else {
                balanceMessageIsNull = false;
            }
        } else {
            balanceMessageIsNull = false;
        }
        String balanceHintText;
        if ((dirtyFlags & 0x31000000L) != 0L) {
            // A null amount keeps the hint text null; otherwise the discount text is shown.
            balanceHintText = ticketLimitIsNull != 0 ? null : ticketLimitText;
        } else {
            balanceHintText = null;
        }
        boolean checkoutEnabled;
        // Enabled only when the status is not Loading, the error message is null and the balance
        // message is null. Example: status not Loading, no Error and a null balance message enable
        // the button; any balance message disables it.
        if ((dirtyFlags & 0x32200020L) != 0L) {
            checkoutEnabled = errorMessageIsNull == 0 ? false : balanceMessageIsNull;
        } else {
            checkoutEnabled = false;
        }
        // Runs only with the header hidden; the fallback hides the price label when both the
        // discount amount and the applied voucher code are null.
        long priceDirty = dirtyFlags & 0x40000000000L;
        int priceFallbackVisibility;
        if (priceDirty != 0L) {
            int hidePrice;
            if (ticketLimitIsNull != 0) {
                hidePrice = appliedVoucherIsNull;
            } else {
                hidePrice = 0;
            }
            if (priceDirty != 0L) {
                dirtyFlags |= hidePrice != 0 ? 549755813888L : 274877906944L;
            }
            if (hidePrice != 0) {
                priceFallbackVisibility = 8;
            } else {
                priceFallbackVisibility = 0;
            }
        } else {
            priceFallbackVisibility = 0;
        }
        int priceLabelVisibility;
        // A shown header always makes priceLabel visible; a hidden header defers to the fallback,
        // so priceLabel is hidden only when the header, the discount amount and the applied
        // voucher code are all absent.
        if ((dirtyFlags & 0x35010080L) != 0L) {
            priceLabelVisibility = headerShown ? 0 : priceFallbackVisibility;
        } else {
            priceLabelVisibility = 0;
        }
        // Rereads getVouchersEnabled when the applied code is null, so the row's visibility has a
        // current value even if slot 2 was not dirty.
        if ((dirtyFlags1 & 0x2000L) != 0L) {
            LiveData quickPickData1 = viewModel != null ? viewModel.getVouchersEnabled() : quickPickData;
            updateLiveDataRegistration(2, quickPickData1);
            quickPickShown = ViewDataBinding.safeUnbox(quickPickData1 != null ? (Boolean) quickPickData1.getValue() : quickPickValue);
            if ((dirtyFlags & 0x30000004L) != 0L) {
                dirtyFlags |= quickPickShown ? 140737488355328L : 70368744177664L;
            }
        }
        // The row is visible only when vouchers are enabled and no voucher code is applied.
        long quickPickRowDirty = dirtyFlags & 0x30000084L;
        int quickPickRowVisibility;
        if (quickPickRowDirty != 0L) {
            // Example: vouchers enabled but applied code "X" forces the row hidden; enabled with a
            // null code shows it.
            if (appliedVoucherIsNull == 0) {
                quickPickShown = false;
            }
            if (quickPickRowDirty != 0L) {
                dirtyFlags |= quickPickShown ? 34359738368L : 17179869184L;
            }
            quickPickRowVisibility = quickPickShown ? 0 : 8;
        } else {
            quickPickRowVisibility = 0;
        }
        // One-time setup, run only on a full invalidation: text styles, the two-way watcher on
        // amountInput and the toolbar title.
        if ((0x20000000L & dirtyFlags) != 0L) {
            BindingAdapters.applyTextStyle(title);
            // Installing the watcher here connects typing in amountInput to textAttrChanged and so
            // back into the view model's voucherCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(amountInput, null, null, null, textAttrChanged);
            BindingAdapters.applyTextStyle(dateLabel);
            headerBinding.setTitle(getRoot().getResources().getString(nl.delotto.lotto.R.string.control_page_navigation_title));
        }
        if ((0x24000010L & dirtyFlags) != 0L) {
            // The listener's style callback is passed with the title text; both are null when no
            // listener is set.
            BindingAdapters.setStyledText(title, titleText, titleStyle);
        }
        if ((0x24010000L & dirtyFlags) != 0L) {
            BindingAdapters.setVisibility(header, headerVisibility, 0);
        }
        if ((0x30100000L & dirtyFlags) != 0L) {
            primaryButton.setEnabled(hasVoucherCode);
            // TextViewBindingAdapter.setText leaves the view alone when the text is already equal,
            // so the round trip from textAttrChanged back into voucherCode does not reset the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(amountInput, voucherCode);
        }
        if ((dirtyFlags & 0x32200020L) != 0L) {
            secondaryButton.setEnabled(checkoutEnabled);
        }
        if ((dirtyFlags & 0x30802000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondaryButton, checkoutButtonText);
        }
        if ((dirtyFlags & 0x30000080L) != 0L) {
            BindingAdapters.setVisibility(icon, iconVisibility, 0);
            BindingAdapters.setVisibility(footer, footerVisibility, 0);
        }
        if ((dirtyFlags & 0x30001020L) != 0L) {
            BindingAdapters.setVisibility(summaryCard, summaryCardVisibility, 0);
            BindingAdapters.setStyledText(summaryText, summaryMessage, null);
        }
        if ((dirtyFlags & 0x30000004L) != 0L) {
            // Applies the vouchers-enabled visibility first; when bit 0x4 is dirty the combined
            // value written just below runs as well and replaces it.
            quickPickRow.setVisibility(quickPickVisibility);
        }
        if ((dirtyFlags & 0x30000084L) != 0L) {
            // Final visibility for quickPickRow, combining vouchers enabled with the applied
            // voucher code.
            BindingAdapters.setVisibility(quickPickRow, quickPickRowVisibility, 0);
        }
        if ((0x30400000L & dirtyFlags) != 0L) {
            BindingAdapters.setVisibility(stepperRow, stepperVisibility, 0);
        }
        if ((dirtyFlags & 0x35010080L) != 0L) {
            BindingAdapters.setVisibility(priceLabel, priceLabelVisibility, 0);
        }
        if ((0x30000400L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(totalLabel, drawsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(drawLabel, drawMultiplierText);
        }
        if ((dirtyFlags & 0x30000008L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(countLabel, countLabelText);
        }
        if ((0x30040000L & dirtyFlags) != 0L) {
            BindingAdapters.setVisibility(hintText, hintVisibility, 0);
        }
        if ((0x30200000L & dirtyFlags) != 0L) {
            // The balance message text and errorView visibility change together, both driven by
            // getErrorMessage.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(balanceValue, balanceMessage);
            BindingAdapters.setVisibility(errorView, errorViewVisibility, 0);
        }
        if ((dirtyFlags & 0x30000001L) != 0L) {
            balanceValue.setTextColor(balanceTextColor);
            // Color and background are set together from the discount code state so they always
            // match the same branch.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(errorView, errorViewBackground);
        }
        if ((dirtyFlags & 0x31000000L) != 0L) {
            // Text and visibility of balanceHint both follow whether the discount amount is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(balanceHint, balanceHintText);
            BindingAdapters.setVisibility(balanceHint, balanceHintVisibility, 0);
        }
        if ((0x30000000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(errorText, description);
        }
        if ((0x24080000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(stepperLabel, subtitle);
        }
        if ((0x30000800L & dirtyFlags) != 0L) {
            bottomBar.setVisibility(bottomBarVisibility);
        }
        if ((dirtyFlags & 0x30000240L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(bottomLabel, ticketsText);
        }
        if ((0x30008000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(rulesText, pricePerTicketText);
        }
        if ((dirtyFlags & 0x30000300L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(minimumText, toggleTicketsText);
        }
        if ((dirtyFlags & 0x30000002L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(infoText, infoTextValue);
        }
        if ((dirtyFlags & 0x30004000L) != 0L) {
            // Passes the current Error from getErrorState to errorView; a null Error is forwarded
            // as-is.
            BindingAdapters.setError(errorView, checkoutError, true);
        }
        // Runs the included toolbar's pending bindings in the same pass, after its title may have
        // been set above.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
}
