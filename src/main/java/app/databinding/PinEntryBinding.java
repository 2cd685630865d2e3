/*
 * Binds the PIN entry screen to a PinEntryViewModel, together with an included toolbar binding and
 * an included maintenance binding. Each LiveData the view model exposes is registered under a
 * local field id, and onFieldChange turns a change of id N into dirty bit 1 << N. setViewModel
 * adds bit 0x400 and invalidateAll sets bit 0x800. executeBindings snapshots and clears the bits,
 * reads only the LiveData whose bits are set, and derives texts, visibilities and the toolbar
 * title and icon. It then writes each view whose mask meets the snapshot and finally runs the two
 * child bindings, while typing in the PIN view flows back through pinTextListener into the view
 * model's pinDisplay.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;
import binding.TextChangeWatcher;
import kotlin.jvm.internal.Intrinsics;
import nl.delotto.lotto.R;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.core.widget.PinEntryView;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.user.pin.PinEntryViewModel;
import resources.ContextDrawables;

public final class PinEntryBinding extends PinEntryBaseBinding {

    /**
     * Describes the two included layouts, toolbar and maintenance, so mapBindings can place their
     * bindings at slots 9 and 10; it is filled in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts VIEW_STUBS;

    // Writes the text typed in the pin entry view back into the view model.
    public final InverseBindingListener pinTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            PinEntryBaseBinding binding = PinEntryBinding.this;
            PinEntryView pinEntryView = binding.pinEntry;
            Intrinsics.checkNotNullParameter(pinEntryView, "<this>");
            String text = pinEntryView.getText();
            PinEntryViewModel viewModel = binding.viewModel;
            // With no view model, or no pinDisplay, the typed text is dropped rather than stored.
            if (viewModel != null) {
                MutableLiveData<String> pinDisplay = viewModel.getPinDisplay();
                if (pinDisplay != null) {
                    pinDisplay.setValue(text);
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x200 follow the local LiveData fields 0 to 9, 0x400 marks a new view model and
     * 0x800 a full refresh; executeBindings also ORs higher bits into its local copy.
     */
    public long dirtyFlags;

    /**
     * The watcher currently attached to the PIN edit text, kept so the next full refresh can
     * remove it before adding a new one.
     */
    private TextChangeWatcher pinTextWatcher;

    /**
     * Binding of the included maintenance layout, taken from slot 10 and registered with
     * setContainedBinding; its pending state, invalidation and execution are driven from this
     * class.
     */
    public final FeatureLabelBinding maintenanceBinding;

    /**
     * Maps fragmentContainer to slot 11, the last of the 12 slots.
     */
    public static final SparseIntArray VIEW_INDEXES;

    public PinEntryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, VIEW_STUBS, VIEW_INDEXES));
    }

    /**
     * Slots of the array match the static tables: 9 and 10 are the included bindings, 11 the
     * fragment container, and 0 to 8 the layout's own views.
     */
    private PinEntryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[0], (HeaderBinding) bindings[9], (TextView) bindings[1], (MaintenanceView) bindings[8], (PinEntryView) bindings[4], (TextView) bindings[6], (TextView) bindings[7]);
        // All bits start set; invalidateAll at the end narrows the word to 0x800 and also
        // invalidates both child bindings.
        this.dirtyFlags = -0x1L;
        this.iconImage.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.rootContainer.setTag(null);
        setContainedBinding(this.toolbarContainer);
        this.errorText.setTag(null);
        this.disabledMessage.setTag(null);
        this.maintenanceBinding = (FeatureLabelBinding) bindings[10];
        setContainedBinding(this.maintenanceBinding);
        this.pinEntry.setTag(null);
        this.headerText.setTag(null);
        this.usernameLogin.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Pending if this binding's own bits are set or either child still has work, so the parent's
     * rebind is not skipped while a child is stale.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarContainer.hasPendingBindings()) return true;
        return this.maintenanceBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is kept, and every view mask in executeBindings contains
            // 0x800, so the next pass rewrites all views and reattaches the text watcher.
            this.dirtyFlags = 0x800;
        }
        this.toolbarContainer.invalidateAll();
        this.maintenanceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean result;
        // Case N sets dirty bit 1 << N. The local ids match the updateLiveDataRegistration calls
        // in executeBindings: 0 pin input, 1 pin valid, 2 fingerprint prompt, 3 description, 4
        // mode, 5 header text, 6 title, 8 login feature, 9 pin display. Id 7 arrives with the
        // toolbar binding.
        switch (localFieldId) {
            case 0: {
                MutableLiveData pinTextData = (MutableLiveData) observable;
                result = false;
                // Only fieldId 0 marks the bit; any other field id returns false and requests
                // nothing.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        result = true;
                    }
                }
                break;
            }
            case 1: {
                LiveData pinValidData = (LiveData) observable;
                result = this.onPinTextChanged(fieldId);
                break;
            }
            case 2: {
                LiveData fingerprintData = (LiveData) observable;
                result = this.onLoginModeChanged(fieldId);
                break;
            }
            case 3: {
                LiveData descriptionData = (LiveData) observable;
                result = this.onSubmitEnabledChanged(fieldId);
                break;
            }
            case 4: {
                MutableLiveData modeData = (MutableLiveData) observable;
                result = this.onTitleChanged(fieldId);
                break;
            }
            case 5: {
                LiveData hintData = (LiveData) observable;
                result = this.onHintChanged(fieldId);
                break;
            }
            case 6: {
                MutableLiveData titleData = (MutableLiveData) observable;
                result = this.onErrorChanged(fieldId);
                break;
            }
            case 7: {
                HeaderBinding toolbar = (HeaderBinding) observable;
                result = this.onFeatureDisabledChanged(fieldId);
                break;
            }
            case 8: {
                MutableLiveData featureData = (MutableLiveData) observable;
                result = this.onMaintenanceChanged(fieldId);
                break;
            }
            case 9: {
                MutableLiveData pinDisplayData = (MutableLiveData) observable;
                result = this.onLoadingChanged(fieldId);
                break;
            }
            // Unknown local ids report no change.
            default:
                result = false;
        }

        return result;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Children receive the same owner so their own LiveData observe on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarContainer.setLifecycleOwner(lifecycleOwner);
        this.maintenanceBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Any variable id is taken as the view model; an object of another type fails the cast
        // with ClassCastException.
        setViewModel((PinEntryViewModel) (Object) model);
        return true;
    }

    @Override
    public final void setViewModel(PinEntryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x400 is part of every read and write mask in executeBindings except the
            // 0x800-only watcher block, so a new model re-reads every LiveData.
            this.dirtyFlags |= 0x400;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    /**
     * Same shape as the other eight helpers: only fieldId 0 sets the bit, here 0x80 for local id
     * 7, and any other field id returns false.
     */
    public final boolean onFeatureDisabledChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
    }

    /**
     * Local id 9, the pin display, sets bit 0x200.
     */
    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
    }

    /**
     * Local id 1, pin validity, sets bit 0x2.
     */
    public final boolean onPinTextChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
    }

    /**
     * Local id 6, the title, sets bit 0x40.
     */
    public final boolean onErrorChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
    }

    /**
     * Local id 2, the fingerprint prompt, sets bit 0x4.
     */
    public final boolean onLoginModeChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
    }

    /**
     * Local id 8, the login feature, sets bit 0x100.
     */
    public final boolean onMaintenanceChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
    }

    /**
     * Local id 4, the pin mode, sets bit 0x10.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
    }

    /**
     * Local id 3, the description, sets bit 0x8.
     */
    public final boolean onSubmitEnabledChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
    }

    /**
     * Local id 5, the header text, sets bit 0x20.
     */
    public final boolean onHintChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PinEntryViewModel pinEntryViewModel = this.viewModel;
        int errorTextVisibility;
        String descriptionTextString;
        String toolbarTitle;
        Drawable toolbarIcon;
        Feature maintenanceFeature;
        String pinDisplayValue;
        int disabledMessageVisibility;
        String titleTextString;
        int notLoginWithPin;
        String errorTextString;
        int contentVisibility;
        Boolean fingerprintValue;
        int fingerprintVisibility;
        LiveData fingerprintData;
        String headerTextString;
        boolean fingerprintSucceeded;
        // 0xf7f is every tracked bit except 0x80, so when nothing relevant is dirty all values
        // fall back to null, 0 or false in the else branch.
        if ((0xf7fL & dirtyFlags) != 0L) {
            // Each mask here ORs one LiveData bit with 0xc00, so a value is re-read when its own
            // LiveData changed, the model was replaced or a full refresh runs; re-registering also
            // moves the observer to the current model's LiveData.
            if ((dirtyFlags & 0xc01L) != 0L) {
                LiveData pinTextData = pinEntryViewModel != null ? pinEntryViewModel.getPinInput() : null;
                updateLiveDataRegistration(0, pinTextData);
                // The pin input value is what errorText shows.
                errorTextString = pinTextData != null ? (String) pinTextData.getValue() : null;
            } else {
                errorTextString = null;
            }

            long pinValidFlags = dirtyFlags & 0xc02L;
            if (pinValidFlags != 0L) {
                LiveData pinValidData = pinEntryViewModel != null ? pinEntryViewModel.isPinValid() : null;
                updateLiveDataRegistration(1, pinValidData);
                // A null LiveData or null value unboxes to false, so errorText stays hidden until
                // isPinValid yields true: false gives GONE, true gives VISIBLE.
                boolean pinValid = safeUnbox(pinValidData != null ? (Boolean) pinValidData.getValue() : null);
                if (pinValidFlags != 0L) {
                    if (pinValid) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                errorTextVisibility = !pinValid ? View.GONE : View.VISIBLE;
            } else {
                errorTextVisibility = 0;
            }

            long fingerprintFlags = dirtyFlags & 0xc04L;
            if (fingerprintFlags != 0L) {
                fingerprintData = pinEntryViewModel != null ? pinEntryViewModel.isFingerprintPromptEnabled() : null;
                updateLiveDataRegistration(2, fingerprintData);
                fingerprintValue = fingerprintData != null ? (Boolean) fingerprintData.getValue() : null;
                // When the fingerprint prompt is on, the icon and header text show and the
                // description, title and PIN entry are hidden; a missing value counts as off.
                fingerprintSucceeded = safeUnbox(fingerprintValue);
                if (fingerprintFlags != 0L) {
                    if (fingerprintSucceeded) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                    }
                }

                fingerprintVisibility = fingerprintSucceeded ? View.VISIBLE : View.GONE;
                contentVisibility = fingerprintSucceeded ? View.GONE : View.VISIBLE;
            } else {
                fingerprintData = null;
                fingerprintValue = null;
                fingerprintVisibility = 0;
                fingerprintSucceeded = false;
                contentVisibility = 0;
            }

            if ((dirtyFlags & 0xc08L) != 0L) {
                LiveData descriptionData = pinEntryViewModel != null ? pinEntryViewModel.getDescription() : null;
                updateLiveDataRegistration(3, descriptionData);
                descriptionTextString = descriptionData != null ? (String) descriptionData.getValue() : null;
            } else {
                descriptionTextString = null;
            }

            // Title and icon depend only on the model, so they are rebuilt only for bits 0x400 and
            // 0x800 when a view model exists; getCanUseFingerprint is read without a registration,
            // and its value must be non-null or checkNotNull throws.
            if ((dirtyFlags & 0xc00L) != 0L && pinEntryViewModel != null) {
                Context context = getRoot().getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                Object showFingerprint = pinEntryViewModel.getCanUseFingerprint().getValue();
                Intrinsics.checkNotNull(showFingerprint);
                if ((Boolean) showFingerprint) {
                    toolbarTitle = context.getString(R.string.login_title);
                    Intrinsics.checkNotNullExpressionValue(toolbarTitle, "{\n            context.ge…ng.login_title)\n        }");
                } else {
                    // Without fingerprint, the title follows the mode: LoginToEnableFingerprint
                    // gives the biometric-login title, LoginToChangePassword the change-password
                    // title, and any other mode, or a null one (index -1), the change-pincode
                    // title.
                    PinEntryViewModel.PinEntryMode mode = pinEntryViewModel.getPinMode().getValue();
                    int modeIndex;
                    if (mode == null) {
                        modeIndex = -1;
                    } else {
                        modeIndex = mode == PinEntryViewModel.PinEntryMode.LoginToEnableFingerprint ? 1 : mode == PinEntryViewModel.PinEntryMode.LoginToChangePassword ? 2 : 0;
                    }
                    if (modeIndex != 1) {
                        if (modeIndex != 2) {
                            toolbarTitle = context.getString(R.string.settings_section_change_pincode);
                        } else {
                            toolbarTitle = context.getString(R.string.change_password_title);
                        }
                    } else {
                        toolbarTitle = context.getString(R.string.settings_section_biometric_login);
                    }
                    Intrinsics.checkNotNullExpressionValue(toolbarTitle, "{\n            when (mode…)\n            }\n        }");
                }
                Context iconContext = getRoot().getContext();
                Intrinsics.checkNotNullParameter(iconContext, "context");
                Object showFingerprintIcon = pinEntryViewModel.getCanUseFingerprint().getValue();
                Intrinsics.checkNotNull(showFingerprintIcon);
                // Fingerprint use shows a close icon; otherwise a back chevron.
                if ((Boolean) showFingerprintIcon) {
                    toolbarIcon = ContextDrawables.getDrawable(iconContext, R.drawable.ic_close_black_24dp);
                    Intrinsics.checkNotNull(toolbarIcon);
                } else {
                    toolbarIcon = ContextDrawables.getDrawable(iconContext, R.drawable.ic_chevron_left_24dp);
                    Intrinsics.checkNotNull(toolbarIcon);
                }
            } else {
                toolbarTitle = null;
                toolbarIcon = null;
            }

            long modeFlags = dirtyFlags & 0xc14L;
            if (modeFlags != 0L) {
                LiveData modeData = pinEntryViewModel != null ? pinEntryViewModel.getPinMode() : null;
                updateLiveDataRegistration(4, modeData);
                // A null LiveData or null value counts as not LoginWithPin, so notLoginWithPin is
                // 1 for every mode but LoginWithPin.
                if ((modeData != null ? (PinEntryViewModel.PinEntryMode) modeData.getValue() : null) != PinEntryViewModel.PinEntryMode.LoginWithPin) {
                    notLoginWithPin = 1;
                } else {
                    notLoginWithPin = 0;
                }

                // Bit 0x100000, set only for LoginWithPin, triggers the fingerprint re-read after
                // this block.
                if (modeFlags != 0L) {
                    if (notLoginWithPin != 0) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                notLoginWithPin = 0;
            }

            if ((dirtyFlags & 0xc20L) != 0L) {
                LiveData hintData = pinEntryViewModel != null ? pinEntryViewModel.getHeaderText() : null;
                updateLiveDataRegistration(5, hintData);
                headerTextString = hintData != null ? (String) hintData.getValue() : null;
            } else {
                headerTextString = null;
            }

            if ((dirtyFlags & 0xc40L) != 0L) {
                LiveData titleData = pinEntryViewModel != null ? pinEntryViewModel.getTitle() : null;
                updateLiveDataRegistration(6, titleData);
                titleTextString = titleData != null ? (String) titleData.getValue() : null;
            } else {
                titleTextString = null;
            }

            long featureFlags = dirtyFlags & 0xd00L;
            if (featureFlags != 0L) {
                LiveData featureData = pinEntryViewModel != null ? pinEntryViewModel.getLoginFeature() : null;
                updateLiveDataRegistration(8, featureData);
                maintenanceFeature = featureData != null ? (Feature) featureData.getValue() : null;
                int featureDisabled;
                // A null feature counts as enabled and leaves disabledMessage GONE; a feature
                // whose disabled flag is true makes it VISIBLE.
                if (safeUnbox(maintenanceFeature != null ? maintenanceFeature.getDisabled() : false)) {
                    featureDisabled = 1;
                } else {
                    featureDisabled = 0;
                }
                if (featureFlags != 0L) {
                    if (featureDisabled != 0) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                disabledMessageVisibility = featureDisabled == 0 ? View.GONE : View.VISIBLE;
            } else {
                maintenanceFeature = null;
                disabledMessageVisibility = 0;
            }

            // Read under 0x200 as well, so text typed into the view and stored by pinTextListener
            // comes back here for the comparison before setText.
            if ((dirtyFlags & 0xe00L) != 0L) {
                LiveData pinDisplayData = pinEntryViewModel != null ? pinEntryViewModel.getPinDisplay() : null;
                updateLiveDataRegistration(9, pinDisplayData);
                pinDisplayValue = pinDisplayData != null ? (String) pinDisplayData.getValue() : null;
            } else {
                pinDisplayValue = null;
            }
        } else {
            // Reached only when the snapshot is empty or holds just 0x80, in which case no view
            // block below runs either.
            titleTextString = null;
            pinDisplayValue = null;
            errorTextString = null;
            headerTextString = null;
            toolbarTitle = null;
            toolbarIcon = null;
            descriptionTextString = null;
            maintenanceFeature = null;
            fingerprintData = null;
            fingerprintValue = null;
            disabledMessageVisibility = 0;
            errorTextVisibility = 0;
            contentVisibility = 0;
            fingerprintVisibility = 0;
            notLoginWithPin = 0;
            fingerprintSucceeded = false;
        }

        // Only evaluated when the mode is LoginWithPin.
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (pinEntryViewModel != null) {
                fingerprintData = pinEntryViewModel.isFingerprintPromptEnabled();
            }
            updateLiveDataRegistration(2, fingerprintData);
            // When only the mode bit 0x10 was dirty, the fingerprint block above was skipped and
            // left fingerprintSucceeded false. Re-reading here gives the login link below the real
            // prompt state, and it falls back to the earlier value when no LiveData is available.
            fingerprintSucceeded = safeUnbox(fingerprintData != null ? (Boolean) fingerprintData.getValue() : fingerprintValue);
            if ((dirtyFlags & 0xc04L) != 0L) {
                if (fingerprintSucceeded) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x400000L;
                }
            }
        }

        // The username-login link shows only when the mode is LoginWithPin and the fingerprint
        // prompt is off: LoginWithPin with the prompt false gives VISIBLE, and any other mode
        // forces GONE.
        long loginLinkFlags = dirtyFlags & 0xc14L;
        int loginLinkVisibility;
        if (loginLinkFlags != 0L) {
            if (notLoginWithPin != 0) {
                fingerprintSucceeded = true;
            }
            if (loginLinkFlags != 0L) {
                if (fingerprintSucceeded) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            loginLinkVisibility = fingerprintSucceeded ? View.GONE : View.VISIBLE;
        } else {
            loginLinkVisibility = 0;
        }

        if ((dirtyFlags & 0xc04L) != 0L) {
            BindingAdapters.setVisibility(this.iconImage, fingerprintVisibility, 0);
            this.descriptionText.setVisibility(contentVisibility);
            this.titleText.setVisibility(contentVisibility);
            this.pinEntry.setVisibility(contentVisibility);
            BindingAdapters.setVisibility(this.headerText, fingerprintVisibility, 0);
        }

        if ((dirtyFlags & 0xc08L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, descriptionTextString);
        }

        if ((dirtyFlags & 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleTextString);
        }

        // Without a view model both are null, so the toolbar title and icon are cleared.
        if ((dirtyFlags & 0xc00L) != 0L) {
            this.toolbarContainer.setTitle(toolbarTitle);
            this.toolbarContainer.setIcon(toolbarIcon);
        }

        if ((dirtyFlags & 0xc01L) != 0L) {
            TextViewBindingAdapter.setText(this.errorText, errorTextString);
        }

        if ((dirtyFlags & 0xc02L) != 0L) {
            this.errorText.setVisibility(errorTextVisibility);
        }

        // The disabled message and the maintenance child both follow the login feature.
        if ((dirtyFlags & 0xd00L) != 0L) {
            BindingAdapters.setVisibility(this.disabledMessage, disabledMessageVisibility, 0);
            this.maintenanceBinding.setFeature(maintenanceFeature);
        }

        if ((dirtyFlags & 0xe00L) != 0L) {
            PinEntryView pinView = this.pinEntry;
            Intrinsics.checkNotNullParameter(pinView, "<this>");
            // Writing only when the text differs keeps a value that came from typing, through
            // pinTextListener and pinDisplay, from being written back into the view and firing the
            // watcher again.
            if (!Intrinsics.areEqual(String.valueOf(pinView.getText()), pinDisplayValue)) {
                pinView.setText(pinDisplayValue);
            }
        }

        // Runs only when the full-refresh bit is set. The first bind and each invalidateAll
        // therefore replace the watcher on the edit text.
        if ((dirtyFlags & 0x800L) != 0L) {
            PinEntryView pinView = this.pinEntry;
            InverseBindingListener listener = this.pinTextListener;
            Intrinsics.checkNotNullParameter(pinView, "<this>");
            Intrinsics.checkNotNullParameter(listener, "attrChange");
            TextChangeWatcher watcher = new TextChangeWatcher(listener);
            // A null editText throws through throwUninitializedPropertyAccessException, so the
            // watcher and the clickable setup of usernameLogin need it to be set by the first full
            // refresh.
            TextView pinViewEditText = pinView.editText;
            if (pinViewEditText != null) {
                if (this.pinTextWatcher != null) {
                    pinViewEditText.removeTextChangedListener(this.pinTextWatcher);
                }
                this.pinTextWatcher = watcher;
                pinViewEditText.addTextChangedListener(watcher);
                BindingAdapters.prepareClickable(this.usernameLogin);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editText");
                throw null;
            }
        }

        if ((dirtyFlags & 0xc20L) != 0L) {
            TextViewBindingAdapter.setText(this.headerText, headerTextString);
        }

        if ((dirtyFlags & 0xc14L) != 0L) {
            this.usernameLogin.setVisibility(loginLinkVisibility);
        }
        // Children run after this binding has pushed the toolbar title, icon and feature into
        // them, so they render those values in the same pass.
        executeBindingsOn(this.toolbarContainer);
        executeBindingsOn(this.maintenanceBinding);
    }

    static {
        // Slot 0, the root, includes include_toolbar at slot 9, and slot 8, the MaintenanceView,
        // includes view_maintenance at slot 10; the constructor casts those slots to HeaderBinding
        // and FeatureLabelBinding.
        VIEW_STUBS = new ViewDataBinding.IncludedLayouts(12);
        String[] toolbarLayouts = new String[] {"include_toolbar"};
        VIEW_STUBS.setIncludes(0, toolbarLayouts, new int[] {9}, new int[] {R.layout.include_toolbar});
        String[] maintenanceLayouts = new String[] {"view_maintenance"};
        VIEW_STUBS.setIncludes(8, maintenanceLayouts, new int[] {10}, new int[] {R.layout.view_maintenance});
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.fragmentContainer, 11);
    }
}
