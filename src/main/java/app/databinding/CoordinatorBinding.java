/*
 * Binding base class for a coordinator layout that nests four child bindings, one header and three
 * switch rows, so callers reach the included views through those objects. Its winnings view model
 * is kept in mViewModel and is assigned through the abstract setViewModel that a subclass
 * provides.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import winnings.WinningsViewModel;

public abstract class CoordinatorBinding extends ViewDataBinding {
  public WinningsViewModel mViewModel;

  public final HeaderBinding toolbarInclude;

  public final SwitchRowBinding contentInclude;

  public final SwitchRowBinding bottomInclude;

  public final SwitchRowBinding footerInclude;

  public final CoordinatorLayout coordinatorLayout;

  public CoordinatorBinding(Object _bindingComponent, View _root,
      HeaderBinding toolbarInclude, SwitchRowBinding contentInclude,
      SwitchRowBinding bottomInclude, SwitchRowBinding footerInclude,
      CoordinatorLayout coordinatorLayout) {
    // Reserves four observable field slots in the base binding.
    super(_bindingComponent, _root, 4);
    this.toolbarInclude = toolbarInclude;
    this.contentInclude = contentInclude;
    this.bottomInclude = bottomInclude;
    this.footerInclude = footerInclude;
    this.coordinatorLayout = coordinatorLayout;
  }

  public abstract void setViewModel(WinningsViewModel viewModel);
}
