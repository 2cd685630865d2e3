/*
 * Wires the two buttons of a delete confirmation sheet to click handlers that log an analytics
 * event and then fire a confirm or cancel event on the view model. The constructor maps the views,
 * tags the root and calls invalidateAll, which sets the full-rebind bit so the first
 * executeBindings attaches both listeners. Clicks reach onClicked through IndexedClickListener,
 * and onClicked branches on the id each listener was built with.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.session.AnalyticsService;
import app.binding.click.IndexedClickListener;
import nl.delotto.lotto.R;
import adapters.BindingAdapters;
import livedata.SingleLiveEvent;

import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.retail.confirmation.NorreTiaDeleteConfirmationViewModel;

/**
 * Binds the delete confirmation sheet to NorreTiaDeleteConfirmationViewModel. It observes no
 * LiveData, so the view model is read only when a click happens.
 */
public final class NorreTiaDeleteConfirmationBinding2 extends NorreTiaDeleteConfirmationBinding implements IndexedClickListener.ClickHandler {
    /**
     * Carries id 2 into onClicked and is attached to messageText, not to a button.
     */
    public final IndexedClickListener mCancelCallback;
    /**
     * Carries id 1 into onClicked and is attached to confirmButton.
     */
    public final IndexedClickListener mConfirmCallback;
    /**
     * Bit 1 marks a view model change and bit 2 a full rebind; the constructor's invalidateAll
     * replaces the initial -1 with 2.
     */
    public long mDirtyFlags = -1;
    /**
     * Gives the two views that have ids but no binding expression slots 3 and 4 in the five-slot
     * array that mapBindings fills; slots 0 to 2 hold the bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pull_handle, 3);
        sViewsWithIds.put(R.id.text, 4);
    }

    public NorreTiaDeleteConfirmationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NorreTiaDeleteConfirmationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (AppCompatButton) bindings[1],
                (TextView) bindings[2],
                (LinearLayout) bindings[0],
                (ImageView) bindings[3],
                (TextView) bindings[4]
        );
        // Clears the tags on the mapped views; the root then holds this binding under
        // R.id.dataBinding so it can be found from the view.
        this.confirmButton.setTag(null);
        this.messageText.setTag(null);
        this.buttonsLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCancelCallback = new IndexedClickListener(this, 2);
        this.mConfirmCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the view model bit that executeBindings
            // never acts on.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending view model bit is dropped; nothing is lost
            // because executeBindings only acts on bit 2.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int sourceId) {
        // No LiveData or observable field is registered by this binding, so there is never a
        // change to record.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is ignored and the value is cast as is: null clears the view model and any
        // other type throws ClassCastException.
        setViewModel((NorreTiaDeleteConfirmationViewModel) (Object) variable);
        return true;
    }

    @Override
    public final void setViewModel(NorreTiaDeleteConfirmationViewModel viewModel) {
        // Clicks read this field directly, so the new view model is used at the next click even
        // before a rebind runs.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void onClicked(View view, int id) {
        NorreTiaDeleteConfirmationViewModel norreTiaDeleteConfirmationViewModel;
        // With a null view model, or an id other than 1 or 2, the click does nothing. In both
        // branches the interaction is tracked before the event is set.
        if (id == 1) {
            NorreTiaDeleteConfirmationViewModel norreTiaDeleteConfirmationViewModel2 = this.mViewModel;
            if (norreTiaDeleteConfirmationViewModel2 != null) {
                Context context = getRoot().getContext();
                String string = context.getString(R.string.retail_codes_confirmation_button);
                norreTiaDeleteConfirmationViewModel2.trackInteraction(new AnalyticsService.LoginButtonClicked(1, string));
                // The event is emitted with a null payload, so observers react to the emission
                // itself.
                norreTiaDeleteConfirmationViewModel2.getDeleteConfirmedEvent().setValue(null);
            }
        } else if (id == 2 && (norreTiaDeleteConfirmationViewModel = this.mViewModel) != null) {
            Context context2 = getRoot().getContext();
            String string = context2.getString(R.string.retail_codes_cancel_button);
            norreTiaDeleteConfirmationViewModel.trackInteraction(new AnalyticsService.LoginButtonClicked(1, string));
            norreTiaDeleteConfirmationViewModel.getDeleteCancelledEvent().setValue(null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // Reading and clearing under one lock keeps any bit set during this pass pending for the
        // next one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only a full rebind touches the views. A view model swap (bit 1) changes nothing on
        // screen, because the clicks read this.mViewModel at the time they happen.
        if ((j & 2) != 0) {
            this.confirmButton.setOnClickListener(this.mConfirmCallback);
            BindingAdapters.styleAsLink(this.messageText);
            this.messageText.setOnClickListener(this.mCancelCallback);
        }
    }
}
