/*
 * Binds a ticket-detail screen to a prize model, a footer model, a disclaimer model and a
 * ticket-detail model, plus four included layouts. Setters and LiveData change callbacks only set
 * bits in the shared dirtyFlags word and call requestRebind. executeBindings later copies and
 * clears that word, reads the models whose bits are set, re-registers their LiveData observers,
 * and pushes text and visibility only into views whose mask matched. The listeners built in the
 * constructor send every tap back through onClicked, which dispatches by source id to events on
 * the footer or ticket-detail model. Bits 0–15 belong to local field ids 0–15 in onFieldChange,
 * bits 16, 17, 19 and 20 to the model setters, and bit 21 to invalidateAll.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.click.IndexedClickListener;
import app.prize.ExtendedPrizeViewModel;
import app.session.AnalyticsService;
import adapters.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import nl.delotto.lotto.R;
import nl.jalsatra.android.core.api.productorder.ticket.MidaRexKtKt;
import nl.jalsatra.android.play.SelectedNumberRow;
import nl.jalsatra.android.product.ProductOrderOverview;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailFooterViewModel;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailViewModel;
import nl.jalsatra.android.scan.detail.ticketresult.TicketResultDisclaimerViewModel;

/**
 * Implements ClickHandler so each IndexedClickListener can call back into onClicked with the
 * source id it was built with.
 */
public final class TicketDetailBindingImpl extends TicketDetailBinding implements IndexedClickListener.ClickHandler {

    /**
     * Describes the four included layouts: which bound view hosts each one, which slot in the
     * 34-entry bindings array receives its binding, and which layout it inflates.
     */
    public static final ViewDataBinding.IncludedLayouts BINDING_INFO;
    /**
     * Maps view ids that carry no binding expression to array slots 27–33, so mapBindings can
     * still return those views in its array.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * Pending-change bitmask, read and written only under synchronized(this). It starts with every
     * bit set. The constructor's invalidateAll then replaces it with just bit 21 (0x200000). That
     * bit is part of every mask tested in executeBindings, so the first pass binds everything.
     */
    public long dirtyFlags = -1L;

    /**
     * Views that receive listeners, text or visibility but have no field in the superclass. The
     * constructor fills them from array slots 16, 17, 20, 21, 5 and 9.
     */
    public final AppCompatButton mboundView16;
    public final TextView mboundView17;
    public final AppCompatButton mboundView20;
    public final TextView mboundView21;
    public final LinearLayout mboundView5;
    public final ImageView mboundView9;

    /**
     * Each listener carries the source id that onClicked switches on. That id differs from the
     * digit in the field name: mCallback5 reports 3, mCallback3 reports 6 and mCallback4 reports
     * 7. Match on the constructor arguments, not the names.
     */
    public final IndexedClickListener mCallback5;
    public final IndexedClickListener mCallback1;
    public final IndexedClickListener mCallback7;
    public final IndexedClickListener mCallback6;
    public final IndexedClickListener mCallback3;
    public final IndexedClickListener mCallback2;
    public final IndexedClickListener mCallback4;

