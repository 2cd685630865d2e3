/*
 * Shows a maintenance view when the view model's current feature is disabled, and passes that
 * feature to an included label binding. The features LiveData is registered as observed slot 0
 * during executeBindings; when it emits, onFieldChange sets bit 0x1 and the base class schedules a
 * rebind. The included child binding is kept in step with this one, because invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to it. A lifecycle owner must be set
 * before LiveData updates can reach the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.home.HomeViewModel;
import startup.EmergencyMessagesViewModel;

public final class MaintenanceBinding3 extends BaseMaintenanceBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);

  // 0x1 features live data, 0x2 view model, 0x4 full rebind
  public long dirtyFlags = -1L;

  public final FeatureLabelBinding mboundView01;

  static {
    String[] layouts = {"view_maintenance"};
    // The view in slot 1 contains one include, which is inflated from view_maintenance and bound
    // into slot 2.
    includedLayouts.setIncludes(1, layouts, new int[] {2}, new int[] {nl.delotto.lotto.R.layout.view_maintenance});
  }

  public MaintenanceBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, null));
  }

  private MaintenanceBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaintenanceView) bindings[1]);
    this.maintenanceView.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.mboundView01 = (FeatureLabelBinding) bindings[2];
    if (this.mboundView01 != null) {
      // The child is registered as contained so that its rebind requests are routed through this
      // binding.
      setContainedBinding(this.mboundView01);
    }
    root.setTag(nl.delotto.lotto.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only slot 0, the features LiveData, is observed. A fieldId of 0 means the whole value
    // changed, and returning true triggers a rebind.
    if (localFieldId != 0) {
      return false;
    }
    androidx.lifecycle.MutableLiveData features = (androidx.lifecycle.MutableLiveData) object;
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Forwarded so that the child can observe its own LiveData with the same owner.
    mboundView01.setLifecycleOwner(owner);
  }

  @Override
  public final boolean setVariable(int variableId, Object model) {
    setViewModel((EmergencyMessagesViewModel) (Object) model);
    return true;
  }

  @Override
  public final void setViewModel(EmergencyMessagesViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(58);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    EmergencyMessagesViewModel viewModel = mViewModel;
    long viewModelDirty = dirtyFlags & 0x7L;
    Feature feature = null;
    int maintenanceVisibility;

    if (viewModelDirty != 0) {
        LiveData viewModelFeatures;
        if (viewModel != null) {
            viewModelFeatures = viewModel.getFeatures();
        }
        else {
            viewModelFeatures = null;
        }
        updateLiveDataRegistration(0, viewModelFeatures);

        if (viewModelFeatures != null) {
            feature = (Feature) viewModelFeatures.getValue();
        }

        // Example: a feature with disabled true gives VISIBLE. A null view model, a null LiveData
        // or an empty value leaves feature null, so the maintenance view is GONE.
        boolean featureDisabled = ViewDataBinding.safeUnbox((Boolean) (feature != null ? feature.getDisabled() : false));
        if (viewModelDirty != 0) {
            if (featureDisabled) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        maintenanceVisibility = featureDisabled ? View.VISIBLE : View.GONE;
    }
    else {
        maintenanceVisibility = 0;
    }
    if ((dirtyFlags & 0x7L) != 0) {
        BindingAdapters.setVisibility(this.maintenanceView, maintenanceVisibility, 0);
        // setFeature runs before executeBindingsOn so that the child renders the new feature in
        // this same pass.
        this.mboundView01.setFeature(feature);
    }
    // Runs the child's pending bindings even when nothing in this binding was dirty.
    executeBindingsOn(this.mboundView01);
  }
}
