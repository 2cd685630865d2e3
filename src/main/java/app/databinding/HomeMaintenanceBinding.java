/*
 * Binds the home activity layout. It switches between showing the content frame with bottom
 * navigation and showing a maintenance view, depending on whether the session view model's feature
 * is disabled. The maintenance view includes a second layout whose binding is held here;
 * invalidation, pending checks, the lifecycle owner and execution are all passed on to it, so both
 * bindings refresh together. Dirty bit 1 marks a new view model and bit 2 a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import nl.delotto.lotto.R;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.home.HomeSessionViewModel;
import nl.jalsatra.android.home.HomeViewModel;

public final class HomeMaintenanceBinding extends HomeActivityBinding {

    /**
     * Declares one included layout: the view in binding slot 3 contains view_maintenance, whose
     * binding goes in slot 4 of the five.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        String[] arrstring = new String[]{"view_maintenance"};
        INCLUDES.setIncludes(3, arrstring, new int[]{4}, new int[]{R.layout.view_maintenance});
    }

    /**
     * Starts as all ones, so the binding is pending before the first executeBindings.
     */
    public long dirtyFlags = -1L;
    public final FeatureLabelBinding maintenanceBinding;

    public HomeMaintenanceBinding(DataBindingComponent fVar, View view) {
        this(fVar, view, ViewDataBinding.mapBindings(fVar, view, 5, INCLUDES, null));
    }

    private HomeMaintenanceBinding(DataBindingComponent fVar, View view, Object[] arrobject) {
        super(fVar, view, (FrameLayout)arrobject[1], (MaintenanceView)arrobject[3], (BottomNavigationView)arrobject[2]);
        this.contentFrame.setTag(null);
        this.maintenanceView.setTag(null);
        ((ConstraintLayout)arrobject[0]).setTag(null);
        this.maintenanceBinding = (FeatureLabelBinding)arrobject[4];
        FeatureLabelBinding featureLabelBinding = this.maintenanceBinding;
        // Makes this binding the parent of the included one, so rebind requests from it go through
        // this binding.
        if (featureLabelBinding != null) {
            setContainedBinding(featureLabelBinding);
        }
        this.bottomNavigationView.setTag(null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports pending while the included maintenance binding has unapplied changes.
        if (this.maintenanceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.maintenanceBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner viewLifecycleOwner) {
        super.setLifecycleOwner(viewLifecycleOwner);
        // The included binding observes LiveData under the same lifecycle owner.
        this.maintenanceBinding.setLifecycleOwner(viewLifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model variable (id 58, as notified in setViewModel) is handled here.
        if (58 == variableId) {
            this.setViewModel((HomeSessionViewModel)(Object)variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(HomeSessionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(58);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeSessionViewModel homeSessionViewModel = this.viewModel;
        long l2 = l & 3L;
        int contentVisibility = 0;
        Feature feature = null;
        int maintenanceVisibility;
        if (l2 != 0L) {
            if (homeSessionViewModel != null) {
                feature = homeSessionViewModel.feature;
            }
            // A null feature, or a null view model, counts as not disabled.
            boolean bl = ViewDataBinding.safeUnbox(feature != null ? feature.getDisabled() : false);
            boolean bl2 = !bl;
            if (l2 != 0L) {
                l |= bl ? 8L : 4L;
            }
            if ((l & 3L) != 0L) {
                l |= bl2 ? 32L : 16L;
            }
            // The maintenance view is shown only while the feature is disabled, the content otherwise
            maintenanceVisibility = bl ? 0 : 8;
            // Example: a disabled feature gives maintenance 0 (VISIBLE) and content 8 (GONE); a
            // null or enabled feature gives maintenance GONE and content VISIBLE.
            if (!bl2) {
                contentVisibility = 8;
            }
        } else {
            // Only reached when neither own dirty bit is set, and in that case no visibility is
            // applied below.
            maintenanceVisibility = 0;
        }
        if ((l & 3L) != 0L) {
            this.contentFrame.setVisibility(contentVisibility);
            this.maintenanceView.setVisibility(maintenanceVisibility);
            // The included binding gets the same feature, which may be null.
            this.maintenanceBinding.setFeature(feature);
            this.bottomNavigationView.setVisibility(contentVisibility);
        }
        // Runs the included binding's pending updates on every pass, even when this binding's own
        // bits were clear.
        executeBindingsOn(this.maintenanceBinding);
    }
}
