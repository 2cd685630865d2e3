/*
 * Binds a verify age card whose confirm button fires the view model's dismiss event when clicked.
 * The constructor maps four views, creates one click listener and queues a full bind.
 * executeBindings attaches that listener only on a full rebind. onClicked reads the current view
 * model at click time, so changing the model needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.click.IndexedClickListener;
import livedata.SingleLiveEvent;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

public final class SettingsVerifyAgeBinding2 extends SettingsVerifyAgeBinding implements IndexedClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The exclamation icon and error message are found by id into slots 2 and 3; slot 0 is the
        // card and slot 1 the confirm button.
        sViewsWithIds.put(R.id.exclamation_icon, 2);
        sViewsWithIds.put(R.id.verify_age_error_message, 3);
    }
    public final IndexedClickListener clickCallback;

    public SettingsVerifyAgeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SettingsVerifyAgeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1], (CardView) bindings[0]);
        ImageView exclamationIcon = (ImageView) bindings[2];
        TextView errorMessage = (TextView) bindings[3];
        this.confirmButton.setTag(null);
        this.cardContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built once here with this binding as its handler, so the same listener object is
        // attached on every full rebind.
        clickCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Only the view model variable is handled; any other variable is reported as not handled.
        if (57 == variableId) {
            setViewModel((SettingsVerifyAgeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SettingsVerifyAgeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 requests a rebind, but executeBindings acts only on bit 0x2; onClicked picks
            // up the new model when the button is pressed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set only on the full rebind bit, since the listener never changes after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void onClicked(View callbackArg_0, int callbackArg_1) {
        boolean viewModelJavaLangObjectNull = false;
        ol_dismiss:
        {
        }
        SingleLiveEvent<kotlin.Unit> viewModelDismissEvent = null;
        SettingsVerifyAgeViewModel viewModel = this.viewModel;

        // With no view model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelDismissEvent = viewModel.getDismissEvent();

            // The event's value type is Unit, so null is the value posted.
            viewModelDismissEvent.setValue(null);
        }
    }
    // bit 0: view model changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
