/*
 * Binds the ticket-scanning screen's layout to a ScanTicketViewModel. The view model's maintenance
 * LiveData holds a Feature, and that Feature's disabled flag decides whether the maintenance view
 * is shown; the same Feature is also passed to a nested feature-label binding. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and pushes values to the views. The two nested bindings share this binding's
 * lifecycle owner, invalidation and pending state, and are executed at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.scan.reader.ScanTicketViewModel;
import nl.jalsatra.android.scan.reader.camera.CameraPreview;
import nl.jalsatra.android.scan.reader.widget.BarcodeLoadingCirclesView;
import nl.jalsatra.android.scan.reader.widget.BarcodeReadingOverlayView;
import adapters.BindingAdapters;

public final class ScanTicketBinding extends ScanBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    public final FeatureLabelBinding mboundView1;
    public long mDirtyFlags = -1L;

    static {
        String[] toolbarLayouts = {"include_toolbar_wrapped"};
        // Include group 0 places the wrapped toolbar layout at binding slot 2, and group 1 places
        // the maintenance layout at slot 3; the constructor's casts depend on these slot numbers.
        sIncludes.setIncludes(0, toolbarLayouts, new int[]{2}, new int[]{nl.delotto.lotto.R.layout.include_toolbar_wrapped});
        String[] maintenanceLayouts = {"view_maintenance"};
        sIncludes.setIncludes(1, maintenanceLayouts, new int[]{3}, new int[]{nl.delotto.lotto.R.layout.view_maintenance});
        // Views found by id get fixed slots 4 to 8 in the bindings array, and the private
        // constructor casts each of those slots to its view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.delotto.lotto.R.id.preview, 4);
        sViewsWithIds.put(nl.delotto.lotto.R.id.reading_overlay, 5);
        sViewsWithIds.put(nl.delotto.lotto.R.id.loading, 6);
        sViewsWithIds.put(nl.delotto.lotto.R.id.help_text, 7);
        sViewsWithIds.put(nl.delotto.lotto.R.id.scan_done_check, 8);
    }

    public ScanTicketBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 9-slot array indexed by the slot
        // numbers registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ScanTicketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (TextView) bindings[7]
            , (ToolbarBinding6) bindings[2]
            , (BarcodeLoadingCirclesView) bindings[6]
            , (MaintenanceView) bindings[1]
            , (CameraPreview) bindings[4]
            , (BarcodeReadingOverlayView) bindings[5]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[0]
            );
        // The included binding inherited from the base class is registered as a child so it is
        // rebound together with this one; a null slot is skipped.
        ViewDataBinding mboundView0_binding = this.includedMaintenance;
        if (mboundView0_binding != null) {
            setContainedBinding(mboundView0_binding);
        }
        this.maintenanceView.setTag(null);
        this.mboundView1 = (FeatureLabelBinding) bindings[3];
        if (this.mboundView1 != null) {
            setContainedBinding(this.mboundView1);
        }
        this.rootLayout.setTag(null);
        // Tagging the root with this instance lets the data binding library find the binding again
        // from the view.
        root.setTag(nl.delotto.lotto.R.id.dataBinding, this);
        // Marks everything dirty so the first pass writes every value.
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        // Own bits are read under the same lock the setters use; the children are asked only when
        // this binding has nothing pending itself.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedMaintenance.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means full refresh. It falls inside both the 0x8 and 0xd masks in
                // executeBindings, so the title, the visibility and the feature label are all
                // rewritten.
                mDirtyFlags = 8L;
        }
        includedMaintenance.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the maintenance LiveData registered in executeBindings and 1 is the
        // nested maintenance binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMaintenance((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeMboundView0(fieldId);
        }
        return false;
    }
    private boolean onChangeMaintenance(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies inside the 0xd mask, so a new maintenance value makes the next
                    // pass re-read the Feature and update the visibility and the label.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMboundView0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedMaintenance.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable that is not a ScanTicketViewModel at runtime throws ClassCastException
        // here.
        if (variableId != 58) {
            return false;
        }
        // Only id 58 gets here; every other id returns false, which tells the caller this binding
        // does not define that variable.
        setViewModel((ScanTicketViewModel) (Object) variable);
        return true;
    }

    @Override
    public final void setViewModel(ScanTicketViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Example: with only 0x4 set, 0x4 & 0xd is nonzero, so the next pass re-reads
            // vm.maintenance and re-registers its observer for the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScanTicketViewModel viewModel = this.viewModel;
        Feature vmMaintenanceGetValue = null;
        int maintenanceViewVisibility = 0;

        if ((dirtyFlags & 0xdL) != 0) {
                // read vm.maintenance
                LiveData vmMaintenance = (viewModel != null) ? viewModel.maintenance : null;
                // Registers the LiveData as local field 0, replacing any earlier registration, so
                // its later updates return through onFieldChange with id 0.
                updateLiveDataRegistration(0, vmMaintenance);
                // read vm.maintenance.getValue()
                if (vmMaintenance != null) {
                    vmMaintenanceGetValue = (Feature) vmMaintenance.getValue();
                }
                // read vm.maintenance.getValue().getDisabled()
                boolean vmMaintenanceGetValueGetDisabled = safeUnbox(vmMaintenanceGetValue != null ? vmMaintenanceGetValue.getDisabled() : false);
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmMaintenanceGetValueGetDisabled) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // the maintenance view is only shown while the feature is disabled
                maintenanceViewVisibility = vmMaintenanceGetValueGetDisabled ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The title comes from a fixed string resource, so it is written only on a full
            // refresh and not on each maintenance change.
            this.includedMaintenance.setTitle(this.getRoot().getResources().getString(nl.delotto.lotto.R.string.camera_scannen));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setVisibility(this.maintenanceView, maintenanceViewVisibility, 0);
            // The label receives the Feature even when it is null.
            this.mboundView1.setFeature(vmMaintenanceGetValue);
        }
        // batch finished
        executeBindingsOn(includedMaintenance);
        executeBindingsOn(mboundView1);
    }
}
