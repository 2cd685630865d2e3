/*
 * Binds the login screen to a LoginViewModel. executeBindings reads five LiveData values from the
 * model, observes each one in its own local field slot and pushes each value to its view. Two
 * InverseBindingListeners send text typed by the user back into the username and password
 * LiveData. The included toolbar binding, pictureHolder, shares this binding's lifecycle owner,
 * invalidation and execution. Each LiveData change sets its dirty bit through onFieldChange, and
 * the next executeBindings updates only the views tied to the set bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.TextBindingAdapter;
import nl.delotto.lotto.R;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.user.login.LoginViewModel;

/**
 * Binding of fragment_login: username and password fields two-way with the view model, the login button
 * enabled by loginEnabled, the message as subtitle and the maintenance view while the login feature is disabled.
 * Dirty bits: 1 username, 2 password, 4 loginEnabled, 8 message, 16 loginFeature, 32 view model, 64 full rebind.
 */
public final class FragmentLoginBinding extends LoginBinding {
    /**
     * Seventeen view slots: 0 is the root, 1 and 2 are the two inputs, 3 is the toolbar include,
     * and 4 to 16 are the views looked up by id in sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 64, the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;
    public final TextInputEditText usernameInput;
    public final TextInputEditText passwordInput;

    /** Copies the typed username into viewModel.username. */
    public final InverseBindingListener usernameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mViewModel is read at each text change, so an edit made before a model is set is
            // dropped rather than stored.
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getUsername().setValue(TextBindingAdapter.getTextString(usernameInput));
            }
        }
    };

    /** Copies the typed password into viewModel.password. */
    public final InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getPassword().setValue(TextBindingAdapter.getTextString(passwordInput));
            }
        }
    };

    static {
        // Adds the include_toolbar_wrapped layout to the root (slot 0) and maps its binding to
        // slot 3, which the constructor hands to the base as the toolbar.
        sIncludes.setIncludes(0, new String[]{"include_toolbar_wrapped"}, new int[]{3}, new int[]{R.layout.include_toolbar_wrapped});
        sViewsWithIds.put(R.id.login_button, 4);
        sViewsWithIds.put(R.id.email_container, 5);
        sViewsWithIds.put(R.id.logo_view, 6);
        sViewsWithIds.put(R.id.password_container, 7);
        sViewsWithIds.put(R.id.title_view, 8);
        sViewsWithIds.put(R.id.subtitle_view, 9);
        sViewsWithIds.put(R.id.form_container, 10);
        sViewsWithIds.put(R.id.email_field, 11);
        sViewsWithIds.put(R.id.password_field, 12);
        sViewsWithIds.put(R.id.forgot_password_view, 13);
        sViewsWithIds.put(R.id.maintenance_view, 14);
        sViewsWithIds.put(R.id.help_icon, 15);
        sViewsWithIds.put(R.id.help_text, 16);
    }

    public FragmentLoginBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatButton) bindings[4], (ConstraintLayout) bindings[5],
                (ImageView) bindings[6], (ConstraintLayout) bindings[7], (TextView) bindings[8],
                (TextView) bindings[9], (ConstraintLayout) bindings[10], (ToolbarBinding6) bindings[3],
                (TextInputLayout) bindings[11], (TextInputLayout) bindings[12], (TextView) bindings[13],
                (MaintenanceView) bindings[14], (ImageView) bindings[15], (TextView) bindings[16]);
        ((View) bindings[0]).setTag(null);
        usernameInput = (TextInputEditText) bindings[1];
        usernameInput.setTag(null);
        passwordInput = (TextInputEditText) bindings[2];
        passwordInput.setTag(null);
        // Registers the included toolbar binding as a child of this one, so it rebinds together
        // with this binding.
        setContainedBinding(pictureHolder);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if this binding has dirty bits or if the included toolbar still has work to
        // apply.
        return pictureHolder.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        // Invalidates the toolbar as well, so a full rebind also refreshes the include.
        pictureHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the included toolbar is observed with the same lifecycle.
        pictureHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variable id is not checked: any variable is taken as the view model, and an object
        // of another type fails the cast with ClassCastException.
        setViewModel((LoginViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Bit 32 is part of all five masks in executeBindings, so a new model refreshes every
            // bound view and moves every observer to the new LiveData.
            mDirtyFlags |= 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 to 4 are LiveData slots, and only whole-value changes (fieldId 0) are
        // handled; anything else is reported as not handled.
        if (localFieldId > 4 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Maps a slot to its bit: for example, a change on slot 3 (message) sets 1 << 3 = 8,
            // which matches the 104 mask below.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // bind sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoginViewModel viewModel = mViewModel;
        // With no model, every LiveData is null: the observers are removed, the texts are cleared
        // and the login button is disabled.
        MutableLiveData<String> username = viewModel != null ? viewModel.getUsername() : null;
        MutableLiveData<String> password = viewModel != null ? viewModel.getPassword() : null;
        LiveData<Boolean> loginEnabled = viewModel != null ? viewModel.getLoginEnabled() : null;
        MutableLiveData<String> message = viewModel != null ? viewModel.getMessage() : null;
        MutableLiveData<Feature> loginFeature = viewModel != null ? viewModel.getLoginFeature() : null;

        // Each mask joins one value's own bit with 32 (new model) and 64 (full rebind); for
        // example, 97 = 1 + 32 + 64.
        if ((dirtyFlags & 97L) != 0L) {
            updateLiveDataRegistration(0, username);
            TextBindingAdapter.setText(usernameInput, username != null ? username.getValue() : null);
        }
        if ((dirtyFlags & 98L) != 0L) {
            updateLiveDataRegistration(1, password);
            TextBindingAdapter.setText(passwordInput, password != null ? password.getValue() : null);
        }
        if ((dirtyFlags & 100L) != 0L) {
            updateLiveDataRegistration(2, loginEnabled);
            // safeUnbox turns a null value into false, so the button stays disabled until
            // loginEnabled holds true.
            btnLogin.setEnabled(ViewDataBinding.safeUnbox(loginEnabled != null ? loginEnabled.getValue() : null));
        }
        if ((dirtyFlags & 104L) != 0L) {
            updateLiveDataRegistration(3, message);
            String text = message != null ? message.getValue() : null;
            TextBindingAdapter.setText(subtitleView, text);
            // Only a null message hides the subtitle; an empty string still shows it.
            subtitleView.setVisibility(text == null ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 112L) != 0L) {
            updateLiveDataRegistration(4, loginFeature);
            Feature feature = loginFeature != null ? loginFeature.getValue() : null;
            // The maintenance view is shown only when a feature is present and reports disabled; a
            // null feature hides it.
            maintenanceView.setVisibility(feature != null && feature.getDisabled() ? View.VISIBLE : View.GONE);
        }
        // The text watchers are attached only on a full rebind, so they are installed once and not
        // again on every value change.
        if ((dirtyFlags & 64L) != 0L) {
            TextBindingAdapter.setTextWatcher(usernameInput, usernameWatcher);
            TextBindingAdapter.setTextWatcher(passwordInput, passwordWatcher);
        }
        // Runs the toolbar's own pending bindings after this binding's views are updated.
        executeBindingsOn(pictureHolder);
    }
}
