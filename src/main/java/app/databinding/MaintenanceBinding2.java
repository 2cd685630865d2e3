/*
 * Binds an Auth0LoginViewModel to a maintenance screen. The Feature inside the view model's
 * enabled LiveData decides, through its disabled flag, whether the MaintenanceView shows, and that
 * Feature is also handed to an included binding. The isLoading LiveData shows the root
 * ConstraintLayout only while loading is true. setViewModel, invalidateAll and the LiveData
 * callbacks in onFieldChange only OR bits into mDirtyFlags under the object lock. executeBindings
 * later takes and clears those bits and updates just the views whose bits are set, then runs the
 * included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.auth0.Auth0LoginViewModel;
import adapters.BindingAdapters;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.home.HomeViewModel;

@SuppressWarnings("unchecked")
public final class MaintenanceBinding2 extends MaintenanceBinding {

    /**
     * Sized for the six binding slots 0–5 that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 1 means the enabled value changed, 2 means isLoading changed, 4 means a
     * new view model, 8 means a full refresh. Starting at -1 keeps everything dirty until the
     * first pass clears it.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final FeatureLabelBinding mboundView3;

    static {
        String[] layouts = {"view_maintenance"};
        // The view in slot 2 contains one view_maintenance include, whose binding lands in slot 3.
        sIncludes.setIncludes(2, layouts, new int[]{3}, new int[]{nl.delotto.lotto.R.layout.view_maintenance});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.delotto.lotto.R.id.progress, 4);
        sViewsWithIds.put(nl.delotto.lotto.R.id.title, 5);
    }

    public MaintenanceBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills the slots unpacked below: 0
        // container, 1 rootLayout, 2 maintenanceView, 3 the included binding, 4 progress bar, 5
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MaintenanceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (MaintenanceView) bindings[2]
        );
        ProgressBar progress = (ProgressBar) bindings[4];
        TextView title = (TextView) bindings[5];
        this.container.setTag(null);
        this.maintenanceView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.mboundView3 = (FeatureLabelBinding) bindings[3];
        // Registering the include as contained ties its rebinds to this binding; an unfilled slot
        // is skipped.
        if (mboundView3 != null) {
            setContainedBinding(mboundView3);
        }
        // Lets this binding be found again from its root view.
        root.setTag(nl.delotto.lotto.R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both the 0xd and 0xe masks, so the next pass refreshes the maintenance
            // view, the feature label and the root visibility.
            mDirtyFlags = 8L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes LiveData callbacks by the registration id used in executeBindings: id 0 is
        // enabled and id 1 is isLoading. fieldId 0 means the whole value changed; returning true
        // asks for a rebind.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            androidx.lifecycle.MutableLiveData isLoading = (androidx.lifecycle.MutableLiveData) object;
            return onChangeViewModelIsLoading(fieldId);
        }
        androidx.lifecycle.MutableLiveData enabled = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Every variable id is treated as the view model. Any model that is neither null nor an
        // Auth0LoginViewModel makes the cast throw ClassCastException.
        setViewModel((Auth0LoginViewModel) (Object) model);
        return true;
    }

    @Override
    public final void setViewModel(Auth0LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 falls in both masks, so both LiveData fields are re-read and re-registered
            // against the new model.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    /**
     * Sets bit 2, which only the 0xe mask covers, so just the root visibility is recomputed.
     */
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change during this pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Auth0LoginViewModel viewModel = this.viewModel;
        int rootVisibility;
        int maintenanceVisibility;
        Feature feature;
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xd covers bits 1, 4 and 8: a changed enabled value, a new model or a full refresh.
            long enabledFlags = dirtyFlags & 0xdL;
            rootVisibility = 8;
            if (enabledFlags != 0L) {
                LiveData<?> enabled;
                if (viewModel != null) {
                    enabled = viewModel.enabled;
                } else {
                    enabled = null;
                }
                // Moves observation of slot 0 to the current LiveData, or drops it when null, so
                // later value changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, enabled);
                if (enabled != null) {
                    feature = (Feature) enabled.getValue();
                } else {
                    feature = null;
                }
                // A null model, LiveData, value or disabled flag all read as not disabled, which
                // hides the maintenance view.
                boolean disabled = ViewDataBinding.safeUnbox(feature != null ? feature.getDisabled() : false);
                if (enabledFlags != 0L) {
                    dirtyFlags |= disabled ? 32L : 16L;
                }
                // 0 is VISIBLE and 8 is GONE.
                maintenanceVisibility = disabled ? 0 : 8;
            } else {
                maintenanceVisibility = 0;
                feature = null;
            }
            // 0xe covers bits 2, 4 and 8. Example: after only the enabled value changes,
            // dirtyFlags is 1, so this is 0 and the root visibility is left alone.
            long loadingFlags = dirtyFlags & 0xeL;
            if (loadingFlags != 0L) {
                LiveData<?> isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                } else {
                    isLoading = null;
                }
                updateLiveDataRegistration(1, isLoading);
                // A null or false loading value keeps rootVisibility at 8, so the root layout
                // shows only while loading is true.
                boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 128L : 64L;
                }
                if (loading) {
                    rootVisibility = 0;
                }
            } else {
                rootVisibility = 0;
            }
        } else {
            maintenanceVisibility = 0;
            rootVisibility = 0;
            feature = null;
        }
        if ((0xdL & dirtyFlags) != 0L) {
            BindingAdapters.setVisibility(this.maintenanceView, maintenanceVisibility, 0);
            this.mboundView3.setFeature(feature);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            BindingAdapters.setVisibility(this.rootLayout, rootVisibility, 0);
        }
        // Runs the include after setFeature so it binds the value just passed.
        executeBindingsOn(mboundView3);
    }
}