    static {
        // 34 is the total slot count: 23 for tagged views in the layout (0–22), 23–26 for included
        // bindings and 27–33 for the id-mapped views.
        BINDING_INFO = new ViewDataBinding.IncludedLayouts(34);
        String[] iArray = {"include_toolbar_transparent"};
        // The toolbar include sits in view 0, the root, and its binding lands in slot 23. The
        // following calls place the number row in view 7 at slot 24, the prize checker in view 12
        // at slot 25, and the disclaimer in view 14 at slot 26.
        BINDING_INFO.setIncludes(0, iArray,
                new int[]{23}, new int[]{R.layout.include_toolbar_transparent});
        String[] array = {"ball_row"};
        BINDING_INFO.setIncludes(7, array,
                new int[]{24}, new int[]{R.layout.ball_row});
        String[] sArray = {"include_prize_checker"};
        BINDING_INFO.setIncludes(12, sArray,
                new int[]{25}, new int[]{R.layout.include_prize_checker});
        String[] array2 = {"item_ticket_result_disclaimer"};
        BINDING_INFO.setIncludes(14, array2,
                new int[]{26}, new int[]{R.layout.item_ticket_result_disclaimer});
    }

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.ticket_detail_container, 27);
        VIEW_ID_MAP.put(R.id.one_ticket, 28);
        VIEW_ID_MAP.put(R.id.ticket_nr, 29);
        VIEW_ID_MAP.put(R.id.info_container, 30);
        VIEW_ID_MAP.put(R.id.vertical_divider, 31);
        VIEW_ID_MAP.put(R.id.prize_container, 32);
        VIEW_ID_MAP.put(R.id.footer_container, 33);
    }

    public TicketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree under root and returns one object per slot; the
        // private constructor then hands these objects out to fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, BINDING_INFO, VIEW_ID_MAP));
    }

    private TicketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order in this call must match the superclass constructor's parameter order. A wrong
        // index either throws ClassCastException or silently binds the wrong view.
        super(bindingComponent, root,
                (TextView) bindings[11],
                (SelectedNumbersBinding) bindings[24],
                (LinearLayout) bindings[19],
                (TextView) bindings[22],
                (AppCompatButton) bindings[18],
                (LinearLayout) bindings[15],
                (ConstraintLayout) bindings[1],
                (FrameLayout) bindings[14],
                (TextView) bindings[6],
                (ConstraintLayout) bindings[33],
                (TicketResultDisclaimerBinding) bindings[26],
                (BaseToolbarBinding) bindings[23],
                (CardView) bindings[2],
                (PrizeDigitsBaseBinding) bindings[25],
                (TextView) bindings[13],
                (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[32],
                (TextView) bindings[10],
                (View) bindings[4],
                (TextView) bindings[8],
                (CardView) bindings[3]);
        // Clearing each tag removes the marker that mapBindings used to find the view.
        detailText.setTag(null);
        // Included bindings are attached as children of this binding. The null checks skip any
        // include slot that mapBindings left empty.
        ViewDataBinding binding = selectedNumbersBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        drawDateContainer.setTag(null);
        skipPrizeContainer.setTag(null);
        showResultButton.setTag(null);
        sameNumbersContainer.setTag(null);
        ticketContainer.setTag(null);
        disclaimerContainer.setTag(null);
        drawCount.setTag(null);
        ViewDataBinding disclaimer = this.disclaimerBinding;
        if (disclaimer != null) {
            setContainedBinding(disclaimer);
        }
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView16 = (AppCompatButton) bindings[16];
        mboundView16.setTag(null);
        mboundView17 = (TextView) bindings[17];
        mboundView17.setTag(null);
        mboundView20 = (AppCompatButton) bindings[20];
        mboundView20.setTag(null);
        mboundView21 = (TextView) bindings[21];
        mboundView21.setTag(null);
        mboundView5 = (LinearLayout) bindings[5];
        mboundView5.setTag(null);
        ((ConstraintLayout) bindings[7]).setTag(null);
        mboundView9 = (ImageView) bindings[9];
        mboundView9.setTag(null);
        backTicketCard.setTag(null);
        ViewDataBinding binding1 = prizeBinding;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        prizeInfoText.setTag(null);
        prizeCheckerContainer.setTag(null);
        prizeTitleText.setTag(null);
        ticketStackView.setTag(null);
        ticketTypeText.setTag(null);
        middleTicketCard.setTag(null);
        // The binding is stored under R.id.dataBinding on the root, so it can be found again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Listeners are created only after every view field is assigned. The invalidateAll that
        // follows requests the first bind, and that bind is what attaches them to views.
        mCallback5 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback7 = new IndexedClickListener(this, 5);
        mCallback6 = new IndexedClickListener(this, 4);
        mCallback3 = new IndexedClickListener(this, 6);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback4 = new IndexedClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are checked first, under the lock. Each include is then asked
        // in turn, and the first one with work pending returns true.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (selectedNumbersBinding.hasPendingBindings()) {
            return true;
        }
        if (prizeBinding.hasPendingBindings()) {
            return true;
        }
        if (disclaimerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x200000 appears in every mask in
            // executeBindings and so forces every branch to run.
            dirtyFlags = 2097152L;
        }
        // Includes are invalidated as well, so they also rebind fully when executeBindingsOn
        // reaches them.
        toolbarBinding.invalidateAll();
        selectedNumbersBinding.invalidateAll();
        prizeBinding.invalidateAll();
        disclaimerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n maps to dirty bit 1 << n; for example, id 14 sets 0x4000 and id 11 sets
        // 0x800. A change is marked only when fieldId is 0. Any other fieldId returns false, and
        // no rebind is requested.
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    // Case 0 is handled inline but follows the same rule as the onChange helpers,
                    // setting bit 0x1.
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            case 1:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    // The cast object is not used further; the helper decides from fieldId alone.
                    return onChangeShowResultVisible(fieldId);
                }
            case 2:
                {
                    PrizeDigitsBaseBinding binding = (PrizeDigitsBaseBinding) object;
                    return onChangePrizeBinding(fieldId);
                }
            case 3:
                {
                    TicketResultDisclaimerBinding binding = (TicketResultDisclaimerBinding) object;
                    return onChangeDisclaimerBinding(fieldId);
                }
            case 4:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    return onChangePrizeDetailText(fieldId);
                }
            case 5:
                {
                    LiveData data = (LiveData) object;
                    return onChangeSelectedNumberRow(fieldId);
                }
            case 6:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    return onChangePrizeContentDescription(fieldId);
                }
            case 7:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    return onChangeSkipPrizeCheckerVisible(fieldId);
                }
            case 8:
                {
                    LiveData data = (LiveData) object;
                    return onChangeIconVisible(fieldId);
                }
            case 9:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    return onChangePrizeInfoText(fieldId);
                }
            case 10:
                {
                    SelectedNumbersBinding binding = (SelectedNumbersBinding) object;
                    return onChangeSelectedNumbersBinding(fieldId);
                }
            case 11:
                {
                    BaseToolbarBinding binding = (BaseToolbarBinding) object;
                    return onChangeToolbarBinding(fieldId);
                }
            case 12:
                {
                    LiveData data = (LiveData) object;
                    return onChangeTicketVisible(fieldId);
                }
            case 13:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    return onChangeDrawDateVisible(fieldId);
                }
            case 14:
                {
                    LiveData data = (LiveData) object;
                    return onChangeTicketCount(fieldId);
                }
            case 15:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    return onChangeSameNumbersVisible(fieldId);
                }
            default:
                // Unknown local ids are ignored and report no change.
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // Forwarding the owner ties the LiveData observed by the includes to the same lifecycle as
        // this binding.
        super.setLifecycleOwner(owner);
        toolbarBinding.setLifecycleOwner(owner);
        selectedNumbersBinding.setLifecycleOwner(owner);
        prizeBinding.setLifecycleOwner(owner);
        disclaimerBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Variable ids match the ids the setters pass to notifyPropertyChanged. An unknown id
        // returns false, so the caller learns that this binding has no such variable. A model of
        // the wrong type throws ClassCastException at the cast.
        if (variableId == 9) {
            setDisclaimerViewModel((TicketResultDisclaimerViewModel) model);
        } else if (variableId == 16) {
            setFooterViewModel((TicketDetailFooterViewModel) model);
        } else if (variableId == 37) {
            setPrizeCheckerViewModel((ExtendedPrizeViewModel) model);
        } else if (variableId == 58) {
            setViewModel((TicketDetailViewModel) model);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setDisclaimerViewModel(TicketResultDisclaimerViewModel disclaimerModel) {
        // Each setter stores its model, sets its own bit, notifies observers of this binding and
        // schedules executeBindings. Bit 0x80000 is tested only by the disclaimer step, which uses
        // mask 0x280000.
        this.disclaimerModel = disclaimerModel;
        synchronized (this) {
            dirtyFlags |= 524288;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setFooterViewModel(TicketDetailFooterViewModel tDFM) {
        // Bit 0x20000 is in every footer-visibility mask, so setting a new footer model re-reads
        // all four of its Boolean LiveData.
        footerModel = tDFM;
        synchronized (this) {
            dirtyFlags |= 131072;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setPrizeCheckerViewModel(ExtendedPrizeViewModel prizeViewModel) {
        // Bit 0x10000 reaches all four prize-text masks and the prizeBinding.setPrize step.
        this.prizeViewModel = prizeViewModel;
        synchronized (this) {
            dirtyFlags |= 65536;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public final void setViewModel(TicketDetailViewModel viewModel) {
        // Bit 0x100000 reaches every ticket-detail mask, including 0x300000. That mask alone
        // rebuilds the draw-count text, toolbar title and ticket type.
        ticketDetailModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1048576;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    /**
     * The onChange helpers serve onFieldChange. Each returns true only after setting its bit, and
     * the caller then requests a rebind.
     */
    public final boolean onChangeSelectedNumbersBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeShowResultVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSameNumbersVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClicked(View view, int sourceId) {
        // Models are read when the click happens, so a model set after the listeners were attached
        // is still used. A null model makes the tap do nothing.
        View rootView = getRoot();
        switch (sourceId) {
            case 1:
                {
                    TicketDetailViewModel model = ticketDetailModel;
                    if (model != null) {
                        // Listener on mboundView5: posts TRUE to the dismiss event of the
                        // ticket-detail model.
                        Boolean expanded = Boolean.TRUE;
                        model.getDismissEvent().setValue(expanded);
                    }
                    break;
                }
            case 2:
                {
                    TicketDetailFooterViewModel model = footerModel;
                    if (model != null) {
                        // Listener on mboundView16: tracks the localized play_with_same_numbers
                        // label, then sets the share event to null.
                        Context context = rootView.getContext();
                        model.getClass();
                        Intrinsics.checkNotNullParameter(context, "context");
                        String string = context.getString(R.string.play_with_same_numbers);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.play_with_same_numbers)");
                        model.trackInteraction(new AnalyticsService.Click(1, string));
                        model.getShareEvent().setValue(null);
                    }
                    break;
                }
            case 3:
                {
                    TicketDetailFooterViewModel model = footerModel;
                    TicketDetailViewModel detailModel = ticketDetailModel;
                    if (model != null && detailModel != null) {
                        // Listener on mboundView17: takes the count from getDrawStatus at click
                        // time. safeUnbox turns a missing value into 0, so showCopyResult still
                        // runs, with 0.
                        LiveData ticketCount = detailModel.getDrawStatus();
                        if (ticketCount != null) {
                            Integer count = (Integer) ticketCount.getValue();
                            model.showCopyResult(rootView.getContext(), ViewDataBinding.safeUnbox(count));
                        }
                    }
                    break;
                }
            case 4:
                {
                    TicketDetailFooterViewModel model = footerModel;
                    TicketDetailViewModel detailModel = ticketDetailModel;
                    if (model != null && detailModel != null) {
                        // Listener on showResultButton: the tracked label is the same plural
                        // string the button displays, picked with the current count, so tracking
                        // and display agree. The order event is then set to the footer model's
                        // current order.
                        LiveData ticketCount = detailModel.getDrawStatus();
                        if (ticketCount != null) {
                            Integer count = (Integer) ticketCount.getValue();
                            Context context = rootView.getContext();
                            int size = ViewDataBinding.safeUnbox(count);
                            model.getClass();
                            Intrinsics.checkNotNullParameter(context, "context");
                            String quantityString = context.getResources()
                                    .getQuantityString(R.plurals.RevealAnimation_ShowResult_COPY, size);
                            Intrinsics.checkNotNullExpressionValue(quantityString, "context.resources.getQua\u2026on_ShowResult_COPY, size)");
                            model.trackInteraction(new AnalyticsService.Click(1, quantityString));
                            model.getOrderEvent().setValue(model.getOrder());
                        }
                    }
                    break;
                }
            case 5:
                {
                    TicketDetailFooterViewModel model = footerModel;
                    if (model != null) {
                        // Listener on mboundView20: tracks the scan_another_ticket label and sets
                        // the scan event to null.
                        Context context = rootView.getContext();
                        model.getClass();
                        Intrinsics.checkNotNullParameter(context, "context");
                        String string = context.getString(R.string.scan_another_ticket);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.scan_another_ticket)");
                        model.trackInteraction(new AnalyticsService.Click(1, string));
                        model.getScanEvent().setValue(null);
                    }
                    break;
                }
            case 6:
                {
                    TicketDetailFooterViewModel model = footerModel;
                    TicketDetailViewModel detailModel = ticketDetailModel;
                    // Listener on mboundView21: behaves like source 3, so mboundView17 and
                    // mboundView21 both call showCopyResult with the current count.
                    if (model != null && detailModel != null) {
                        LiveData ticketCount = detailModel.getDrawStatus();
                        if (ticketCount != null) {
                            Integer count = (Integer) ticketCount.getValue();
                            model.showCopyResult(rootView.getContext(), ViewDataBinding.safeUnbox(count));
                        }
                    }
                    break;
                }
            case 7:
                {
                    TicketDetailFooterViewModel model = footerModel;
                    if (model != null) {
                        // Listener on skipPrizeContainer: unlike the other tracked clicks it
                        // passes 2 as the first Click argument, then sets the close event to null.
                        Context context = rootView.getContext();
                        model.getClass();
                        Intrinsics.checkNotNullParameter(context, "context");
                        String string = context.getString(R.string.skip_prize_checker);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.skip_prize_checker)");
                        model.trackInteraction(new AnalyticsService.Click(2, string));
                        model.getCloseEvent().setValue(null);
                    }
                    break;
                }
            default:
                break;
        }
    }

    public final boolean onChangeDrawDateVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSkipPrizeCheckerVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDisclaimerBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeToolbarBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePrizeBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePrizeInfoText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePrizeDetailText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePrizeContentDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTicketVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSelectedNumberRow(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTicketCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIconVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each model is read once into a local, so the whole pass works against one set of models
        // even if a setter runs meanwhile.
        ExtendedPrizeViewModel prize = prizeViewModel;
        TicketDetailFooterViewModel footer = footerModel;
        TicketResultDisclaimerViewModel disclaimer = disclaimerModel;
        TicketDetailViewModel ticketDetail = ticketDetailModel;
        Integer ticketCount = null;
        String detailTextValue;
        String titleTextValue;
        String contentDescriptionValue;
        String infoTextValue;
        // 0x210251 combines invalidate-all (0x200000), the prize model (0x10000) and field ids 0,
        // 4, 6 and 9. If none is set, the prize texts stay null; their apply steps below are
        // skipped too, because their masks miss as well.
        if ((0x210251L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x210001L) != 0L) {
                LiveData titleData;
                if (prize != null) {
                    titleData = prize.getTitleText();
                } else {
                    titleData = null;
                }
                // Re-registering under the same id moves the observer to the current LiveData, or
                // drops it when that is null. A later value change then reaches onFieldChange with
                // this id.
                updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    titleTextValue = (String) titleData.getValue();
                } else {
                    titleTextValue = null;
                }
            } else {
                titleTextValue = null;
            }
            // getDetailText fills detailText and is observed under id 4, which is bit 0x10.
            if ((dirtyFlags & 0x210010L) != 0L) {
                LiveData detailData;
                if (prize != null) {
                    detailData = prize.getDetailText();
                } else {
                    detailData = null;
                }
                updateLiveDataRegistration(4, detailData);
                if (detailData != null) {
                    detailTextValue = (String) detailData.getValue();
                } else {
                    detailTextValue = null;
                }
            } else {
                detailTextValue = null;
            }
            // getSummaryText is not displayed as text; it becomes the content description of
            // prizeCheckerContainer.
            if ((dirtyFlags & 0x210040L) != 0L) {
                LiveData descriptionData;
                if (prize != null) {
                    descriptionData = prize.getSummaryText();
                } else {
                    descriptionData = null;
                }
                updateLiveDataRegistration(6, descriptionData);
                if (descriptionData != null) {
                    contentDescriptionValue = (String) descriptionData.getValue();
                } else {
                    contentDescriptionValue = null;
                }
            } else {
                contentDescriptionValue = null;
            }
            // getFooterText fills prizeInfoText and is observed under id 9, which is bit 0x200.
            if ((dirtyFlags & 0x210200L) != 0L) {
                LiveData infoData;
                if (prize != null) {
                    infoData = prize.getFooterText();
                } else {
                    infoData = null;
                }
                updateLiveDataRegistration(9, infoData);
                if (infoData != null) {
                    infoTextValue = (String) infoData.getValue();
                } else {
                    infoTextValue = null;
                }
            } else {
                infoTextValue = null;
            }
        } else {
            titleTextValue = null;
            detailTextValue = null;
            contentDescriptionValue = null;
            infoTextValue = null;
        }
        int showResultVisibility;
        int skipPrizeCheckerVisibility;
        int drawDateVisibility;
        int sameNumbersVisibility;
        // 0x22a082 covers invalidate-all, the footer model (0x20000) and field ids 1, 7, 13 and
        // 15. Each block below turns a Boolean LiveData into View.VISIBLE (0) or View.GONE (8).
        if ((dirtyFlags & 0x22a082L) != 0L) {
            long showResultDirty = dirtyFlags & 0x220002L;
            if (showResultDirty != 0L) {
                LiveData showResultData;
                if (footer != null) {
                    showResultData = footer.isCopyVisible();
                } else {
                    showResultData = null;
                }
                updateLiveDataRegistration(1, showResultData);
                // safeUnbox maps a null model, a null LiveData or a null value to false. The
                // button therefore stays gone until isCopyVisible reports true.
                boolean visible = ViewDataBinding.safeUnbox(showResultData != null ? (Boolean) showResultData.getValue() : null);
                if (showResultDirty != 0L) {
                    // These high bits are OR-ed only into the local copy, after the field was
                    // cleared, so they never carry into a later pass.
                    dirtyFlags |= visible ? 8388608L : 4194304L;
                }
                if (!visible) {
                    showResultVisibility = 8;
                } else {
                    showResultVisibility = 0;
                }
            } else {
                showResultVisibility = 0;
            }
            long skipPrizeCheckerDirty = dirtyFlags & 0x220080L;
            if (skipPrizeCheckerDirty != 0L) {
                LiveData skipPrizeCheckerData;
                if (footer != null) {
                    // isReady, observed under id 7, drives skipPrizeContainer's visibility.
                    skipPrizeCheckerData = footer.isReady();
                } else {
                    skipPrizeCheckerData = null;
                }
                updateLiveDataRegistration(7, skipPrizeCheckerData);
                boolean visible = ViewDataBinding.safeUnbox(skipPrizeCheckerData != null ? (Boolean) skipPrizeCheckerData.getValue() : null);
                if (skipPrizeCheckerDirty != 0L) {
                    dirtyFlags |= visible ? 34359738368L : 17179869184L;
                }
                if (!visible) {
                    skipPrizeCheckerVisibility = 8;
                } else {
                    skipPrizeCheckerVisibility = 0;
                }
            } else {
                skipPrizeCheckerVisibility = 0;
            }
            long drawDateDirty = dirtyFlags & 0x222000L;
            if (drawDateDirty != 0L) {
                LiveData drawDateData;
                if (footer != null) {
                    // isShareVisible, observed under id 13, drives drawDateContainer's visibility.
                    drawDateData = footer.isShareVisible();
                } else {
                    drawDateData = null;
                }
                updateLiveDataRegistration(13, drawDateData);
                boolean visible = ViewDataBinding.safeUnbox(drawDateData != null ? (Boolean) drawDateData.getValue() : null);
                if (drawDateDirty != 0L) {
                    dirtyFlags |= visible ? 137438953472L : 68719476736L;
                }
                if (!visible) {
                    drawDateVisibility = 8;
                } else {
                    drawDateVisibility = 0;
                }
            } else {
                drawDateVisibility = 0;
            }
            long sameNumbersDirty = dirtyFlags & 0x228000L;
            if (sameNumbersDirty != 0L) {
                LiveData sameNumbersData;
                if (footer != null) {
                    // isLoading, observed under id 15, drives sameNumbersContainer's visibility.
                    sameNumbersData = footer.isLoading();
                } else {
                    sameNumbersData = null;
                }
                updateLiveDataRegistration(15, sameNumbersData);
                boolean visible = ViewDataBinding.safeUnbox(sameNumbersData != null ? (Boolean) sameNumbersData.getValue() : null);
                if (sameNumbersDirty != 0L) {
                    dirtyFlags |= visible ? 33554432L : 16777216L;
                }
                if (!visible) {
                    sameNumbersVisibility = 8;
                } else {
                    sameNumbersVisibility = 0;
                }
            } else {
                sameNumbersVisibility = 0;
            }
        } else {
            skipPrizeCheckerVisibility = 0;
            drawDateVisibility = 0;
            sameNumbersVisibility = 0;
            showResultVisibility = 0;
        }
        int ticketVisibility;
        int ticketStackVisibility;
        String mboundView21Text;
        String toolbarTitle;
        String ticketType;
        int iconVisibility;
        String mboundView17Text;
        String showResultButtonText;
        int backCardVisibility;
        SelectedNumberRow row;
        String drawCountValue;
        // 0x305120 covers invalidate-all, the ticket-detail model (0x100000) and field ids 5, 8,
        // 12 and 14.
        if ((dirtyFlags & 0x305120L) != 0L) {
            // The order-derived texts depend only on bits 0x300000. getOrder is read but not
            // registered with updateLiveDataRegistration, so a new order value on its own does not
            // refresh them; they update only when the model is set or everything is invalidated. A
            // null order value makes checkNotNull throw.
            if ((dirtyFlags & 0x300000L) != 0L && ticketDetail != null) {
                Context context = getRoot().getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                Object order = ticketDetail.getOrder().getValue();
                Intrinsics.checkNotNull(order);
                // The ticket type text comes from the single ticket that selectTopTicket picks out
                // of the order.
                ticketType = MidaRexKtKt.getTicketType(nl.jalsatra.android.product.ProductOrderOverviews.selectTopTicket((ProductOrderOverview) order),
                        context);
                Context titleContext = getRoot().getContext();
                Intrinsics.checkNotNullParameter(titleContext, "context");
                ProductOrderOverview overview = ticketDetail.getOrder().getValue();
                Boolean scanned;
                if (overview != null) {
                    scanned = overview.getScanResult();
                } else {
                    scanned = null;
                }
                // Only a scan result that is exactly TRUE selects scan_ticket. False or null
                // selects scan_ticket_result.
                toolbarTitle = titleContext.getString(Intrinsics.areEqual(scanned, Boolean.TRUE) ? R.string.scan_ticket
                        : R.string.scan_ticket_result);
                Intrinsics.checkNotNullExpressionValue(toolbarTitle, "context.getString(\n     \u2026t\n            }\n        )");
                Context drawContext = getRoot().getContext();
                Intrinsics.checkNotNullParameter(drawContext, "context");
                LiveData productOrder = ticketDetail.getOrder();
                Object orderForDate = productOrder.getValue();
                Intrinsics.checkNotNull(orderForDate);
                // The draw date is formatted once and inserted into whichever draw-count string is
                // chosen below.
                String date = app.format.FormatUtils.INSTANCE.formatDate(((ProductOrderOverview) orderForDate).getDraw().getDrawDateTime());
                Object orderForCount = productOrder.getValue();
                Intrinsics.checkNotNull(orderForCount);
                int numberOfDraws = ((ProductOrderOverview) orderForCount).getDrawCount();
                // Draw counts 1 to 5 each select their own string, and any other value, such as 0
                // or 7, falls through to my_tickets_draw_count_0. For example, 3 draws give
                // my_tickets_draw_count_3 filled with the formatted date.
                if (numberOfDraws != 1) {
                    if (numberOfDraws != 2) {
                        if (numberOfDraws != 3) {
                            if (numberOfDraws != 4) {
                                if (numberOfDraws != 5) {
                                    drawCountValue = drawContext.getString(R.string.my_tickets_draw_count_0, date);
                                    Intrinsics.checkNotNullExpressionValue(drawCountValue, "context.getString(R.stri\u2026ckets_draw_count_0, date)");
                                } else {
                                    drawCountValue = drawContext.getString(R.string.my_tickets_draw_count_5, date);
                                    Intrinsics.checkNotNullExpressionValue(drawCountValue, "context.getString(R.stri\u2026ckets_draw_count_5, date)");
                                }
                            } else {
                                drawCountValue = drawContext.getString(R.string.my_tickets_draw_count_4, date);
                                Intrinsics.checkNotNullExpressionValue(drawCountValue, "context.getString(R.stri\u2026ckets_draw_count_4, date)");
                            }
                        } else {
                            drawCountValue = drawContext.getString(R.string.my_tickets_draw_count_3, date);
                            Intrinsics.checkNotNullExpressionValue(drawCountValue, "context.getString(R.stri\u2026ckets_draw_count_3, date)");
                        }
                    } else {
                        drawCountValue = drawContext.getString(R.string.my_tickets_draw_count_2, date);
                        Intrinsics.checkNotNullExpressionValue(drawCountValue, "context.getString(R.stri\u2026ckets_draw_count_2, date)");
                    }
                } else {
                    drawCountValue = drawContext.getString(R.string.my_tickets_draw_count_1, date);
                    Intrinsics.checkNotNullExpressionValue(drawCountValue, "context.getString(R.stri\u2026ckets_draw_count_1, date)");
                }
            } else {
                toolbarTitle = null;
                drawCountValue = null;
                ticketType = null;
            }
            if ((dirtyFlags & 0x300020L) != 0L) {
                LiveData rowData;
                if (ticketDetail != null) {
                    // getDrawType supplies the row handed to selectedNumbersBinding. It is
                    // observed under id 5, so a new row value re-runs only this block and its
                    // apply step.
                    rowData = ticketDetail.getDrawType();
                } else {
                    rowData = null;
                }
                updateLiveDataRegistration(5, rowData);
                if (rowData != null) {
                    row = (SelectedNumberRow) rowData.getValue();
                } else {
                    row = null;
                }
            } else {
                row = null;
            }
            long iconDirty = dirtyFlags & 0x300100L;
            if (iconDirty != 0L) {
                LiveData iconData;
                if (ticketDetail != null) {
                    // getDrawDate is read as a Boolean and controls mboundView9's visibility. It
                    // is observed under id 8.
                    iconData = ticketDetail.getDrawDate();
                } else {
                    iconData = null;
                }
                updateLiveDataRegistration(8, iconData);
                boolean visible = ViewDataBinding.safeUnbox(iconData != null ? (Boolean) iconData.getValue() : null);
                if (iconDirty != 0L) {
                    dirtyFlags |= visible ? 8589934592L : 4294967296L;
                }
                if (!visible) {
                    iconVisibility = 8;
                } else {
                    iconVisibility = 0;
                }
            } else {
                iconVisibility = 0;
            }
            long ticketDirty = dirtyFlags & 0x301000L;
            if (ticketDirty != 0L) {
                LiveData ticketData;
                if (ticketDetail != null) {
                    // getTicketPrice is read as a Boolean and controls ticketContainer's
                    // visibility. It is observed under id 12.
                    ticketData = ticketDetail.getTicketPrice();
                } else {
                    ticketData = null;
                }
                updateLiveDataRegistration(12, ticketData);
                boolean visible = ViewDataBinding.safeUnbox(ticketData != null ? (Boolean) ticketData.getValue() : null);
                if (ticketDirty != 0L) {
                    dirtyFlags |= visible ? 134217728L : 67108864L;
                }
                if (!visible) {
                    ticketVisibility = 8;
                } else {
                    ticketVisibility = 0;
                }
            } else {
                ticketVisibility = 0;
            }
            long countDirty = dirtyFlags & 0x304000L;
            // The ticket count is unboxed safely for all three plural lookups, so a missing value
            // counts as 0.
            if (countDirty != 0L) {
                LiveData countData;
                if (ticketDetail != null) {
                    countData = ticketDetail.getDrawStatus();
                } else {
                    countData = null;
                }
                // getDrawStatus is observed under id 14. The same LiveData also feeds the count
                // that onClicked reads for sources 3, 4 and 6.
                updateLiveDataRegistration(14, countData);
                if (countData != null) {
                    ticketCount = (Integer) countData.getValue();
                }
                int count = ViewDataBinding.safeUnbox(ticketCount);
                // One plural resource and one count fill three views, so showResultButton,
                // mboundView17 and mboundView21 always show matching text.
                mboundView17Text = mboundView17.getResources()
                        .getQuantityString(R.plurals.RevealAnimation_ShowResult_COPY,
                        count);
                showResultButtonText = showResultButton.getResources()
                        .getQuantityString(R.plurals.RevealAnimation_ShowResult_COPY,
                        count);
                mboundView21Text = mboundView21.getResources()
                        .getQuantityString(R.plurals.RevealAnimation_ShowResult_COPY,
                        count);
                int moreThanOne;
                int moreThanTwo;
                // The count sets the stacked-card look: 0 or 1 hides both the stack and the back
                // card, 2 shows the stack only, and 3 or more shows both. Trace for count 2: the
                // else branch gives moreThanOne 1 and moreThanTwo 0, count <= 1 is false, so the
                // stack is visible and the back card gone.
                if (count > 2) {
                    moreThanOne = 1;
                    moreThanTwo = 1;
                } else {
                    moreThanTwo = 0;
                    moreThanOne = 1;
                }
                if (count <= 1) {
                    moreThanOne = 0;
                }
                if (countDirty != 0L) {
                    dirtyFlags |= moreThanTwo != 0 ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0x304000L) != 0L) {
                    dirtyFlags |= moreThanOne != 0 ? 536870912L : 268435456L;
                }
                ticketStackVisibility = moreThanOne != 0 ? 0 : 8;
                backCardVisibility = moreThanTwo != 0 ? 0 : 8;
            } else {
                showResultButtonText = null;
                mboundView17Text = null;
                ticketStackVisibility = 0;
                backCardVisibility = 0;
                mboundView21Text = null;
            }
        } else {
            showResultButtonText = null;
            mboundView17Text = null;
            drawCountValue = null;
            toolbarTitle = null;
            ticketType = null;
            ticketStackVisibility = 0;
            ticketVisibility = 0;
            backCardVisibility = 0;
            iconVisibility = 0;
            mboundView21Text = null;
            row = null;
        }
        // Apply phase: each view is written only when its mask matches, using the value computed
        // above under that same mask.
        if ((dirtyFlags & 0x210010L) != 0L) {
            TextViewBindingAdapter.setText(detailText, detailTextValue);
        }
        if ((dirtyFlags & 0x300020L) != 0L) {
            // row is null when the ticket-detail model or its LiveData is null, and the include
            // receives that null.
            selectedNumbersBinding.setSelectedNumberRow(row);
        }
        if ((dirtyFlags & 0x222000L) != 0L) {
            drawDateContainer.setVisibility(drawDateVisibility);
        }
        // Bit 0x200000 is set only by invalidateAll. Listeners, the close icon and its content
        // description are therefore attached on the first pass and again on each full invalidate,
        // not on ordinary changes.
        if ((0x200000L & dirtyFlags) != 0L) {
            BindingAdapters.prepareClickable(skipPrizeContainer);
            skipPrizeContainer.setOnClickListener(mCallback4);
            showResultButton.setOnClickListener(mCallback6);
            toolbarBinding.setNavigationIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_close_black_24dp));
            toolbarBinding.setNavigationContentDescription(getRoot().getResources().getString(R.string.content_description_close));
            mboundView16.setOnClickListener(mCallback2);
            BindingAdapters.prepareClickable(mboundView17);
            mboundView17.setOnClickListener(mCallback5);
            mboundView20.setOnClickListener(mCallback7);
            BindingAdapters.prepareClickable(mboundView21);
            mboundView21.setOnClickListener(mCallback3);
            mboundView5.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x220080L) != 0L) {
            skipPrizeContainer.setVisibility(skipPrizeCheckerVisibility);
        }
        // middleTicketCard shares ticketStackVisibility with ticketStackView, so both appear
        // together from two tickets upward.
        if ((dirtyFlags & 0x304000L) != 0L) {
            TextViewBindingAdapter.setText(showResultButton, showResultButtonText);
            TextViewBindingAdapter.setText(mboundView17, mboundView17Text);
            TextViewBindingAdapter.setText(mboundView21, mboundView21Text);
            backTicketCard.setVisibility(backCardVisibility);
            ticketStackView.setVisibility(ticketStackVisibility);
            middleTicketCard.setVisibility(ticketStackVisibility);
        }
        if ((dirtyFlags & 0x220002L) != 0L) {
            showResultButton.setVisibility(showResultVisibility);
        }
        if ((dirtyFlags & 0x228000L) != 0L) {
            sameNumbersContainer.setVisibility(sameNumbersVisibility);
        }
        if ((dirtyFlags & 0x301000L) != 0L) {
            ticketContainer.setVisibility(ticketVisibility);
        }
        if ((dirtyFlags & 0x300000L) != 0L) {
            // These three texts come from the 0x300000 block, so they can change only when the
            // ticket-detail model is set or all bindings are invalidated.
            TextViewBindingAdapter.setText(drawCount, drawCountValue);
            toolbarBinding.setTitle(toolbarTitle);
            TextViewBindingAdapter.setText(ticketTypeText, ticketType);
        }
        if ((0x280000L & dirtyFlags) != 0L) {
            // The disclaimer include receives its model here. Its own view updates run in the
            // executeBindingsOn call at the end.
            disclaimerBinding.setViewModel(disclaimer);
        }
        if ((dirtyFlags & 0x300100L) != 0L) {
            mboundView9.setVisibility(iconVisibility);
        }
        if ((0x210000L & dirtyFlags) != 0L) {
            // The prize include is handed the model itself, while this binding fills the four
            // prize texts directly from that model's LiveData.
            prizeBinding.setPrize(prize);
        }
        if ((0x210200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(prizeInfoText, infoTextValue);
        }
        // The content description is set only when the build SDK check passes.
        if ((0x210040L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            prizeCheckerContainer.setContentDescription(contentDescriptionValue);
        }
        if ((dirtyFlags & 0x210001L) != 0L) {
            TextViewBindingAdapter.setText(prizeTitleText, titleTextValue);
        }
        // Includes are flushed last, so values pushed into them above in this pass (toolbar title
        // and icon, row, prize, disclaimer model) are bound in this same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(selectedNumbersBinding);
        executeBindingsOn(prizeBinding);
        executeBindingsOn(disclaimerBinding);
    }
}
