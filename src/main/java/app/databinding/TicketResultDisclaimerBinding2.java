/*
 * Binds a ticket result disclaimer. The title depends on whether the ticket is pending, and the
 * body text and link come from the ticket's game and links. The top divider shows only for
 * winners, and the container and bottom divider show only while the isChecked LiveData holds true.
 * setViewModel, onFieldChange and invalidateAll each set their own dirty bit, and executeBindings
 * refreshes each group of views only when one of its bits is set. Tapping the container records an
 * interaction and fires the accept event with true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.click.IndexedClickListener;
import adapters.BindingAdapters;
import livedata.SingleLiveEvent;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.scan.detail.ticketresult.TicketResultDisclaimerViewModel;
import app.session.AnalyticsService;
import config.RemoteConfig;

public final class TicketResultDisclaimerBinding2 extends TicketResultDisclaimerBinding implements IndexedClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the claim link is found by id, into slot 6; slots 0 to 5 are the bound views.
        sViewsWithIds.put(R.id.claim_link, 6);
    }
    public final IndexedClickListener clickCallback;

    public TicketResultDisclaimerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TicketResultDisclaimerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (View) bindings[5]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (View) bindings[3]
                , (TextView) bindings[4]
        );
        ImageView claimLink = (ImageView) bindings[6];
        this.topDivider.setTag(null);
        this.disclaimerTitle.setTag(null);
        this.disclaimerContainer.setTag(null);
        this.bottomDivider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.disclaimerBody.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // One listener is created here and attached to the container on each full rebind.
        clickCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x4 alone runs every block of executeBindings, because each check mask
            // includes that bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id goes to setViewModel; the value must be a
        // TicketResultDisclaimerViewModel or null.
        setViewModel((TicketResultDisclaimerViewModel) (Object) variable);
        return true;
    }

    @Override
    public void setViewModel(TicketResultDisclaimerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    // local field 0 is the isChecked LiveData registered in w()
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData viewModelIsChecked = (androidx.lifecycle.MutableLiveData) object;
        // LiveData changes arrive with fieldId 0; returning true makes the library schedule a
        // rebind that reads the new value.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTicketLinksDisclaimer = null;
        boolean viewModelIsWinnerGetPrimitive = false;
        String viewModelTicketGameDisclaimerGamblingTax = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsChecked = false;
        String viewModelIsPendingBooleanTrueViewContextGetResourcesGetString0 = null;
        RemoteConfig viewModelTicket = null;
        TicketResultDisclaimerViewModel viewModel = this.viewModel;
        Boolean viewModelIsCheckedGetValue = null;
        boolean viewModelIsPendingGetPrimitive = false;
        int androidViewViewGONEAndroidViewViewVISIBLE = 0;

        int viewVISIBLEViewGONE1 = 0;
        LiveData viewModelIsChecked = null;
        if ((dirtyFlags & 0x7L) != 0) {

            // A new view model or a full rebind recomputes the text and winner state; an isChecked
            // change on its own skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        viewModelIsWinnerGetPrimitive = viewModel.isWinner();
                        viewModelIsPendingGetPrimitive = viewModel.isPending();
                        // A non-null view model must return a ticket with non-null game and links,
                        // since their results are used directly. For example, disclaimer "A" and
                        // tax "B" give the body text "A B"; a null part would appear as the word
                        // null.
                        viewModelTicket = viewModel.getTicket();
                        // disclaimer followed by the gambling tax note
                        viewModelTicketGameDisclaimerGamblingTax = (
                                viewModelTicket.getGame().getDisclaimer() + " " +
                                viewModelTicket.getGame().getGamblingTax());
                        viewModelTicketLinksDisclaimer = viewModel.getTicket().getLinks().getDisclaimer();
                    }


                    if ((dirtyFlags & 0x6L) != 0) {
                        if (ViewDataBinding.safeUnbox(viewModelIsWinnerGetPrimitive)) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    if ((dirtyFlags & 0x6L) != 0) {
                        if (ViewDataBinding.safeUnbox(viewModelIsPendingGetPrimitive)) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // A winner shows the top divider; otherwise, including with a null view model,
                    // it is GONE and takes no space.
                    androidViewViewGONEAndroidViewViewVISIBLE = ((viewModelIsWinnerGetPrimitive) != (true)) ? (View.GONE) : (View.VISIBLE);

                    // A pending ticket gets the scan result wording; otherwise, and with a null
                    // view model, the draw result wording is used. onClicked chooses between the
                    // same two strings.
                    viewModelIsPendingBooleanTrueViewContextGetResourcesGetString0 = this.disclaimerTitle.getResources().getString(viewModelIsPendingGetPrimitive ? R.string.draw_scan_result_how_can_i_get_my_prize : R.string.draw_result_how_can_i_get_my_prize);
            }

                if (viewModel != null) {
                    // This runs for any dirty bit, so a new view model also switches which
                    // LiveData is observed.
                    viewModelIsChecked = viewModel.isChecked();
                }
            // Moves slot 0 to the current LiveData, or clears it when that is null. Updates reach
            // onFieldChange only while the binding has a lifecycle owner.
            updateLiveDataRegistration(0, viewModelIsChecked);


            if (viewModelIsChecked != null) {
                viewModelIsCheckedGetValue = (Boolean) viewModelIsChecked.getValue();
            }


            // A null LiveData or a null value counts as false. For example, true makes the
            // container and bottom divider VISIBLE; false or null makes them GONE.
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsChecked = ViewDataBinding.safeUnbox(viewModelIsCheckedGetValue);
            if ((dirtyFlags & 0x7L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsChecked) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            viewVISIBLEViewGONE1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsChecked) ? (View.VISIBLE) : (View.GONE);
        }
        // Text, link and top divider change only with the view model or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

            this.topDivider.setVisibility(androidViewViewGONEAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disclaimerTitle, viewModelIsPendingBooleanTrueViewContextGetResourcesGetString0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disclaimerBody, viewModelTicketGameDisclaimerGamblingTax);
            BindingAdapters.setLink(this.disclaimerBody, viewModelTicketLinksDisclaimer);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind, since the listener object never changes.
            this.disclaimerContainer.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views share one visibility value, so they appear and disappear together with
            // isChecked.
            this.disclaimerContainer.setVisibility(viewVISIBLEViewGONE1);
            this.bottomDivider.setVisibility(viewVISIBLEViewGONE1);
        }
    }

    @Override
    public final void onClicked(View callbackArg_0, int callbackArg_1) {
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelIsPendingGetPrimitive = false;
        SingleLiveEvent<Boolean> viewModelAcceptEvent = null;
        TicketResultDisclaimerViewModel viewModel = this.viewModel;
        String AndroidStringDrawScanResultHowCanIGetMyPrize = null;


        // With no view model, a tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelIsPendingGetPrimitive = ViewDataBinding.safeUnbox(viewModel.isPending());
            viewModelAcceptEvent = viewModel.getAcceptEvent();
            View container = this.disclaimerContainer;
            // Both branches fire the accept event with true. They differ only in the string passed
            // to trackInteraction, which matches the title chosen for the same pending state.
            if (viewModelIsPendingGetPrimitive) {
                AndroidStringDrawScanResultHowCanIGetMyPrize = container.getResources().getString(R.string.draw_scan_result_how_can_i_get_my_prize);
                viewModel.trackInteraction(new AnalyticsService.LoginButtonClicked(2, AndroidStringDrawScanResultHowCanIGetMyPrize));
                viewModelAcceptEvent.setValue(true);
            }
            else {
                AndroidStringDrawScanResultHowCanIGetMyPrize = container.getResources().getString(R.string.draw_result_how_can_i_get_my_prize);
                viewModel.trackInteraction(new AnalyticsService.LoginButtonClicked(2, AndroidStringDrawScanResultHowCanIGetMyPrize));
                viewModelAcceptEvent.setValue(true);
            }
        }
    }
    // bit 0: isChecked, bit 1: view model, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
