/*
 * Binds the change-password screen to a ChangePasswordViewModel. LiveData values from the model
 * fill the fields, the button state and view visibility, and typing in the two password fields is
 * pushed back through inverse listeners. Change notifications and setters only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose masks intersect them. Bit 512 marks a full invalidation
 * and bit 256 a new view model, and every mask that reads the model includes both. Three included
 * layouts are bound as child bindings, which are invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

import java.util.Objects;

import adapters.TextBindingAdapter;
import resources.ContextDrawables;
import nl.delotto.lotto.R;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel;
import adapters.BindingAdapters;

public final class ChangePasswordBinding2 extends ChangePasswordBaseBinding {
    /**
     * Layout table for 19 view slots; the static block fills in which slots hold included layouts,
     * and the constructor's casts by index must match it.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    /**
     * Maps view ids that carry no binding expressions to slots 16 to 18, so mapBindings can still
     * find those views.
     */
    public static final SparseIntArray sViewsWithIds;
    public final FeatureLabelBinding mViewMaintenance;
    public final TextInputEditText newPasswordField;
    public final TextInputEditText currentPasswordField;
    /**
     * Runs when the new-password field's text changes and copies it into the view model's
     * new-password LiveData; if the view model or that LiveData is null, the edit is dropped and
     * only the view keeps it.
     */
    public final InverseBindingListener newPasswordWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String newPassword = TextBindingAdapter.getTextString(ChangePasswordBinding2.this.newPasswordField);
            ChangePasswordViewModel viewModel = ChangePasswordBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> newPasswordData = viewModel.getNewPassword();
                if (newPasswordData != null) {
                    newPasswordData.setValue(newPassword);
                }
            }

        }
    };
    /**
     * Same two-way path for the current-password field, but the text is written to the view
     * model's confirm-password LiveData, which executeBindings also reads to fill this field.
     */
    public final InverseBindingListener currentPasswordWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String currentPassword = TextBindingAdapter.getTextString(ChangePasswordBinding2.this.currentPasswordField);
            ChangePasswordViewModel viewModel = ChangePasswordBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> currentPasswordData = viewModel.getConfirmPassword();
                if (currentPasswordData != null) {
                    currentPasswordData.setValue(currentPassword);
                }
            }

        }
    };
    /**
     * Pending-update bitmask guarded by synchronized(this): bit 1 << id for the LiveData
     * registered under each id 0 to 7, 256 for a new view model and 512 for a full invalidation.
     * Starting at -1 leaves every bit set until invalidateAll narrows it.
     */
    public long mDirtyFlags = -1L;

    public ChangePasswordBinding2(DataBindingComponent bindingComponent, View view) {
        // Finds all 19 views and included bindings in the inflated tree in one pass, using the two
        // static tables, and hands them to the private constructor as an indexed array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private ChangePasswordBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Each index here must match the slot the static tables assign; a mismatch would fail the
        // cast when the binding is created.
        super(
                bindingComponent,
                view,
                (AppCompatButton) objects[8],
                (ConstraintLayout) objects[16],
                (ImageView) objects[18],
                (ImageView) objects[10],
                (ConstraintLayout) objects[9],
                (TextView) objects[7],
                (ConstraintLayout) objects[0],
                (ToolbarBinding6) objects[13],
                (TextInputLayout) objects[2],
                (TextInputLayout) objects[4],
                (TextView) objects[1],
                (MaintenanceView) objects[12],
                (ImageView) objects[17],
                (ChangePasswordBinding) objects[14],
                (ConstraintLayout) objects[6],
                (TextView) objects[11]
        );
        // Clearing the tags removes the layout markers that mapBindings used to locate these
        // views.
        this.btnChangePassword.setTag(null);
        this.visibilityIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.forgotPassword.setTag(null);
        this.headerLayout.setTag(null);
        // Each included binding is registered as a child of this one before it is invalidated and
        // executed from the methods below.
        ViewDataBinding viewDataBinding = this.includedMaintenance;
        if (null != viewDataBinding) {
            setContainedBinding(viewDataBinding);
        }

        this.inputLayoutNewPassword.setTag(null);
        this.inputLayoutCurrentPassword.setTag(null);
        this.errorText.setTag(null);
        this.maintenanceView.setTag(null);
        // The maintenance include sits in slot 15, which the static block assigns to the layout
        // included under slot 12.
        this.mViewMaintenance = (FeatureLabelBinding) objects[15];
        if (null != this.mViewMaintenance) {
            setContainedBinding(this.mViewMaintenance);
        }

        this.newPasswordField = (TextInputEditText) objects[3];
        this.newPasswordField.setTag(null);
        this.currentPasswordField = (TextInputEditText) objects[5];
        this.currentPasswordField.setTag(null);
        viewDataBinding = this.includedBinding;
        if (null != viewDataBinding) {
            setContainedBinding(viewDataBinding);
        }

        this.footerLayout.setTag(null);
        this.footerText.setTag(null);
        // Tagging the root lets the data binding library return this binding for the view later.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full bind; nothing from the view model is shown until
        // executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use; after that each included binding
        // is asked in turn, so a pending child update also counts.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedMaintenance.hasPendingBindings()) {
            return true;
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mViewMaintenance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: only bit 512 remains. Because every mask in executeBindings
            // includes 512, the next pass recomputes every view, including the one-time setup.
            this.mDirtyFlags = 512L;
        }

        // Children are invalidated too, because this pass executes them at its end.
        this.includedMaintenance.invalidateAll();
        this.includedBinding.invalidateAll();
        this.mViewMaintenance.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return this.onChangeModelNewPasswordText(fieldId);
            case 2:
                return this.onChangeModelCurrentPasswordText(fieldId);
            case 3:
                return this.onChangeModelIsLoading(fieldId);
            case 4:
                return this.onChangeModelPasswordFlag(fieldId);
            case 5:
                return this.onChangeModelIsEnabled(fieldId);
            case 6:
                return this.onChangeModelTitle(fieldId);
            case 7:
                return this.onChangeModelIsValid(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down to each included binding so their LiveData observers
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedMaintenance.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
        this.mViewMaintenance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        this.setViewModel((ChangePasswordViewModel) (Object) viewModel);
        return true;
    }

    @Override
    public final void setViewModel(ChangePasswordViewModel viewModel) {
        // Bit 256 makes the next pass re-read every LiveData from the new model and re-register
        // the observers under their ids, replacing those on the old model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(58);
        this.requestRebind();
    }

    /**
     * Handlers for ids 1 to 7 share one shape: a whole-object change (fieldId 0) sets that id's
     * bit under the lock and returns true, and any other field id is ignored.
     */
    public final boolean onChangeModelPasswordFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeModelNewPasswordText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeModelCurrentPasswordText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeModelIsValid(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeModelIsEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and zeroed under the lock, so changes arriving during this pass set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Defaults apply to any value whose section below is skipped; the apply steps use the same
        // masks, so a skipped value is never written to a view.
        ChangePasswordViewModel viewModel = this.viewModel;
        String newPasswordString = null;
        int savingViewVisibility = 0;
        int formViewVisibility = 0;
        boolean fieldsEnabled = false;
        String currentPasswordString = null;
        boolean canSubmit = false;
        Feature feature = null;
        Drawable navigationIcon = null;
        int featureViewVisibility = 0;

        // 1006 is the union of the bits read below: 2, 4, 8, 32, 64, 128, 256 and 512.
        if ((dirtyFlags & 1006L) != 0L) {
            // 770 = 512 + 256 + 2: a full invalidation, a new view model, or a change of the
            // LiveData registered as id 1.
            if ((dirtyFlags & 770L) != 0L) {
                LiveData livedata = null;
                if (viewModel != null) {
                    livedata = viewModel.getNewPassword();
                }
                // Registering under id 1, which also clears the registration when the LiveData is
                // null, makes later changes arrive in onFieldChange as case 1.
                updateLiveDataRegistration(1, livedata);
                if (null != livedata) {
                    newPasswordString = (String) livedata.getValue();
                }
            }

            long savingFlags = dirtyFlags & 772L;
            if (savingFlags != 0L) {
                LiveData livedata2 = null;
                if (viewModel != null) {
                    livedata2 = viewModel.isSaving();
                }
                updateLiveDataRegistration(2, livedata2);
                // safeUnbox turns a null LiveData or a null value into false, so with no view
                // model the form shows and the saving views are hidden.
                boolean isSaving = ViewDataBinding.safeUnbox(livedata2 != null ? (Boolean) livedata2.getValue() : null);
                if (savingFlags != 0L) {
                    if (isSaving) {
                        dirtyFlags = dirtyFlags | 2048L | 131072L;
                    } else {
                        dirtyFlags = dirtyFlags | 1024L | 65536L;
                    }
                }

                // Android visibility codes: 0 is VISIBLE and 8 is GONE, so while saving the saving
                // views show and the form views are hidden, and the reverse otherwise.
                savingViewVisibility = isSaving ? 0 : 8;
                formViewVisibility = isSaving ? 8 : 0;
            }

            long loadingFlags = dirtyFlags & 776L;
            if (loadingFlags != 0L) {
                LiveData livedata3 = null;
                if (viewModel != null) {
                    livedata3 = viewModel.isLoading();
                }
                updateLiveDataRegistration(3, livedata3);
                boolean isLoading = ViewDataBinding.safeUnbox(livedata3 != null ? (Boolean) livedata3.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= isLoading ? 8192L : 4096L;
                }

                // Fields stay editable only when loading is false; a null value unboxes to false
                // and leaves them enabled.
                fieldsEnabled = !isLoading;
            }

            // The navigation icon depends on a value that is read directly and not registered, so
            // it is refreshed only on a full invalidation or a new view model. isFormEnabled must
            // hold a non-null value, or requireNonNull throws NullPointerException.
            if ((dirtyFlags & 768L) != 0L && viewModel != null) {
                Context viewContext = this.getRoot().getContext();
                Object obj = viewModel.isFormEnabled().getValue();
                Objects.requireNonNull(obj);
                // True selects the back chevron and false the close icon; with no view model the
                // icon stays null, and null is set on the toolbar.
                if ((Boolean) obj) {
                    navigationIcon = ContextDrawables.getDrawable(viewContext, R.drawable.ic_chevron_left_24dp);
                    Objects.requireNonNull(navigationIcon);
                } else {
                    navigationIcon = ContextDrawables.getDrawable(viewContext, R.drawable.ic_close_black_24dp);
                    Objects.requireNonNull(navigationIcon);
                }
            }

            // 800 = 512 + 256 + 32: the confirm-password LiveData is observed under id 5.
            if ((dirtyFlags & 800L) != 0L) {
                LiveData livedata4 = null;
                if (viewModel != null) {
                    livedata4 = viewModel.getConfirmPassword();
                }
                updateLiveDataRegistration(5, livedata4);
                if (null != livedata4) {
                    currentPasswordString = (String) livedata4.getValue();
                }
            }

            // 832 = 512 + 256 + 64 for the submit state under id 6; a null value unboxes to false
            // and disables the button.
            long submitFlags = dirtyFlags & 832L;
            if (submitFlags != 0L) {
                LiveData livedata5 = null;
                if (viewModel != null) {
                    livedata5 = viewModel.getCanSubmit();
                }
                updateLiveDataRegistration(6, livedata5);
                canSubmit = ViewDataBinding.safeUnbox(livedata5 != null ? (Boolean) livedata5.getValue() : null);
                if (submitFlags != 0L) {
                    dirtyFlags |= canSubmit ? 524288L : 262144L;
                }
            }

            // 896 = 512 + 256 + 128 for the feature LiveData under id 7.
            long featureFlags = dirtyFlags & 896L;
            if (featureFlags != 0L) {
                LiveData livedata6 = null;
                if (viewModel != null) {
                    livedata6 = viewModel.getLoginFeature();
                }
                updateLiveDataRegistration(7, livedata6);
                if (null != livedata6) {
                    feature = (Feature) livedata6.getValue();
                }

                // A null feature and a null disabled flag both count as not disabled.
                boolean featureDisabled = ViewDataBinding.safeUnbox(feature != null ? feature.getDisabled() : false);
                if (featureFlags != 0L) {
                    dirtyFlags |= featureDisabled ? 32768L : 16384L;
                }

                // The maintenance view is only shown while the feature is disabled.
                featureViewVisibility = featureDisabled ? 0 : 8;
            }
        }

        // The apply steps reuse the compute masks, so each view is written only in passes where
        // its value was computed.
        if ((dirtyFlags & 832L) != 0L) {
            this.btnChangePassword.setEnabled(canSubmit);
        }

        // Example: isSaving true gives formViewVisibility 8, hiding the button, both input
        // layouts, the error text and the forgot-password link, while the content layout gets 0
        // and the other two views are passed 0 through BindingAdapters.setVisibility.
        if ((dirtyFlags & 772L) != 0L) {
            this.btnChangePassword.setVisibility(formViewVisibility);
            BindingAdapters.setVisibility(this.visibilityIcon, savingViewVisibility, 0);
            this.contentLayout.setVisibility(savingViewVisibility);
            this.forgotPassword.setVisibility(formViewVisibility);
            this.inputLayoutNewPassword.setVisibility(formViewVisibility);
            this.inputLayoutCurrentPassword.setVisibility(formViewVisibility);
            this.errorText.setVisibility(formViewVisibility);
            BindingAdapters.setVisibility(this.footerText, savingViewVisibility, 0);
        }

        // Bit 512 is set only by invalidateAll or the initial -1, so styling, the toolbar title
        // and description, and the text watchers are applied once per full invalidation rather
        // than on every data change.
        if ((dirtyFlags & 512L) != 0L) {
            BindingAdapters.styleTextView(this.forgotPassword);
            this.includedMaintenance.setTitle(this.getRoot().getResources().getString(R.string.change_password_title));
            this.includedMaintenance.setNavigationContentDescription(this.getRoot().getResources().getString(R.string.content_description_close));
            // Attaching the inverse listeners here links the edit fields back to the view model
            // through the watchers declared above.
            TextBindingAdapter.setTextWatcher(this.newPasswordField, this.newPasswordWatcher);
            TextBindingAdapter.setTextWatcher(this.currentPasswordField, this.currentPasswordWatcher);
        }

        if ((dirtyFlags & 768L) != 0L) {
            // The included password binding receives the same view model, so a new model reaches
            // it in the same pass.
            this.includedMaintenance.setNavigationIcon(navigationIcon);
            this.includedBinding.setViewModel(viewModel);
        }

        if ((dirtyFlags & 896L) != 0L) {
            BindingAdapters.setVisibility(this.maintenanceView, featureViewVisibility, 0);
            this.mViewMaintenance.setFeature(feature);
        }

        if ((dirtyFlags & 776L) != 0L) {
            this.newPasswordField.setEnabled(fieldsEnabled);
            this.currentPasswordField.setEnabled(fieldsEnabled);
        }

        // Model text is written into the fields on their own masks, following the LiveData
        // registered under ids 1 and 5.
        if ((dirtyFlags & 770L) != 0L) {
            TextBindingAdapter.setText(this.newPasswordField, newPasswordString);
        }

        if ((dirtyFlags & 800L) != 0L) {
            TextBindingAdapter.setText(this.currentPasswordField, currentPasswordString);
        }

        // Children are executed last, so their pending changes, including values set just above,
        // are applied in this pass.
        executeBindingsOn(this.includedMaintenance);
        executeBindingsOn(this.includedBinding);
        executeBindingsOn(this.mViewMaintenance);
    }

    static {
        // Slot 0, the root, includes the toolbar layout in slot 13, slot 6 includes the
        // password-check layout in slot 14, and slot 12 includes the maintenance layout in slot
        // 15; the constructor's casts rely on this mapping.
        String[] toolbarLayouts = new String[]{"include_toolbar_wrapped"};
        sIncludes.setIncludes(0, toolbarLayouts, new int[]{13}, new int[]{R.layout.include_toolbar_wrapped});
        String[] passwordCheckLayouts = new String[]{"include_password_check"};
        sIncludes.setIncludes(6, passwordCheckLayouts, new int[]{14}, new int[]{R.layout.include_password_check});
        String[] maintenanceLayouts = new String[]{"view_maintenance"};
        sIncludes.setIncludes(12, maintenanceLayouts, new int[]{15}, new int[]{R.layout.view_maintenance});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 16);
        sViewsWithIds.put(R.id.new_password_clear_icon, 17);
        sViewsWithIds.put(R.id.current_password_clear_icon, 18);
    }
}
