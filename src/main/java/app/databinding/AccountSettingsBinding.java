/*
 * Binds the account settings screen to two view models: an AccountViewModel that supplies login
 * state, avatar, balance text, full name, account status and product name, and a
 * SettingsVerifyAgeViewModel that supplies age-verification state. The setters and the LiveData
 * change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits under the object lock, works out texts and visibilities for just
 * the dirty groups, writes them to the views and then runs the two included child bindings.
 * invalidateAll sets the one bit that every group checks, so it forces a full pass, and the
 * children are invalidated, given the lifecycle owner and checked for pending work together with
 * this binding.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import config.Stage;
import resources.ContextDrawables;
import nl.delotto.lotto.R;
import nl.jalsatra.android.core.openapi.player.models.AccountStatus;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.user.account.AccountViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;
import adapters.TextBindingAdapter;

/**
 * Adds the two included child bindings, dirty-bit bookkeeping and rebind logic on top of the views
 * and view-model fields held by the superclass.
 */
public final class AccountSettingsBinding extends SettingsVerifyAgeBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 1 through 128 come from onFieldChange cases 0 to 7, 256 from
     * setSettingsVerifyAgeViewModel, 512 from setAccountViewModel and 1024 from invalidateAll;
     * bits above 1024 are only ever set on the local copy inside executeBindings.
     */
    public long mDirtyFlags;
    /**
     * Child binding for the included verify-age message layout; executeBindings sets its root
     * visibility and hands it the verify-age view model.
     */
    public final SettingsVerifyAgeBinding verifyAgeMessageBinding;

    static {
        // 17 slots, matching the count passed to mapBindings; view 1 holds include_account_section
        // at slot 13 and view 2 holds include_verify_age_message at slot 12, which become the
        // superclass toolbar binding and verifyAgeMessageBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[]{"include_account_section"}, new int[]{13}, new int[]{R.layout.include_account_section});
        sIncludes.setIncludes(2, new String[]{"include_verify_age_message"}, new int[]{12}, new int[]{R.layout.include_verify_age_message});
        // Views located by resource id instead of by binding tag; slot 16 becomes a LinearLayout
        // passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_card, 14);
        sViewsWithIds.put(R.id.btn_container, 15);
        sViewsWithIds.put(R.id.section_menu_items_container, 16);
    }

    public AccountSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once into a 17-slot array using both tables, and the
        // private constructor then casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private AccountSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here fixes which view each superclass field refers to, so a changed
        // layout index needs the matching cast changed too.
        super(bindingComponent, root, (Button) bindings[9], (Button) bindings[10], (Button) bindings[8], (TextView) bindings[4],
                (TextView) bindings[11], (TextView) bindings[5], (ImageView) bindings[3], (IconTitleBinding) bindings[13],
                (LinearLayout) bindings[16], (LinearLayout) bindings[2], (TextView) bindings[7], (TextView) bindings[6]);
        // Starts with every bit set; invalidateAll at the end replaces this with the single
        // full-refresh bit.
        this.mDirtyFlags = -1;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Slot 12 is the include placed in view 2 by the static table.
        this.verifyAgeMessageBinding = (SettingsVerifyAgeBinding) bindings[12];
        if (this.verifyAgeMessageBinding != null) {
            // Registers the child with this binding as its container.
            setContainedBinding(this.verifyAgeMessageBinding);
        }
        this.imageView.setTag(null);
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        this.secondContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.verifyAgeMessageBinding.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 1024 rather than OR-ing is enough for a full pass because every mask
            // tested in executeBindings includes 0x400.
            this.mDirtyFlags = 1024;
        }
        this.verifyAgeMessageBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                return onChangeModelStatus(fieldId);
            case 2:
                return onChangeModelVisible(fieldId);
            case 3:
                return onChangeModelAvatar(fieldId);
            case 4:
                return onChangeModelDebugOptions(fieldId);
            case 5:
                return onChangeModelBalance(fieldId);
            case 6:
                return onChangeVerifyAgeBinding(fieldId);
            case 7:
                return onChangeModelLabel(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so LiveData observed by the child bindings follows this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.verifyAgeMessageBinding.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Only ids 57 and 58 are handled; a model of the wrong type throws ClassCastException at
        // the cast, and any other id returns false.
        if (57 == variableId) {
            setSettingsVerifyAgeViewModel((SettingsVerifyAgeViewModel) model);
        } else if (58 == variableId) {
            setAccountViewModel((AccountViewModel) model);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setSettingsVerifyAgeViewModel(SettingsVerifyAgeViewModel settingsVerifyAgeViewModel) {
        this.settingsVerifyAgeViewModel = settingsVerifyAgeViewModel;
        synchronized (this) {
            // Bit 256 is part of masks 0x717, 0x707, 0x715 and 0x500, so the verify-age button,
            // message and the child's view model are recomputed.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public final void setAccountViewModel(AccountViewModel accountViewModel) {
        this.accountViewModel = accountViewModel;
        synchronized (this) {
            // Bit 512 is in every account-derived mask, so all views fed by the account model are
            // recomputed from the new instance.
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    public final boolean onChangeVerifyAgeBinding(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 4 is the getMandatory LiveData registered in executeBindings; bit 16 lies in masks
     * 0x717 and 0x715, rerunning the verify-age message logic.
     */
    public final boolean onChangeModelDebugOptions(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 1 is the isAgeVerified LiveData registered in executeBindings; bit 2 lies in masks
     * 0x717 and 0x707, rerunning the verify-age button logic.
     */
    public final boolean onChangeModelStatus(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 5 is the balance text LiveData; bit 32 lies in masks 0x624 and 0x620, rerunning balance
     * text, description and visibility.
     */
    public final boolean onChangeModelBalance(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 2 is the isLoggedIn LiveData; bit 4 lies in almost every mask because login state gates
     * the visibilities, the avatar placeholder, the balance and verify-age.
     */
    public final boolean onChangeModelVisible(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 7 is the full name LiveData; bit 128 lies only in mask 0x680, which sets subtitleText.
     */
    public final boolean onChangeModelLabel(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 3 is the avatar LiveData; bit 8 lies only in mask 0x60c, which feeds the image view.
     */
    public final boolean onChangeModelAvatar(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means changes arriving during the pass set fresh
        // bits and trigger another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingsVerifyAgeViewModel viewModel = this.settingsVerifyAgeViewModel;
        AccountViewModel domainError = this.accountViewModel;
        // 8 is View.GONE; 0 below is View.VISIBLE and 4 is View.INVISIBLE.
        int goneVisibility = 8;
        String anonymousText;
        int debugSectionVisibility;
        int hasAccountStatus;
        LiveData isLoggedInData;
        Bitmap avatar;
        long visibilityFlag;
        boolean showPlaceholder;
        String balance;
        String balanceDescription;
        int hasBalance;
        int loggedInVisibility;
        Boolean loggedInValue;
        int loggedOutVisibility;
        String label;
        boolean isLoggedIn;
        // 0x7bf covers every stored bit except 64; when none of them is set, the else branch gives
        // all account values neutral defaults.
        if ((0x7bfL & dirtyFlags) != 0L) {
            long debugFlags = dirtyFlags & 0x600L;
            if (debugFlags != 0L) {
                boolean showDebugOptions;
                String productName;
                if (domainError != null) {
                    // The debug switch comes from the Stage configuration but is only consulted
                    // when an account model is set; with no model it stays false and the debug
                    // section is hidden.
                    showDebugOptions = Stage.Companion.get().getShowDebugOptions();
                    productName = domainError.getProductName();
                } else {
                    showDebugOptions = false;
                    productName = null;
                }
                boolean debugEnabled = ViewDataBinding.safeUnbox(showDebugOptions);
                anonymousText = this.thirdText.getResources().getString(R.string.spelerspas_anonymous_text, productName);
                if (debugFlags != 0L) {
                    // Bits from 2048 upward exist only in this local copy and steer which later
                    // branches run; they are never written back to mDirtyFlags.
                    dirtyFlags |= debugEnabled ? 4096L : 2048L;
                }
                debugSectionVisibility = debugEnabled ? 0 : 8;
            } else {
                debugSectionVisibility = 0;
                anonymousText = null;
            }
            long statusFlags = dirtyFlags & 0x717L;
            if (statusFlags != 0L) {
                LiveData accountStatus;
                if (domainError != null) {
                    accountStatus = domainError.getAccountStatus();
                } else {
                    accountStatus = null;
                }
                // Registering slot 0 routes later account-status changes to onFieldChange case 0
                // for the current model.
                updateLiveDataRegistration(0, accountStatus);
                // A null LiveData and a null status value both give hasAccountStatus 0.
                if ((accountStatus != null ? (AccountStatus) accountStatus.getValue() : null) != null) {
                    hasAccountStatus = 1;
                } else {
                    hasAccountStatus = 0;
                }
                if (statusFlags != 0L) {
                    dirtyFlags |= hasAccountStatus != 0 ? 4194304L : 2097152L;
                }
            } else {
                hasAccountStatus = 0;
            }
            // Login state and avatar are read together because the avatar placeholder depends on
            // login.
            if ((dirtyFlags & 0x60cL) != 0L) {
                LiveData avatarData;
                if (domainError != null) {
                    isLoggedInData = domainError.isLoggedIn();
                    avatarData = domainError.getAvatar();
                } else {
                    isLoggedInData = null;
                    avatarData = null;
                }
                updateLiveDataRegistration(2, isLoggedInData);
                updateLiveDataRegistration(3, avatarData);
                if (isLoggedInData != null) {
                    loggedInValue = (Boolean) isLoggedInData.getValue();
                } else {
                    loggedInValue = null;
                }
                avatar = avatarData != null ? (Bitmap) avatarData.getValue() : null;
                // A missing Boolean unboxes to false, so an unknown login state counts as logged
                // out: loggedOutVisibility 0 and loggedInVisibility 8.
                isLoggedIn = ViewDataBinding.safeUnbox(loggedInValue);
                if ((dirtyFlags & 0x604L) != 0L) {
                    if (isLoggedIn) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x40000L;
                        visibilityFlag = 131072L;
                    } else {
                        visibilityFlag = 131072L;
                        dirtyFlags = dirtyFlags | 0x8000L | 0x20000L;
                    }
                } else {
                    visibilityFlag = 131072L;
                }
                if ((dirtyFlags & 0x604L) != 0L) {
                    loggedInVisibility = isLoggedIn ? 0 : 8;
                    if (isLoggedIn) {
                        loggedOutVisibility = 8;
                    } else {
                        loggedOutVisibility = 0;
                    }
                } else {
                    // These defaults are not applied, because the view writes use the same 0x604
                    // guard.
                    loggedInVisibility = 0;
                    loggedOutVisibility = 0;
                }
                showPlaceholder = !isLoggedIn;
            } else {
                visibilityFlag = 131072L;
                loggedInValue = null;
                isLoggedInData = null;
                avatar = null;
                isLoggedIn = false;
                loggedInVisibility = 0;
                loggedOutVisibility = 0;
                showPlaceholder = false;
            }
            long balanceFlags = dirtyFlags & 0x624L;
            if (balanceFlags != 0L) {
                LiveData balanceData;
                if (domainError != null) {
                    balanceData = domainError.getBalanceText();
                } else {
                    balanceData = null;
                }
                updateLiveDataRegistration(5, balanceData);
                if (balanceData != null) {
                    balance = (String) balanceData.getValue();
                } else {
                    balance = null;
                }
                // The accessibility label is formatted from the raw balance text, which may be
                // null.
                balanceDescription = (dirtyFlags & 0x620L) != 0L
                        ? this.titleText.getResources()
                        .getString(R.string.Account_Avatar_Balance_ACCESSIBILITY_LABEL, balance) : null;
                if (balance != null) {
                    hasBalance = 1;
                } else {
                    hasBalance = 0;
                }
                if (balanceFlags != 0L) {
                    // 0x10000000 marks a present balance and is one of the two bits that trigger
                    // the login re-read below.
                    dirtyFlags |= hasBalance != 0 ? 268435456L : 134217728L;
                }
            } else {
                balanceDescription = null;
                hasBalance = 0;
                balance = null;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                LiveData labelData;
                if (domainError != null) {
                    labelData = domainError.getFullName();
                } else {
                    labelData = null;
                }
                updateLiveDataRegistration(7, labelData);
                if (labelData != null) {
                    label = (String) labelData.getValue();
                } else {
                    label = null;
                }
            } else {
                label = null;
            }
        } else {
            visibilityFlag = 131072L;
            balanceDescription = null;
            hasBalance = 0;
            debugSectionVisibility = 0;
            loggedOutVisibility = 0;
            label = null;
            anonymousText = null;
            isLoggedInData = null;
            balance = null;
            loggedInVisibility = 0;
            avatar = null;
            hasAccountStatus = 0;
            isLoggedIn = false;
            loggedInValue = null;
            showPlaceholder = false;
        }
        // 0x10400000 joins the local balance-present and status-present bits; when either is set
        // the login LiveData is registered and read again, falling back to loggedInValue if no
        // LiveData exists.
        if ((dirtyFlags & 0x10400000L) != 0L) {
            if (domainError != null) {
                isLoggedInData = domainError.isLoggedIn();
            }
            updateLiveDataRegistration(2, isLoggedInData);
            isLoggedIn = ViewDataBinding.safeUnbox(isLoggedInData != null ? (Boolean) isLoggedInData.getValue() : loggedInValue);
            if ((dirtyFlags & 0x604L) != 0L) {
                long updatedFlags;
                if (isLoggedIn) {
                    updatedFlags = dirtyFlags | 0x10000L;
                    visibilityFlag = 262144L;
                } else {
                    updatedFlags = dirtyFlags | 0x8000L;
                }
                dirtyFlags = updatedFlags | visibilityFlag;
            }
        }
        // loggedInWithStatus is true only with both an account status and a login; for example
        // logged in without a status gives false, which later hides the verify-age button and
        // message.
        long statusFlags = dirtyFlags & 0x717L;
        boolean loggedInWithStatus;
        if (statusFlags != 0L) {
            if (hasAccountStatus != 0) {
                loggedInWithStatus = isLoggedIn;
            } else {
                loggedInWithStatus = false;
            }
            if (statusFlags != 0L) {
                if (loggedInWithStatus) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            loggedInWithStatus = false;
        }
        long balanceFlags = dirtyFlags & 0x624L;
        int balanceVisibility;
        if (balanceFlags != 0L) {
            // isLoggedIn is reused as "logged in with a balance": a logged-in user with a null
            // balance gets 4, View.INVISIBLE, which keeps the title's space in the layout.
            if (hasBalance == 0) {
                isLoggedIn = false;
            }
            if (balanceFlags != 0L) {
                dirtyFlags |= isLoggedIn ? 1048576L : 524288L;
            }
            if (!isLoggedIn) {
                balanceVisibility = 4;
            } else {
                balanceVisibility = 0;
            }
        } else {
            balanceVisibility = 0;
        }
        boolean verifyAgeEnabled;
        // The feature flag is only read when loggedInWithStatus set 0x4000000; otherwise
        // verify-age stays disabled.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            verifyAgeEnabled = ViewDataBinding.safeUnbox(domainError != null ? domainError.isFeatureEnabled() : false);
        } else {
            verifyAgeEnabled = false;
        }
        // Its bits 0x40000000 and 0x100000000 decide below whether the age-verified and mandatory
        // LiveData are read at all.
        if ((dirtyFlags & 0x717L) != 0L) {
            if (!loggedInWithStatus) {
                verifyAgeEnabled = false;
            }
            if ((dirtyFlags & 0x707L) != 0L) {
                if (verifyAgeEnabled) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x715L) != 0L) {
                dirtyFlags |= verifyAgeEnabled ? 4294967296L : 2147483648L;
            }
        } else {
            verifyAgeEnabled = false;
        }
        boolean showVerifyButton;
        boolean showVerifyMessage;
        // 0x140000000 is the union of the two enabled bits; with both clear neither verify-age
        // LiveData is registered.
        if ((dirtyFlags & 0x140000000L) != 0L) {
            if ((dirtyFlags & 0x40000000L) != 0L) {
                LiveData ageVerified;
                if (viewModel != null) {
                    ageVerified = viewModel.isAgeVerified();
                } else {
                    ageVerified = null;
                }
                updateLiveDataRegistration(1, ageVerified);
                // The button shows while age is not verified; a missing value unboxes to false, so
                // an unknown state shows the button.
                showVerifyButton = !ViewDataBinding.safeUnbox(ageVerified != null ? (Boolean) ageVerified.getValue() : null);
            } else {
                showVerifyButton = false;
            }
            if ((dirtyFlags & 0x100000000L) != 0L) {
                LiveData verifyAgeMessage;
                if (viewModel != null) {
                    verifyAgeMessage = viewModel.getMandatory();
                } else {
                    verifyAgeMessage = null;
                }
                updateLiveDataRegistration(4, verifyAgeMessage);
                // The message shows only when getMandatory holds true; a null value counts as
                // false.
                showVerifyMessage = ViewDataBinding.safeUnbox(verifyAgeMessage != null ? (Boolean) verifyAgeMessage.getValue() : null);
            } else {
                showVerifyMessage = false;
            }
        } else {
            showVerifyButton = false;
            showVerifyMessage = false;
        }
        long buttonFlags = dirtyFlags & 0x707L;
        int verifyButtonVisibility;
        if (buttonFlags != 0L) {
            // Final gate: the button needs verify-age enabled and an unverified age, otherwise it
            // is View.GONE.
            if (!verifyAgeEnabled) {
                showVerifyButton = false;
            }
            if (buttonFlags != 0L) {
                dirtyFlags |= showVerifyButton ? 16384L : 8192L;
            }
            if (!showVerifyButton) {
                verifyButtonVisibility = 8;
            } else {
                verifyButtonVisibility = 0;
            }
        } else {
            verifyButtonVisibility = 0;
        }
        long messageFlags = dirtyFlags & 0x715L;
        int verifyMessageVisibility;
        if (messageFlags != 0L) {
            // The message likewise needs verify-age enabled as well as a mandatory flag.
            if (!verifyAgeEnabled) {
                showVerifyMessage = false;
            }
            if (messageFlags != 0L) {
                dirtyFlags |= showVerifyMessage ? 16777216L : 8388608L;
            }
            verifyMessageVisibility = showVerifyMessage ? 0 : goneVisibility;
        } else {
            verifyMessageVisibility = 0;
        }
        // firstButton, secondButton, firstText and thirdText show when logged out, while
        // secondText and subtitleText show when logged in.
        if ((dirtyFlags & 0x604L) != 0L) {
            this.firstButton.setVisibility(loggedOutVisibility);
            this.secondButton.setVisibility(loggedOutVisibility);
            this.firstText.setVisibility(loggedOutVisibility);
            this.secondText.setVisibility(loggedInVisibility);
            this.thirdText.setVisibility(loggedOutVisibility);
            this.subtitleText.setVisibility(loggedInVisibility);
        }
        if ((dirtyFlags & 0x707L) != 0L) {
            this.thirdButton.setVisibility(verifyButtonVisibility);
        }
        // 0x400 is set by invalidateAll
        if ((dirtyFlags & 0x400L) != 0L) {
            // Styling and the debug-section icon and title depend on no variable, so they are
            // applied only on a full refresh.
            BindingAdapters.styleTextView(this.secondText);
            this.toolbarBinding.setIcon(ContextDrawables.getDrawable(this.getRoot().getContext(), R.drawable.ic_account_debug_settings));
            this.toolbarBinding.setTitle(this.getRoot().getResources().getString(R.string.debug_account_section_settings));
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            TextBindingAdapter.setText(this.thirdText, anonymousText);
            this.toolbarBinding.getRoot().setVisibility(debugSectionVisibility);
        }
        if ((dirtyFlags & 0x715L) != 0L) {
            this.verifyAgeMessageBinding.getRoot().setVisibility(verifyMessageVisibility);
        }
        // The child gets the verify-age view model on a full refresh or when that model is
        // replaced.
        if ((0x500L & dirtyFlags) != 0L) {
            this.verifyAgeMessageBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x60cL) != 0L) {
            BindingAdapters.setImage(this.imageView, avatar, showPlaceholder, ContextDrawables.getDrawable(this.imageView.getContext(), R.drawable.ic_profile));
        }
        if ((0x620L & dirtyFlags) != 0L) {
            // The content description is set only when the build SDK level is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.titleText.setContentDescription(balanceDescription);
            }
            TextBindingAdapter.setText(this.titleText, balance);
        }
        if ((dirtyFlags & 0x624L) != 0L) {
            BindingAdapters.setVisibility(this.titleText, balanceVisibility, 0);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            TextBindingAdapter.setText(this.subtitleText, label);
        }
        // Children run last, after their view model and visibility were set above, so they bind
        // current values in the same pass.
        executeBindingsOn(this.verifyAgeMessageBinding);
        executeBindingsOn(this.toolbarBinding);
    }
}
