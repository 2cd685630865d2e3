package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.home.HomeViewModel;
import startup.EmergencyMessagesViewModel;

public final class MaintenanceBinding3 extends BaseMaintenanceBinding {
  public static final ViewDataBinding.d_2 includedLayouts = new ViewDataBinding.d_2(3);

  // 0x1 features live data, 0x2 view model, 0x4 full rebind
  public long dirtyFlags = -1L;

  public final FeatureLabelBinding mboundView01;

  static {
    String[] layouts = {"view_maintenance"};
    // the 2 matches bindings[2], which the constructor casts to the included FeatureLabelBinding.
    includedLayouts.a(1, new int[] {2}, new int[] {nl.delotto.lotto.R.layout.view_maintenance}, layouts);
  }

  public MaintenanceBinding3(c_2 bindingComponent, View root) {
    // no id-only views, so the lookup map is null.
    this(bindingComponent, root, ViewDataBinding.J(bindingComponent, root, 3, includedLayouts, null));
  }

  private MaintenanceBinding3(c_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaintenanceView) bindings[1]);
    this.maintenanceView.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.mboundView01 = (FeatureLabelBinding) bindings[2];
    if (this.mboundView01 != null) {
      this.mboundView01.K = this;
    }
    root.setTag(nl.delotto.lotto.R.id.dataBinding, this);
    H();
  }

  @Override
  public final boolean F() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // pending changes in the included binding count as pending here too.
    if (mboundView01.F()) {
        return true;
    }
    return false;
  }

  @Override
  public final void H() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    // the include is reset together with the parent, so both do a full bind.
    mboundView01.H();
    N();
  }

  @Override
  public final boolean L(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    // only local field 0, the features live data, is observed; any other field is ignored.
    if (localFieldId != 0) {
      return false;
    }
    androidx.lifecycle.t_2 features = (androidx.lifecycle.t_2) object;
    // fieldId 0 sets the features bit; other field ids leave the binding clean.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void Q(androidx.lifecycle.m_2 owner) {
    super.Q(owner);
    // the include gets the same lifecycle owner as the parent.
    mboundView01.Q(owner);
  }

  @Override
  public final boolean R(HomeViewModel model) {
    // a model of another type throws ClassCastException; null is accepted.
    setViewModel((EmergencyMessagesViewModel) (Object) model);
    return true;
  }

  @Override
  public final void setViewModel(EmergencyMessagesViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    r(58);
    N();
  }

  @Override
  public final void w() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    EmergencyMessagesViewModel viewModel = mViewModel;
    // 0x7 covers features, view model and full rebind, so a features change alone reruns the whole
    // block.
    long viewModelDirty = dirtyFlags & 0x7L;
    Feature feature = null;
    int maintenanceVisibility;

    if (viewModelDirty != 0) {
        LiveData viewModelFeatures;
        if (viewModel != null) {
            viewModelFeatures = viewModel.features;
        }
        else {
            viewModelFeatures = null;
        }
        S(0, viewModelFeatures);

        if (viewModelFeatures != null) {
            feature = (Feature) viewModelFeatures.d();
        }

        // a missing view model, live data value or feature all count as not disabled, which keeps
        // the maintenance view hidden.
        boolean featureDisabled = ViewDataBinding.P(feature != null ? feature.getDisabled() : false);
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
        // the feature is passed to the include even when null.
        this.mboundView01.setFeature(feature);
    }
    this.mboundView01.y();
  }
}
