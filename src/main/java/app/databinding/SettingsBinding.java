/*
 * Binds the settings screen: a header include, five switch-row includes and a CoordinatorLayout,
 * all driven by a SettingsViewModel. The view model's LiveData values (logged in, Auth0 enabled,
 * MFA available, biometric, notifications, loading) are registered as observed fields. Their
 * changes set bits in dirtyFlags, as do setViewModel and invalidateAll. executeBindings takes and
 * clears those bits under the lock, recomputes only the values whose bits are set, pushes them to
 * the rows, and then runs each include's pending bindings. setLifecycleOwner must be called before
 * the LiveData fields are observed.
 */
package app.databinding;

import android.content.Context;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.model.ElementKind;
import kotlin.jvm.internal.Intrinsics;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.user.account.settings.SettingsViewModel;

public final class SettingsBinding extends SettingsBaseBinding {

    /**
     * Says which slots of the mapped array hold included layouts; built once in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views found by id rather than by binding tag; here only the toast holder, at slot 7.
     */
    public static final SparseIntArray viewsWithIds;
    // Bits 0-11 track the observed fields, 0x1000 the view model and 0x2000 a full rebind.
    public long dirtyFlags;

    static {
        // One tag per include, in the same order as the slot and layout arrays below; all three
        // arrays must have the same length.
        String[] includeTags = {"include_toolbar", "include_settings_section", "include_settings_section",
                "include_settings_section", "include_settings_section", "include_settings_section"};
        // Eight slots: the root at 0, the six includes at 1 to 6, and the toast holder at 7.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // Index 0 places these includes inside the root view; the toolbar goes to slot 1 and the
        // five sections to slots 2 to 6.
        includedLayouts.setIncludes(0, includeTags, new int[]{1, 2, 3, 4, 5, 6}, new int[]{nl.delotto.lotto.R.layout.include_toolbar,
                nl.delotto.lotto.R.layout.include_settings_section, nl.delotto.lotto.R.layout.include_settings_section,
                nl.delotto.lotto.R.layout.include_settings_section, nl.delotto.lotto.R.layout.include_settings_section,
                nl.delotto.lotto.R.layout.include_settings_section});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(nl.delotto.lotto.R.id.toast_holder, 7);
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Maps all eight slots in a single pass over the view tree; the private constructor then
        // casts each slot to its type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    // Takes the views that were mapped once for this root.
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 3, 5, 6, 4, 2, 7, which must match the parent
        // constructor's parameters; a slot holding the wrong type throws ClassCastException here.
        super(bindingComponent, root, (HeaderBinding) bindings[1], (SwitchRowBinding) bindings[3], (SwitchRowBinding) bindings[5],
                (SwitchRowBinding) bindings[6], (SwitchRowBinding) bindings[4], (SwitchRowBinding) bindings[2],
                (CoordinatorLayout) bindings[7]);
        // Every bit is set at first; invalidateAll below then replaces the value with the
        // full-rebind bit alone.
        this.dirtyFlags = -1L;
        if (this.header != null) {
            // Makes this binding the include's container, so the include's rebind requests are
            // handled through this binding.
            setContainedBinding(this.header);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.mfaSwitch != null) {
            setContainedBinding(this.mfaSwitch);
        }
        if (this.pincodeRow != null) {
            setContainedBinding(this.pincodeRow);
        }
        if (this.darkModeRow != null) {
            setContainedBinding(this.darkModeRow);
        }
        if (this.biometricRow != null) {
            setContainedBinding(this.biometricRow);
        }
        if (this.notificationsRow != null) {
            setContainedBinding(this.notificationsRow);
        }
        // Lets this binding be looked up from its root view.
        root.setTag(nl.delotto.lotto.R.id.dataBinding, this);
        // Must come after the includes are attached, because it invalidates each of them.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads its own flags under the lock, then asks the includes outside it; pending work
            // in any one include makes the result true.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.header.hasPendingBindings() || this.notificationsRow.hasPendingBindings() || this.mfaSwitch.hasPendingBindings() || this.biometricRow.hasPendingBindings() || this.pincodeRow.hasPendingBindings() || this.darkModeRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending field bits are dropped. The full-rebind bit
            // alone makes executeBindings recompute every value and reset the static row texts.
            this.dirtyFlags = 8192L;
        }
        // Each include is invalidated too, so its own bindings rerun when executeBindingsOn
        // reaches it.
        this.header.invalidateAll();
        this.notificationsRow.invalidateAll();
        this.mfaSwitch.invalidateAll();
        this.biometricRow.invalidateAll();
        this.pincodeRow.invalidateAll();
        this.darkModeRow.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int state) {
        // The local field id is the slot given to updateLiveDataRegistration, and field n sets bit
        // 1 << n. For example, a change to field 5 calls onChangeMfaAvailable, which sets 32.
        switch (localFieldId) {
            case 0:
                // Only a state of 0 marks the field dirty; any other state is ignored and returns
                // false.
                if (state == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeLoggedIn(state);
            case 2:
                return onChangeSection2(state);
            case 3:
                return onChangeSection3(state);
            case 4:
                return onChangeBiometricEnabled(state);
            case 5:
                return onChangeMfaAvailable(state);
            case 6:
                return onChangeHeader(state);
            case 7:
                return onChangeAuth0Enabled(state);
            case 8:
                return onChangeNotificationsEnabled(state);
            case 9:
                return onChangeSection9(state);
            case 10:
                return onChangeSection10(state);
            case 11:
                return onChangeLoading(state);
            // Ids outside 0 to 11 are not observed and report no change.
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The base does not observe LiveData fields without an owner. Each include then gets the
        // same owner so its own LiveData is observed on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.notificationsRow.setLifecycleOwner(lifecycleOwner);
        this.mfaSwitch.setLifecycleOwner(lifecycleOwner);
        this.biometricRow.setLifecycleOwner(lifecycleOwner);
        this.pincodeRow.setLifecycleOwner(lifecycleOwner);
        this.darkModeRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object visitable) {
        // Treats any variableId as the view model. A value of another type throws
        // ClassCastException, null clears the view model, and the call always returns true.
        setViewModel((SettingsViewModel) (Object) visitable);
        return true;
    }

    @Override
    public final void setViewModel(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1000 is part of every mask in executeBindings, so a new view model recomputes
            // all derived values. It does not reset the static row texts, which need 0x2000.
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    /**
     * Like every onChange method here, its argument is the state passed by onFieldChange, and only
     * 0 sets the bit, here 64.
     */
    public final boolean onChangeHeader(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    // Included section bindings, named by their local field id.
    public final boolean onChangeSection2(int localFieldId) {
        // Bit 4, like the bits for fields 0, 3, 6, 9 and 10, is outside every value mask in
        // executeBindings. A pass started only by these bits skips all value updates and just runs
        // the includes.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeSection3(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeSection10(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    public final boolean onChangeSection9(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Bit 128 is in the 12418 mask, so an Auth0 change recomputes the login state and the pincode
     * row's visibility.
     */
    public final boolean onChangeAuth0Enabled(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 2048 is the only field bit in the 14336 mask.
     */
    public final boolean onChangeLoading(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Bit 16 feeds only the biometric row's checked state, through the 12304 mask.
     */
    public final boolean onChangeBiometricEnabled(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 feeds the 12320 mask, which sets the biometric row's visibility.
     */
    public final boolean onChangeMfaAvailable(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 2 is in the 12418 mask, so a login change recomputes the pincode row's visibility.
     */
    public final boolean onChangeLoggedIn(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 256 feeds only the notifications row's checked state, through the 12544 mask.
     */
    public final boolean onChangeNotificationsEnabled(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes arriving during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model is read once, so the whole pass works on one view model even if
        // setViewModel runs meanwhile.
        SettingsViewModel viewModel = this.viewModel;
        String darkMode;
        int visible5;
        boolean loggedIn;
        Boolean biometricEnabled;
        int visible3;
        Boolean notificationsEnabled;
        Boolean loading;
        // 14770 is the union of every value mask below: the login, Auth0, MFA, biometric,
        // notification, loading, view model and full-rebind bits. If none of them is set, all
        // values keep their defaults and only the includes run.
        if ((14770 & dirtyFlags2) != 0) {
            // 12288 is the view model bit plus the full-rebind bit; the dark-mode text and the
            // row's visibility depend on no observed field.
            if ((dirtyFlags2 & 12288) != 0) {
                boolean atLeastAndroid10;
                if (viewModel != null) {
                    Context context = this.getRoot().getContext();
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Theme mode 1 shows the off text and 2 the on text. Mode 0, which is also the
                    // default when the key is missing, or any other value shows the auto text.
                    int mode = viewModel.getPreferences().getPreferences().getInt("theme_mode", 0);
                    String displayMode;
                    if (mode == 1) {
                        displayMode = context.getString(nl.delotto.lotto.R.string.settings_dark_mode_off);
                    } else if (mode != 2) {
                        displayMode = context.getString(nl.delotto.lotto.R.string.settings_dark_mode_auto);
                    } else {
                        displayMode = context.getString(nl.delotto.lotto.R.string.settings_dark_mode_on);
                    }
                    // Throws NullPointerException if getString returned null; the message is used
                    // only for that error.
                    Intrinsics.checkNotNullExpressionValue(displayMode, "context.getString(\n     \u2026o\n            }\n        )");
                    darkMode = displayMode;
                    // Example: on API 28 the row later gets 8 (GONE); on API 29 or later it gets 0
                    // (VISIBLE).
                    atLeastAndroid10 = Build.VERSION.SDK_INT >= 29;
                } else {
                    // Without a view model the dark-mode row is hidden and its secondary text is
                    // set to null.
                    atLeastAndroid10 = false;
                    darkMode = null;
                }
                boolean visible6 = ViewDataBinding.safeUnbox(atLeastAndroid10);
                if ((dirtyFlags2 & 12288) != 0) {
                    if (visible6) {
                        dirtyFlags2 |= 131072;
                    } else {
                        dirtyFlags2 |= 65536;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE, as for the other visibility values here.
                visible5 = visible6 ? 0 : 8;
            } else {
                visible5 = 0;
                darkMode = null;
            }
            // 12418 adds the Auth0 bit (128) and the login bit (2) to 12288, because the pincode
            // row depends on both values.
            if ((dirtyFlags2 & 12418) != 0) {
                LiveData<Boolean> liveData2 = null;
                if (viewModel != null) {
                    liveData2 = viewModel.getLoggedIn();
                }
                // Slot 1 matches onFieldChange case 1. Registering a different LiveData replaces
                // the old observation, and null removes it.
                updateLiveDataRegistration(1, liveData2);
                // safeUnbox turns null into false, so a missing or unset LiveData counts as logged
                // out.
                loggedIn = ViewDataBinding.safeUnbox(liveData2 != null ? (Boolean) liveData2.getValue() : null);
                if ((dirtyFlags2 & 12418) != 0) {
                    if (loggedIn) {
                        // 0x8000 is a local marker read below. It is set only when the user is
                        // logged in, and only then is the Auth0 LiveData read.
                        dirtyFlags2 |= 32768;
                    } else {
                        dirtyFlags2 |= 16384;
                    }
                }
            } else {
                loggedIn = false;
            }
            if ((dirtyFlags2 & 12304) != 0) {
                LiveData<Boolean> liveData3 = null;
                if (viewModel != null) {
                    liveData3 = viewModel.getBiometricEnabled();
                }
                updateLiveDataRegistration(4, liveData3);
                // Stays null when there is no LiveData; setChecked below then receives null.
                if (liveData3 != null) {
                    biometricEnabled = (Boolean) liveData3.getValue();
                } else {
                    biometricEnabled = null;
                }
            } else {
                biometricEnabled = null;
            }
            if ((dirtyFlags2 & 12320) != 0) {
                LiveData<Boolean> liveData6 = null;
                if (viewModel != null) {
                    liveData6 = viewModel.getMfaAvailable();
                }
                updateLiveDataRegistration(5, liveData6);
                // A null or missing value counts as false, which hides the biometric row.
                boolean switchEnabled2 = ViewDataBinding.safeUnbox(liveData6 != null ? (Boolean) liveData6.getValue() : null);
                if ((dirtyFlags2 & 12320) != 0) {
                    if (switchEnabled2) {
                        dirtyFlags2 |= 524288;
                    } else {
                        dirtyFlags2 |= 262144;
                    }
                }
                visible3 = switchEnabled2 ? 0 : 8;
            } else {
                visible3 = 0;
            }
            if ((dirtyFlags2 & 12544) != 0) {
                LiveData<Boolean> liveData4 = null;
                if (viewModel != null) {
                    liveData4 = viewModel.getNotificationsEnabled();
                }
                updateLiveDataRegistration(8, liveData4);
                if (liveData4 != null) {
                    notificationsEnabled = (Boolean) liveData4.getValue();
                } else {
                    notificationsEnabled = null;
                }
            } else {
                notificationsEnabled = null;
            }
            if ((dirtyFlags2 & 14336) != 0) {
                LiveData<Boolean> liveData7 = null;
                if (viewModel != null) {
                    liveData7 = viewModel.getLoading();
                }
                // Slot 11 matches onFieldChange case 11.
                updateLiveDataRegistration(11, liveData7);
                if (liveData7 != null) {
                    loading = (Boolean) liveData7.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
        } else {
            // No relevant bit is set. Java requires these locals to be assigned before the later
            // reads, and every guarded view update below is skipped anyway.
            loading = null;
            biometricEnabled = null;
            darkMode = null;
            notificationsEnabled = null;
            visible5 = 0;
            visible3 = 0;
            loggedIn = false;
        }
        boolean switchEnabled;
        // Example: logged in with Auth0 enabled gives false, which hides the pincode row. Logged
        // in with Auth0 disabled or unset gives true, which shows it. Logged out hides the row
        // without reading Auth0.
        if ((dirtyFlags2 & 32768) != 0) {
            LiveData<Boolean> liveData5 = null;
            if (viewModel != null) {
                liveData5 = viewModel.getAuth0Enabled();
            }
            // Slot 7 matches onFieldChange case 7; this registration is refreshed only on passes
            // where the user is logged in.
            updateLiveDataRegistration(7, liveData5);
            switchEnabled = !ViewDataBinding.safeUnbox(liveData5 != null ? (Boolean) liveData5.getValue() : null);
        } else {
            switchEnabled = false;
        }
        int visible4;
        if ((dirtyFlags2 & 12418) != 0) {
            // True only when logged in and Auth0 is not enabled.
            boolean pinCodeTextEnabled = loggedIn ? switchEnabled : false;
            if ((dirtyFlags2 & 12418) != 0) {
                if (pinCodeTextEnabled) {
                    dirtyFlags2 |= 2097152;
                } else {
                    dirtyFlags2 |= 1048576;
                }
            }
            visible4 = pinCodeTextEnabled ? 0 : 8;
        } else {
            visible4 = 0;
        }
        // Static texts and row kinds depend on no variable, so they are set only on a full rebind
        // and not on a new view model.
        if ((dirtyFlags2 & 8192) != 0) {
            this.header.setTitle(this.getRoot().getResources().getString(nl.delotto.lotto.R.string.settings_title));
            this.mfaSwitch.setPrimaryText(this.getRoot().getResources().getString(nl.delotto.lotto.R.string.settings_section_enable_auth0_mfa_switch));
            this.mfaSwitch.setItem(ElementKind.Switch);
            this.pincodeRow.setPrimaryText(this.getRoot().getResources().getString(nl.delotto.lotto.R.string.settings_section_change_pincode));
            this.pincodeRow.setItem(ElementKind.Link);
            this.darkModeRow.setPrimaryText(this.getRoot().getResources().getString(nl.delotto.lotto.R.string.settings_section_change_dark_mode));
            this.darkModeRow.setItem(ElementKind.Label);
            this.biometricRow.setPrimaryText(this.getRoot().getResources().getString(nl.delotto.lotto.R.string.settings_section_biometric_login));
            this.biometricRow.setItem(ElementKind.Switch);
            this.notificationsRow.setPrimaryText(this.getRoot().getResources().getString(nl.delotto.lotto.R.string.settings_section_notifications));
            this.notificationsRow.setItem(ElementKind.Switch);
        }
        if ((dirtyFlags2 & 14336) != 0) {
            this.mfaSwitch.setChecked(loading);
        }
        // Each update below runs only when its own mask is dirty, so an unrelated change leaves
        // these views untouched.
        if ((dirtyFlags2 & 12418) != 0) {
            this.pincodeRow.getRoot().setVisibility(visible4);
        }
        if ((dirtyFlags2 & 12288) != 0) {
            this.darkModeRow.getRoot().setVisibility(visible5);
            this.darkModeRow.setSecondaryText(darkMode);
        }
        if ((dirtyFlags2 & 12320) != 0) {
            this.biometricRow.getRoot().setVisibility(visible3);
        }
        if ((dirtyFlags2 & 12304) != 0) {
            this.biometricRow.setChecked(biometricEnabled);
        }
        if ((dirtyFlags2 & 12544) != 0) {
            this.notificationsRow.setChecked(notificationsEnabled);
        }
        // Includes run last, after this pass has handed them new values, so those values apply
        // within the same pass.
        executeBindingsOn(this.header);
        executeBindingsOn(this.notificationsRow);
        executeBindingsOn(this.mfaSwitch);
        executeBindingsOn(this.biometricRow);
        executeBindingsOn(this.pincodeRow);
        executeBindingsOn(this.darkModeRow);
    }
}
