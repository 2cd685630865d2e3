/*
 * Binds the Auth0 MFA settings screen to an Auth0MfaViewModel. The title, message and three button
 * texts follow the model's switchChecked LiveData: true picks the "enable" strings and false or
 * null picks the "disable" strings. Setting the model or changing that LiveData sets a bit in
 * mDirtyFlags and schedules executeBindings, which clears the flags under the lock and rebinds.
 * Three IndexedClickListener instances send clicks back to onClicked with ids 1, 2 and 3, and
 * onClicked posts the matching model event. Click listeners are attached only on a full
 * invalidation.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import app.session.AnalyticsService;
import app.binding.click.IndexedClickListener;
import adapters.BindingAdapters;
import livedata.SingleLiveEvent;
import nl.delotto.lotto.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.user.auth0mfa.Auth0MfaViewModel;
import text.StringExtensions;

public final class Auth0MfaBinding2 extends Auth0MfaBinding implements IndexedClickListener.ClickHandler {

    /**
     * Bit 0x1 marks a switchChecked value change, 0x2 a new model, and 0x4 a full invalidation
     * that also attaches the click listeners. The field starts at all bits set, and the
     * constructor's invalidateAll then replaces that with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final IndexedClickListener mfaModelCancelAndroidxLifecycleMutableLiveDataKAndroidViewViewInt;
    public final IndexedClickListener mfaModelOpenLinkAndroidxLifecycleMutableLiveDataKAndroidViewViewInt;
    public final IndexedClickListener mfaModelToggleAndroidxLifecycleMutableLiveDataKAndroidViewViewInt;

    public Auth0MfaBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects six tagged views: index 0 is the root ConstraintLayout and indexes
        // 1 to 5 are handed to the superclass as its named views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private Auth0MfaBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[5],
                (AppCompatButton) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1]
        );
        // The layout tags that mapBindings used to find these views are cleared now that the views
        // are held in fields.
        this.messageText.setTag(null);
        this.verifyButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.codeHint.setTag(null);
        this.resendText.setTag(null);
        this.helpText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can later be looked
        // up from the view.
        root.setTag(R.id.dataBinding, this);
        // The ids given here are the ones onClicked switches on: 3 is cancel, 1 is the more-info
        // link and 2 is the toggle.
        this.mfaModelCancelAndroidxLifecycleMutableLiveDataKAndroidViewViewInt = new IndexedClickListener(this, 3);
        this.mfaModelOpenLinkAndroidxLifecycleMutableLiveDataKAndroidViewViewInt = new IndexedClickListener(this, 1);
        this.mfaModelToggleAndroidxLifecycleMutableLiveDataKAndroidViewViewInt = new IndexedClickListener(this, 2);
        // Runs last, after every field is set, so the first executeBindings sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only 0x4 set, but executeBindings' 0x7 text mask
            // still contains that bit, so texts and listeners are both bound.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the switchChecked LiveData registered in executeBindings; other slots
                // are not observed here.
                return onChangeMfaModelSwitchChecked((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewmodel) {
        // Every variable id is cast to Auth0MfaViewModel and routed through setMfaModel, which
        // always reports the variable as handled.
        return onChangeMfaModel((Auth0MfaViewModel) (Object) viewmodel);
    }

    @Override
    public final void setMfaModel(Auth0MfaViewModel mfaModel) {
        this.mMfaModel = mfaModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property listeners are notified before requestRebind schedules the actual view update.
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void onClicked(View view, int viewId) {
        // Each case reads the current model, so clicks made while no model is set do nothing.
        switch (viewId) {
            case 3: {
                Auth0MfaViewModel mfaModel = this.mMfaModel;
                if (mfaModel != null) {
                    SingleLiveEvent<kotlin.Unit> mfaModelCancelEvent = mfaModel.getFinishEvent();
                    // Posting null on the SingleLiveEvent is only a signal; observers react to the
                    // emission itself.
                    mfaModelCancelEvent.setValue(null);
                }
                break;
            }
            case 1: {
                Auth0MfaViewModel mfaModel = this.mMfaModel;
                if (mfaModel != null) {
                    String mfaModelMoreInfoLink = mfaModel.getMoreInfoLink();
                    // Only a non-blank link is opened
                    if (mfaModelMoreInfoLink != null && !StringExtensions.isBlank(mfaModelMoreInfoLink)) {
                        mfaModel.getOpenLinkEvent().setValue(mfaModelMoreInfoLink);
                    }
                }
                break;
            }
            case 2: {
                Auth0MfaViewModel mfaModel = this.mMfaModel;
                if (mfaModel != null) {
                    AnalyticsService analytics = mfaModel.getAnalytics();
                    // The analytics event is logged before the toggle event is posted, inside the
                    // same null check on the model.
                    analytics.logEvent(3, "Start verificatie", 4,
                            androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("interaction_status", "iDIN verificatie - Starten")));
                    mfaModel.getMfaToggleEvent().setValue(null);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and reset under the lock, so a change that arrives during binding
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Auth0MfaViewModel mfaModel = this.mMfaModel;
        // 0x7 covers the switch value, the model and full invalidation; any of them recomputes all
        // five texts.
        long dirtyMfaModel = dirtyFlags & 0x7L;
        Boolean switchChecked1 = null;
        String cancelButtonText = null;
        String title;
        String subtitle;
        String confirmButtonText;
        String moreInfoText;

        if (dirtyMfaModel != 0L) {
            LiveData mfaModelSwitchChecked;
            if (mfaModel != null) {
                mfaModelSwitchChecked = mfaModel.getSwitchChecked();
            } else {
                mfaModelSwitchChecked = null;
            }
            // Registers the current LiveData in slot 0, so its changes reach onFieldChange. With a
            // null model there is nothing to observe in that slot.
            updateLiveDataRegistration(0, mfaModelSwitchChecked);
            // safeUnbox turns a null Boolean into false. With no model, or no value yet, the
            // screen shows the "disable" texts; a value of true shows the "enable" texts.
            boolean switchCheckedUnboxed = ViewDataBinding.safeUnbox(
                    mfaModelSwitchChecked != null ? (Boolean) mfaModelSwitchChecked.getValue() : switchChecked1);
            if (dirtyMfaModel != 0L) {
                if (switchCheckedUnboxed) {
                    // These extra bits are recorded only in the local copy; the checks below test
                    // only 0x4 and 0x7.
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x80L | 0x200L | 0x800L;
                }
            }
            // Texts for enabling or disabling MFA, depending on the switch state
            confirmButtonText = this.verifyButton.getResources()
                    .getString(switchCheckedUnboxed ? R.string.settings_section_enable_auth0_mfa_screen_confirm_button
                    : R.string.settings_section_disable_auth0_mfa_screen_confirm_button);
            moreInfoText = this.resendText.getResources()
                    .getString(switchCheckedUnboxed ? R.string.settings_section_enable_auth0_mfa_screen_more_info
                    : R.string.settings_section_disable_auth0_mfa_screen_more_info);
            cancelButtonText = this.messageText.getResources()
                    .getString(switchCheckedUnboxed ? R.string.settings_section_enable_auth0_mfa_screen_cancel_button
                    : R.string.settings_section_disable_auth0_mfa_screen_cancel_button);
            title = this.helpText.getResources()
                    .getString(switchCheckedUnboxed ? R.string.settings_section_enable_auth0_mfa_screen_title
                    : R.string.settings_section_disable_auth0_mfa_screen_title);
            Resources resources;
            int messageId;
            if (switchCheckedUnboxed) {
                resources = this.codeHint.getResources();
                messageId = R.string.settings_section_enable_auth0_mfa_screen_message;
            } else {
                resources = this.codeHint.getResources();
                messageId = R.string.settings_section_disable_auth0_mfa_screen_message;
            }
            subtitle = resources.getString(messageId);
        } else {
            confirmButtonText = null;
            subtitle = null;
            moreInfoText = null;
            title = null;
        }
        // The listener objects never change, so they are attached only on a full invalidation and
        // not on every text update.
        if ((dirtyFlags & 0x4L) != 0L) {
            BindingAdapters.prepareClickable(this.messageText);
            this.messageText.setOnClickListener(mfaModelCancelAndroidxLifecycleMutableLiveDataKAndroidViewViewInt);
            this.verifyButton.setOnClickListener(mfaModelToggleAndroidxLifecycleMutableLiveDataKAndroidViewViewInt);
            BindingAdapters.prepareClickable(this.resendText);
            this.resendText.setOnClickListener(mfaModelOpenLinkAndroidxLifecycleMutableLiveDataKAndroidViewViewInt);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            TextBindingAdapter.setText(this.messageText, cancelButtonText);
            TextBindingAdapter.setText(this.verifyButton, confirmButtonText);
            TextBindingAdapter.setText(this.codeHint, subtitle);
            TextBindingAdapter.setText(this.resendText, moreInfoText);
            TextBindingAdapter.setText(this.helpText, title);
        }
    }

    private boolean onChangeMfaModelSwitchChecked(androidx.lifecycle.MutableLiveData mfaModelSwitchChecked, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Returning true tells the framework that the change matters and a rebind should be
            // requested.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeMfaModel(Auth0MfaViewModel mfaModel) {
        setMfaModel(mfaModel);
        return true;
    }

}
