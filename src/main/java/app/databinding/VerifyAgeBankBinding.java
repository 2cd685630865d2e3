/*
 * Binds the bank-selection step of age verification to a VerifyAgeViewModel. A state animator
 * follows the load state, one text switches between a go-back label and a do-later label depending
 * on the mandatory flag, and both texts become click targets. The view model setter and the two
 * LiveData observers OR bits into mDirtyFlags, and executeBindings takes and clears them to update
 * only the affected views. Clicks go through onClicked, which either logs an event and fires the
 * finish event, or, when a missing-bank link exists, logs an event and fires the link event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import app.session.AnalyticsService;
import adapters.TextBindingAdapter;
import app.binding.click.IndexedClickListener;
import nl.jalsatra.android.core.widget.ViewStateAnimator;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;
import text.StringExtensions;
import viewmodel.LoadState;

public final class VerifyAgeBankBinding extends VerifyAgeBinding2 implements IndexedClickListener.ClickHandler {

    /**
     * Id-only views are mapped to slots 3 to 7 of the 8-slot array. Slots 0 to 2 are the bound
     * views, found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.delotto.lotto.R.id.icon_image, 3);
        sViewsWithIds.put(nl.delotto.lotto.R.id.text_title, 4);
        sViewsWithIds.put(nl.delotto.lotto.R.id.text_description, 5);
        sViewsWithIds.put(nl.delotto.lotto.R.id.bank_options, 6);
        sViewsWithIds.put(nl.delotto.lotto.R.id.text_description_no_bank, 7);
    }
    // 0x1 load state, 0x2 mandatory, 0x4 view model, 0x8 initial bind
    public long mDirtyFlags = -1L;
    public final ViewStateAnimator stateAnimator;
    public final IndexedClickListener doLaterListener;
    public final IndexedClickListener notListedListener;

    public VerifyAgeBankBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 8 slots, including the list at slot 6, which is reachable only by its id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private VerifyAgeBankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[6], (TextView) bindings[2],
            (AppCompatTextView) bindings[1]);
        this.titleText.setTag(null);
        // The root view in slot 0 is the state animator itself, so the load state drives the
        // root's view state.
        this.stateAnimator = (ViewStateAnimator) bindings[0];
        this.stateAnimator.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // doLaterListener carries id 2 and notListedListener carries id 1, matching the cases in
        // onClicked. They are attached to titleText and messageText during the initial bind.
        this.doLaterListener = new IndexedClickListener(this, 2);
        this.notListedListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own passes every mask in executeBindings (0xf, 0xd, 0xe and 0x8), so
                // every view refreshes.
                mDirtyFlags = 0x8l;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the load-state LiveData and slot 1 the mandatory LiveData, as registered in
        // executeBindings. Returning true asks the library for a rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1l;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeMandatory(fieldId);
        }
        return false;
    }

    public final boolean onChangeMandatory(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Any variable id is routed here. The cast goes through Object, so an argument of another
        // type throws ClassCastException.
        setVerifyAgeViewModel((VerifyAgeViewModel) (Object) model);
        return true;
    }

    @Override
    public final void setVerifyAgeViewModel(VerifyAgeViewModel VerifyAgeViewModel) {
        this.verifyAgeViewModel = VerifyAgeViewModel;
        synchronized(this) {
            // Bit 0x4 refreshes the load state and the label, but not the listeners, since it
            // misses the 0x8 mask.
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }



    @Override
    public final void onClicked(View ___databinding_lambda_view_variable, int ___databinding_lambda_id_variable) {
        switch (___databinding_lambda_id_variable) {
            case 2: { // lambdaId: 2
                final VerifyAgeViewModel verifyAgeViewModel = this.verifyAgeViewModel;
                if (verifyAgeViewModel != null) {
                    // Select Bank - Do later
                    final AnalyticsService analyticsService = verifyAgeViewModel.getAnalyticsService();
                    analyticsService.trackEvent(3, "Bank selecteren", 4,
                        androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("interaction_status", "iDIN verificatie - Doe dit later")));
                    // The finish event is posted with null, so observers can react only to the
                    // event firing, not to its value.
                    verifyAgeViewModel.getFinishEvent().setValue(null);
                }
                break;
            }
            case 1: { // lambdaId: 1
                final VerifyAgeViewModel verifyAgeViewModel = this.verifyAgeViewModel;
                if (verifyAgeViewModel != null) {
                    // The label is read before the link check but is sent only when the link is
                    // usable.
                    final String label = messageText.getResources().getString(nl.delotto.lotto.R.string.select_bank_not_included_continue);
                    // Select Bank - My Bank is not listed
                    final String missingBankUrl = verifyAgeViewModel.getMissingBankLink();
                    // With a null or blank link the click does nothing: no analytics event and no
                    // link event.
                    if (missingBankUrl != null && !StringExtensions.isBlank(missingBankUrl)) {
                        final AnalyticsService analyticsService = verifyAgeViewModel.getAnalyticsService();
                        analyticsService.trackEvent(3, "Mijn bank staat er niet tussen", 4,
                            androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("interaction_status", label)));
                        verifyAgeViewModel.getLinkEvent().setValue(missingBankUrl);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes arriving during this pass
        // stay pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifyAgeViewModel verifyAgeViewModel = this.verifyAgeViewModel;
        String doLaterText = null;
        LoadState statusValue = null;

        if ((dirtyFlags & 0xfl) != 0) {
            // 0xd means the load state, the view model or the initial bind changed.
            if ((dirtyFlags & 0xdl) != 0) {
                LiveData loadState1 = verifyAgeViewModel != null ? verifyAgeViewModel.getLoadState() : null;
                updateLiveDataRegistration(0, loadState1);
                if (loadState1 != null) {
                    // read verifyAgeViewModel.status.getValue()
                    statusValue = (LoadState) loadState1.getValue();
                }
            }
            long mandatoryFlags = dirtyFlags & 0xel;
            // 0xe means mandatory, the view model or the initial bind changed. A null LiveData or
            // value unboxes to false and gives the do-later label, while true gives the go-back
            // label.
            if (mandatoryFlags != 0) {
                LiveData mandatoryResolvedResult = verifyAgeViewModel != null ? verifyAgeViewModel.getMandatory() : null;
                updateLiveDataRegistration(1, mandatoryResolvedResult);
                boolean mandatoryResolvedResultBoolean0 = ViewDataBinding.safeUnbox(
                    mandatoryResolvedResult != null ? (Boolean) mandatoryResolvedResult.getValue() : null);
                if (mandatoryFlags != 0) {
                    dirtyFlags |= mandatoryResolvedResultBoolean0 ? 0x20l : 0x10l;
                }
                doLaterText = titleText.getResources().getString(mandatoryResolvedResultBoolean0
                    ? nl.delotto.lotto.R.string.select_bank_go_back
                    : nl.delotto.lotto.R.string.select_bank_do_later);
            }
        }

        if ((dirtyFlags & 0x8l) != 0) {
            // Click handling is set up only on the initial bind, because onClicked reads the
            // current view model field when a click arrives.
            BindingAdapters.prepareClickable(this.titleText);
            this.titleText.setOnClickListener(doLaterListener);
            this.messageText.setOnClickListener(notListedListener);
            BindingAdapters.prepareClickable(this.messageText);
        }
        if ((dirtyFlags & 0xel) != 0) {
            // The label is rewritten only when one of its inputs changed.
            TextBindingAdapter.setText(this.titleText, doLaterText);
        }
        if ((dirtyFlags & 0xdl) != 0) {
            // The animator is still called with a null load state when there is no view model, no
            // LiveData or no value yet.
            BindingAdapters.setViewState(this.stateAnimator, statusValue);
        }
    }
}
