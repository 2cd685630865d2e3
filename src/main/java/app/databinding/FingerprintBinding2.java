/*
 * Pushes the state of a FingerprintViewModel into a screen layout and two included layouts: a
 * toolbar header and a maintenance view. Setters and LiveData observers only set bits in
 * dirtyFlags under the object lock and call requestRebind. executeBindings later takes and clears
 * those bits, recomputes just the values whose bits are set, writes them to the views and then
 * runs the included bindings. The loading LiveData picks the subtitle text, and the
 * close-with-delay LiveData sets the form and result visibility values. The can-deny value picks
 * the toolbar title, icon and description, and the login feature sets the maintenance view's
 * visibility value.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import adapters.BindingAdapters;
import nl.delotto.lotto.R;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.user.fingerprint.FingerprintViewModel;

public final class FingerprintBinding2 extends FingerprintBinding {
    /**
     * Built once and shared by all instances. It tells mapBindings which slots hold an include, so
     * the 13-slot array in the constructor gets the header binding at index 10 and the maintenance
     * binding at index 11.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps ids of views that have no binding expression to slots; here only fragmentContainer, at
     * slot 12.
     */
    public static final SparseIntArray viewIds;

    /**
     * Bitmask of work owed to executeBindings: 1 loading LiveData, 2 close-with-delay LiveData, 4
     * header binding, 8 login feature LiveData, 16 view model replaced, 32 full invalidate. It
     * starts as all ones, but the constructor's invalidateAll replaces it with 32 before any
     * binding runs.
     */
    public long dirtyFlags = -1L;
    /**
     * Binding of the layout included inside the maintenance view; it receives the login Feature on
     * each pass that recomputes it.
     */
    public final FeatureLabelBinding maintenanceLayout;

    static {
        // The size 13 must equal the slot count passed to mapBindings. Slot 0, the root, includes
        // the toolbar layout at slot 10, and slot 9, the maintenance view, includes its layout at
        // slot 11.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        final String[] includes = {"include_toolbar"};
        includedLayouts.setIncludes(0, includes, new int[]{10}, new int[]{R.layout.include_toolbar});

        final String[] includes1 = {"view_maintenance"};
        includedLayouts.setIncludes(9, includes1, new int[]{11}, new int[]{R.layout.view_maintenance});

        viewIds = new SparseIntArray();
        viewIds.put(R.id.fragmentContainer, 12);
    }

    public FingerprintBinding2(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings walks the inflated view tree once and returns an array indexed by slot,
        // which the private constructor unpacks.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, includedLayouts, viewIds));
    }

    private FingerprintBinding2(final DataBindingComponent bindingComponent, final View view,
            final Object[] bindings) {
        // Hands each slot to the base class, which keeps them as the named view fields used below;
        // slot 0 is the root layout and slot 12 the fragment container.
        super(bindingComponent, view, (AppCompatButton) bindings[4], (TextView) bindings[6],
                (FrameLayout) bindings[5], (ImageView) bindings[7], (TextView) bindings[8], (TextView) bindings[3],
                (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[0], (HeaderBinding) bindings[10], (MaintenanceView) bindings[9]);
        // Each bound view's tag is cleared after lookup; the root instead receives this binding
        // under R.id.dataBinding at the end of the constructor.
        btnActivate.setTag(null);
        denyLink.setTag(null);
        container.setTag(null);
        icon.setTag(null);
        subtitle.setTag(null);
        message.setTag(null);
        logo.setTag(null);
        statusText.setTag(null);
        footerLayout.setTag(null);
        // Registering the included bindings as children ties them to this binding's rebind cycle.
        ViewDataBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        maintenanceView.setTag(null);
        maintenanceLayout = (FeatureLabelBinding) bindings[11];

        if (maintenanceLayout != null) {
            setContainedBinding(maintenanceLayout);
        }
        // Storing the binding on the root lets it be fetched from the view; invalidateAll then
        // marks the values dirty and schedules the first pass.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (maintenanceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        headerBinding.invalidateAll();
        maintenanceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        case 0: {
            androidx.lifecycle.MutableLiveData isLoginDenied = (androidx.lifecycle.MutableLiveData) object;
            boolean changed = false;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    changed = true;
                }
            }
            return changed;
        }
        case 1: {
            LiveData isResultVisible = (LiveData) object;
            return onChangeViewModelIsResultVisible(fieldId);
        }
        case 2: {
            HeaderBinding header = (HeaderBinding) object;
            return onChangeHeaderBinding(fieldId);
        }
        case 3: {
            androidx.lifecycle.MutableLiveData feature = (androidx.lifecycle.MutableLiveData) object;
            return onChangeMaintenanceLayout(fieldId);
        }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        maintenanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        // Forwards the view model id (58) to setViewModel and reports it as taken; other ids are
        // declined. The cast throws ClassCastException unless the argument is null or a
        // FingerprintViewModel.
        if (58 == variableId) {
            setViewModel((FingerprintViewModel) (Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(final FingerprintViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    /**
     * Bit 4 appears in no field mask, so a header change only makes hasPendingBindings true. The
     * next pass then reaches executeBindingsOn for the header without touching this layout's
     * views.
     */
    public final boolean onChangeHeaderBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 1; bit 2 drives the form and result visibility group under mask 0x32.
     */
    public final boolean onChangeViewModelIsResultVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 3, the login feature LiveData; bit 8 recomputes the maintenance visibility
     * and the feature under mask 0x38.
     */
    public final boolean onChangeMaintenanceLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change arriving while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FingerprintViewModel viewModel = this.viewModel;
        String subtitleText;
        int resultVisibility;
        int formVisibility;
        String iconContentDescription;
        String toolbarTitle;
        Drawable toolbarIcon;
        String disclaimerText;
        Feature feature;
        int maintenanceVisibility;
        // 0x3b covers bits 1, 2, 8, 16 and 32. With none of them set, every value takes the
        // default in the else branch and none is written.
        if ((0x3bL & dirtyFlags) != 0L) {
            long loginDeniedFlags = dirtyFlags & 0x31L;
            if (loginDeniedFlags != 0L) {
                LiveData viewModelIsLoginDenied;
                if (viewModel != null) {
                    // The LiveData is registered before its value is read, so slot 0 follows the
                    // current view model's LiveData.
                    viewModelIsLoginDenied = viewModel.getLoading();
                } else {
                    viewModelIsLoginDenied = null;
                }
                updateLiveDataRegistration(0, viewModelIsLoginDenied);
                // safeUnbox turns a null value into false, so an unset LiveData or a missing view
                // model selects the biometric_login_activated string.
                boolean isLoginDenied = ViewDataBinding.safeUnbox(
                        viewModelIsLoginDenied != null ? (Boolean) viewModelIsLoginDenied.getValue() : null);
                if (loginDeniedFlags != 0L) {
                    dirtyFlags |= isLoginDenied ? 8192L : 4096L;
                }
                subtitleText = subtitle.getResources()
                        .getString(isLoginDenied ? R.string.biometric_login_denied
                        : R.string.biometric_login_activated);
            } else {
                subtitleText = null;
            }
            long resultFlags = dirtyFlags & 0x32L;
            boolean featureDisabled = true;
            // featureDisabled starts true and maintenanceVisibility starts at 8 (GONE); the
            // feature block below settles both from the feature.
            maintenanceVisibility = 8;
            if (resultFlags != 0L) {
                LiveData viewModelIsResultVisible;
                if (viewModel != null) {
                    viewModelIsResultVisible = viewModel.getCloseWithDelay();
                } else {
                    viewModelIsResultVisible = null;
                }
                updateLiveDataRegistration(1, viewModelIsResultVisible);
                // Example: a true value gives resultVisibility 0 (VISIBLE) and formVisibility 8
                // (GONE), which go to the icon and subtitle and to the five form views
                // respectively; false swaps the two values.
                boolean isResultVisible = ViewDataBinding.safeUnbox(
                        viewModelIsResultVisible != null ? (Boolean) viewModelIsResultVisible.getValue() : null);
                if (resultFlags != 0L) {
                    long resultVisibilityFlags;
                    long formVisibilityFlags;
                    if (isResultVisible) {
                        resultVisibilityFlags = dirtyFlags | 0x80L;
                        formVisibilityFlags = 2048L;
                    } else {
                        resultVisibilityFlags = dirtyFlags | 0x40L;
                        formVisibilityFlags = 1024L;
                    }
                    dirtyFlags = resultVisibilityFlags | formVisibilityFlags;
                }
                if (isResultVisible) {
                    resultVisibility = 0;
                } else {
                    resultVisibility = 8;
                }
                if (isResultVisible) {
                    formVisibility = 8;
                } else {
                    formVisibility = 0;
                }
            } else {
                // These zeros are not written, because the visibility views are only updated when
                // bits 0x32 are set, and that case is handled above.
                formVisibility = 0;
                resultVisibility = 0;
            }
            // Only bits 16 and 32 lead here. Can-deny is read straight from its LiveData without a
            // registration, so a change to it is picked up only when the view model is set or
            // everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0L) {
                String biometricName;
                if (viewModel != null) {
                    biometricName = viewModel.getProductName();
                    Context context = getRoot().getContext();
                    // The value is cast to Boolean and unboxed directly, so getCanDeny must hold a
                    // non-null value whenever a view model is bound. True selects the close
                    // description, login title and close icon; false selects the back description,
                    // biometric settings title and left chevron.
                    Object isLoginFlow = viewModel.getCanDeny().getValue();
                    if ((Boolean) isLoginFlow) {
                        iconContentDescription = context.getString(R.string.content_description_close);
                    } else {
                        iconContentDescription = context.getString(R.string.content_description_back);
                    }
                    Context titleContext = getRoot().getContext();
                    Object isLoginFlowForTitle = viewModel.getCanDeny().getValue();
                    if ((Boolean) isLoginFlowForTitle) {
                        toolbarTitle = titleContext.getString(R.string.login_title);
                    } else {
                        toolbarTitle = titleContext.getString(R.string.settings_section_biometric_login);
                    }
                    Context iconContext = getRoot().getContext();
                    Object isLoginFlowForIcon = viewModel.getCanDeny().getValue();
                    if ((Boolean) isLoginFlowForIcon) {
                        toolbarIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconContext, R.drawable.ic_close_black_24dp);
                    } else {
                        toolbarIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconContext, R.drawable.ic_chevron_left_24dp);
                    }
                } else {
                    toolbarTitle = null;
                    toolbarIcon = null;
                    biometricName = null;
                    iconContentDescription = null;
                }
                // The product name is passed as the format argument of the disclaimer string; with
                // no view model it is null.
                disclaimerText = message.getResources().getString(R.string.biometric_disclaimer, biometricName);
            } else {
                toolbarTitle = null;
                toolbarIcon = null;
                disclaimerText = null;
                iconContentDescription = null;
            }
            long featureFlags = dirtyFlags & 0x38L;
            if (featureFlags != 0L) {
                LiveData viewModelFeature;
                if (viewModel != null) {
                    // Registered on slot 3 so that a new Feature value sets bit 8 through
                    // onChangeMaintenanceLayout.
                    viewModelFeature = viewModel.getLoginFeature();
                } else {
                    viewModelFeature = null;
                }
                updateLiveDataRegistration(3, viewModelFeature);
                if (viewModelFeature != null) {
                    feature = (Feature) viewModelFeature.getValue();
                } else {
                    feature = null;
                }
                // A null feature counts as not disabled. Example: getDisabled true leaves
                // featureDisabled true and maintenanceVisibility 0 (VISIBLE); false, or no
                // feature, gives 8 (GONE).
                if (!ViewDataBinding.safeUnbox(feature != null ? feature.getDisabled() : false)) {
                    featureDisabled = false;
                }
                if (featureFlags != 0L) {
                    dirtyFlags |= featureDisabled ? 512L : 256L;
                }
                if (featureDisabled) {
                    maintenanceVisibility = 0;
                }
            } else {
                maintenanceVisibility = 0;
                feature = null;
            }
        } else {
            maintenanceVisibility = 0;
            formVisibility = 0;
            resultVisibility = 0;
            feature = null;
            toolbarTitle = null;
            toolbarIcon = null;
            subtitleText = null;
            disclaimerText = null;
            iconContentDescription = null;
        }
        if ((0x32L & dirtyFlags) != 0L) {
            // Form views (button, container, message, logo, status text) take formVisibility,
            // while the icon and subtitle take resultVisibility.
            BindingAdapters.setVisibility(this.btnActivate, formVisibility, 0);
            BindingAdapters.setVisibility(this.container, formVisibility, 0);
            BindingAdapters.setVisibility(this.icon, resultVisibility, 0);
            BindingAdapters.setVisibility(this.subtitle, resultVisibility, 0);
            BindingAdapters.setVisibility(this.message, formVisibility, 0);
            BindingAdapters.setVisibility(this.logo, formVisibility, 0);
            BindingAdapters.setVisibility(this.statusText, formVisibility, 0);
        }
        if ((0x20L & dirtyFlags) != 0L) {
            // Bit 32 is set only by invalidateAll, so the deny link's text style is applied once
            // per full invalidate and not on LiveData changes.
            BindingAdapters.applyTextStyle(this.denyLink);
        }
        if ((0x31L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.subtitle, subtitleText);
        }
        if ((0x30L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.message, disclaimerText);
            // The toolbar values go to the included header binding, which applies them in its own
            // pass at executeBindingsOn below.
            this.headerBinding.setTitle(toolbarTitle);
            this.headerBinding.setIcon(toolbarIcon);
            this.headerBinding.setContentDescription(iconContentDescription);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            BindingAdapters.setVisibility(this.maintenanceView, maintenanceVisibility, 0);
            this.maintenanceLayout.setFeature(feature);
        }
        // Runs after the header and maintenance bindings have been handed their new values, so
        // both render them in this same pass.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.maintenanceLayout);
    }
}
