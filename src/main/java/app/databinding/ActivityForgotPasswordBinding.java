/*
 * Keeps the forgot-password screen's views in step with its view model through a dirty-bit mask.
 * Setting the view model or a LiveData change sets bits under the binding's lock and asks for a
 * rebind. executeBindings then takes and clears the mask and reruns only the groups whose mask
 * shares a bit with it. Each rerun group registers its LiveData again at local ids 0 to 4, and
 * onFieldChange turns a change at id n into bit 1 shifted by n. The included toolbar binding is
 * invalidated, bound and checked for pending work along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import adapters.TextBindingAdapter;
import nl.delotto.lotto.R;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordViewModel;

/**
 * Binding of activity_forgot_password: the e-mail field two-way with viewModel.email, the description as its text,
 * the send button until the reset is sent and the log-in and send-again buttons after, the maintenance view while
 * the login feature is disabled, and the toolbar's title.
 * Dirty bits: 1 email, 2 description, 4 resetSent, 8 loading, 16 loginFeature, 32 view model, 64 full rebind.
 */
public class ActivityForgotPasswordBinding extends ForgotPasswordBinding {
    /**
     * Ten binding slots: the root at 0, the e-mail field at 1, the id'd views at 2 to 8, and the
     * included toolbar layout at 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"include_toolbar_wrapped"}, new int[]{9}, new int[]{R.layout.include_toolbar_wrapped});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_button, 2);
        sViewsWithIds.put(R.id.second_button, 3);
        sViewsWithIds.put(R.id.third_button, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.email_layout, 6);
        sViewsWithIds.put(R.id.content_container, 7);
        sViewsWithIds.put(R.id.maintenance_view, 8);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to the full-rebind bit
     * 64.
     */
    private long mDirtyFlags = -1L;
    public final TextInputEditText emailEdit;

    /** Copies the typed e-mail into viewModel.email. */
    private final InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The view model is read at each change, so typing before one is set is dropped.
            ForgotPasswordViewModel viewModel = forgotPasswordViewModel;
            if (viewModel != null) {
                viewModel.getEmail().setValue(TextBindingAdapter.getTextString(emailEdit));
            }
        }
    };

    public ActivityForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot casts must match the indexes in sViewsWithIds and sIncludes, or the constructor
        // throws.
        super(bindingComponent, root, (AppCompatButton) bindings[2], (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (TextView) bindings[5], (TextInputLayout) bindings[6], (ToolbarBinding6) bindings[9], (ConstraintLayout) bindings[7], (MaintenanceView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        emailEdit = (TextInputEditText) bindings[1];
        emailEdit.setTag(null);
        // Links the included binding to this one, so its pending work is tied to this binding's.
        setContainedBinding(errorView);
        // The tag lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setForgotPasswordViewModel(ForgotPasswordViewModel forgotPasswordViewModel) {
        this.forgotPasswordViewModel = forgotPasswordViewModel;
        synchronized (this) {
            // Bit 32 is in every LiveData group's mask, so a new view model refreshes all of them,
            // but not the watcher and title, which need 64.
            mDirtyFlags |= 32L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the mask under the lock means a change arriving mid-bind sets fresh
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ForgotPasswordViewModel viewModel = forgotPasswordViewModel;
        // With no view model every value is null: texts clear and the not-sent buttons show,
        // enabled.
        MutableLiveData<String> email = viewModel != null ? viewModel.getEmail() : null;
        MutableLiveData<String> description = viewModel != null ? viewModel.getDescription() : null;
        MutableLiveData<Boolean> resetSent = viewModel != null ? viewModel.getResetSent() : null;
        MutableLiveData<Boolean> loading = viewModel != null ? viewModel.getLoading() : null;
        MutableLiveData<Feature> loginFeature = viewModel != null ? viewModel.getLoginFeature() : null;

        if ((dirtyFlags & 97L) != 0L) {
            // Observing again here moves the observation to the current LiveData; its changes
            // return as local id 0, which is bit 1.
            updateLiveDataRegistration(0, email);
            TextBindingAdapter.setText(emailEdit, email != null ? email.getValue() : null);
        }
        if ((dirtyFlags & 98L) != 0L) {
            updateLiveDataRegistration(1, description);
            TextBindingAdapter.setText(titleText, description != null ? description.getValue() : null);
        }
        // Mask 108 is 64, 32, 8 and 4; a loading change (id 3, bit 8) reruns only this group.
        if ((dirtyFlags & 108L) != 0L) {
            updateLiveDataRegistration(2, resetSent);
            updateLiveDataRegistration(3, loading);
            // safeUnbox turns a null Boolean into false.
            boolean sent = ViewDataBinding.safeUnbox(resetSent != null ? resetSent.getValue() : null);
            boolean busy = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            emailInput.setVisibility(sent ? View.GONE : View.VISIBLE);
            btnSend.setVisibility(sent ? View.GONE : View.VISIBLE);
            btnSend.setEnabled(!busy);
            btnLogIn.setVisibility(sent ? View.VISIBLE : View.GONE);
            btnSendAgain.setVisibility(sent ? View.VISIBLE : View.GONE);
            btnSendAgain.setEnabled(!busy);
        }
        if ((dirtyFlags & 112L) != 0L) {
            updateLiveDataRegistration(4, loginFeature);
            Feature feature = loginFeature != null ? loginFeature.getValue() : null;
            // A missing feature hides the maintenance view; only an explicit disabled flag shows
            // it.
            maintenanceView.setVisibility(feature != null && feature.getDisabled() ? View.VISIBLE : View.GONE);
        }
        // Only a full rebind attaches the watcher and sets the title, so each is done once per
        // invalidateAll.
        if ((dirtyFlags & 64L) != 0L) {
            TextBindingAdapter.setTextWatcher(emailEdit, emailWatcher);
            errorView.setTitle(getRoot().getResources().getString(R.string.forgot_password_title));
        }
        // Binds the included toolbar after this binding's own views.
        executeBindingsOn(errorView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return errorView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone suffices, since every group's mask contains it.
            mDirtyFlags = 64L;
        }
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the five registered LiveData fields, ids 0 to 4, mark bits, and only when fieldId
        // is 0.
        if (localFieldId > 4 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is taken as the view model, and the call reports true.
        setForgotPasswordViewModel((ForgotPasswordViewModel) variable);
        return true;
    }
}
